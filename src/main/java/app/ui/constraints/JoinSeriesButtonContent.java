/*
 * Draws the text label inside a button, choosing between two string resources by reading an alpha
 * state. Compose calls invoke with the button scope, the composer and a change bitmask. The
 * untyped bridge unboxes the mask. The typed method then either skips unchanged content, or reads
 * the state, resolves the string, and emits one text element inside optional trace events.
 */
package app.ui.constraints;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.c1_2;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import app.ui.theme.TypographyKt;


import androidx.compose.runtime.i2_2;

public final class JoinSeriesButtonContent extends Lambda implements Function3 {

    /**
     * Alpha state read on each composition. Its current value picks the label.
     */
    public final State<Float> alpha;

    public JoinSeriesButtonContent(State<Float> alpha) {
        super(3);
        this.alpha = alpha;
    }

    /**
     * Untyped Function3 entry point. The third argument must be a Number and is narrowed to int
     * before the typed invoke runs.
     */
    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        invoke((c1_2) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c1_2 buttonScope, Composer composer, int i) {
        // Throws if the button scope is null, before the composer is touched.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Nothing changed since the last composition, so the content is skipped
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start here and the trace end below sit behind the same check, so the two
        // events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1723691317, i, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesDetailsMotionLayoutUI.<anonymous>.<anonymous> (MasterclassSeriesAllClassesTopBarUI.kt:360)");
        }
        // Only exactly 0.0f selects join_this_series. Any other value, even one as small as 0.01f,
        // selects join_series_text. The chosen id goes to f_2.b with the composer.
        String label = f_2.b(MasterclassSeriesAllClassesTopBarUIKt.readAlpha(this.alpha) == 0.0f ? com.dornerio.tbapp.resource_module.R.string.join_this_series : com.dornerio.tbapp.resource_module.R.string.join_series_text, composer, 0);
        TextStyle captionLight = TypographyKt.getCaptionLight();
        // Emits the resolved label with the theme's captionLight style and a plain Modifier. The
        // remaining arguments come from the composer.
        MaterialValues.text(label, Modifier.Companion, e1_2.a.a(composer, e1_2.b).h(), j_2.g(j_2.b.a()), captionLight, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
