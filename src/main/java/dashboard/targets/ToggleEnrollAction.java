/*
 * Click action that requests the opposite of a target's current enrolment by posting an
 * EventBusTargetModel on the default EventBus. The enrolment flag is the one captured when the
 * card was bound, while the holder's layout position is read at click time.
 */
package dashboard.targets;

import com.dornerio.tbapp.models.exam.examScreen.EventBusTargetModel;

import de.greenrobot.event.EventBus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ToggleEnrollAction extends Lambda implements Function0 {
    public final Object anyTarget;
    public final SuggestedExamViewHolder holder;
    public final boolean isEnrolled;
    public final String targetId;

    public ToggleEnrollAction(boolean isEnrolled, String targetId, SuggestedExamViewHolder holder, Object anyTarget) {
        super(0);
        this.isEnrolled = isEnrolled;
        this.targetId = targetId;
        this.holder = holder;
        this.anyTarget = anyTarget;
    }

    @Override
    public Object invoke() {
        toggleEnroll();
        return Unit.INSTANCE;
    }

    public final void toggleEnroll() {
        boolean enroll = !this.isEnrolled;
        // The request is encoded as 1 to add and 0 to remove, so a card bound with isEnrolled true
        // posts 0. Repeated taps before the next bind post the same value each time.
        EventBus.getDefault().post(new EventBusTargetModel(this.targetId, enroll ? 1 : 0, this.holder.getLayoutPosition(), this.anyTarget));
    }
}
