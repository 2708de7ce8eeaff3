/*
 * Builds fifty-one ComposableLambda wrappers around shared function objects, each under its own
 * fixed integer key and with the tracked flag false. The wrapped objects come from the static
 * slots of ResourceTextComposable, ByteReader and ButtonLabelComposable, so reading any field here
 * first initializes those classes and their slot instances. Every field is static final and set
 * once in the static block, so each read returns the same wrapper. A field's number does not match
 * the slot number it wraps.
 */
package app.autofocus;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Declared abstract and holds only static members, so nothing here needs an instance.
 */
public abstract class ComposableSingletons {
    /**
     * Fields are declared in the text order of their names (0, 1, 10, 11 and so on), while the
     * static block assigns them in numeric order. Declaration order has no effect on which wrapper
     * a field receives.
     */
    public static final ComposableLambda composable0;
    public static final ComposableLambda composable1;
    public static final ComposableLambda composable10;
    public static final ComposableLambda composable11;
    public static final ComposableLambda composable12;
    public static final ComposableLambda composable13;
    public static final ComposableLambda composable14;
    public static final ComposableLambda composable15;
    public static final ComposableLambda composable16;
    public static final ComposableLambda composable17;
    public static final ComposableLambda composable18;
    public static final ComposableLambda composable19;
    public static final ComposableLambda composable2;
    public static final ComposableLambda composable20;
    public static final ComposableLambda composable21;
    public static final ComposableLambda composable22;
    public static final ComposableLambda composable23;
    public static final ComposableLambda composable24;
    public static final ComposableLambda composable25;
    public static final ComposableLambda composable26;
    public static final ComposableLambda composable27;
    public static final ComposableLambda composable28;
    public static final ComposableLambda composable29;
    public static final ComposableLambda composable3;
    public static final ComposableLambda composable30;
    public static final ComposableLambda composable31;
    public static final ComposableLambda composable32;
    public static final ComposableLambda composable33;
    public static final ComposableLambda composable34;
    public static final ComposableLambda composable35;
    public static final ComposableLambda composable36;
    public static final ComposableLambda composable37;
    public static final ComposableLambda composable38;
    public static final ComposableLambda composable39;
    public static final ComposableLambda composable4;
    public static final ComposableLambda composable40;
    public static final ComposableLambda composable41;
    public static final ComposableLambda composable42;
    public static final ComposableLambda composable43;
    public static final ComposableLambda composable44;
    public static final ComposableLambda composable45;
    public static final ComposableLambda composable46;
    public static final ComposableLambda composable47;
    public static final ComposableLambda composable48;
    public static final ComposableLambda composable49;
    public static final ComposableLambda composable5;
    public static final ComposableLambda composable50;
    public static final ComposableLambda composable6;
    public static final ComposableLambda composable7;
    public static final ComposableLambda composable8;
    public static final ComposableLambda composable9;

