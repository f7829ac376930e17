/*
 * Immutable record of one pointer input event: its time, the per-pointer data list and the
 * MotionEvent it came from. The list and MotionEvent must be non-null; both are kept by reference,
 * not copied.
 */
package pointer.input;

import android.view.MotionEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PointerInputEvent {

    public final long eventTime;
    public final List<PointerInputEventData> pointers;
    public final MotionEvent motionEvent;

    public PointerInputEvent(long eventTime, List<PointerInputEventData> pointers, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(pointers, "pointers");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        this.eventTime = eventTime;
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }

    public final MotionEvent getMotionEvent() {
        return this.motionEvent;
    }

    public final List<PointerInputEventData> getPointers() {
        return this.pointers;
    }
}
