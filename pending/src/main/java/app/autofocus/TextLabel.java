package app.autofocus;

import functions.Function2;
import graphics.ColorFactory;
import graphics.Palette;
import lang.Unit;
import material.ScreenScaffold;
import runtime.Composer;
import shapes.ShapeValues;
import styles.LabelStyle;
import ui.Modifier;
import ui.ModifierCompanion;
import util.CoroutineUtilKt;

/**
 * Composable that shows a text resource as a label with a fixed background and a size of 36.
 */
public final class TextLabel implements Function2 {
    public final int resId;
    public final LabelStyle style;

    public TextLabel(int i, LabelStyle labelStyle) {
        this.resId = i;
        this.style = labelStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer_0 = (Composer) obj;
        int dirtyFlags_0 = ((Number) obj2).intValue();
        // Draws unless the flags mark it unchanged (low bits equal 2) and the composer is
        // skipping.
        if ((dirtyFlags_0 & 3) != 2 || !composer_0.isSkipping()) {
            String str_0 = CoroutineUtilKt.loadString(this.resId, composer_0);
            long color_0 = Palette.textColor;
            Modifier modifier_0 = androidx.compose.foundation.layout.c_2.k(ModifierCompanion.EMPTY, 36);
            long background_0 = ColorFactory.argb(1711276032);
            Modifier modifier_1 = androidx.compose.foundation.a_2.a(modifier_0, background_0, ShapeValues.DEFAULT);
            modifier_1 = androidx.compose.foundation.layout.a_2.i(modifier_1, 6);
            ScreenScaffold.show(this.style, str_0, modifier_1, color_0, composer_0, 3072, 0);
        } else {
            composer_0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
