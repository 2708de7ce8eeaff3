/*
 * Declares only static entries, each built once when the class initializes by passing a fixed int,
 * a content value from SlotContent, PaneContent or ItemContent, and false to the Y.a_2
 * constructor. Every one of the 62 entries passes false as the last argument. The class is
 * abstract and declares no instance members, so the entries are only reached through its static
 * fields. Fields initialize in source order, so the two-letter entries are built before the
 * single-letter ones.
 */
package app.ui;

// Keys' entries other than actionKeyA (the editor's back arrow): their contents (SlotContent, PaneContent,
// ItemContent.contentForKey*) exist nowhere and no screen reads them. Not compiled.
abstract class KeysRest {
    /**
     * Each entry reads the content field whose suffix matches its own name, here contentForKeyAA
     * for actionKeyAA; only the holder class of that field changes from entry to entry.
     */
    public static final Y.a_2 actionKeyAA = new Y.a_2(-287319334, SlotContent.contentForKeyAA, false);

    /**
     * No two of the 62 entries pass the same first int, so each entry can be told apart by that
     * value alone, and a line copied to add an entry would need its own value to keep that true.
     */
    public static final Y.a_2 actionKeyAB = new Y.a_2(-1287482174, PaneContent.contentForKeyAB, false);

    public static final Y.a_2 actionKeyAC = new Y.a_2(-1443462716, PaneContent.contentForKeyAC, false);

    public static final Y.a_2 actionKeyAD = new Y.a_2(-2020637734, SlotContent.contentForKeyAD, false);

    public static final Y.a_2 actionKeyAE = new Y.a_2(917396036, PaneContent.contentForKeyAE, false);

    public static final Y.a_2 actionKeyAF = new Y.a_2(-487795642, PaneContent.contentForKeyAF, false);

    public static final Y.a_2 actionKeyAG = new Y.a_2(-1470798500, SlotContent.contentForKeyAG, false);

    public static final Y.a_2 actionKeyAH = new Y.a_2(1278219530, PaneContent.contentForKeyAH, false);

    public static final Y.a_2 actionKeyAI = new Y.a_2(1704774028, PaneContent.contentForKeyAI, false);

    public static final Y.a_2 actionKeyAJ = new Y.a_2(126097745, SlotContent.contentForKeyAJ, false);

    public static final Y.a_2 actionKeyAK = new Y.a_2(1335191980, SlotContent.contentForKeyAK, false);

    public static final Y.a_2 actionKeyAL = new Y.a_2(-849083957, SlotContent.contentForKeyAL, false);

    public static final Y.a_2 actionKeyAM = new Y.a_2(828603700, SlotContent.contentForKeyAM, false);

    public static final Y.a_2 actionKeyAN = new Y.a_2(-314663701, SlotContent.contentForKeyAN, false);

    public static final Y.a_2 actionKeyAO = new Y.a_2(121894504, PaneContent.contentForKeyAO, false);

    public static final Y.a_2 actionKeyAP = new Y.a_2(-1058961914, PaneContent.contentForKeyAP, false);

    public static final Y.a_2 actionKeyAQ = new Y.a_2(-1214942456, PaneContent.contentForKeyAQ, false);

    public static final Y.a_2 actionKeyAR = new Y.a_2(875032589, SlotContent.contentForKeyAR, false);

    public static final Y.a_2 actionKeyAS = new Y.a_2(-1792117474, SlotContent.contentForKeyAS, false);

    public static final Y.a_2 actionKeyAT = new Y.a_2(316685723, SlotContent.contentForKeyAT, false);

    public static final Y.a_2 actionKeyAU = new Y.a_2(-1362029678, SlotContent.contentForKeyAU, false);

    public static final Y.a_2 actionKeyAV = new Y.a_2(351031129, PaneContent.contentForKeyAV, false);

    public static final Y.a_2 actionKeyAW = new Y.a_2(999623899, PaneContent.contentForKeyAW, false);

    public static final Y.a_2 actionKeyAX = new Y.a_2(-17124576, SlotContent.contentForKeyAX, false);

    public static final Y.a_2 actionKeyAY = new Y.a_2(774318167, SlotContent.contentForKeyAY, false);

    /**
     * AZ closes the A-prefixed run, which takes its content only from SlotContent and PaneContent;
     * ItemContent first appears in the B-prefixed run below.
     */
    public static final Y.a_2 actionKeyAZ = new Y.a_2(1386854092, SlotContent.contentForKeyAZ, false);

    /**
     * The B-prefixed run stops at BK, giving 11 entries after the 26 A-prefixed ones, and mixes
     * ItemContent and PaneContent.
     */
    public static final Y.a_2 actionKeyBA = new Y.a_2(-1526741903, ItemContent.contentForKeyBA, false);

