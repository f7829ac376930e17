package app.ui.constraints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import f0.c1_2;

import k2.f_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import app.ui.theme.TypographyKt;

import y2.j_2;

import z0.i2_2;

/**
 * Three-argument composable lambda for a Button's content: receives the button scope, the composer
 * and the changed-flags int.
 */
public final class JoinSeriesButtonContent extends s_2 implements q_2 {

    public final i2_2<Float> alpha;

    public JoinSeriesButtonContent(i2_2<Float> alpha) {
        super(3);
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        // The generic entry point unboxes the changed flags from a Number before delegating.
        invoke((c1_2) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c1_2 buttonScope, Composer composer, int i) {
        r_2.j(buttonScope, "$this$Button");
        // Nothing changed since the last composition, so the content is skipped
        if ((i & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.traceEventStart(-1723691317, i, -1, "com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesDetailsMotionLayoutUI.<anonymous>.<anonymous> (MasterclassSeriesAllClassesTopBarUI.kt:360)");
        }
        // The label switches on the exact float 0.0: only a fully transparent alpha picks
        // join_this_series, any other value picks join_series_text.
        String label = f_2.b(MasterclassSeriesAllClassesTopBarUIKt.readAlpha(this.alpha) == 0.0f ? com.dornerio.tbapp.resource_module.R.string.join_this_series : com.dornerio.tbapp.resource_module.R.string.join_series_text, composer, 0);
        u_2 captionLight = TypographyKt.getCaptionLight();
        // The trailing 65018 is a bitmask of defaulted parameters, so the nulls and zeros passed
        // here take their defaults.
        d3_2.b(label, null, e1_2.a.a(composer, e1_2.b).h(), 0L, null, null, null, 0L, null, j_2.g(j_2.b.a()), 0L, 0, false, 0, 0, null, captionLight, composer, 0, 0, 65018);
        // Closes the trace section opened above, under the same condition.
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
