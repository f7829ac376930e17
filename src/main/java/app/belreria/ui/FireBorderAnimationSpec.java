/*
 * Supplies the transition spec for the fire ring's offset. FireImageSection invokes INSTANCE with
 * the current transition segment and the composer, and createTweenSpec returns an equal TweenSpec
 * for every segment, so the ring uses the same timing in both directions.
 */
package app.belreria.ui;

import androidx.compose.ui.layout.MeasurePolicy;
import composeui.LayoutValues;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.c0_2;
import w.d0_2;

public final class FireBorderAnimationSpec extends Lambda implements Function3 {
    /**
     * A single shared instance; it holds no state, so one object serves every FireImageSection.
     */
    public static final FireBorderAnimationSpec INSTANCE = new FireBorderAnimationSpec();

    public final TweenSpec<Dp> createTweenSpec(Transition.Segment<Integer> $this$animateDp, Composer composer,
            int $changed) {
        // The segment is only null-checked, so its initial and target states do not affect the
        // result.
        Intrinsics.checkNotNullParameter($this$animateDp, "$this$animateDp");
        composer.startReplaceableGroup(1345921586);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1345921586, $changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.belreRia.FireImageSection.<anonymous>.<anonymous> (BelreRiaComponentComposeUI.kt:189)");
        }
        // AnimationSpecKt.m gets 500, 0 and c0_2.a(), and mask 2 leaves its second argument at
        // default.
        TweenSpec spec = AnimationSpecKt.m(500, 0, c0_2.a(), 2, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return spec;
    }

    public FireBorderAnimationSpec() {
        super(3);
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        // invoke unboxes changed and casts the other two arguments; an argument of another type
        // fails with ClassCastException.
        return createTweenSpec((Transition.Segment) segment, (Composer) composer,
                ((Number) changed).intValue());
    }
}
