/*
 * Draws one intro coach-mark step on the mentorship home screen with Jetpack Compose. The
 * composable reads the item's description, offset, target size and arrow data, then hands them to
 * BaseIntroCoachMarksOverlayUI together with a click callback and a content lambda. That lambda
 * draws a background box and an animated content area keyed by the item, using
 * ContentTransformSpec and ContentKeySelector. Change bits gathered for the three parameters
 * decide whether the body can be skipped. A restart lambda runs the function again with the same
 * arguments when its scope is invalidated.
 */
package intro;

import composeui.ColorValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.ComposableSingletons$MentorshipHomeIntroCoachMarksUIKt;
import com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.CoachMarkItem;

import kotlin.Unit;

import androidx.compose.foundation.layout.s0_2;

import g2.k0_2;


import introcoachmarks.ArrowDirection;
import introcoachmarks.IntroCoachMarksOverlayUIKt;
import introcoachmarks.IntroCoachMarksStyle;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.u_2;

import app.ui.theme.ColorPalette;

import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.n1_2;

public final class MentorshipHomeIntroCoachMarksUIKt {
    /**
     * In `changed`, each parameter has a three-bit slot: modifier at bits 1-3 (mask 14), state at
     * bits 4-6 (mask 112) and callback at bits 7-9 (mask 896). Bit 0 forces a rerun.
     */
    public static final void MentorshipHomeIntroCoachMarksUI(final Modifier modifier, final CoachMarkItem coachMarkItem, final Function1<? super Boolean, Unit> onButtonClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(coachMarkItem, "state");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer restartComposer = composer.startRestartGroup(-456763310);
        // A slot that is still zero has no known status, so the composer is asked. The answer is
        // recorded as "changed" (4, 32 or 256) or "same" (2, 16 or 128).
        if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(coachMarkItem) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onButtonClick) ? 256 : 128;
        }
        // 731 keeps the force bit and the bits that mark each parameter as changed or same.
        // Example: all three unchanged gives 2|16|128 = 146. The body is then skipped, but only if
        // the composer is also skipping.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-456763310, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.MentorshipHomeIntroCoachMarksUI (MentorshipHomeIntroCoachMarksUI.kt:61)");
            }
            IntroCoachMarksStyle description = coachMarkItem.getDescription();
            // The horizontal offset is the target width plus a value read from the item's offset
            // through j_2.g. The vertical offset below uses the same j_2.g value plus the target
            // height.
            float horizontalOffset = LayoutValues.dp(j_2.g(coachMarkItem.getOffset()) + coachMarkItem.getTargetWidth());
            ArrowDirection arrowDirection = coachMarkItem.getArrowDirection();
            // The arrow length is the only nonzero value here. It is given in the third position,
            // and the other three are 0.
            s0_2 arrowPadding = PaddingKt.e(0.0f, 0.0f, coachMarkItem.getArrowLength(), 0.0f, 11, (Object) null);
            float arrowRotation = coachMarkItem.getArrowRotation();
            // Both sides of the size are 100 dp.
            long size = i_2.b(LayoutValues.dp((float) 100), LayoutValues.dp((float) 100));
            float verticalOffset = LayoutValues.dp(j_2.g(coachMarkItem.getOffset()) + coachMarkItem.getTargetHeight());
            // Reports whether the button was pressed on the announcement stage
            final class ButtonClickAction extends Lambda implements Function0 {
                public ButtonClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performClick();
                    return Unit.INSTANCE;
                }

                public final void performClick() {
                    // Sends true only when the item is an AnnouncementStage, and false for any
                    // other stage.
                    onButtonClick.invoke(coachMarkItem instanceof CoachMarkItem.AnnouncementStage);
                }
            }
            Function0 buttonClickAction = new ButtonClickAction();
            // The local classes can read only final captured values, so the dirty bits and the
            // item are copied into final locals.
            final int capturedDirty = dirty;
            final CoachMarkItem coachMarkItem2 = coachMarkItem;
            final class OverlayContent extends Lambda implements Function2 {
                public OverlayContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Bit 0 clear with "same" status in the low slot (i & 11 == 2) lets the lambda
                    // skip when the composer allows it.
                    if ((i & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1946558597, i, -1, "com.dornerio.tbapp.mentorship.presentation.home.introCoachMarksUI.MentorshipHomeIntroCoachMarksUI.<anonymous> (MentorshipHomeIntroCoachMarksUI.kt:78)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillModifier = SizeKt.fillMaxSize(companion, 1.0F);
                        u_2.a_2 brushCompanion = u_2.b;
                        // The list holds the same palette swatch twice.
                        List list = kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch139()), ColorValues.box(ColorPalette.swatch139())});
                        g3.e_2 density = composer.consume(k0_2.e());
                        // 1000 is turned into dp and then converted through the density read from
                        // the composition local.
                        float gradientEnd = 1000;
                        // This Box has no children. It only fills the space with the brush
                        // background, passes 0.8f to the background call and is then wrapped with
                        // a 100 dp value.
                        BoxKt.Box(n1.b_2.c(BackgroundKt.b(fillModifier, u_2.a_2.j(brushCompanion, list, 0L, density.E0(LayoutValues.dp(gradientEnd)), 0, 10, (Object) null), null, 0.8f, 2, (Object) null), LayoutValues.dp(100), null, 2, (Object) null), composer, 0);
                        // The animated area gets its own fill-size modifier with the same
                        // background, built again from a fresh density lookup.
                        Modifier contentModifier = BackgroundKt.b(SizeKt.fillMaxSize(companion, 1.0F), u_2.a_2.j(brushCompanion, kotlin.collections.CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch139()), ColorValues.box(ColorPalette.swatch139())}), 0L, composer.consume(k0_2.e()).E0(LayoutValues.dp(gradientEnd)), 0, 10, (Object) null), null, 0.8f, 2, (Object) null);
                        ContentTransformSpec contentTransformSpec = ContentTransformSpec.INSTANCE;
                        // Shifting the dirty bits right by 3 moves the state's slot into the first
                        // slot; for example, 32 ("changed") becomes 4. The label
                        // "IntroCoachMarksContent" names this animated content. ContentKeySelector
                        // keys each target by getKey, so a new key is what starts a transition.
                        v.b_2.b(coachMarkItem2, contentModifier, contentTransformSpec, null, "IntroCoachMarksContent", new ContentKeySelector(coachMarkItem2), ComposableSingletons$MentorshipHomeIntroCoachMarksUIKt.INSTANCE.getLambda1(), composer, ((capturedDirty >> 3) & 14) | 0x186180 | IntroCoachMarksStyle.$stable, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }
            Composer composer2 = restartComposer;
            Modifier modifier3 = modifier;
            // dirty & 14 passes the modifier's status through unchanged.
            // IntroCoachMarksStyle.$stable is shifted into the second slot, which belongs to the
            // description.
            IntroCoachMarksOverlayUIKt.BaseIntroCoachMarksOverlayUI(modifier3, description, horizontalOffset, arrowDirection, verticalOffset, arrowRotation, size, arrowPadding, buttonClickAction, (Function2) ComposableLambdaKt.composableLambda(composer2, 1946558597, true, new OverlayContent()), composer2, 0x30180000 | (dirty & 14) | (IntroCoachMarksStyle.$stable << 3), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The scope is null when the group read nothing that could invalidate it. In that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Or-ing 1 into the original flags forces the rerun. updateChangedFlags then
                    // adjusts the remaining bits for the new call.
                    MentorshipHomeIntroCoachMarksUIKt.MentorshipHomeIntroCoachMarksUI(modifier, coachMarkItem, onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
