/*
 * Function1 callback that wraps a message in a ValidationIssue for one fixed step index and
 * appends it to a list it shares with its creator. TemplateValidator makes one error collector and
 * one warning collector per Leg step, so each check reports with a single call.
 */
package validation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class IssueCollector implements Function1 {
    // 0 reports errors, anything else reports warnings
    public final int kind;
    /**
     * The caller's own list, not a copy: issues appear in it in call order.
     */
    public final ArrayList issues;
    public final int stepIndex;

    public IssueCollector(ArrayList issues, int stepIndex, int kind) {
        this.kind = kind;
        this.issues = issues;
        this.stepIndex = stepIndex;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.kind;
        String msg = (String) obj;
        switch (i) {
            case 0:
                // A null message fails here, before anything is appended.
                Intrinsics.checkNotNullParameter(msg, "msg");
                this.issues.add(new ValidationIssue(Integer.valueOf(this.stepIndex), Severity.ERROR, msg));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
                this.issues.add(new ValidationIssue(Integer.valueOf(this.stepIndex), Severity.WARNING, msg));
                return Unit.INSTANCE;
        }
    }
}
