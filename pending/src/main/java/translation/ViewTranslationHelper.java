/*
 * Connects Android view translation to the host's semantics nodes, addressed by virtual id.
 * buildRequests turns each requested id into a ViewTranslationRequest whose "android:text" value
 * is the node's text list joined with newlines. dispatchResponses makes sure applyResponses runs
 * on the main thread. applyResponses feeds each translated text back into the node through the
 * action stored under i_2.j. Ids are looked up after a cast from long to int in both directions.
 */
package translation;

import A0.Y0_2;

import F1.g_2;

import G0.i_2;
import G0.p_2;
import G0.s_2;
import G0.v_2;

import I0.f_2;

import K2.j_2;

import R.E_2;

import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    /**
     * Walks the array by position, not by key. A response is skipped at the first missing piece:
     * no response, no "android:text" value, null text, no node for the id, no semantics node, no
     * action or no function inside it.
     */
    public static void applyResponses(TranslationHost host, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        int i2 = 0;
        while (i2 < size) {
            int i3 = i2 + 1;
            long keyAt = longSparseArray.keyAt(i2);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue value = viewTranslationResponse.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long key is narrowed to int for the lookup, matching the ids that
                        // buildRequests receives.
                        Y0_2 node = (Y0_2) host.semanticsNodes().e((int) keyAt);
                        if (node != null) {
                            p_2 semanticsNode = node.a;
                            if (semanticsNode != null) {
                                v_2 key = i_2.j;
                                Object obj = semanticsNode.d.d.get(key);
                                if (obj == null) {
                                    obj = null;
                                }
                                G0.a_2 action = (G0.a_2) obj;
                                if (action != null) {
                                    J2.c_2 function1 = (J2.c_2) action.b;
                                    if (function1 != null) {
                                        // The translated text is handed to the action wrapped in
                                        // f_2; the Boolean it returns is not acted on.
                                        Boolean bool = (Boolean) function1.g(new f_2(text.toString(), null, 6));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i2 = i3;
        }
    }

    /**
     * Each id in jArr yields at most one request, built from the host view's autofill id and
     * semanticsNode.g. Ids with no node, or with no text list under s_2.u, produce nothing, so the
     * consumer can receive fewer requests than ids.
     */
    public final void buildRequests(TranslationHost host, long[] jArr, int[] iArr, Consumer<ViewTranslationRequest> consumer) {
        int length = jArr.length;
        for (int i = 0; i < length; i++) {
            Y0_2 node = (Y0_2) host.semanticsNodes().e((int) jArr[i]);
            if (node != null) {
                p_2 semanticsNode = node.a;
                if (semanticsNode != null) {
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(host.view.getAutofillId(), semanticsNode.g);
                    v_2 key = s_2.u;
                    Object obj = semanticsNode.d.d.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    List list = (List) obj;
                    if (list != null) {
                        // All text entries of the node go out as one newline-joined value, e.g.
                        // ["Hi", "there"] becomes "Hi\nthere".
                        String joinToString = E_2.x0(list, "\n");
                        if (joinToString != null) {
                            builder.setValue("android:text", TranslationRequestValue.forText(new f_2(joinToString, null, 6)));
                            consumer.accept(builder.build());
                        }
                    }
                }
            }
        }
    }

    /**
     * applyResponses always runs on the main thread. It is called directly when the caller is
     * already there, and is otherwise posted to the host view's queue through g_2 with the same
     * array.
     */
    public final void dispatchResponses(TranslationHost host, LongSparseArray<ViewTranslationResponse> longSparseArray) {
        if (j_2.a(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyResponses(host, longSparseArray);
        } else {
            host.view.post(new g_2(host, 4, longSparseArray));
        }
    }
}
