/*
 * When the activity's context becomes available, resolves the camera connector from the activity's
 * generated component through the singleton component's provider. This requires that component
 * chain to be ready by the time the callback fires.
 */
package app.nav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.camera.CameraConnector;

import com.deesy.nikonautomator.ui.MainActivity;

import di.ActivityComponentImpl;

public final class MainActivityListener implements OnContextAvailableListener {
  public final MainActivity activity;

  public MainActivityListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context source) {
    MainActivity activity = this.activity;
    // Runs the activity's injection only once.
    if (!activity.injected) {
      activity.injected = true;
      CameraConnector connector = (CameraConnector)((ActivityComponentImpl)(MainActivityInjector)activity.generatedComponent()).singletonComponent.cameraConnectorProvider.get();
    }

  }
}
