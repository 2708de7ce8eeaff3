package app.log;

import app.steps.Leg;
import app.steps.PauseStep;
import app.steps.RetryStep;
import app.steps.Template;
import app.timing.TimedCandidate;

import java.util.Arrays;

/**
 * One class serves many small callbacks. kind picks the branch, so each kind number must keep its
 * meaning wherever it is passed in.
 */
public final class SwitchLambda implements J2.c_2 {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        // Each branch casts obj to the type it expects, so passing the wrong kind for an argument
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                j3.h_2 jsonOptions = (j3.h_2) obj;
                K2.j_2.f(jsonOptions, "$this$Json");
                jsonOptions.c = true;
                return w2.y_2.a;
            case 1:
                // Formats one byte as two lowercase hex digits: (byte) 10 gives "0a", and a
                // negative byte such as -1 gives "ff", because %x on a Byte uses only its low
                // eight bits.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 2:
                j3.h_2 jsonOptions2 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions2, "$this$Json");
                jsonOptions2.c = true;
                return w2.y_2.a;
            case 3:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 4:
                j3.h_2 jsonOptions3 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions3, "$this$Json");
                jsonOptions3.c = true;
                return w2.y_2.a;
            case 5:
                // Uppercase hex padded to at least four digits: 255 gives "0x00FF". Wider values
                // are not cut, so 0x12345 stays "0x12345".
                return String.format("0x%04X", Arrays.copyOf(new Object[]{(Integer) obj}, 1));
            case 6:
                return String.format("0x%04X", Arrays.copyOf(new Object[]{(Integer) obj}, 1));
            case 7:
                return String.format("0x%04X", Arrays.copyOf(new Object[]{(Integer) obj}, 1));
            case 8:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 9:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 11:
                // No padding here: 255L gives "0xFF".
                return String.format("0x%X", Arrays.copyOf(new Object[]{(Long) obj}, 1));
            case 12:
                j3.h_2 jsonOptions4 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions4, "$this$Json");
                jsonOptions4.c = true;
                // Same as the plain option branches, but a is also set to true.
                jsonOptions4.a = true;
                return w2.y_2.a;
            case 13:
                return String.format("0x%X", Arrays.copyOf(new Object[]{(Long) obj}, 1));
            case 14:
                // Returns the element only when it is a V2.r_2, and null for any other element.
                A2.g_2 element = (A2.g_2) obj;
                if (element instanceof V2.r_2) {
                    return (V2.r_2) element;
                }
                return null;
            case 15:
                j3.h_2 jsonOptions5 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions5, "$this$Json");
                // Besides c, this branch sets h to "type" and e to true. a is set to false, while
                // kind 12 sets it to true.
                jsonOptions5.h = "type";
                jsonOptions5.c = true;
                jsonOptions5.e = true;
                jsonOptions5.a = false;
                return w2.y_2.a;
            case 16:
                j3.h_2 jsonOptions6 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions6, "$this$Json");
                jsonOptions6.c = true;
                return w2.y_2.a;
            case 17:
                j3.h_2 jsonOptions7 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions7, "$this$Json");
                jsonOptions7.c = true;
                return w2.y_2.a;
            case 18:
                j3.h_2 jsonOptions8 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions8, "$this$Json");
                jsonOptions8.c = true;
                return w2.y_2.a;
            case 19:
                j3.h_2 jsonOptions9 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions9, "$this$Json");
                jsonOptions9.c = true;
                return w2.y_2.a;
            case 20:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 21:
                return ((TimedCandidate) obj).value;
            case 22:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 23:
                j3.h_2 jsonOptions10 = (j3.h_2) obj;
                K2.j_2.f(jsonOptions10, "$this$Json");
                jsonOptions10.a = true;
                return w2.y_2.a;
            case 24:
                D1.H_2 options = (D1.H_2) obj;
                K2.j_2.f(options, "$this$navigate");
                if (S2.j_2.O0("templates")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                options.e = "templates";
                options.d = -1;
                options.f = false;
                options.b = true;
                return w2.y_2.a;
            case 25:
                K2.j_2.f((g3.a_2) obj, "<this>");
                return w2.y_2.a;
            case 26:
                K2.j_2.f((String) obj, "it");
                return w2.y_2.a;
            case 27:
                Template template = (Template) obj;
                K2.j_2.f(template, "it");
                RetryStep retryStep = new RetryStep(2, null, null, false);
                // Returns a new Template whose step list comes from template.steps and a RetryStep
                // with 2. The passed template is only read.
                return Template.copy$default(template, null, x2.l_2.g0(template.steps, retryStep), 0L, null, 59);
            case 28:
                Template template2 = (Template) obj;
                K2.j_2.f(template2, "it");
                Leg leg = new Leg(null, null, null, null, null, 1, false, false);
                return Template.copy$default(template2, null, x2.l_2.g0(template2.steps, leg), 0L, null, 59);
            // Every kind above 28, and any negative kind, lands here and must receive a Template.
            default:
                Template template3 = (Template) obj;
                K2.j_2.f(template3, "it");
                // Adds a PauseStep of 1000L.
                PauseStep pauseStep = new PauseStep(1000L, false);
                return Template.copy$default(template3, null, x2.l_2.g0(template3.steps, pauseStep), 0L, null, 59);
        }
    }
}
