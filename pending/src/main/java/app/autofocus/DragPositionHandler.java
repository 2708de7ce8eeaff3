package app.autofocus;

import functions.Function1;
import functions.Function2;
import geometry.ContentSize;
import lang.Unit;
import position.Offset;
import runtime.MutableState;
import runtime.ScaleState;
import util.CoroutineUtilKt;

/**
 * Maps a touch point back to a fraction of the unzoomed content and passes x and y, each between 0
 * and 1.
 */
public final class DragPositionHandler implements Function1 {
    public final Function2 onPosition;
    public final MutableState offsetState;
    public final ScaleState scale;
    public final ContentSize size;

    public DragPositionHandler(ContentSize contentSize, Function2 function2, MutableState mutableState, ScaleState scaleState) {
        this.size = contentSize;
        this.onPosition = function2;
        this.offsetState = mutableState;
        this.scale = scaleState;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset position = (Offset) obj;
        ContentSize contentSize = this.size;
        long contentSize_0 = contentSize.packedSize;
        // The packed size holds the width in the high 32 bits and the height in the low 32.
        float halfWidth = (int) (contentSize_0 >> 32) / 2.0f;
        float halfHeight = (int) (contentSize_0 & 0xFFFFFFFFL) / 2.0f;
        float deltaX = Offset.getX(position.packed) - halfWidth;
        MutableState zoomState_0 = this.offsetState;
        deltaX -= Offset.getX(((Offset) zoomState_0.getValue()).packed);
        ScaleState scaleState_0 = this.scale;
        // Removes the offset and scale around the centre. For example, with width 1000, scale 2
        // and offset 0, a touch at x = 750 gives 250 / 2 + 500 = 625, which is 0.625.
        float contentX = deltaX / scaleState_0.get() + halfWidth;
        float contentY = (Offset.getY(position.packed) - halfHeight - Offset.getY(((Offset) zoomState_0.getValue()).packed)) / scaleState_0.get() + halfHeight;
        // A zero width or height makes these ratios non-finite before clamping.
        Float relativeX = CoroutineUtilKt.clampRange(contentX / (int) (contentSize.packedSize >> 32), 0.0f, 1.0f);
        Float relativeY = CoroutineUtilKt.clampRange(contentY / (int) (contentSize.packedSize & 0xFFFFFFFFL), 0.0f, 1.0f);
        this.onPosition.invoke(relativeX, relativeY);
        return Unit.INSTANCE;
    }
}
