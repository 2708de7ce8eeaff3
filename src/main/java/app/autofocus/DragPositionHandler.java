/*
 * Converts a tap position on a zoomed and panned view back into fractions of the unzoomed content,
 * then hands the clamped x and y fractions to onPosition. Pan is read from offsetState and zoom
 * from scale at call time, so each tap uses the gesture state current at that moment.
 */
package app.autofocus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class DragPositionHandler implements Function1 {
    public final Function2 onPosition;
    public final MutableState offsetState;
    public final MutableFloatState scale;
    public final PointerInputScope size;

    public DragPositionHandler(PointerInputScope contentSize, Function2 function2, MutableState mutableState, MutableFloatState scaleState) {
        this.size = contentSize;
        this.onPosition = function2;
        this.offsetState = mutableState;
        this.scale = scaleState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object position = obj;
        PointerInputScope contentSize = this.size;
        // The packed size holds width in the upper 32 bits and height in the lower 32, as the
        // shifts below unpack.
        long contentSize_0 = ComposeAdapters.pointerSize(contentSize);
        float halfWidth = (int) (contentSize_0 >> 32) / 2.0f;
        float halfHeight = (int) (contentSize_0 & 0xFFFFFFFFL) / 2.0f;
        float deltaX = ComposeAdapters.offsetX(ComposeAdapters.unboxOffset(position)) - halfWidth;
        MutableState zoomState_0 = this.offsetState;
        deltaX -= ComposeAdapters.offsetX(ComposeAdapters.unboxOffset(zoomState_0.getValue()));
        MutableFloatState scaleState_0 = this.scale;
        // Undoes pan, then zoom, around the centre: for width 1000, scale 2, pan x 100 and tap x
        // 700, (700 - 500 - 100) / 2 + 500 gives 550.
        float contentX = deltaX / scaleState_0.getFloatValue() + halfWidth;
        float contentY = (ComposeAdapters.offsetY(ComposeAdapters.unboxOffset(position)) - halfHeight - ComposeAdapters.offsetY(ComposeAdapters.unboxOffset(zoomState_0.getValue()))) / scaleState_0.getFloatValue() + halfHeight;
        // Dividing by the width and clamping keeps the result in [0, 1]; the example above gives
        // 0.55, and a tap outside the content pins to an edge.
        Float relativeX = RangesKt.coerceIn(contentX / (int) (ComposeAdapters.pointerSize(contentSize) >> 32), 0.0f, 1.0f);
        Float relativeY = RangesKt.coerceIn(contentY / (int) (ComposeAdapters.pointerSize(contentSize) & 0xFFFFFFFFL), 0.0f, 1.0f);
        this.onPosition.invoke(relativeX, relativeY);
        return Unit.INSTANCE;
    }
}
