package app.camera2;

/**
 * Each field pairs a distinct int literal with one shared lambda instance. The field names do not
 * always match the lambda they wrap.
 */
public abstract class ComposableSingletons {
	public static final Y.a_2 composableOutlinedThree = new Y.a_2(-826990330, ButtonLambda.outlinedButtonContentThree, false);
	public static final Y.a_2 composableCard = new Y.a_2(1624657381, ButtonLambda.cardContent, false);
	public static final Y.a_2 composableTextButton = new Y.a_2(-1402788693, ButtonLambda.textButtonContent, false);
	/**
	 * textSix is index 5, which TextLambda handles in its default branch.
	 */
	public static final Y.a_2 composableLabelSix = new Y.a_2(1593242738, TextLambda.textSix, false);
	public static final Y.a_2 composableOutlinedEight = new Y.a_2(-2130532303, ButtonLambda.outlinedButtonContentEight, false);
	public static final Y.a_2 composableIconText = new Y.a_2(-1044437627, ButtonLambda.iconTextContent, false);
	public static final Y.a_2 composableButtonFour = new Y.a_2(452826115, ButtonLambda.buttonContentFour, false);
	public static final Y.a_2 composableOutlinedNine = new Y.a_2(-1021968160, ButtonLambda.outlinedButtonContentNine, false);
	public static final Y.a_2 composableOutlinedTen = new Y.a_2(-1551508649, ButtonLambda.outlinedButtonContentTen, false);
	public static final Y.a_2 composableOutlinedEleven = new Y.a_2(-827303748, ButtonLambda.outlinedButtonContentEleven, false);
	/**
	 * Despite its name, this wraps textButtonDefaultContent, which is index 18 and runs the
	 * TextButton default branch.
	 */
	public static final Y.a_2 composableOutlinedTwelve = new Y.a_2(1211551261, ButtonLambda.textButtonDefaultContent, false);
	public static final Y.a_2 composableButtonOne = new Y.a_2(83770380, ButtonLambda.buttonContentOne, false);
	public static final Y.a_2 composableLabelOne = new Y.a_2(-338683210, TextLambda.textOne, false);
	public static final Y.a_2 composableLabelTwo = new Y.a_2(1223697837, TextLambda.textTwo, false);
	public static final Y.a_2 composableLabelThree = new Y.a_2(-1580700754, TextLambda.textThree, false);
	public static final Y.a_2 composableButtonTwo = new Y.a_2(-820295293, ButtonLambda.buttonContentTwo, false);
	public static final Y.a_2 composableOutlinedOne = new Y.a_2(-1566947826, ButtonLambda.outlinedButtonContentOne, false);
	public static final Y.a_2 composableOutlinedTwo = new Y.a_2(1977408261, ButtonLambda.outlinedButtonContentTwo, false);
	public static final Y.a_2 composableLabelFour = new Y.a_2(-1308265327, TextLambda.textFour, false);
	public static final Y.a_2 composableLabelFive = new Y.a_2(1022170504, TextLambda.textFive, false);
	public static final Y.a_2 composableButtonThree = new Y.a_2(670273412, ButtonLambda.buttonContentThree, false);
	/**
	 * This field and composableOutlinedEight wrap lambdas 7 and 12, which draw the same string
	 * resource.
	 */
	public static final Y.a_2 composableOutlinedFour = new Y.a_2(663578375, ButtonLambda.outlinedButtonContentFour, false);
	public static final Y.a_2 composableOutlinedFive = new Y.a_2(-1740539472, ButtonLambda.outlinedButtonContentFive, false);
	public static final Y.a_2 composableOutlinedSix = new Y.a_2(146805529, ButtonLambda.outlinedButtonContentSix, false);
	public static final Y.a_2 composableOutlinedSeven = new Y.a_2(1373051320, ButtonLambda.outlinedButtonContentSeven, false);
}
