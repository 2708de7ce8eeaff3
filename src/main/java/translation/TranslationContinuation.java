package translation;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Continuation frame for AndroidContentCaptureManager.boundsUpdatesEventLoop that carries the resume value and a label.
 */
public final class TranslationContinuation extends ContinuationImpl {
    public AndroidContentCaptureManager owner;
    public ChannelIterator continuation;
    public Object result;
    public int label;
    public final AndroidContentCaptureManager translator;

    public TranslationContinuation(AndroidContentCaptureManager translator, ContinuationImpl continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value and sets the sign bit of label before re-entering boundsUpdatesEventLoop with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.translator.boundsUpdatesEventLoop$ui_release(this);
    }
}
