/*
 * Plays an animation from a raw resource inside the caller's modifier, using the Lottie Compose
 * library. The composable holds a LottieCompositionResult, reads its composition through
 * toComposition, and draws only when that composition is non-null; otherwise it emits nothing.
 * Change bits for its single modifier parameter decide whether the body can be skipped, and a
 * restart lambda recomposes it with the same modifier.
 */
package app.banners;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PreparationAssessmentEntryCardLottieKt {

    public static final void PreparationAssessmentEntryCardLottie(Modifier modifier, Composer composer, int changed)
    {
        int dirty = changed;
        // modifier is required; a null value throws before any group is started.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(-927535646);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // The body runs unless the masked bits read 2 (modifier the same, bit 0 clear) and the
        // composer allows skipping.
        if ((dirty & 0xb) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-927535646, dirty, -1, "com.dornerio.tbapp.ui.composables.PreparationAssessmentEntryCardLottie (PreparationAssessmentLottie.kt:11)");
            }
            LottieCompositionResult composition = RememberLottieCompositionKt.r(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(com.dornerio.tbapp.ui.R.raw.preparation_assessment_lottie)), null, null, null, null, null, restartComposer, 0, 62);
            AnimateLottieCompositionAsStateKt.c(toComposition(composition), false, false, false, null, 0.0f, 0, null, false, false, restartComposer, 8, 1022);
            // When the composition is null the draw call is left out, so nothing is rendered.
            if (toComposition(composition) != null) {
                // dirty << 3 moves the modifier's slot from bits 1-3 to bits 4-6, the slot of the
                // call's second argument; for example 4 becomes 32.
                LottieAnimationKt.b(toComposition(composition), modifier, false, false, null, 0.0f, 3, false, false, false, null, false, false, null, null, null, false, null, restartComposer, dirty << 3 & 0x70 | 0x180008, 0, 262076);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int recomposeChanged) {
                    // The restart reuses the captured modifier and sets bit 0 through
                    // updateChangedFlags, which makes the skip test fail so the body runs again.
                    PreparationAssessmentEntryCardLottieKt.PreparationAssessmentEntryCardLottie(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Returns the composition held by the result, which can be null; the caller checks for null
     * before drawing.
     */
    public static final LottieComposition toComposition(LottieCompositionResult result) {
        return result.getValue_2();
    }
}
