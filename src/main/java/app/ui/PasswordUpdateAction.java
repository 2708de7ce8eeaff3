/*
 * Runs one of two confirm actions, chosen by the constructor used: the one taking strings and a
 * TemplateEditorViewModel writes a changed template name and notes, and the one taking a Context
 * and License checks and changes a password. Both read user input from the MutableState fields and
 * report back by writing to them. The shared fields hold different things per constructor, so each
 * branch casts source, extra and target to what its constructor stored.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import R.AppUtils;
import app.log.License;
import app.log.LicenseVerifier;
import app.steps.Template;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class PasswordUpdateAction implements Function0 {
    public final int variant;
    public final Object source;
    public final Object extra;
    /**
     * Holds the edited name in variant 0 and the typed current password in variant 1, which clears
     * it after a successful change.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    /**
     * Holds the TemplateEditorViewModel for variant 0 and the confirmation-text state for variant
     * 1.
     */
    public final Object target;

    public PasswordUpdateAction(Context context, License license, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 1;
        this.source = context;
        this.extra = license;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.target = mutableState5;
    }

    public PasswordUpdateAction(String str, TemplateEditorViewModel templateEditorViewModel, String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.source = str;
        this.target = templateEditorViewModel;
        this.extra = str2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override // J2.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        MutableState fourthState = this.fourthState;
        MutableState thirdState = this.thirdState;
        MutableState secondState = this.secondState;
        Object source = this.source;
        Object extra = this.extra;
        MutableState firstState = this.firstState;
        switch (this.variant) {
            case 0:
                // saves the edited template name and notes when they differ from the originals
                boolean nameUnchanged = Intrinsics.areEqual((String) firstState.getValue(), (String) source);
                TemplateEditorViewModel templateEditorViewModel = (TemplateEditorViewModel) target;
                MutableStateFlow stateFlow = templateEditorViewModel.templateState;
                // The edited name is compared with source, the original name passed to the
                // constructor, not with the template's current name.
                if (!nameUnchanged) {
                    String name = (String) firstState.getValue();
                    Intrinsics.checkNotNullParameter(name, "name");
                    Template template = (Template) stateFlow.getValue();
                    if (template != null) {
                        Template copy = Template.copy(template, name, null, 0L, null, 61);
                        stateFlow.setValue(copy);
                        templateEditorViewModel.saveTemplate(copy);
                    }
                }
                if (!Intrinsics.areEqual((String) secondState.getValue(), (String) extra)) {
                    String notes = (String) secondState.getValue();
                    Intrinsics.checkNotNullParameter(notes, "notes");
                    // The template is read again after the rename, so when both fields changed the
                    // notes copy is built on the renamed template and both edits survive; each
                    // change gets its own saveTemplate call.
                    Template template2 = (Template) stateFlow.getValue();
                    if (template2 != null) {
                        Template copy2 = Template.copy(template2, null, null, 0L, notes, 31);
                        stateFlow.setValue(copy2);
                        templateEditorViewModel.saveTemplate(copy2);
                    }
                }
                // thirdState and fourthState are set to false even when nothing changed or no
                // template is loaded.
                Boolean closed = Boolean.FALSE;
                thirdState.setValue(closed);
                fourthState.setValue(closed);
                return unit;
            default:
                // checks the current password, then stores the hash of the new one
                String currentPassword = (String) firstState.getValue();
                License license = (License) extra;
                Context context = (Context) source;
                // Checks run in a fixed order and stop at the first failure: a wrong current
                // password is reported even if the new one is also too short; each failure sets
                // secondState true and puts an error string resource in thirdState.
                if (!AppUtils.verifyPassword(context, license, currentPassword)) {
                    secondState.setValue(Boolean.TRUE);
                    thirdState.setValue(com.deesy.nikonautomator.R.string.password_error_wrong_current);
                } else if (((String) fourthState.getValue()).length() < 4) {
                    secondState.setValue(Boolean.TRUE);
                    thirdState.setValue(com.deesy.nikonautomator.R.string.password_error_too_short);
                } else {
                    String newPassword = (String) fourthState.getValue();
                    MutableState confirmState = (MutableState) target;
                    // areEqual compares the new password with the confirmation text exactly, so a
                    // trailing space in either one counts as a mismatch.
                    if (!Intrinsics.areEqual(newPassword, (String) confirmState.getValue())) {
                        secondState.setValue(Boolean.TRUE);
                        thirdState.setValue(com.deesy.nikonautomator.R.string.password_error_mismatch);
                    } else {
                        String newPassword2 = (String) fourthState.getValue();
                        Intrinsics.checkNotNullParameter(newPassword2, "newPassword");
                        // Mode 0 is Context.MODE_PRIVATE, and apply() writes the preference
                        // asynchronously, so the success message below may show before the value
                        // reaches storage.
                        SharedPreferences.Editor editor = context.getSharedPreferences("nikonautomator_prefs", 0).edit();
                        // The stored value is the hash of the license user (its id), a colon and the new
                        // password. For user "7" and password "abcd", the hashed string is "7:abcd".
                        editor.putString("password_hash_override", LicenseVerifier.sha256Hex(license.user + ":" + newPassword2)).apply();
                        // On success all three password inputs are emptied, secondState goes back
                        // to false, and thirdState gets the success message in place of an error.
                        firstState.setValue("");
                        fourthState.setValue("");
                        confirmState.setValue("");
                        secondState.setValue(Boolean.FALSE);
                        thirdState.setValue(com.deesy.nikonautomator.R.string.password_changed);
                    }
                }
                return unit;
        }
    }
}
