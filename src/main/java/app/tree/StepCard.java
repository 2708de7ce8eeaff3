/*
 * Card body for one step in the run list. It formats the step-line string from a 1-based step
 * number and the step's description, pads it by 10, and draws it in the theme's bodyMedium style.
 * The text is bold when the step is selected. StepListContent builds one per item, passing the
 * item's index, its step and whether it is selected.
 */
package app.tree;


import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.autofocus.ComposeAdapters;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import R.StepBase;

import app.steps.Step;

import androidx.compose.ui.text.TextStyle;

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
        Composer composer = (Composer) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Adds 1 to the zero-based index, so index 0 shows as step 1. The second format
            // argument is the text StepBase.describeStep returns in the same composition.
            String text = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.run_step_line, new Object[]{this.index + 1, StepBase.describeStep(this.step, composer, 0)}, composer, 0);
            Modifier modifier = ComposeAdapters.padding(Modifier.Companion, 10);
            // The style comes from the current theme's typography, so it follows whatever theme
            // encloses the list.
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            // Only the selected step is bold; every other step uses normal weight.
            ComposeAdapters.Text(text, modifier, 0L, 0L, null, this.selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65500);
        }
        return Unit.INSTANCE;
    }
}
