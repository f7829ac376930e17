/*
 * Immutable event saying whether playback should start (true) or pause (false); two events are
 * equal exactly when their flags match.
 */
package app.player.events;

public final class EventPlayPause {
    public final boolean isStart;

    public EventPlayPause(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventPlayPause)) {
            return false;
        }
        return this.isStart == ((EventPlayPause) obj).isStart;
    }

    public int hashCode() {
        boolean z = this.isStart;
        // The hash is 1 for true and 0 for false, consistent with equals comparing only the flag.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final boolean isStart() {
        return this.isStart;
    }

    public String toString() {
        return "EventPlayPause(isStart=" + this.isStart + ')';
    }
}
