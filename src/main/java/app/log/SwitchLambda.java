/*
 * Packs many small one-argument functions into one Function1 class and picks the behavior from the
 * kind fixed at construction. Depending on kind, invoke configures a JsonBuilder, formats a number
 * as hex, filters a coroutine context element, or reads a TimedCandidate value. Other kinds set
 * navigation options, null-check the argument and return Unit, or return a Template copy with one
 * step appended. Each branch casts obj to its own type, so an argument of another type throws
 * ClassCastException. Kinds above 28 or below 0 fall to the Template pause-step branch.
 */
package app.log;

import app.steps.Leg;
import app.steps.PauseStep;
import app.steps.RetryStep;
import app.steps.Template;
import app.media.TimedCandidate;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

import java.util.Arrays;

public final class SwitchLambda implements Function1 {
    /**
     * Chosen once per instance. LicenseVerifier passes 0 when building its Json instance and 1 to
     * hex each digest byte.
     */
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch returns a value: Unit for builder and check branches, a String for hex branches,
     * a Template for copy branches, and the element or null for kind 14.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 2, 4, 16, 17, 18 and 19 are identical: each only turns on ignoreUnknownKeys
            // and returns Unit.
            case 0:
                JsonBuilder jsonOptions = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions, "$this$Json");
                jsonOptions.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 3, 8, 9, 10, 20 and 22 render one Byte as two lowercase hex digits.
                // Negative bytes print unsigned, so -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 2:
                JsonBuilder jsonOptions2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions2, "$this$Json");
                jsonOptions2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 3:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 4:
                JsonBuilder jsonOptions3 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions3, "$this$Json");
                jsonOptions3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5, 6 and 7 pad an Integer to at least four uppercase hex digits: 31 gives
                // "0x001F", while 74565 gives "0x12345".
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
                // Kinds 11 and 13 print a Long in uppercase hex with no padding, so 255 gives
                // "0xFF".
                return String.format("0x%X", Arrays.copyOf(new Object[]{(Long) obj}, 1));
            case 12:
                JsonBuilder jsonOptions4 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions4, "$this$Json");
                jsonOptions4.setIgnoreUnknownKeys(true);
                // Same as the plain option branches, but encodeDefaults is also set to true.
                jsonOptions4.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 13:
                return String.format("0x%X", Arrays.copyOf(new Object[]{(Long) obj}, 1));
            case 14:
                // Returns the element only when it is a CoroutineDispatcher, and null for any other element.
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 15:
                JsonBuilder jsonOptions5 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions5, "$this$Json");
                // Besides ignoreUnknownKeys, this branch sets the class discriminator to "type" and
                // prettyPrint to true. encodeDefaults is set to false, while kind 12 sets it to true.
                jsonOptions5.setClassDiscriminator("type");
                jsonOptions5.setIgnoreUnknownKeys(true);
                jsonOptions5.setPrettyPrint(true);
                jsonOptions5.setEncodeDefaults(false);
                return Unit.INSTANCE;
            case 16:
                JsonBuilder jsonOptions6 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions6, "$this$Json");
                jsonOptions6.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 17:
                JsonBuilder jsonOptions7 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions7, "$this$Json");
                jsonOptions7.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 18:
                JsonBuilder jsonOptions8 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions8, "$this$Json");
                jsonOptions8.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 19:
                JsonBuilder jsonOptions9 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions9, "$this$Json");
                jsonOptions9.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 20:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 21:
                // Kind 21 returns the candidate's value field unchanged.
                return ((TimedCandidate) obj).value;
            case 22:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 23:
                JsonBuilder jsonOptions10 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonOptions10, "$this$Json");
                // Kind 23 sets only encodeDefaults and leaves ignoreUnknownKeys at its default.
                jsonOptions10.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 24:
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                if (StringsKt.isBlank("templates")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                // Pops the back stack up to the templates route, and the empty block leaves
                // popUpTo's options at their defaults. Single-top means navigating to a
                // destination already on top reuses it.
                options.popUpTo("templates", popUpTo -> Unit.INSTANCE);
                options.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 and 26 only check that their argument is non-null and return Unit; a
                // null argument throws.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "<this>");
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 27:
                Template template = (Template) obj;
                Intrinsics.checkNotNullParameter(template, "it");
                RetryStep retryStep = new RetryStep(2, null, null, false);
                // Kinds 27, 28 and the default each append one new step to the end of the
                // template's steps with CollectionsKt.plus, then return Template.copy with that
                // list. Kind 27 adds a RetryStep, 28 a Leg, and the default a PauseStep.
                return Template.copy(template, null, CollectionsKt.plus(template.steps, retryStep), 0L, null, 59);
            case 28:
                Template template2 = (Template) obj;
                Intrinsics.checkNotNullParameter(template2, "it");
                Leg leg = new Leg(null, null, null, null, null, 1, false, false);
                return Template.copy(template2, null, CollectionsKt.plus(template2.steps, leg), 0L, null, 59);
            default:
                Template template3 = (Template) obj;
                Intrinsics.checkNotNullParameter(template3, "it");
                PauseStep pauseStep = new PauseStep(1000L, false);
                return Template.copy(template3, null, CollectionsKt.plus(template3.steps, pauseStep), 0L, null, 59);
        }
    }
}
