/*
 * Supplies the body of several settings and menu composables from one class, and invoke branches
 * on variant. Variant 0 lists string options as DropdownMenuItem entries, disables those whose
 * index is in a set, and wires each to a remembered DropdownItemSelect. Variant 1 builds the
 * general card: a column with a title and three rows, each holding a label, a description and a
 * Switch bound to a Boolean state and updated through a PreferenceToggleLambda over the
 * AppSettingsStore. Variant 5 gives a language card a callback that runs ActionRunner. Any other
 * variant builds a version card with one outlined button and an optional message. The untyped
 * fields change meaning with the variant, so constructor and variant must match.
 */
package app.ui;

import com.deesy.nikonautomator.R;

import app.autofocus.ComposeAdapters;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.data.persistence.AppSettingsStore;
import app.loading.PreferenceToggleLambda;
import app.nav.ButtonLabelLambda;
import app.nav.ItemLabel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fields are stored as Object and cast in invoke according to variant. A variant paired with the
 * wrong constructor fails there with ClassCastException.
 */
public final class SettingsCardContent implements Function3 {

    /**
     * Selects the branch of invoke. Values 0, 1 and 5 have their own cases, and every other value
     * falls to the version card.
     */
    public final int variant;
    /**
     * Holds the options list for variant 0, the AppSettingsStore for 1 and 5, and the
     * CoroutineScope for the version card.
     */
    public final Object subject;
    /**
     * Holds the expanded state for variant 0, the first toggle state for 1, the language state for
     * 5, and the busy flag for the version card.
     */
    public final MutableState firstState;
    /**
     * Holds the disabled-index set for variant 0, the second Boolean toggle state for 1, the
     * Context for 5, and the message state for the version card.
     */
    public final Object secondValue;
    /**
     * Holds the selection callback for variant 0, the third toggle state for 1, and the state
     * passed last to ActionRunner for the version card. Variant 5 leaves it null.
     */
    public final Object thirdValue;

    /**
     * With variant 1, subject must be an AppSettingsStore and all three states must hold Booleans.
     * With other non-zero values, subject must be an CoroutineScope.
     */
    public SettingsCardContent(Object subject, MutableState firstState, MutableState secondState, MutableState thirdState, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.firstState = firstState;
        this.secondValue = secondState;
        this.thirdValue = thirdState;
    }

    /** Variant 5, the app-language card: subject is the settings store, secondValue the context, firstState the language. */
    public SettingsCardContent(Object subject, android.content.Context context, MutableState languageState, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.secondValue = context;
        this.firstState = languageState;
        // The variant 5 branch reads only subject, secondValue and firstState.
        this.thirdValue = null;
    }

