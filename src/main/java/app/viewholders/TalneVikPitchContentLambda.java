/*
 * Outer composable content of the pitch card row. Unless the composer can skip it, it opens a
 * trace section under the same key bind uses. It then calls the app theme with an inner composable
 * built from the click listener and closes the trace. The generic invoke unboxes its arguments
 * into the typed overload and returns Unit.
 */
package app.viewholders;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import listeners.TalneVikClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class TalneVikPitchContentLambda extends Lambda implements Function2 {

    public final TalneVikClickListener clickListener;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the change-mask test passes and the composer reports skipping, nothing is emitted
        // and the group ends early.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1247228332, changed, -1, "com.dornerio.tbapp.android.mocktest.viewholders.TalneVikPitchCardViewHolder.bind.<anonymous>.<anonymous> (TalneVikPitchCardViewHolder.kt:26)");
        }

        // The inner lambda is obtained through the composer under its own key, so the listener
        // reaches the card inside the theme.
        BaseThemeKt.TbAppTheme(
                (Function2) ComposableLambdaKt.composableLambda(
                        composer,
                        1501583319,
                        true,
                        new TalneVikPitchInnerLambda(clickListener)),
                composer,
                6
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public TalneVikPitchContentLambda(TalneVikClickListener clickListener) {
        super(2);
        this.clickListener = clickListener;
    }
}
