package validation;

import J2.c_2;

import K2.j_2;

import java.util.ArrayList;

import w2.y_2;

/**
 * Callback that appends each message as a ValidationIssue tagged with one fixed step index.
 */
public final class IssueCollector implements c_2 {
    // 0 reports errors, anything else reports warnings
    public final int kind;
    public final ArrayList issues;
    public final int stepIndex;

    public IssueCollector(ArrayList issues, int stepIndex, int kind) {
        this.kind = kind;
        this.issues = issues;
        this.stepIndex = stepIndex;
    }

    @Override 
    public final Object g(Object obj) {
        int i = this.kind;
        String msg = (String) obj;
        switch (i) {
            case 0:
                j_2.f(msg, "msg");
                this.issues.add(new ValidationIssue(Integer.valueOf(this.stepIndex), Severity.ERROR, msg));
                return y_2.a;
            default:
                j_2.f(msg, "msg");
                this.issues.add(new ValidationIssue(Integer.valueOf(this.stepIndex), Severity.WARNING, msg));
                return y_2.a;
        }
    }
}
