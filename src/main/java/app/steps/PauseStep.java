/*
 * Immutable SoundableStep holding a millisecond duration and the flag that isSoundOnComplete
 * reports; equals and hashCode cover both values.
 */
package app.steps;

public final class PauseStep implements SoundableStep {
    public final long durationMs;
    public final boolean soundOnComplete;

    /**
     * The duration is stored without a range check, so zero or negative values are accepted and
     * kept as given.
     */
    public PauseStep(long durationMs, boolean soundOnComplete) {
        this.durationMs = durationMs;
        this.soundOnComplete = soundOnComplete;
    }

    @Override
    public final boolean isSoundOnComplete() {
        return this.soundOnComplete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PauseStep)) {
            return false;
        }
        PauseStep pauseStep = (PauseStep) obj;
        if (this.durationMs != pauseStep.durationMs || this.soundOnComplete != pauseStep.soundOnComplete) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, duration 1000 with the flag false gives 1000 * 31 + 1237 = 32237.
        return Boolean.hashCode(this.soundOnComplete) + (Long.hashCode(this.durationMs) * 31);
    }

    public final String toString() {
        return "PauseStep(durationMs=" + this.durationMs + ", soundOnComplete=" + this.soundOnComplete + ")";
    }
}
