/*
 * Renders one of four fixed text labels as Compose content: the no-camera message, and the stop,
 * start and run-again button texts. Each shared static instance is built with a variant number
 * that picks its label. invoke ignores its first argument, reads the Composer from the second and
 * the change flags from the third. Every branch either skips or draws one Text, then returns Unit.
 */
package app.tree;

import com.deesy.nikonautomator.R;


import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.autofocus.ComposeAdapters;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

public final class ActionButtonContent implements Function3 {

    public static final ActionButtonContent cardInstance = new ActionButtonContent(0);
    public static final ActionButtonContent buttonInstance = new ActionButtonContent(1);
    public static final ActionButtonContent secondaryButtonInstance = new ActionButtonContent(2);
    public static final ActionButtonContent outlinedButtonInstance = new ActionButtonContent(3);

    /**
     * Values 0 to 2 select a specific label; any other value, including 3, falls to the default
     * branch and shows the run-again text.
     */
    public final int variant;

    public ActionButtonContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                // Skips only when the flags masked with 17 equal 16 and the composer allows
                // skipping. For example, flags 16 give 16 & 17 = 16 and skip, while flags 17 give
                // 17 and redraw.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this label gets a padding modifier of 12; the other three branches pass
                    // null for the modifier.
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.run_no_camera, composer, 0), ComposeAdapters.padding(Modifier.Companion, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.run_stop, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.run_start, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 3, the outlined button instance, and for any other number.
            default: {
                Composer composer4 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.run_again, composer4, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
