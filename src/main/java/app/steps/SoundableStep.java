/*
 * Step that also reports a boolean through isSoundOnComplete.
 */
package app.steps;

public interface SoundableStep extends Step {
    boolean isSoundOnComplete();
}
