/*
 * Turns a picker's selected index into a camera setting change: it looks the index up in items
 * and, when found, calls runWithPhoto with the setting's string resource and a task carrying the
 * value. kind chooses the element type and setting: 0 is Integer for ISO, 1 is String for shutter
 * speed, and any other value is Double for aperture.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;

public final class PickerCallback implements Function1 {
    public final PhotoSearchViewModel viewModel;
    public final List items;
    public final int kind;

    public PickerCallback(List list, PhotoSearchViewModel photoSearchViewModel, int i) {
        // Taken straight from the caller, so any value other than 0 or 1 selects the Double
        // branch, and items must hold that branch's type or the cast fails.
        this.kind = i;
        this.items = list;
        this.viewModel = photoSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // getOrNull returns null for a negative or too-large index, so an out-of-range
                // selection does nothing.
                Number num = (Integer) CollectionsKt.getOrNull(this.items, ((Integer) obj).intValue());
                if (num != null) {
                    int intValue = num.intValue();
                    PhotoSearchViewModel photoSearchViewModel = this.viewModel;
                    photoSearchViewModel.runWithPhoto(R.string.camera_iso, new ForwardIntegerValue(photoSearchViewModel, intValue));
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) CollectionsKt.getOrNull(this.items, ((Integer) obj).intValue());
                if (str != null) {
                    PhotoSearchViewModel photoSearchViewModel2 = this.viewModel;
                    photoSearchViewModel2.runWithPhoto(R.string.camera_shutter_speed, new ForwardStringValue(photoSearchViewModel2, str));
                }
                return Unit.INSTANCE;
            default:
                Number num2 = (Double) CollectionsKt.getOrNull(this.items, ((Integer) obj).intValue());
                if (num2 != null) {
                    double doubleValue = num2.doubleValue();
                    PhotoSearchViewModel photoSearchViewModel3 = this.viewModel;
                    photoSearchViewModel3.runWithPhoto(R.string.camera_aperture, new ForwardDoubleValue(photoSearchViewModel3, doubleValue));
                }
                return Unit.INSTANCE;
        }
    }
}
