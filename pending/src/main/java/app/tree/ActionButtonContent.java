package app.tree;

import androidx.compose.foundation.layout.PaddingKt;

import app.functions.Function3;

import app.lang.Unit;

import app.material.MaterialText;

import app.modifier.ModifierCompanion;

import app.resources.Strings;

import app.runtime.UiComposer;

/**
 * One class serves four text contents chosen by variant, so each public instance must keep its own
 * variant number.
 */
public final class ActionButtonContent implements Function3 {

    public static final ActionButtonContent cardInstance = new ActionButtonContent(0);
    public static final ActionButtonContent buttonInstance = new ActionButtonContent(1);
    public static final ActionButtonContent secondaryButtonInstance = new ActionButtonContent(2);
    public static final ActionButtonContent outlinedButtonInstance = new ActionButtonContent(3);

    public final int variant;

    public ActionButtonContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 3 and any value above it fall to the default branch.
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                // Skips only when the mask has bit 16 set and bit 1 clear and the composer allows
                // skipping; any other mask redraws the text.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this variant pads its text by 12. Passing 48 and 131068 instead of 0
                    // and 131070 clears bit 1, the modifier position, because a modifier is
                    // supplied here.
                    MaterialText.Text(Strings.load(2131689823, composer), PaddingKt.padding(ModifierCompanion.EMPTY, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MaterialText.Text(Strings.load(2131690005, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer3 = (UiComposer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MaterialText.Text(Strings.load(2131689904, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer4 = (UiComposer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    MaterialText.Text(Strings.load(2131689856, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
