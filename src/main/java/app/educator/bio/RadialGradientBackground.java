/*
 * Fills a BoxWithConstraints with a radial gradient, scaled so its circle stretches over a box
 * that is not square. The colour list comes from LessonCardContent. Each composition reads the
 * box's maximum width and height from the scope to pick the scale.
 */
package app.educator.bio;

import composeui.LayoutValues;
import composeui.LessonCardValues;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RadialGradientBackground extends Lambda implements Function3 {
    /**
     * Colour stops handed in order to the radial gradient helper. LessonCardContent supplies
     * seven.
     */
    public final List<Color> colors;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller left the scope's change bits unset, they are filled with 4 when the scope
        // changed or 2 when it did not. Under mask 0x5b, the value 18 means an unchanged scope and
        // no forced run, so the body is skipped when the composer allows it.
        if ((((changed & 0xe) == 0 ? (composer.changed($this$BoxWithConstraints) ? 4 : 2) | changed : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1835769435, changed, -1,
                        "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.LessonsCard.<anonymous>.<anonymous>.<anonymous> (LessonsCardUi.kt:191)");
            }
            // Stretch the circular gradient so it covers a non-square box.
            float aspectRatio = LayoutValues.maxWidth($this$BoxWithConstraints) / LayoutValues.maxHeight($this$BoxWithConstraints);
            // The longer side is scaled by the ratio and the other by 1. Example: a 120 by 60 box
            // gives a ratio of 2, so x scales by 2 and y by max(0.5, 1) = 1. A 60 by 120 box gives
            // 0.5, so x scales by 1 and y by 2.
            BoxKt.Box(LayoutValues.background(ScaleKt.scale(SizeKt.fillMaxSize(Modifier.Companion,
                    1.0F), Math.max(aspectRatio, 1.0F), Math.max(1 / aspectRatio, 1.0F)), LessonCardValues.radialGradient(colors)),
                    composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public RadialGradientBackground(List<Color> colors) {
        super(3);
        this.colors = colors;
    }
}
