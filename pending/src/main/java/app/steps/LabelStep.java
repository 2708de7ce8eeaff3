package app.steps;

/**
 * Identity rests on name alone, so two labels with the same name are equal and hash alike.
 */
public final class LabelStep implements Step {
    public final String name;

    public LabelStep(String name) {
        K2.j_2.f(name, "name");
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelStep)) {
            return false;
        }
        if (!K2.j_2.a(this.name, ((LabelStep) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return A.s_2.l(new StringBuilder("LabelStep(name="), this.name, ")");
    }
}
