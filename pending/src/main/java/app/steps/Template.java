package app.steps;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps list is stored as passed, not copied. It takes part in equals and hashCode, so it must
 * be non-null, and later changes to it alter both results.
 */
public final class Template {
    public final long createdAt;
    public final String id;
    public final String name;
    public final String notes;
    public final List steps;
    public final long updatedAt;

    public Template(String id, String name, List steps, long createdAt, long updatedAt, String notes) {
        K2.j_2.f(id, "id");
        K2.j_2.f(name, "name");
        K2.j_2.f(notes, "notes");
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
        if (!K2.j_2.a(this.id, template.id) || !K2.j_2.a(this.name, template.name) || !K2.j_2.a(this.steps, template.steps) || this.createdAt != template.createdAt || this.updatedAt != template.updatedAt || !K2.j_2.a(this.notes, template.notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.notes.hashCode() + A.s_2.d(this.updatedAt, A.s_2.d(this.createdAt, (this.steps.hashCode() + A.s_2.b(this.id.hashCode() * 31, 31, this.name)) * 31, 31), 31);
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
        return A.s_2.l(sb, this.notes, ")");
    }

    // Set bits in mask keep the template's value for that field.
    public static Template copy$default(Template template, String name, ArrayList steps, long updatedAt, String notes, int mask) {
        // id and createdAt always come from template, so bits 1 and 8 are ignored. Example: mask
        // 34 (2 | 32) keeps the name and notes and takes steps and updatedAt from the arguments.
        String newName;
        if ((mask & 2) != 0) {
            newName = template.name;
        } else {
            newName = name;
        }
        List newSteps = steps;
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
        K2.j_2.f(template.id, "id");
        K2.j_2.f(newName, "name");
        K2.j_2.f(newSteps, "steps");
        K2.j_2.f(newNotes, "notes");
        return new Template(template.id, newName, newSteps, createdAt, newUpdatedAt, newNotes);
    }
}
