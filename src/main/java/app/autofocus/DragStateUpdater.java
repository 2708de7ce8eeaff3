/*
 * Applies one transform gesture step: multiplies the shared scale by the zoom factor within [1,
 * 6], then moves the shared offset by the pan and passes it through DiagnosticsScreens.clampOffset
 * for the new scale and the content size.
 */
package app.autofocus;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class DragStateUpdater implements Function4 {
    public final MutableState offsetState;
    public final MutableFloatState scale;
    public final PointerInputScope size;

    public DragStateUpdater(PointerInputScope contentSize, MutableFloatState scaleState, MutableState mutableState) {
        this.size = contentSize;
        this.scale = scaleState;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object centroid = obj;
        Object pan = obj2;
        float zoom = ((Number) obj3).floatValue();
        ((Number) obj4).floatValue();
        long contentSize_0 = ComposeAdapters.pointerSize(this.size);
        MutableFloatState scaleState_0 = this.scale;
        // Scale is written first so the clamp below sees the new value; for scale 4 and zoom 2 the
        // product 8 is held at 6.
        scaleState_0.setFloatValue(RangesKt.coerceIn(scaleState_0.getFloatValue() * zoom, 1.0f, 6.0f));
        float currentScale = scaleState_0.getFloatValue();
        MutableState zoomState_0 = this.offsetState;
        // Subtracting pan from the old offset moves the content with the finger before the result
        // is clamped.
        long clampedOffset_0 = DiagnosticsScreens.clampOffset(currentScale, (int) (contentSize_0 >> 32), (int) (contentSize_0 & 0xFFFFFFFFL), ComposeAdapters.minus(ComposeAdapters.unboxOffset(zoomState_0.getValue()), ComposeAdapters.unboxOffset(pan)));
        zoomState_0.setValue(ComposeAdapters.boxOffset(clampedOffset_0));
        return Unit.INSTANCE;
    }
}
