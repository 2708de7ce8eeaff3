package app.feature.state;

/**
 * Each field wraps the IndexedComposable variant with the same number, so cachedLambdaN always
 * draws variantN. Being static, one instance per variant is shared by all callers.
 */
public abstract class SharedComposables {
    public static final Y.a_2 cachedLambda0 = new Y.a_2(1985363623, IndexedComposable.variant0, false);
    public static final Y.a_2 cachedLambda1 = new Y.a_2(-1679559930, IndexedComposable.variant1, false);
    public static final Y.a_2 cachedLambda2 = new Y.a_2(-1733885924, IndexedComposable.variant2, false);
    public static final Y.a_2 cachedLambda3 = new Y.a_2(-250401699, IndexedComposable.variant3, false);
    public static final Y.a_2 cachedLambda4 = new Y.a_2(-376986604, IndexedComposable.variant4, false);
    public static final Y.a_2 cachedLambda5 = new Y.a_2(-1213781547, IndexedComposable.variant5, false);
}
