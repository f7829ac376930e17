/*
 * Supplies the animation spec for the expand arrow's rotation: a stateless function object that,
 * given a Boolean transition segment, returns a 300 ms tween with no delay and fast-out-slow-in
 * easing. ExpandableContainerView asks it for a spec on every composition while building the arrow
 * animation. The typed invoke wraps its work in one replaceable group, with optional tracing
 * around it.
 */
package studyplan.subjectwise.ui;

import composeui.LayoutValues;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class ArrowRotationSpec
        extends Lambda
        implements Function3 {

    /**
     * One shared instance is enough because the object keeps no state between calls.
     */
    public static final ArrowRotationSpec instance = new ArrowRotationSpec();

    public ArrowRotationSpec() {
        super(3);
    }

    public final FiniteAnimationSpec<Float> invoke(
            Transition.Segment<Boolean> animateFloat,
            Composer composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter(animateFloat, "$this$animateFloat");
        // The group opened here is closed just before the return, so the composer's groups stay
        // balanced whether tracing runs or not.
        composer.startReplaceableGroup(-1708736933);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1708736933,
                    $changed,
                    -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2.ExpandableContainerView.<anonymous> (SubjectFilterListUiComponent.kt:75)"
            );
        }

        FiniteAnimationSpec<Float> m = AnimationSpecKt.tween(
                300,
                0,
                androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return m;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Bridge for untyped Function3 callers: it casts the arguments and unboxes the changed
        // flags before delegating to the typed invoke.
        return invoke((Transition.Segment) o, (Composer) o1, ((Number) o2).intValue());
    }
}