    public static final Y.a_2 actionKeyBB = new Y.a_2(564622462, ItemContent.contentForKeyBB, false);

    public static final Y.a_2 actionKeyBC = new Y.a_2(379054906, PaneContent.contentForKeyBC, false);

    public static final Y.a_2 actionKeyBD = new Y.a_2(114407416, PaneContent.contentForKeyBD, false);

    public static final Y.a_2 actionKeyBE = new Y.a_2(-1672578221, ItemContent.contentForKeyBE, false);

    public static final Y.a_2 actionKeyBF = new Y.a_2(181162274, ItemContent.contentForKeyBF, false);

    public static final Y.a_2 actionKeyBG = new Y.a_2(-975036534, PaneContent.contentForKeyBG, false);

    public static final Y.a_2 actionKeyBH = new Y.a_2(-1131017076, PaneContent.contentForKeyBH, false);

    public static final Y.a_2 actionKeyBI = new Y.a_2(958957969, ItemContent.contentForKeyBI, false);

    public static final Y.a_2 actionKeyBJ = new Y.a_2(-1770507092, ItemContent.contentForKeyBJ, false);

    public static final Y.a_2 actionKeyBK = new Y.a_2(-1526970229, ItemContent.contentForKeyBK, false);

    /**

     * From here on the entries are single letters B to Z. Their position relative to the

     * two-letter entries only changes initialization order, not the values.

     */

    public static final Y.a_2 actionKeyB = new Y.a_2(2061043963, PaneContent.contentForKeyB, false);

    public static final Y.a_2 actionKeyC = new Y.a_2(1310047961, SlotContent.contentForKeyC, false);

    public static final Y.a_2 actionKeyD = new Y.a_2(-1974676488, SlotContent.contentForKeyD, false);

    public static final Y.a_2 actionKeyE = new Y.a_2(305726229, SlotContent.contentForKeyE, false);

    /**
     * F and G are the only single-letter entries that read ItemContent; the other single-letter
     * entries read SlotContent or PaneContent.
     */
    public static final Y.a_2 actionKeyF = new Y.a_2(-1952672075, ItemContent.contentForKeyF, false);

    public static final Y.a_2 actionKeyG = new Y.a_2(302831734, ItemContent.contentForKeyG, false);

    public static final Y.a_2 actionKeyH = new Y.a_2(-1994353633, PaneContent.contentForKeyH, false);

    public static final Y.a_2 actionKeyI = new Y.a_2(-1424081827, PaneContent.contentForKeyI, false);

    public static final Y.a_2 actionKeyJ = new Y.a_2(176718968, SlotContent.contentForKeyJ, false);

    public static final Y.a_2 actionKeyK = new Y.a_2(684428572, SlotContent.contentForKeyK, false);

    public static final Y.a_2 actionKeyL = new Y.a_2(191304765, PaneContent.contentForKeyL, false);

    public static final Y.a_2 actionKeyM = new Y.a_2(1505649304, SlotContent.contentForKeyM, false);

    public static final Y.a_2 actionKeyN = new Y.a_2(-490588004, PaneContent.contentForKeyN, false);

    public static final Y.a_2 actionKeyO = new Y.a_2(1406391454, PaneContent.contentForKeyO, false);

    public static final Y.a_2 actionKeyP = new Y.a_2(421938979, SlotContent.contentForKeyP, false);

    public static final Y.a_2 actionKeyQ = new Y.a_2(-632169548, SlotContent.contentForKeyQ, false);

    public static final Y.a_2 actionKeyR = new Y.a_2(-1357034603, SlotContent.contentForKeyR, false);

    public static final Y.a_2 actionKeyS = new Y.a_2(-873590508, PaneContent.contentForKeyS, false);

    public static final Y.a_2 actionKeyT = new Y.a_2(-1858042983, SlotContent.contentForKeyT, false);

    public static final Y.a_2 actionKeyU = new Y.a_2(1595806856, SlotContent.contentForKeyU, false);

    public static final Y.a_2 actionKeyV = new Y.a_2(-328260823, PaneContent.contentForKeyV, false);

    public static final Y.a_2 actionKeyW = new Y.a_2(-2022585340, SlotContent.contentForKeyW, false);

    public static final Y.a_2 actionKeyX = new Y.a_2(109270840, SlotContent.contentForKeyX, false);

    public static final Y.a_2 actionKeyY = new Y.a_2(-704649646, PaneContent.contentForKeyY, false);

    /**
     * Z is declared last, so it is the final entry built when the class initializes; Java finishes
     * a class's static initialization before another thread can read any of its static fields, so
     * such a thread sees every entry already set.
     */
    public static final Y.a_2 actionKeyZ = new Y.a_2(1616140761, SlotContent.contentForKeyZ, false);
}
