package intro;

import com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.CoachMarkItem;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

public final class ContentKeySelector extends s_2<Object> implements l_2<CoachMarkItem, Object> {
    public final CoachMarkItem $state;

    public ContentKeySelector(CoachMarkItem coachMarkItem) {
        super(1);
        this.$state = coachMarkItem;
    }

    @Override
    public final Object invoke(CoachMarkItem coachMarkItem) {
        r_2.j(coachMarkItem, "it");
        // The key comes from the argument, so each target in one
        // transition gets its own key.
        return coachMarkItem.getKey();
    }
}
