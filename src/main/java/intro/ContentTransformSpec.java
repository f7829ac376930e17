package intro;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;

import com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.CoachMarkItem;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

import v.g_2;
import v.q_2;

public final class ContentTransformSpec extends s_2<q_2> implements l_2<g_2<CoachMarkItem>, q_2> {
    public static final ContentTransformSpec INSTANCE = new ContentTransformSpec();

    public ContentTransformSpec() {
        super(1);
    }

    @Override
    public final q_2 invoke(g_2<CoachMarkItem> animatedContentScope) {
        r_2.j(animatedContentScope, "$this$AnimatedContent");
        // A new item fades in over 400 ms while the old one fades out, both anchored to the same
        // alignment.
        return v.b_2.e(EnterExitTransitionKt.r(AnimationSpecKt.m(400, 0, null, 6, null), l1.b_2.a.e(), false, null, 12, null), EnterExitTransitionKt.E(null, l1.b_2.a.e(), false, null, 13, null));
    }
}