    static {
        // This local names slot0 only for the first call and is not read again below.
        ResourceTextComposable resourceTextComposable = ResourceTextComposable.slot0;
        // composableLambdaInstance takes a key, the tracked flag and the block. Each key here
        // differs from the others, and the runtime identifies this lambda's group by its key, so
        // changing a key changes that identity.
        composable0 = ComposableLambdaKt.composableLambdaInstance(-369401068, false, resourceTextComposable);
        // composable1 wraps slot6, not slot1, so check the slot argument rather than trusting the
        // field number.
        composable1 = ComposableLambdaKt.composableLambdaInstance(-1017410805, false, ResourceTextComposable.slot6);
        // ByteReader slots are passed through as they are; composableLambdaInstance accepts any
        // object as its block.
        composable2 = ComposableLambdaKt.composableLambdaInstance(-178467172, false, ByteReader.slot13);
        composable3 = ComposableLambdaKt.composableLambdaInstance(-1166083660, false, ByteReader.slot20);
        composable4 = ComposableLambdaKt.composableLambdaInstance(-1359064801, false, ResourceTextComposable.slot17);
        // composable5 takes ByteReader.slot28, the highest ByteReader slot wrapped here. Every
        // ByteReader slot from slot1 to slot28 is wrapped exactly once in this block.
        composable5 = ComposableLambdaKt.composableLambdaInstance(1060358096, false, ByteReader.slot28);
        // These are the two ButtonLabelComposable instances: composable6 holds the dump_properties
        // label (index 1) and composable7 holds the close label (index 0).
        composable6 = ComposableLambdaKt.composableLambdaInstance(1670686663, false, ButtonLabelComposable.outlinedButtonLabel);
        composable7 = ComposableLambdaKt.composableLambdaInstance(-342232746, false, ButtonLabelComposable.textButtonLabel);
        // slot20 renders the same tab_autofocus text as slot0, but it sits under a different key,
        // so the two form separate groups.
        composable8 = ComposableLambdaKt.composableLambdaInstance(-1698269713, false, ResourceTextComposable.slot20);
        // From here the ResourceTextComposable slots run in ascending order from slot1 to slot19,
        // skipping slot6 and slot17, which were wrapped above. They are interleaved with
        // ByteReader slots.
        composable9 = ComposableLambdaKt.composableLambdaInstance(-1529125938, false, ResourceTextComposable.slot1);
        // ByteReader slots from here also ascend, from slot1 to slot27, skipping slot13 and
        // slot20, which were wrapped earlier.
        composable10 = ComposableLambdaKt.composableLambdaInstance(1494132173, false, ByteReader.slot1);
        composable11 = ComposableLambdaKt.composableLambdaInstance(170953227, false, ByteReader.slot2);
        composable12 = ComposableLambdaKt.composableLambdaInstance(-282302426, false, ResourceTextComposable.slot2);
        composable13 = ComposableLambdaKt.composableLambdaInstance(-943891899, false, ResourceTextComposable.slot3);
        composable14 = ComposableLambdaKt.composableLambdaInstance(-1514352818, false, ByteReader.slot3);
        composable15 = ComposableLambdaKt.composableLambdaInstance(1457435532, false, ByteReader.slot4);
        composable16 = ComposableLambdaKt.composableLambdaInstance(1004179879, false, ResourceTextComposable.slot4);
        composable17 = ComposableLambdaKt.composableLambdaInstance(-760176788, false, ResourceTextComposable.slot5);
        composable18 = ComposableLambdaKt.composableLambdaInstance(-260902971, false, ByteReader.slot5);
        composable19 = ComposableLambdaKt.composableLambdaInstance(1971945750, false, ResourceTextComposable.slot7);
        composable20 = ComposableLambdaKt.composableLambdaInstance(-1890315510, false, ByteReader.slot6);
        composable21 = ComposableLambdaKt.composableLambdaInstance(1980754931, false, ByteReader.slot7);
        composable22 = ComposableLambdaKt.composableLambdaInstance(807981189, false, ByteReader.slot8);
        composable23 = ComposableLambdaKt.composableLambdaInstance(-1476690066, false, ByteReader.slot9);
        composable24 = ComposableLambdaKt.composableLambdaInstance(-1301261464, false, ByteReader.slot10);
        composable25 = ComposableLambdaKt.composableLambdaInstance(97692138, false, ByteReader.slot11);
        composable26 = ComposableLambdaKt.composableLambdaInstance(-1925935441, false, ResourceTextComposable.slot8);
        composable27 = ComposableLambdaKt.composableLambdaInstance(921025008, false, ResourceTextComposable.slot9);
        composable28 = ComposableLambdaKt.composableLambdaInstance(-54472663, false, ByteReader.slot12);
        composable29 = ComposableLambdaKt.composableLambdaInstance(-478369518, false, ByteReader.slot14);
        composable30 = ComposableLambdaKt.composableLambdaInstance(-1163702483, false, ByteReader.slot15);
        composable31 = ComposableLambdaKt.composableLambdaInstance(1496219152, false, ResourceTextComposable.slot10);
        composable32 = ComposableLambdaKt.composableLambdaInstance(1123861026, false, ByteReader.slot16);
        composable33 = ComposableLambdaKt.composableLambdaInstance(-1772152668, false, ByteReader.slot17);
        composable34 = ComposableLambdaKt.composableLambdaInstance(499187049, false, ResourceTextComposable.slot11);
        composable35 = ComposableLambdaKt.composableLambdaInstance(-948819798, false, ResourceTextComposable.slot12);
        composable36 = ComposableLambdaKt.composableLambdaInstance(307367609, false, ByteReader.slot18);
        composable37 = ComposableLambdaKt.composableLambdaInstance(-1658619145, false, ByteReader.slot19);
        composable38 = ComposableLambdaKt.composableLambdaInstance(820522258, false, ResourceTextComposable.slot13);
        composable39 = ComposableLambdaKt.composableLambdaInstance(2059510770, false, ByteReader.slot21);
        composable40 = ComposableLambdaKt.composableLambdaInstance(-1817567824, false, ByteReader.slot22);
        composable41 = ComposableLambdaKt.composableLambdaInstance(-125513333, false, ResourceTextComposable.slot14);
        composable42 = ComposableLambdaKt.composableLambdaInstance(-1059626608, false, ResourceTextComposable.slot15);
        composable43 = ComposableLambdaKt.composableLambdaInstance(-677754265, false, ByteReader.slot23);
        composable44 = ComposableLambdaKt.composableLambdaInstance(-1101651120, false, ByteReader.slot24);
        composable45 = ComposableLambdaKt.composableLambdaInstance(-2099971668, false, ByteReader.slot25);
        composable46 = ComposableLambdaKt.composableLambdaInstance(1436229168, false, ByteReader.slot26);
        composable47 = ComposableLambdaKt.composableLambdaInstance(1854117870, false, ByteReader.slot27);
        composable48 = ComposableLambdaKt.composableLambdaInstance(-748794935, false, ResourceTextComposable.slot16);
        composable49 = ComposableLambdaKt.composableLambdaInstance(-1682908210, false, ResourceTextComposable.slot18);
        // composable50 is the last wrapper. ResourceTextComposable.slot21 is the only slot of that
        // class not wrapped in this block; ExtraComposableSingletons wraps it.
        composable50 = ComposableLambdaKt.composableLambdaInstance(2031408017, false, ResourceTextComposable.slot19);
    }
}
