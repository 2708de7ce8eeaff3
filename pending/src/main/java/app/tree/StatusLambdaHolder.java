package app.tree;

import app.functions.Function2;

import app.icons.IconSet;

import app.lang.Unit;

import app.material.ScreenScaffold;

import app.resources.Strings;

import app.runtime.UiComposer;

public final class StatusLambdaHolder implements Function2 {

    public static final StatusLambdaHolder instance = new StatusLambdaHolder();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Redraws only when the low two bits of the change mask differ from 2 or the composer
        // refuses to skip; otherwise the earlier output stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenScaffold.show(IconSet.statusIcon(), Strings.load(2131689529, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
