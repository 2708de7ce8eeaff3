/*
 * Serves as a one-argument callback with two behaviours sharing context and state. Mode 0 takes
 * the Uri of a chosen document, writes DebugLog's formatted entries to it as UTF-8, then sets
 * state to a done or failed message. Any other mode takes a Boolean, saves it under
 * biometric_unlock_enabled in private shared preferences and mirrors it into state. state
 * therefore holds a String in mode 0 and a Boolean otherwise.
 */
package app.feature.state;

import com.deesy.nikonautomator.R;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.net.Uri;

import app.log.DebugLog;

import java.io.OutputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SettingsAction implements Function1 {
    public final int mode;
    public final Context context;
    public final MutableState state;

    public SettingsAction(Context context, MutableState mutableState, int i) {
        this.mode = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri skips all work and leaves state unchanged.
                if (uri != null) {
                    // Writes the debug log to the chosen document; a missing stream still counts as success.
                    Object result;
                    // Leaving the written block means result is final, either null or Unit.
                    // Leaving the failed block means failure holds the error, which becomes a
                    // Result.Failure just after it.
                    written: {
                        Throwable failure;
                        failed: {
                            OutputStream outputStream;
                            try {
                                // An exception from opening the stream, such as a missing
                                // document, is recorded as the failure, with no stream to close.
                                outputStream = context.getContentResolver().openOutputStream(uri);
                                result = null;
                                if (outputStream == null) {
                                    break written;
                                }
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            try {
                                DebugLog debugLog = DebugLog.INSTANCE;
                                byte[] bytes = debugLog.formatEntries().getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                outputStream.write(bytes);
                            } catch (Throwable error) {
                                // On a write failure the stream is still passed to CloseableKt.closeFinally
                                // together with the error before the error is rethrown. Whatever
                                // escapes from that becomes the recorded failure.
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    try {
                                        CloseableKt.closeFinally(outputStream, error);
                                        throw rethrown;
                                    } catch (Throwable closeFailure) {
                                        failure = closeFailure;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                // Normal path: the stream is closed with no pending error, and
                                // only a failure from that close turns the outcome into a failure.
                                CloseableKt.closeFinally(outputStream, null);
                                result = unit;
                                break written;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                        result = ResultKt.createFailure(failure);
                    }
                    if (!(result instanceof Result.Failure)) {
                        Unit unit2 = (Unit) result;
                        mutableState.setValue(context.getString(R.string.debug_export_done));
                    }
                    // Exactly one message is set: the done text for null or Unit, and otherwise
                    // the failed text with the exception's message.
                    Throwable exportError = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (exportError != null) {
                        mutableState.setValue(context.getString(R.string.debug_export_failed, exportError.getMessage()));
                    }
                }
                return unit;
            default:
                // A null argument fails the unboxing with an exception before anything is stored.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(context, "context");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so state is set without waiting for the write.
                context.getSharedPreferences("nikonautomator_prefs", 0).edit().putBoolean("biometric_unlock_enabled", booleanValue).apply();
                mutableState.setValue(Boolean.valueOf(booleanValue));
                return unit;
        }
    }
}
