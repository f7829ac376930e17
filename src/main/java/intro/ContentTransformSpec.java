/*
 * Supplies the transition used when the coach-mark content switches items. The one shared instance
 * null-checks its scope argument and returns the same pair of an enter and an exit transition on
 * every call; the overlay below passes it to its animated content.
 */
package intro;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;

import com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.CoachMarkItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v.g_2;
import v.q_2;

public final class ContentTransformSpec extends Lambda<q_2> implements Function1<g_2<CoachMarkItem>, q_2> {
    public static final ContentTransformSpec INSTANCE = new ContentTransformSpec();

    public ContentTransformSpec() {
        super(1);
    }

    @Override
    public final q_2 invoke(g_2<CoachMarkItem> animatedContentScope) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        // The enter side uses an animation spec built from 400. Both sides take the same
        // l1.b_2.a.e() value.
        return v.b_2.e(EnterExitTransitionKt.r(AnimationSpecKt.m(400, 0, null, 6, null), l1.b_2.a.e(), false, null, 12, null), EnterExitTransitionKt.E(null, l1.b_2.a.e(), false, null, 13, null));
    }
}
