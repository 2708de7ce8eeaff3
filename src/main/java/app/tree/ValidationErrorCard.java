/*
 * Card body for one validation issue. It draws a label, an optional step reference and the issue
 * message as one line padded by 12, in the bodyMedium style. isFirst alone picks the error label
 * over the warning label. A present stepIndex adds the step text with a 1-based number.
 */
package app.tree;

import com.deesy.nikonautomator.R;


import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.autofocus.ComposeAdapters;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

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
        Composer composer = (Composer) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label depends only on isFirst, not on the issue's own severity field.
            String label = StringResources_androidKt.stringResource(this.isFirst ? R.string.run_issue_error : R.string.run_issue_warning, composer, 0);
            ValidationIssue result = this.result;
            // The replace group wraps the optional string lookup, so compositions with and without
            // a step index stay distinct.
            composer.startReplaceGroup(-195303954);
            Number stepIndex = result.stepIndex;
            String suffix;
            if (stepIndex == null) {
                suffix = null;
            } else {
                // stepIndex is zero-based. For example, 2 produces the step text with 3, preceded
                // by a space.
                suffix = " " + StringResources_androidKt.stringResource(R.string.run_issue_step, new Object[]{stepIndex.intValue() + 1}, composer, 0);
            }
            composer.endReplaceGroup();
            // When stepIndex is null the suffix is dropped, so the line reads as the label, ": ",
            // then the message.
            ComposeAdapters.Text(label + (suffix == null ? "" : suffix) + ": " + result.message, ComposeAdapters.padding(Modifier.Companion, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 48, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
