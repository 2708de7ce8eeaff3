package app.autofocus;

import app.data.persistence.AfPointStore;
import app.data.persistence.FocusPresetStore;
import app.steps.AfPoint;
import app.steps.FocusPreset;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The focus screens' list actions: 13 deletes a focus preset, 15 an AF
 * point (by id; the store publishes the new list, then saves).
 */
public final class EntryAction implements Function0 {
    public final AutofocusViewModel viewModel;
    public final int kind;
    public final Object entry;

    public EntryAction(AutofocusViewModel viewModel, int kind, Object entry) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 13) {
            FocusPresetStore store = this.viewModel.focusPresetStore;
            List<FocusPreset> remaining = new ArrayList<>();
            for (FocusPreset preset : store.presets.getValue()) {
                if (!preset.id.equals(((FocusPreset) this.entry).id)) remaining.add(preset);
            }
            store.presets.setValue(remaining);
            store.save();
        } else {
            AfPointStore store = this.viewModel.afPointStore;
            List<AfPoint> remaining = new ArrayList<>();
            for (AfPoint point : store.points.getValue()) {
                if (!point.id.equals(((AfPoint) this.entry).id)) remaining.add(point);
            }
            store.points.setValue(remaining);
            store.save();
        }
        return Unit.INSTANCE;
    }
}
