/*
 * Compose content that draws the filled back-arrow icon, using the back description string as its
 * content description. One shared instance is kept in a static field for reuse.
 */
package app.tree;

import com.deesy.nikonautomator.R;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;

import kotlin.Unit;

import app.autofocus.ComposeAdapters;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

public final class StatusLambdaHolder implements Function2 {

    public static final StatusLambdaHolder instance = new StatusLambdaHolder();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This two-argument content masks the flags with 3. Flags 2 give 2 & 3 = 2 and skip when
        // the composer allows it; flags 0, 1 or 3 redraw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeAdapters.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.desc_back, composer, 0), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
