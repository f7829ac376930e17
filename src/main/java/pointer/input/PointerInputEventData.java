/*
 * Immutable per-pointer snapshot within an input event, carrying identity, timing, positions,
 * pressure, type, historical changes and scroll delta, with value-based equals, hashCode and
 * toString. The id, the position-like longs and type are compared, hashed and printed through
 * PointerId, p1.f_2 and PointerType helpers rather than as raw numbers, so all three methods treat
 * each field the same way.
 */
package pointer.input;

import androidx.compose.ui.input.pointer.PointerType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointerInputEventData {

    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean issuesEnterExit;
    public final List<HistoricalChange> historical;
    public final long scrollDelta;

    /**
     * Only historical is null-checked; the list is stored by reference.
     */
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean issuesEnterExit, List<HistoricalChange> historical, long scrollDelta) {
        Intrinsics.checkNotNullParameter(historical, "historical");
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.issuesEnterExit = issuesEnterExit;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }

    public final boolean isDown() {
        return this.down;
    }

    public final List<HistoricalChange> getHistorical() {
        return this.historical;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isIssuesEnterExit() {
        return this.issuesEnterExit;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long getPositionOnScreen() {
        return this.positionOnScreen;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final long getScrollDelta() {
        return this.scrollDelta;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUptime() {
        return this.uptime;
    }

    /**
     * Fields are compared in declaration order and the first difference returns false; historical
     * uses list equality, so two lists with equal elements in the same order match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData data = (PointerInputEventData) other;
        if (!PointerId.d(this.id, data.id)) {
            return false;
        }
        if (this.uptime != data.uptime) {
            return false;
        }
        if (!p1.f_2.l(this.positionOnScreen, data.positionOnScreen)) {
            return false;
        }
        if (!p1.f_2.l(this.position, data.position)) {
            return false;
        }
        if (this.down != data.down) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode below.
        if (Float.compare(this.pressure, data.pressure) != 0) {
            return false;
        }
        if (!PointerType.g(this.type, data.type)) {
            return false;
        }
        if (this.issuesEnterExit != data.issuesEnterExit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historical, data.historical)) {
            return false;
        }
        // The last comparison's result is returned directly, so scrollDelta decides once all
        // earlier fields match.
        return p1.f_2.l(this.scrollDelta, data.scrollDelta);
    }

    public int hashCode() {
        // Standard 31-multiplier fold over the same ten fields equals checks, booleans counting as
        // 1 or 0; for example a down pointer adds 1 at that step before the next multiply, and int
        // overflow simply wraps.
        int hash = (((((((((PointerId.e(this.id) * 31) + Long.hashCode(this.uptime)) * 31) + p1.f_2.q(this.positionOnScreen)) * 31) + p1.f_2.q(this.position)) * 31) + (this.down ? 1 : 0)) * 31) + Float.hashCode(this.pressure);
        return (((((((hash * 31) + PointerType.h(this.type)) * 31) + (this.issuesEnterExit ? 1 : 0)) * 31) + this.historical.hashCode()) * 31) + p1.f_2.q(this.scrollDelta);
    }

    public String toString() {
        return "PointerInputEventData(id=" + PointerId.f(this.id) + ", uptime=" + this.uptime + ", positionOnScreen=" + p1.f_2.v(this.positionOnScreen) + ", position=" + p1.f_2.v(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + PointerType.i(this.type) + ", issuesEnterExit=" + this.issuesEnterExit + ", historical=" + this.historical + ", scrollDelta=" + p1.f_2.v(this.scrollDelta) + ')';
    }

    /**
     * Overload taking an unused DefaultConstructorMarker that forwards every argument to the main
     * constructor.
     */
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean issuesEnterExit, List historical, long scrollDelta, DefaultConstructorMarker $constructor_marker) {
        this(id, uptime, positionOnScreen, position, down, pressure, type, issuesEnterExit, historical, scrollDelta);
    }
}
