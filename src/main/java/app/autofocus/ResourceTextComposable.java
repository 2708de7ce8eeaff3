/*
 * Renders one of a fixed set of composable contents, chosen by an index: a string resource passed
 * to ComposeAdapters.Text, or a filled material icon described by a string resource. Each instance
 * is a two-argument function taking the composer and the change flags, and every branch checks
 * whether it may skip before rendering. The static slot instances are created once and wrapped by
 * ComposableSingletons and ExtraComposableSingletons.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds no state but its final index, so a single instance per slot serves every call.
 */
public final class ResourceTextComposable implements Function2 {
    /**
     * Values 0 to 20 pick a numbered case; any other value, including 21, falls to the back-arrow
     * default.
     */
    public final int index;
    /**
     * Each slot N holds index N. Some slots show the same content: slot0 and slot20 both show
     * tab_autofocus, slot7 and slot17 both show the Info icon, and slot10 and slot19 both show the
     * Delete icon.
     */
    public static final ResourceTextComposable slot0 = new ResourceTextComposable(0);
    public static final ResourceTextComposable slot1 = new ResourceTextComposable(1);
    public static final ResourceTextComposable slot2 = new ResourceTextComposable(2);
    public static final ResourceTextComposable slot3 = new ResourceTextComposable(3);
    public static final ResourceTextComposable slot4 = new ResourceTextComposable(4);
    public static final ResourceTextComposable slot5 = new ResourceTextComposable(5);
    public static final ResourceTextComposable slot6 = new ResourceTextComposable(6);
    public static final ResourceTextComposable slot7 = new ResourceTextComposable(7);
    public static final ResourceTextComposable slot8 = new ResourceTextComposable(8);
    public static final ResourceTextComposable slot9 = new ResourceTextComposable(9);
    public static final ResourceTextComposable slot10 = new ResourceTextComposable(10);
    public static final ResourceTextComposable slot11 = new ResourceTextComposable(11);
    public static final ResourceTextComposable slot12 = new ResourceTextComposable(12);
    public static final ResourceTextComposable slot13 = new ResourceTextComposable(13);
    public static final ResourceTextComposable slot14 = new ResourceTextComposable(14);
    public static final ResourceTextComposable slot15 = new ResourceTextComposable(15);
    public static final ResourceTextComposable slot16 = new ResourceTextComposable(16);
    public static final ResourceTextComposable slot17 = new ResourceTextComposable(17);
    public static final ResourceTextComposable slot18 = new ResourceTextComposable(18);
    public static final ResourceTextComposable slot19 = new ResourceTextComposable(19);
    public static final ResourceTextComposable slot20 = new ResourceTextComposable(20);
    /**
     * slot21 is the only slot whose index reaches the default branch.
     */
    public static final ResourceTextComposable slot21 = new ResourceTextComposable(21);

    public ResourceTextComposable(int index) {
        this.index = index;
    }

    // Each slot skips composition when nothing changed, otherwise shows its text or icon.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (index) {
            case 0:
                // The low two bits of the flags decide skipping. Flags 2 masked with 3 give 2, so
                // the call skips if the composer is skipping, while flags 3 or 0 go on to render.
                // Every branch repeats this same check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // stringResource looks up the text within composition. Every text branch passes
                // the same null and zero arguments and the same final 131070 to
                // ComposeAdapters.Text, so only the resource id differs between them. Case 0 is
                // wrapped as ComposableSingletons.composable0.
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.tab_autofocus, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Case 1 is wrapped as ComposableSingletons.composable9.
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.af_info_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Cases 2 and 3 are wrapped as composable12 and composable13.
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.focus_dialog_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.focus_dialog_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Cases 4 and 5 are wrapped as composable16 and composable17.
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.rename_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.field_name, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Case 6 is wrapped as composable1, the second wrapper built in ComposableSingletons.
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.tab_lens, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Case 7 is wrapped as composable19 and renders exactly what case 17 renders.
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Icon branches pass the icon, a description string, a null modifier and a tint of
                // 0L, with trailing flags 0 and 12. Cases 7, 10, 17 and 19 differ only in the icon
                // and its description.
                ComposeAdapters.Icon(InfoKt.getInfo(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.desc_info, composer, 0), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            // Cases 8 and 9 are wrapped as composable26 and composable27.
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.clear_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.clear_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Case 10 is wrapped as composable31 and renders exactly what case 19 renders.
            case 10:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.desc_delete, composer, 0), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            // Cases 11 and 12 are wrapped as composable34 and composable35.
            case 11:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.share_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.share_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Case 13 is wrapped as composable38.
            case 13:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.stats_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Cases 14 and 15 are wrapped as composable41 and composable42.
            case 14:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.profile_name_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 15:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.field_profile_name, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Case 16 is wrapped as composable48.
            case 16:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.preset_save_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Case 17 is the same Info icon as case 7 but is wrapped separately, as composable4.
            case 17:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Icon(InfoKt.getInfo(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.desc_info, composer, 0), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            // Case 18 is wrapped as composable49.
            case 18:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.field_preset_name, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // Case 19 matches case 10 and is wrapped as composable50, the last
            // ComposableSingletons field.
            case 19:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.desc_delete, composer, 0), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            // Case 20 repeats case 0's text under its own wrapper, composable8.
            case 20:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.tab_autofocus, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            // The default covers slot21 and any index outside 0 to 20. It is wrapped as
            // ExtraComposableSingletons.extraComposable0.
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Unlike the other icons, this one passes its own modifier and an explicit tint
                // colour. The modifier applies a circle-shaped background to Modifier.Companion
                // and then padding of 4, and the trailing flags are 3072 and 0 instead of 0 and
                // 12.
                ComposeAdapters.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.desc_back, composer, 0), ComposeAdapters.padding(ComposeAdapters.background(Modifier.Companion, ColorKt.Color(1711276032), RoundedCornerShapeKt.getCircleShape()), 4), ColorKt.Color(0xFFFFFFFFL), composer, 3072, 0);
                return Unit.INSTANCE;
        }
    }
}
