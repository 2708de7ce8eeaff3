package app.ui;

import app.dto.LensDtoInitializer;
import app.media.TimedCandidate;
import app.steps.Direction;
import app.steps.FocusStep;
import app.steps.Template;
import validation.ValidationIssue;
import java.util.Map;

/**
 * The kind number picks an unrelated mapping. Kinds outside 0 to 5 treat the argument as a
 * Template and return its id.
 */
public final class ListItemMapper implements J2.c_2 {
    public final int kind;

    public ListItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object arg) {
        switch (kind) {
            case 0: {
                Template t = (Template) arg;
                K2.j_2.f(t, "it");
                return Template.copy(
                        t,
                        null,
                        x2.l_2.g0(
                                t.steps,
                                new FocusStep(Direction.NEAR, 100)),
                        0L,
                        null,
                        59);
            }
            case 1: {
                // Registers five names in fixed order, each paired with LensDtoInitializer numbers
                // 7 to 11 in the same order.
                g3.a_2 $this$buildSerialDescriptor = (g3.a_2) arg;
                LensDtoInitializer primitiveInit = new LensDtoInitializer(7);
                g3.a_2.a($this$buildSerialDescriptor,
                        "JsonPrimitive",
                        new j3.p_2(primitiveInit));
                LensDtoInitializer nullInit = new LensDtoInitializer(8);
                g3.a_2.a($this$buildSerialDescriptor,
                        "JsonNull",
                        new j3.p_2(nullInit));
                LensDtoInitializer literalInit = new LensDtoInitializer(9);
                g3.a_2.a($this$buildSerialDescriptor,
                        "JsonLiteral",
                        new j3.p_2(literalInit));
                LensDtoInitializer objectInit = new LensDtoInitializer(10);
                g3.a_2.a($this$buildSerialDescriptor,
                        "JsonObject",
                        new j3.p_2(objectInit));
                LensDtoInitializer arrayInit = new LensDtoInitializer(11);
                g3.a_2.a($this$buildSerialDescriptor,
                        "JsonArray",
                        new j3.p_2(arrayInit));
                return w2.y_2.a;
            }
            case 2: {
                Map.Entry<String, j3.m_2> entry = (Map.Entry<String, j3.m_2>) arg;
                String key = entry.getKey();
                j3.m_2 value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds key:value text. The key goes through k3.A_2.a, and the value is appended
                // in its string form.
                k3.A_2.a(sb, key);
                sb.append(':').append(value);
                return sb.toString();
            }
            case 3: {
                String it = (String) arg;
                K2.j_2.f(it, "it");
                return w2.y_2.a;
            }
            case 4: {
                TimedCandidate cand = (TimedCandidate) arg;
                // Integer division truncates: 1536 bytes shows as 1KB, and anything under 1024
                // shows as 0KB.
                long sizeKb = cand.sizeBytes / 1024;
                // fmt prints as at least four uppercase hex digits, so 26 gives fmt=0x001A.
                String fmt = "#" + cand.id
                        + "  " + cand.name
                        + "  " + sizeKb + "KB"
                        + "  fmt=0x%04X";
                return String.format(fmt, (Object) cand.fmt);
            }
            case 5: {
                ValidationIssue it = (ValidationIssue) arg;
                K2.j_2.f(it, "it");
                return it.message;
            }
            default: {
                Template it = (Template) arg;
                K2.j_2.f(it, "it");
                return it.id;
            }
        }
    }
}
