/*
 * Captures one target, value and state, and when invoked with no arguments runs one of eight UI
 * actions picked by variant. The actions are: dismissing an update notice, saving and connecting a
 * bridge address, naming and launching a log export, rebuilding an AF point, focus preset or pause
 * step for a callback, clearing the database, or saving the status language. Each branch casts
 * target, value and state to the types it expects. The variant given at construction must
 * therefore match the objects given, or a ClassCastException is thrown. Every branch returns Unit.
 */
package app.nav;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

import app.camera2.WifiViewModel;
import app.data.persistence.AppSettingsStore;
import app.data.persistence.CameraConnectionStore;
import app.log.DebugLog;
import app.log.Latest;
import app.log.ReleaseUrls;
import app.steps.AfPointStep;
import app.steps.Direction;
import app.steps.FocusPresetStep;
import app.steps.PauseStep;
import app.ui.ClearDatabaseCoroutine;
import app.ui.TemplateEditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AsyncActions implements Function0 {
  public final MutableState state;
  public final Object target;
  public final int variant;
  public final Object value;

  public AsyncActions(Object target, MutableState state, MutableState value, int variant) {
    this.variant = variant;
    this.target = target;
    this.state = state;
    this.value = value;
  }

  /**
   * Differs from the other constructor only in parameter order and in taking any object as value.
   * The cases need a Latest, a step, a Long, a callback or a String there.
   */
  public AsyncActions(Object target, Object value, MutableState state, int variant) {
    this.variant = variant;
    this.target = target;
    this.value = value;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch(variant) {
      case 0: {
        ReleaseUrls releaseUrls = ReleaseUrls.INSTANCE;
        int versionCode = ((Latest)this.value).versionCode;
        Context context = (Context)this.target;
        Intrinsics.checkNotNullParameter(context, "context");
        // Stores the offered version code under update_dismissed_code in the app preferences, then
        // clears the state to null.
        SharedPreferences appPrefs = context.getSharedPreferences("nikonautomator_prefs", 0);
        appPrefs.edit().putInt("update_dismissed_code", versionCode).apply();
        this.state.setValue(null);
        return Unit.INSTANCE;
      }
      case 1: {
        String host = (String)this.state.getValue();
        String port = (String)((MutableState)this.value).getValue();
        WifiViewModel viewModel = (WifiViewModel)this.target;
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(port, "port");
        // Host and port are trimmed before storage and trimmed again for the connection. A blank
        // port is stored as 15750.
        String trimmedHost = StringsKt.trim((CharSequence) host).toString();
        CameraConnectionStore connectionPrefs = viewModel.connectionPrefs;
        connectionPrefs.getClass();
        Intrinsics.checkNotNullParameter(trimmedHost, "value");
        SharedPreferences prefs = connectionPrefs.prefs;
        prefs.edit().putString("bridge_host", trimmedHost).apply();
        String trimmedPort = StringsKt.trim((CharSequence) port).toString();
        String storedPort = trimmedPort;
        if (StringsKt.isBlank(trimmedPort)) {
          storedPort = "15750";
        }

        prefs.edit().putString("bridge_port", storedPort).apply();
        String connectHost = StringsKt.trim((CharSequence) host).toString();
        // The connection port is the trimmed text parsed as an integer, falling back to 15750. So
        // " 8080 " connects to 8080, an empty port stores and connects 15750, and text such as abc
        // connects to 15750.
        Integer parsedPort = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) port).toString());
        int portNumber = 15750;
        if (parsedPort != null) {
          portNumber = parsedPort.intValue();
        }

        viewModel.connectionManager.connectBridge(connectHost, portNumber);
        return Unit.INSTANCE;
      }
      case 2: {
        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher)this.target;
        MutableState messageState = (MutableState)this.value;
        // Resets the boolean state to false and clears the message state before building the
        // export name.
        this.state.setValue(Boolean.FALSE);
        messageState.setValue(null);
        // Locale.US keeps the timestamp in ASCII digits whatever the device locale. A time of
        // 14:05 gives a suffix ending in -1405.
        String timestamp = (new SimpleDateFormat("yyyyMMdd-HHmm", Locale.US)).format(new Date());
        DebugLog debugLog = DebugLog.INSTANCE;
        String model = debugLog.getLastVersion();
        String cameraName = null;
        // The file name uses the camera model without the brand and with letters and digits only.
        if (model != null) {
          // A model text "Z 6_2" becomes Z62. A null model, or one that leaves nothing after the
          // brand and non-alphanumerics are removed, falls back to camera.
          Pattern pattern = Pattern.compile("(?i)nikon");
          Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
          String stripped = pattern.matcher(model).replaceAll("");
          Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
          StringBuilder builder = new StringBuilder();
          int length = stripped.length();

          for(int index = 0; index < length; ++index) {
            char ch = stripped.charAt(index);
            if (Character.isLetterOrDigit(ch)) {
              builder.append(ch);
            }
          }

          String cleaned = builder.toString();
          Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
          if (!StringsKt.isBlank(cleaned)) {
            cameraName = cleaned;
          }

          if (cameraName == null) {
            cameraName = "camera";
          }
        } else {
          cameraName = "camera";
        }

        StringBuilder fileName = new StringBuilder();
        fileName.append("nikon-automator-");
        fileName.append(cameraName);
        fileName.append("-");
        fileName.append(timestamp);
        fileName.append(".txt");
        // The name is the fixed prefix, the cleaned model, a dash, the timestamp and .txt, and it
        // is handed to the launcher as its input.
        launcher.launch(fileName.toString());
        return Unit.INSTANCE;
      }
      case 3: {
        String label = (String)this.state.getValue();
        String name = label;
        // A blank label falls back to the default name. The coordinates are copied unchanged, and
        // the new step goes to the callback held in target.
        if (StringsKt.isBlank(label)) {
          name = "AF point";
        }

        AfPointStep step = (AfPointStep)this.value;
        double y = step.y;
        double x = step.x;
        AfPointStep updated = new AfPointStep(name, x, y);
        ((Function1)this.target).invoke(updated);
        return Unit.INSTANCE;
      }
      case 4: {
        String label = (String)this.state.getValue();
        String name = label;
        if (StringsKt.isBlank(label)) {
          name = "Focus preset";
        }

        // Datum and step count are kept. Only the name changes, and a blank label gives Focus
        // preset.
        FocusPresetStep step = (FocusPresetStep)this.value;
        Direction datum = step.datum;
        int steps = step.steps;
        FocusPresetStep updated = new FocusPresetStep(name, datum, steps);
        ((Function1)this.target).invoke(updated);
        return Unit.INSTANCE;
      }
      case 5: {
        Long duration = (Long)this.value;
        // The duration must be non-null or checkNotNull throws. The flag comes from the state,
        // which must hold a non-null Boolean to unbox.
        Intrinsics.checkNotNull(duration);
        long durationValue = duration;
        boolean flag = (Boolean)this.state.getValue();
        PauseStep pause = new PauseStep(durationValue, flag);
        ((Function1)this.target).invoke(pause);
        return Unit.INSTANCE;
      }
      case 6: {
        // The state drops to false at once, while the clearing work runs later in the view model's
        // coroutine scope. onDeleted is handed to that coroutine.
        this.state.setValue(Boolean.FALSE);
        TemplateEditorViewModel viewModel = (TemplateEditorViewModel)this.target;
        Function0 onDeleted = (Function0)this.value;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearDatabaseCoroutine(viewModel, onDeleted));
        return Unit.INSTANCE;
      }
      default: {
        AppSettingsStore settings = (AppSettingsStore)this.target;
        String language = (String)this.value;
        // Persists the chosen language under status_language and mirrors it into the state, so
        // readers of the state see it without rereading preferences.
        settings.prefs.edit().putString("status_language", language).apply();
        this.state.setValue(language);
        return Unit.INSTANCE;
      }
    }
  }
}