    public SettingsCardContent(List options, Set disabledIndices, Function1 onSelect, MutableState expanded) {
        // Fixed at 0, so this constructor always leads to the dropdown-items branch, with the
        // expanded state kept in firstState.
        this.variant = 0;
        this.subject = options;
        this.secondValue = disabledIndices;
        this.thirdValue = onSelect;
        this.firstState = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ColumnScope menuScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws when the scope is null, before any item is drawn.
                Intrinsics.checkNotNullParameter(menuScope, "$this$ExposedDropdownMenu");
                // 17 is 16|1, so the body is skipped only when bit 0 is clear, bit 4 is set and
                // composer.getSkipping() is true.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Items are drawn in list order. index counts their position from 0, so it
                    // matches the numbers stored in the disabled set and passed to onSelect.
                    Iterator iterator = ((List) this.subject).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // nextIndex is computed first and assigned only at the end of the body, so
                        // index keeps this item's position throughout.
                        int nextIndex = index + 1;
                        // index goes negative only after more than Integer.MAX_VALUE items wrap
                        // it. CollectionsKt.throwIndexOverflow() is then called, and throw null raises
                        // NullPointerException if it returns.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String option = (String) next;
                        // The set is checked with a boxed Integer, so it must hold Integer
                        // elements to match. For example, with the set {2} the third option is
                        // shown disabled and the others enabled.
                        boolean enabled = !((Set) this.secondValue).contains(Integer.valueOf(index));
                        // The label lambda is remembered through rememberComposableLambda and
                        // receives this item's option string.
                        Function2 text = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(615061086, true, new ItemLabel(option, 4), composer, 54));
                        // Each iteration opens and closes this group, which gives each item its
                        // own remembered slot.
                        composer.startReplaceGroup(606329729);
                        Function1 onSelect = (Function1) this.thirdValue;
                        // The callback is rebuilt when onSelect or the index changes. The expanded
                        // state is not compared, so a new state object on its own reuses the old
                        // callback.
                        boolean selectChanged = composer.changed(onSelect) | composer.changed(index);
                        Object remembered = composer.rememberedValue();
                        if (selectChanged || remembered == Composer.Companion.getEmpty()) {
                            // Kind 0 makes a click pass the index to onSelect and then set the
                            // expanded state to false.
                            remembered = new DropdownItemSelect(onSelect, index, this.firstState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceGroup();
                        // Disabled items are still composed, but DropdownMenuItem does not run
                        // their click callback.
                        AndroidMenu_androidKt.DropdownMenuItem(text, (Function0) remembered, null, null, null, enabled, null, null, null, composer, 6, 476);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ColumnScope cardScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Uses the same skip rule as the dropdown branch: bit 0 clear, bit 4 set, and a
                // composer that is able to skip.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // baseModifier is the empty Modifier. It is reused as the start of the rows
                    // and text columns below.
                    Modifier baseModifier = Modifier.Companion;
                    Modifier paddedModifier = ComposeAdapters.padding(baseModifier, 12);
                    Arrangement.HorizontalOrVertical itemSpacing = ComposeAdapters.spacedBy(8);
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    // The outer column's measure policy is computed once here and set on the node
                    // below.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(itemSpacing, startAlignment, composer, 6);
                    // Each layout node here follows the same steps: read composer.getCompoundKeyHash(), take the
                    // locals and modifier, call Z(), then set the measure policy, locals, key and
                    // modifier. The rows and text columns below repeat this sequence.
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves the padded modifier against this composer
                    // before it is set on the node.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // This node factory, and the node setters fetched below, serve every layout
                    // node in this branch.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode must be matched by an endNode. This branch opens
                    // seven nodes: the column, three rows and three text columns. The last two
                    // endNode calls close the third row and then this column.
                    composer.startReusableNode();
                    // On first composition a node is created through the factory. On recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeAdapters.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeAdapters.set(setLocals, composer, columnLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key is written only when composer.getInserting() is true or the stored value differs
                    // from columnKey, so an unchanged key is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        ComposeAdapters.setKey(columnKey, composer, columnKey, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeAdapters.set(setModifier, composer, columnModifier);
                    String title = StringResources_androidKt.stringResource(R.string.settings_general_title, composer, 0);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The title uses the titleMedium style, read from the LocalTypography
                    // composition local.
                    ComposeAdapters.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 0, 0, 65534);
                    // The vertical centering and start arrangement set here are shared by all
                    // three rows.
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

                    // first toggle row
                    MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int firstRowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier firstRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeAdapters.set(setMeasurePolicy, composer, firstRowPolicy);
                    ComposeAdapters.set(setLocals, composer, firstRowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), firstRowKey)) {
                        ComposeAdapters.setKey(firstRowKey, composer, firstRowKey, setKeyHash);
                    }
                    ComposeAdapters.set(setModifier, composer, firstRowModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Weight 1 with fill true lets the text column take the width left after the
                    // Switch, which pushes the Switch to the row's end.
                    Modifier firstTextWeight = rowScope.weight(baseModifier, 1.0f, true);
                    Arrangement.Vertical textArrangement = Arrangement.INSTANCE.getTop();
                    // Text columns stack the label above the description, with top arrangement and
                    // start alignment.
                    MeasurePolicy firstTextPolicy = ColumnKt.columnMeasurePolicy(textArrangement, startAlignment, composer, 0);
                    int firstTextKey = composer.getCompoundKeyHash();
                    CompositionLocalMap firstTextLocals = composer.getCurrentCompositionLocalMap();
                    Modifier firstTextModifier = ComposedModifierKt.materializeModifier(composer, firstTextWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeAdapters.set(setMeasurePolicy, composer, firstTextPolicy);
                    ComposeAdapters.set(setLocals, composer, firstTextLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), firstTextKey)) {
                        ComposeAdapters.setKey(firstTextKey, composer, firstTextKey, setKeyHash);
                    }
                    ComposeAdapters.set(setModifier, composer, firstTextModifier);
                    // The label uses the default text style. The description below uses bodySmall
                    // and the onSurfaceVariant colour from the current color scheme.
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.settings_autofocus_before_shot, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String firstDescription = StringResources_androidKt.stringResource(R.string.settings_autofocus_before_shot_desc, composer, 0);
                    // Typography and color scheme are read through composer.consume, so the text
                    // follows whichever theme is in scope.
                    TextStyle firstDescriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    CompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    ComposeAdapters.Text(firstDescription, null, ComposeAdapters.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstDescriptionStyle, composer, 0, 0, 65530);
                    // Closing the text column here makes the Switch its sibling inside the row
                    // rather than a child of the column.
                    composer.endNode();
                    MutableState firstToggleState = this.firstState;
                    // The state must hold a non-null Boolean, because a null or other value fails
                    // on the cast or the unboxing.
                    boolean firstChecked = ((Boolean) firstToggleState.getValue()).booleanValue();
                    composer.startReplaceGroup(-2111905653);
                    AppSettingsStore settings = (AppSettingsStore) this.subject;
                    // The toggle callback is rebuilt only when the settings instance changes. The
                    // state object is not compared.
                    boolean firstSettingsChanged = composer.changedInstance(settings);
                    Object firstToggle = composer.rememberedValue();
                    if (firstSettingsChanged || firstToggle == Composer.Companion.getEmpty()) {
                        // Rows differ only in the state and the last argument passed, 0 here and 1
                        // and 2 below, while all three share the one settings store.
                        firstToggle = new PreferenceToggleLambda(settings, firstToggleState, 0);
                        composer.updateRememberedValue(firstToggle);
                    }
                    composer.endReplaceGroup();
                    // The Switch shows the state's current value, and its change callback is the
                    // remembered toggle.
                    SwitchKt.Switch(firstChecked, (Function1) firstToggle, null, null, false, null, null, composer, 0, 124);
                    composer.endNode();

                    // second toggle row
                    MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int secondRowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier secondRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeAdapters.set(setMeasurePolicy, composer, secondRowPolicy);
                    ComposeAdapters.set(setLocals, composer, secondRowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), secondRowKey)) {
                        ComposeAdapters.setKey(secondRowKey, composer, secondRowKey, setKeyHash);
                    }
                    ComposeAdapters.set(setModifier, composer, secondRowModifier);
                    Modifier secondTextWeight = rowScope.weight(baseModifier, 1.0f, true);
                    MeasurePolicy secondTextPolicy = ColumnKt.columnMeasurePolicy(textArrangement, startAlignment, composer, 0);
                    int secondTextKey = composer.getCompoundKeyHash();
                    CompositionLocalMap secondTextLocals = composer.getCurrentCompositionLocalMap();
                    Modifier secondTextModifier = ComposedModifierKt.materializeModifier(composer, secondTextWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeAdapters.set(setMeasurePolicy, composer, secondTextPolicy);
                    ComposeAdapters.set(setLocals, composer, secondTextLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), secondTextKey)) {
                        ComposeAdapters.setKey(secondTextKey, composer, secondTextKey, setKeyHash);
                    }
                    ComposeAdapters.set(setModifier, composer, secondTextModifier);
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.settings_usb_auto_connect, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The second row repeats the first with the USB auto-connect strings and the
                    // second toggle state.
                    String secondDescription = StringResources_androidKt.stringResource(R.string.settings_usb_auto_connect_desc, composer, 0);
                    TextStyle secondDescriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    ComposeAdapters.Text(secondDescription, null, ComposeAdapters.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondDescriptionStyle, composer, 0, 0, 65530);
                    composer.endNode();
                    // In this variant secondValue and thirdValue are MutableState states, not the set
                    // and callback used by variant 0.
                    MutableState secondToggleState = (MutableState) this.secondValue;
                    boolean secondChecked = ((Boolean) secondToggleState.getValue()).booleanValue();
                    composer.startReplaceGroup(-2111881237);
                    boolean secondSettingsChanged = composer.changedInstance(settings);
                    Object secondToggle = composer.rememberedValue();
                    if (secondSettingsChanged || secondToggle == Composer.Companion.getEmpty()) {
                        secondToggle = new PreferenceToggleLambda(settings, secondToggleState, 1);
                        composer.updateRememberedValue(secondToggle);
                    }
                    composer.endReplaceGroup();
                    SwitchKt.Switch(secondChecked, (Function1) secondToggle, null, null, false, null, null, composer, 0, 124);
                    composer.endNode();

                    // third toggle row
                    MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                    int thirdRowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier thirdRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeAdapters.set(setMeasurePolicy, composer, thirdRowPolicy);
                    ComposeAdapters.set(setLocals, composer, thirdRowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), thirdRowKey)) {
                        ComposeAdapters.setKey(thirdRowKey, composer, thirdRowKey, setKeyHash);
                    }
                    ComposeAdapters.set(setModifier, composer, thirdRowModifier);
                    Modifier thirdTextWeight = rowScope.weight(baseModifier, 1.0f, true);
                    MeasurePolicy thirdTextPolicy = ColumnKt.columnMeasurePolicy(textArrangement, startAlignment, composer, 0);
                    int thirdTextKey = composer.getCompoundKeyHash();
                    CompositionLocalMap thirdTextLocals = composer.getCurrentCompositionLocalMap();
                    Modifier thirdTextModifier = ComposedModifierKt.materializeModifier(composer, thirdTextWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeAdapters.set(setMeasurePolicy, composer, thirdTextPolicy);
                    ComposeAdapters.set(setLocals, composer, thirdTextLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), thirdTextKey)) {
                        ComposeAdapters.setKey(thirdTextKey, composer, thirdTextKey, setKeyHash);
                    }
                    ComposeAdapters.set(setModifier, composer, thirdTextModifier);
                    // The third row follows the same pattern with the spoken-counts strings and
                    // the third toggle state.
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.settings_spoken_counts, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String thirdDescription = StringResources_androidKt.stringResource(R.string.settings_spoken_counts_desc, composer, 0);
                    TextStyle thirdDescriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    ComposeAdapters.Text(thirdDescription, null, ComposeAdapters.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thirdDescriptionStyle, composer, 0, 0, 65530);
                    composer.endNode();
                    MutableState thirdToggleState = (MutableState) this.thirdValue;
                    boolean thirdChecked = ((Boolean) thirdToggleState.getValue()).booleanValue();
                    composer.startReplaceGroup(-2111856569);
                    boolean thirdSettingsChanged = composer.changedInstance(settings);
                    Object thirdToggle = composer.rememberedValue();
                    if (thirdSettingsChanged || thirdToggle == Composer.Companion.getEmpty()) {
                        thirdToggle = new PreferenceToggleLambda(settings, thirdToggleState, 2);
                        composer.updateRememberedValue(thirdToggle);
                    }
                    composer.endReplaceGroup();
                    SwitchKt.Switch(thirdChecked, (Function1) thirdToggle, null, null, false, null, null, composer, 0, 124);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // This branch reads no changed flags and never skips. It always calls LanguageCard and
            // passes it the composer with 0 as its flags.
            case 5: {
                // Each language applies through ActionRunner mode 3 (stored, then the activity recreated).
                MutableState languageState = this.firstState;
                AppSettingsStore settings = (AppSettingsStore) this.subject;
                // The context comes from secondValue, as the four-argument constructor stores it.
                android.content.Context context = (android.content.Context) this.secondValue;
                // Each call of the callback builds a fresh ActionRunner from the chosen code,
                // settings store, context and language state, and invokes it at once. Nothing is
                // remembered across compositions, and the result is cast to Unit.
                accessibility.HostAddresses.LanguageCard(com.deesy.nikonautomator.R.string.settings_app_language, "system", languageState,
                        code -> (Unit) new ActionRunner((String) code, settings, context, languageState).invoke(), (Composer) composerArg, 0);
                break;
            }
            default: {
                ColumnScope cardScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier paddedModifier = ComposeAdapters.padding(Modifier.Companion, 12);
                    // Laid out like the outer column of variant 1, with the same padding and
                    // spacing arguments.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        ComposeAdapters.setKey(columnKey, composer, columnKey, setKeyHash);
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                    // The version string is passed as a format argument to the settings_version
                    // resource.
                    String versionText = StringResources_androidKt.stringResource(R.string.settings_version, new Object[]{"0.9.97"}, composer, 0);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    ComposeAdapters.Text(versionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 65534);
                    // busyState must hold a non-null Boolean. The button's enabled flag and its
                    // label both read it.
                    MutableState busyState = this.firstState;
                    // the button is disabled while the action is running
                    boolean enabled = !((Boolean) busyState.getValue()).booleanValue();
                    Modifier fillWidth = ComposeAdapters.fillMaxWidth(Modifier.Companion);
                    composer.startReplaceGroup(804693898);
                    CoroutineScope owner = (CoroutineScope) this.subject;
                    // The click handler is rebuilt only when the scope instance changes. The three
                    // states are not compared, so replacing a state object on its own reuses the
                    // old handler.
                    boolean ownerChanged = composer.changedInstance(owner);
                    Object onClick = composer.rememberedValue();
                    // messageState is read outside the rebuild check because the message text
                    // below needs it on every pass.
                    MutableState messageState = (MutableState) this.secondValue;
                    if (ownerChanged || onClick == Composer.Companion.getEmpty()) {
                        // The handler receives the scope, the busy state, the message state, and
                        // thirdValue cast to a state.
                        onClick = new ActionRunner(owner, busyState, messageState, (MutableState) this.thirdValue);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // ButtonLabelLambda receives the same busy state that the enabled flag is read
                    // from.
                    ButtonKt.OutlinedButton((Function0) onClick, fillWidth, enabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-1751099062, true, new ButtonLabelLambda(busyState, 4), composer, 54)), composer, 805306416, 504);
                    // A null value shows no message. Otherwise the value is used as a string
                    // resource id.
                    Integer messageRes = (Integer) messageState.getValue();
                    // The group wraps the conditional text, so the slot structure stays the same
                    // whether or not the message is shown.
                    composer.startReplaceGroup(804725440);
                    if (messageRes != null) {
                        ComposeAdapters.Text(StringResources_androidKt.stringResource(messageRes.intValue(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65534);
                    }
                    composer.endReplaceGroup();
                    // Closes the column opened at the top of this branch.
                    composer.endNode();
                } else {
                    // Skipping keeps the card from the previous composition.
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch ends here and returns Unit.INSTANCE as the Function3 result.
        return Unit.INSTANCE;
    }
}
