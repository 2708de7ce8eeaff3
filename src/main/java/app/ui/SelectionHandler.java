package app.ui;

import androidx.compose.runtime.MutableState;

import app.steps.ExposureMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Change callback used by the settings form. The behaviour depends on {@code kind}:
 *
 * <ul>
 *   <li>{@code kind == 0}: store the selected mode index, then reset the dependent
 *       selection from 1 to 0 when the new mode is manual or shutter priority.</li>
 *   <li>{@code kind == 1}: store the text and set the flag to {@code false}.</li>
 *   <li>otherwise: store the text and set the second state to {@code null}.</li>
 * </ul>
 */
public final class SelectionHandler implements Function1 {

    public final int kind;
    public final MutableState selected;
    public final MutableState flag;

    public SelectionHandler(MutableState selected, MutableState flag, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object v) {
        // A kind outside 0 and 1 falls to the default branch, so any other value behaves as kind
        // 2.
        switch (kind) {
            case 0: {
                int idx = (Integer) v;
                selected.setValue(idx);
                // Index 0 means no mode is selected. Index n maps to ExposureMode.entries[n - 1],
                // so idx 3 reads entries.get(2). SettingsForm decodes the same way, so the two
                // must stay in step.
                ExposureMode mode = idx == 0 ? null : (ExposureMode) ExposureMode.getEntries().get(idx - 1);
                // The form disables entry 1 of the dependent dropdown in these two modes.
                // Resetting a stored 1 to 0 stops a disabled entry from staying selected. Any
                // other stored value is left as is.
                if ((mode == ExposureMode.M || mode == ExposureMode.S)
                        && ((Number) flag.getValue()).intValue() == 1) {
                    flag.setValue(0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                selected.setValue(v);
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Only this branch rejects a null v before storing it.
                Intrinsics.checkNotNullParameter(v, "it");
                selected.setValue(v);
                flag.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
