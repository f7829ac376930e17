package quatatec.composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import b0.z_2;

import kotlin.Unit;

import g3.h_2;

import lz0.p_2;

import mz0.s_2;

/**
 * Icon lambda for a feature card; it draws the resource at 60 dp square.
 */
public final class FeatureItemIconContent extends s_2 implements p_2 {
    public final int $iconRes;
    public final int $changed;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(74448715, changed, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.IncludedInZalteTiaFeatureItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZalteTiaIntroPitch.kt:271)");
            }
            // $changed holds the parent's dirty flags. Shifting by 9 moves the iconRes group (bits
            // 9 to 11) into the painter call's first slot.
            Painter painter = PainterResources_androidKt.d($iconRes, composer, $changed >> 9 & 0xe);
            Modifier.Companion companion = Modifier.b_4;
            float iconSize = 60;
            z_2.a(painter, "", SizeKt.i(SizeKt.v(companion, h_2.l(iconSize)), h_2.l(iconSize)), null, null, 0.0F, null,
                    composer, 440, 120);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
    }

    public FeatureItemIconContent(int iconRes, int changed) {
        super(2);
        $iconRes = iconRes;
        $changed = changed;
    }
}
