package app.nav;

/**
 * Each field wraps a shared singleton lambda, so every use sees the same instance.
 */
public abstract class ComposableLambdas {
  public static final Y.a_2 defaultContent = new Y.a_2(-1760574648, PlaceholderContent.instance, false);
  public static final Y.a_2 textButtonContent = new Y.a_2(-1601588093, TextButtonContent.instance, false);
}
