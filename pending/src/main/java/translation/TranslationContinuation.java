package translation;

/**
 * Continuation frame for TranslationHost.eventLoop that carries the resume value and a label.
 */
public final class TranslationContinuation extends C2.c_2 {
    public TranslationHost owner;
    public X2.c_2 continuation;
    public Object result;
    public int label;
    public final TranslationHost translator;

    public TranslationContinuation(TranslationHost translator, C2.c_2 continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Stores the resume value and sets the sign bit of label before re-entering eventLoop with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.translator.eventLoop(this);
    }
}
