/*
 * Supplies the per-composition body of a composed modifier for the Know More link. Called with the
 * receiver modifier and the current composer, it remembers one MutableInteractionSource in its own
 * group. It returns the receiver made clickable, with a KnowMoreClickAction over the captured
 * goal, course and enrolment values. The typed invoke does the work, and the Object overload
 * required by Function3 only casts its arguments and unboxes the changed flags.
 */
package app.newsletter;

import composeui.LayoutValues;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: WeeklyMentorship.kt */
public final class NoRippleClickableModifier extends Lambda implements Function3 {
    public final String $courseSlug;
    public final String $courseUrl;
    public final String $goalId;
    public final boolean $isEnrolled;
    public final Function4 $knowMoreClicked;

    public NoRippleClickableModifier(Function4 knowMoreClicked, String goalId, String courseUrl, String courseSlug, boolean isEnrolled) {
        super(3);
        this.$knowMoreClicked = knowMoreClicked;
        this.$goalId = goalId;
        this.$courseUrl = courseUrl;
        this.$courseSlug = courseSlug;
        this.$isEnrolled = isEnrolled;
    }

    public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
        // The composed receiver must be non-null; the check throws before any group is opened, so
        // the composer's group stack is never left half-open by it.
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(-1745605152);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
        }
        // The remembered value sits in its own replaceable group, so the slot read below lines up
        // at the same position on every recomposition.
        composer.startReplaceableGroup(-492369756);
        Object interactionSource = composer.rememberedValue();
        // The Empty sentinel marks a slot that was never written. So the interaction source is
        // created only on first composition and reused afterwards, which keeps interaction state
        // across recompositions.
        if (interactionSource == Composer.Companion.getEmpty()) {
            interactionSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(interactionSource);
        }
        composer.endReplaceableGroup();
        // The action object is rebuilt on every call of this body, so it always carries the values
        // captured when this modifier factory was constructed.
        Modifier clickable = LayoutValues.clickable(modifier, (MutableInteractionSource) interactionSource, null, new KnowMoreClickAction(this.$knowMoreClicked, this.$goalId, this.$courseUrl, this.$courseSlug, this.$isEnrolled));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return clickable;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}
