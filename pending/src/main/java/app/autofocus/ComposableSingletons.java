package app.autofocus;

import app.persistentmap.ComposableLambda;

/**
 * Each wrapper is created once in the static initializer and shared by every reader. The JVM runs
 * that initializer once, on first use of the class. Every ResourceTextComposable slot except
 * slot21 is wrapped here; slot21 is wrapped in ExtraComposableSingletons.
 */
public abstract class ComposableSingletons {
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
        // Field numbers do not follow slot numbers: composable1 wraps slot6 and composable8 wraps
        // slot20. Look up the slot, not the field name, before changing what a field shows.
        ResourceTextComposable resourceTextComposable = ResourceTextComposable.slot0;
        // Each wrapper passes its own int as the first argument and false as the third. Nothing
        // here checks that the ints stay distinct.
        composable0 = new ComposableLambda(-369401068, resourceTextComposable, false);
        composable1 = new ComposableLambda(-1017410805, ResourceTextComposable.slot6, false);
        composable2 = new ComposableLambda(-178467172, ByteReader.slot13, false);
        composable3 = new ComposableLambda(-1166083660, ByteReader.slot20, false);
        composable4 = new ComposableLambda(-1359064801, ResourceTextComposable.slot17, false);
        composable5 = new ComposableLambda(1060358096, ByteReader.slot28, false);
        // outlinedButtonLabel is index 1 and textButtonLabel is index 0. So composable6 shows the
        // outlined-button label and composable7 the text-button label.
        composable6 = new ComposableLambda(1670686663, ButtonLabelComposable.outlinedButtonLabel, false);
        composable7 = new ComposableLambda(-342232746, ButtonLabelComposable.textButtonLabel, false);
        // slot20 renders the same resource as slot0, so composable8 and composable0 show the same
        // text through separate wrappers.
        composable8 = new ComposableLambda(-1698269713, ResourceTextComposable.slot20, false);
        composable9 = new ComposableLambda(-1529125938, ResourceTextComposable.slot1, false);
        composable10 = new ComposableLambda(1494132173, ByteReader.slot1, false);
        composable11 = new ComposableLambda(170953227, ByteReader.slot2, false);
        composable12 = new ComposableLambda(-282302426, ResourceTextComposable.slot2, false);
        composable13 = new ComposableLambda(-943891899, ResourceTextComposable.slot3, false);
        composable14 = new ComposableLambda(-1514352818, ByteReader.slot3, false);
        composable15 = new ComposableLambda(1457435532, ByteReader.slot4, false);
        composable16 = new ComposableLambda(1004179879, ResourceTextComposable.slot4, false);
        composable17 = new ComposableLambda(-760176788, ResourceTextComposable.slot5, false);
        composable18 = new ComposableLambda(-260902971, ByteReader.slot5, false);
        // slot7 and slot17 (composable19 and composable4) render the same icon and description.
        // slot10 and slot19 (composable31 and composable50) do the same.
        composable19 = new ComposableLambda(1971945750, ResourceTextComposable.slot7, false);
        composable20 = new ComposableLambda(-1890315510, ByteReader.slot6, false);
        composable21 = new ComposableLambda(1980754931, ByteReader.slot7, false);
        composable22 = new ComposableLambda(807981189, ByteReader.slot8, false);
        composable23 = new ComposableLambda(-1476690066, ByteReader.slot9, false);
        composable24 = new ComposableLambda(-1301261464, ByteReader.slot10, false);
        composable25 = new ComposableLambda(97692138, ByteReader.slot11, false);
        composable26 = new ComposableLambda(-1925935441, ResourceTextComposable.slot8, false);
        composable27 = new ComposableLambda(921025008, ResourceTextComposable.slot9, false);
        composable28 = new ComposableLambda(-54472663, ByteReader.slot12, false);
        composable29 = new ComposableLambda(-478369518, ByteReader.slot14, false);
        composable30 = new ComposableLambda(-1163702483, ByteReader.slot15, false);
        composable31 = new ComposableLambda(1496219152, ResourceTextComposable.slot10, false);
        composable32 = new ComposableLambda(1123861026, ByteReader.slot16, false);
        composable33 = new ComposableLambda(-1772152668, ByteReader.slot17, false);
        composable34 = new ComposableLambda(499187049, ResourceTextComposable.slot11, false);
        composable35 = new ComposableLambda(-948819798, ResourceTextComposable.slot12, false);
        composable36 = new ComposableLambda(307367609, ByteReader.slot18, false);
        composable37 = new ComposableLambda(-1658619145, ByteReader.slot19, false);
        composable38 = new ComposableLambda(820522258, ResourceTextComposable.slot13, false);
        composable39 = new ComposableLambda(2059510770, ByteReader.slot21, false);
        composable40 = new ComposableLambda(-1817567824, ByteReader.slot22, false);
        composable41 = new ComposableLambda(-125513333, ResourceTextComposable.slot14, false);
        composable42 = new ComposableLambda(-1059626608, ResourceTextComposable.slot15, false);
        composable43 = new ComposableLambda(-677754265, ByteReader.slot23, false);
        composable44 = new ComposableLambda(-1101651120, ByteReader.slot24, false);
        composable45 = new ComposableLambda(-2099971668, ByteReader.slot25, false);
        composable46 = new ComposableLambda(1436229168, ByteReader.slot26, false);
        composable47 = new ComposableLambda(1854117870, ByteReader.slot27, false);
        composable48 = new ComposableLambda(-748794935, ResourceTextComposable.slot16, false);
        composable49 = new ComposableLambda(-1682908210, ResourceTextComposable.slot18, false);
        composable50 = new ComposableLambda(2031408017, ResourceTextComposable.slot19, false);
    }
}
