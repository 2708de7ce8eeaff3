/*
 * Immutable named template holding an ordered list of steps, creation and update times, and notes,
 * with equality over all six fields. copy builds a changed version whose bit mask keeps or
 * replaces the name, steps, update time and notes. The id and creation time always carry over, so
 * the result shares the original's id and createdAt.
 */
package app.steps;

import java.util.ArrayList;
import java.util.List;

public final class Template {
    public final long createdAt;
    public final String id;
    public final String name;
    public final String notes;
    public final List<Step> steps;
    public final long updatedAt;

    /**
     * The steps list reference is kept as passed, not copied; id, name and notes must be non-null.
     */
    public Template(String id, String name, List<Step> steps, long createdAt, long updatedAt, String notes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notes, "notes");
        this.id = id;
        this.name = name;
        this.steps = steps;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Template)) {
            return false;
        }
        Template template = (Template) obj;
        // Steps compare through List.equals, so two templates match only when their steps are
        // equal element by element and in the same order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, template.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, template.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.steps, template.steps) || this.createdAt != template.createdAt || this.updatedAt != template.updatedAt || !kotlin.jvm.internal.Intrinsics.areEqual(this.notes, template.notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-based combination in the order id, name, steps, createdAt, updatedAt, notes,
        // covering the same fields that equals checks.
        return this.notes.hashCode() + (((this.steps.hashCode() + (this.id.hashCode() * 31 + this.name.hashCode()) * 31) * 31 + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.updatedAt)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Template(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", notes=");
        return sb.append(this.notes).append(")").toString();
    }

    // Set bits in mask keep the template's value for that field.
    public static Template copy(Template template, String name, List<Step> steps, long updatedAt, String notes, int mask) {
        // The bits read are 2 name, 4 steps, 16 updatedAt and 32 notes; bits 1 and 8 are not read.
        // For example, mask 38 (2|4|32) keeps the name, steps and notes and takes only the new
        // updatedAt from the arguments.
        String newName;
        if ((mask & 2) != 0) {
            newName = template.name;
        } else {
            newName = name;
        }
        List<Step> newSteps = steps;
        if ((mask & 4) != 0) {
            newSteps = template.steps;
        }
        long createdAt = template.createdAt;
        long newUpdatedAt = updatedAt;
        if ((mask & 16) != 0) {
            newUpdatedAt = template.updatedAt;
        }
        String newNotes = notes;
        if ((mask & 32) != 0) {
            newNotes = template.notes;
        }
        template.getClass();
        // The id and createdAt come only from the template; these checks throw if a value taken
        // from the arguments is null, such as steps when bit 4 is clear.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template.id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newName, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newSteps, "steps");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newNotes, "notes");
        return new Template(template.id, newName, newSteps, createdAt, newUpdatedAt, newNotes);
    }
}
