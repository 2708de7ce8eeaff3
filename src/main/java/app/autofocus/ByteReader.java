package app.autofocus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.deesy.nikonautomator.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button labels behind ComposableSingletons (slotN is wrapped by the composable field named there). */
public final class ByteReader implements Function3 {
    public static final ByteReader slot1 = new ByteReader(R.string.button_continue);
    public static final ByteReader slot2 = new ByteReader(R.string.button_cancel);
    public static final ByteReader slot3 = new ByteReader(R.string.button_ok);
    public static final ByteReader slot4 = new ByteReader(R.string.button_cancel);
    public static final ByteReader slot5 = new ByteReader(R.string.button_cancel);
    public static final ByteReader slot6 = new ByteReader(R.string.button_near);
    public static final ByteReader slot7 = new ByteReader(R.string.button_far);
    public static final ByteReader slot8 = new ByteReader(R.string.button_measure);
    public static final ByteReader slot9 = new ByteReader(R.string.button_clear);
    public static final ByteReader slot10 = new ByteReader(R.string.button_clear);
    public static final ByteReader slot11 = new ByteReader(R.string.button_cancel);
    public static final ByteReader slot12 = new ByteReader(R.string.button_step_down);
    public static final ByteReader slot13 = new ByteReader(R.string.button_ok);
    public static final ByteReader slot14 = new ByteReader(R.string.button_step_up);
    public static final ByteReader slot15 = new ByteReader(R.string.button_save_profile);
    public static final ByteReader slot16 = new ByteReader(R.string.button_save);
    public static final ByteReader slot17 = new ByteReader(R.string.button_ok);
    public static final ByteReader slot18 = new ByteReader(R.string.button_ok);
    public static final ByteReader slot19 = new ByteReader(R.string.button_cancel);
    public static final ByteReader slot20 = new ByteReader(R.string.button_save_af_point);
    public static final ByteReader slot21 = new ByteReader(R.string.button_ok);
    public static final ByteReader slot22 = new ByteReader(R.string.button_cancel);
    public static final ByteReader slot23 = new ByteReader(R.string.button_back);
    public static final ByteReader slot24 = new ByteReader(R.string.button_forward);
    public static final ByteReader slot25 = new ByteReader(R.string.button_save_preset);
    public static final ByteReader slot26 = new ByteReader(R.string.button_ok);
    public static final ByteReader slot27 = new ByteReader(R.string.button_cancel);
    public static final ByteReader slot28 = new ByteReader(R.string.run_diagnostics);

    public final int label;

    public ByteReader(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeAdapters.Text(StringResources_androidKt.stringResource(this.label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
