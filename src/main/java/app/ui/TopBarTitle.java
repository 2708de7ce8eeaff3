package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import app.autofocus.ComposeAdapters;
import app.steps.Template;

import com.deesy.nikonautomator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The editor title bar's title (app.ui.ScaffoldContent, kind 0): the name as typed in the name field, else the
 * stored template's name, else "Edit template".
 */
public final class TopBarTitle implements Function2 {
    public final MutableState template;
    public final MutableState name;
    public final int kind;

    public TopBarTitle(MutableState template, MutableState name, int kind) {
        this.template = template;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Template stored = (Template) this.template.getValue();
            String title = (String) this.name.getValue();
            if (title == null || title.isBlank()) title = stored == null || stored.name.isBlank() ? null : stored.name;
            if (title == null) title = StringResources_androidKt.stringResource(R.string.editor_title, composer, 0);
            ComposeAdapters.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
