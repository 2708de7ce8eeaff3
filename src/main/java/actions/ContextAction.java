package actions;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;
import app.log.DebugLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu action on a Context. Kind 5 (the debug screen's overflow menu, AppBarContent) closes the
 * menu held in state and shares the debug log as plain text through the system chooser.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int kind;
    public final MutableState state;

    public ContextAction(Context context, int kind, MutableState state) {
        this.context = context;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, DebugLog.INSTANCE.formatEntries());
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
