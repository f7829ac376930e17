package intro;

import com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.CoachMarkItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentKeySelector extends Lambda<Object> implements Function1<CoachMarkItem, Object> {
    public final CoachMarkItem $state;

    public ContentKeySelector(CoachMarkItem coachMarkItem) {
        super(1);
        this.$state = coachMarkItem;
    }

    @Override
    public final Object invoke(CoachMarkItem coachMarkItem) {
        Intrinsics.checkNotNullParameter(coachMarkItem, "it");
        // The key comes from the argument, so each target in one
        // transition gets its own key.
        return coachMarkItem.getKey();
    }
}
