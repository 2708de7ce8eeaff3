/*
 * Composable bodies that take only a composer and change flags. Kind 0 writes the settings title
 * text. Any other kind draws a top app bar whose title slot is the cached lambda wrapping the kind
 * 0 instance.
 */
package app.loading;

import com.deesy.nikonautomator.R;

import kotlin.Unit;
import app.autofocus.ComposeAdapters;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

public final class PreviewTextLambda implements Function2 {
    public static final PreviewTextLambda TOP_BAR_INSTANCE = new PreviewTextLambda(1);
    public static final PreviewTextLambda INSTANCE = new PreviewTextLambda(0);
    public final int kind;

    public PreviewTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the low two change bits equal 2 and the composer allows it. For
                // example, flags 6 give 6 & 3 = 2, so the title is kept as it is.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.settings_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Top app bar whose title is the text lambda above
                    ComposeAdapters.TopAppBar(ComposeAdapters.lambda(ComposableLambdaCache.firstLambda), null, null, null, 0.0F, null, null, composer, 6, 254);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
