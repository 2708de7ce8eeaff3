package app.log;

import kotlin.jvm.internal.Intrinsics;

// Represents a log entry.
public final class LogEntry {
    public final long timeMs;
    public final String tag;
    public final String message;

    public LogEntry(long timeMs, String tag, String message) {
        // tag may be null; message may not.
        Intrinsics.checkNotNullParameter(message, "message");
        this.timeMs = timeMs;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) other;
        // tag is compared null-safely. All three fields must match.
        if (this.timeMs != logEntry.timeMs || !Intrinsics.areEqual(this.tag, logEntry.tag) || !Intrinsics.areEqual(this.message, logEntry.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal entries hash equally.
        int result = (Long.hashCode(this.timeMs) * 31 + (this.tag == null ? 0 : this.tag.hashCode())) * 31;
        return this.message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Entry(timeMs=" + this.timeMs + ", tag=" + this.tag + ", message=" + this.message + ")";
    }
}
