package app.tree;

import androidx.compose.foundation.layout.PaddingKt;

import app.font.FontWeights;

import app.functions.Function3;

import app.lang.Unit;

import app.material.MaterialText;
import app.material.TypeScale;
import app.material.TypographyLocals;

import app.modifier.Modifier;
import app.modifier.ModifierCompanion;

import app.resources.Strings;

import app.runtime.UiComposer;

import R.StepBase;

import app.steps.Step;

import app.text.TextStyle;

public final class StepCard implements Function3 {

    public final int index;
    public final Step step;
    public final boolean selected;

    public StepCard(int index, Step step, boolean selected) {
        this.index = index;
        this.step = step;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The shown number counts from one, so index 2 appears as 3, followed by the step's
            // description.
            String text = Strings.format(2131689998, new Object[]{this.index + 1, StepBase.describeStep(this.step, composer)}, composer);
            Modifier modifier = PaddingKt.padding(ModifierCompanion.EMPTY, 10);
            TextStyle style = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
            // Selection only changes the font weight. 65500 is 65532 with bit 5 cleared, the font
            // weight position, because a weight is passed here.
            MaterialText.Text(text, modifier, 0L, 0L, null, this.selected ? FontWeights.EMPHASIS : FontWeights.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65500);
        }
        return Unit.INSTANCE;
    }
}
