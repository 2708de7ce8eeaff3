package app.autofocus;

import functions.Function4;
import geometry.ContentSize;
import lang.Unit;
import position.Offset;
import runtime.MutableState;
import runtime.ScaleState;
import util.CoroutineUtilKt;

/**
 * Gesture handler. It multiplies the scale by the gesture zoom, then moves the offset by the pan
 * amount. The fourth argument is read and ignored.
 */
public final class DragStateUpdater implements Function4 {
    public final MutableState offsetState;
    public final ScaleState scale;
    public final ContentSize size;

    public DragStateUpdater(ContentSize contentSize, ScaleState scaleState, MutableState mutableState) {
        this.size = contentSize;
        this.scale = scaleState;
        this.offsetState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset centroid = (Offset) obj;
        Offset pan = (Offset) obj2;
        float zoom = ((Number) obj3).floatValue();
        ((Number) obj4).floatValue();
        long contentSize_0 = this.size.packedSize;
        ScaleState scaleState_0 = this.scale;
        // Kept between 1 and 6. For example, 4 x 2 = 8, which becomes 6.
        scaleState_0.set(CoroutineUtilKt.clampRange(scaleState_0.get() * zoom, 1.0f, 6.0f));
        float currentScale = scaleState_0.get();
        MutableState zoomState_0 = this.offsetState;
        // The packed size holds the width in the high 32 bits and the height in the low 32. The
        // new offset is the old one minus the pan, combined with the updated scale.
        long clampedOffset_0 = DiagnosticsScreens.scaledOffset(currentScale, (int) (contentSize_0 >> 32), (int) (contentSize_0 & 0xFFFFFFFFL), Offset.subtract(((Offset) zoomState_0.getValue()).packed, pan.packed));
        zoomState_0.setValue(new Offset(clampedOffset_0));
        return Unit.INSTANCE;
    }
}
