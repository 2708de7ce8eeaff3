/*
 * Applies one of seven unrelated transforms to its single argument, chosen by a kind fixed at
 * construction. Kind 0 returns a copy of a Template with a near focus step appended. Kind 1
 * registers five JSON element descriptors on a serial descriptor builder. Kinds 2 and 4 render a
 * map entry or a candidate as text. Kind 3 only checks its argument. Kind 5 extracts an issue
 * message, and every other kind returns a template id.
 */
package app.ui;

import app.dto.LensDtoInitializer;
import app.media.TimedCandidate;
import app.steps.Direction;
import app.steps.FocusStep;
import app.steps.Template;
import validation.ValidationIssue;
import java.util.Map;

public final class ListItemMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Any value outside 0 to 5, including negatives, falls to the default branch, which casts the
     * argument to Template.
     */
    public final int kind;

    public ListItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Template t = (Template) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "it");
                // plus builds a new list, so the original template and its steps stay unchanged.
                // For example, steps [A, B] become [A, B, FocusStep(NEAR, 100)].
                return Template.copy(
                        t,
                        null,
                        kotlin.collections.CollectionsKt.plus((java.util.Collection) 
                                t.steps,
                                new FocusStep(Direction.NEAR, 100)),
                        0L,
                        null,
                        59);
            }
            case 1: {
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder $this$buildSerialDescriptor = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg;
                // Each descriptor comes from a LensDtoInitializer with codes 7 to 11 and is cast
                // to SerialDescriptor, so a provider returning anything else throws here.
                LensDtoInitializer primitiveInit = new LensDtoInitializer(7);
                // Elements are registered in this order with no annotations and isOptional false,
                // which gives them indices 0 to 4.
                $this$buildSerialDescriptor.element("JsonPrimitive",
                        (kotlinx.serialization.descriptors.SerialDescriptor) primitiveInit.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                LensDtoInitializer nullInit = new LensDtoInitializer(8);
                $this$buildSerialDescriptor.element("JsonNull",
                        (kotlinx.serialization.descriptors.SerialDescriptor) nullInit.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                LensDtoInitializer literalInit = new LensDtoInitializer(9);
                $this$buildSerialDescriptor.element("JsonLiteral",
                        (kotlinx.serialization.descriptors.SerialDescriptor) literalInit.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                LensDtoInitializer objectInit = new LensDtoInitializer(10);
                $this$buildSerialDescriptor.element("JsonObject",
                        (kotlinx.serialization.descriptors.SerialDescriptor) objectInit.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                LensDtoInitializer arrayInit = new LensDtoInitializer(11);
                $this$buildSerialDescriptor.element("JsonArray",
                        (kotlinx.serialization.descriptors.SerialDescriptor) arrayInit.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Map.Entry<String, kotlinx.serialization.json.JsonElement> entry = (Map.Entry<String, kotlinx.serialization.json.JsonElement>) arg;
                String key = entry.getKey();
                kotlinx.serialization.json.JsonElement value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds key:value text. The key goes through printQuoted, and the value is appended
                // in its string form.
                kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, key);
                // For a key a and a value of 1 this yields "a":1.
                sb.append(':').append(value);
                return sb.toString();
            }
            case 3: {
                // Accepts any non-null string and does nothing else, so it works as a no-op
                // callback.
                String it = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                TimedCandidate cand = (TimedCandidate) arg;
                // Integer division truncates. For example, 1536 bytes gives 1KB, and anything
                // under 1024 bytes gives 0KB.
                long sizeKb = cand.sizeBytes / 1024;
                return "#" + cand.id
                        + "  " + cand.name
                        + "  " + sizeKb + "KB"
                        + "  " + String.format("fmt=0x%04X", (Object) cand.fmt);
            }
            case 5: {
                ValidationIssue it = (ValidationIssue) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it.message;
            }
            default: {
                Template it = (Template) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it.id;
            }
        }
    }
}
