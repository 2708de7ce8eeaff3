package app.focus;

import androidx.compose.ui.platform.WindowRecomposerFactory;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    /**
     * One reference shared by all users, starting at the lifecycle-aware recomposer factory.
     */
    public static final AtomicReference sharedRef = new AtomicReference<>(WindowRecomposerFactory.Companion.getLifecycleAware());
}
