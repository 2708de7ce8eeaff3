package app.tree;

import androidx.compose.foundation.layout.PaddingKt;

import app.functions.Function3;

import app.lang.Unit;

import app.material.MaterialText;
import app.material.TypeScale;
import app.material.TypographyLocals;

import app.modifier.ModifierCompanion;

import app.resources.Strings;

import app.runtime.UiComposer;

import validation.ValidationIssue;

public final class ValidationErrorCard implements Function3 {

    public final boolean isFirst;
    public final ValidationIssue result;

    public ValidationErrorCard(boolean isFirst, ValidationIssue result) {
        this.isFirst = isFirst;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first issue gets a different label string from the later ones.
            String label = Strings.load(this.isFirst ? 2131689720 : 2131689722, composer);
            ValidationIssue result = this.result;
            // The optional step text sits in its own group, so the composer sees the same
            // structure whether or not a step index exists.
            composer.startGroup(-195303954);
            Number stepIndex = result.stepIndex;
            String suffix;
            if (stepIndex == null) {
                suffix = null;
            } else {
                // stepIndex counts from zero and is shown from one, so stepIndex 0 appears as step
                // 1.
                suffix = " " + Strings.format(2131689721, new Object[]{stepIndex.intValue() + 1}, composer);
            }
            composer.endGroup(false);
            // Produces "label step: message", or "label: message" when the issue has no step
            // index.
            MaterialText.Text(label + (suffix == null ? "" : suffix) + ": " + result.message, PaddingKt.padding(ModifierCompanion.EMPTY, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, composer, 48, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
