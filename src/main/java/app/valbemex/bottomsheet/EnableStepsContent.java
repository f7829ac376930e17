package app.valbemex.bottomsheet;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexEnableStepsModel;

import f0.o_2;

import g3.h_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import emi.ui.EmiProcessSecureUiKt;

import app.ui.theme.ColorPalette;
import theme.TextStyles;

/**
 * The body shown under each step title: an optional description, then an optional secure-process
 * banner.
 */
public final class EnableStepsContent extends s_2 implements q_2 {
    public final ValbeMexEnableStepsModel $model;

    public EnableStepsContent(ValbeMexEnableStepsModel model) {
        super(3);
        this.$model = model;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((o_2) scope, (androidx.compose.runtime.a_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(o_2 scope, androidx.compose.runtime.a_2 composer, int changed) {
        r_2.j(scope, "$this$EMIEnableStepsView");
        // 81 covers the composer-slot and scope bits; 16 with skipping allowed means the body can
        // be skipped.
        if ((changed & 81) != 16 || !composer.k()) {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(788728281, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ValbeMexHowItWorksInformationBottomSheetUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ValbeMexHowItWorksInformationBottomSheetUI.kt:211)");
            }
            composer.A(-353114031);
            // A null description renders nothing, and the secure banner then sits directly under
            // the title.
            if (this.$model.getDescription() != null) {
                // 8 units of top padding separate the description from the title.
                Modifier descriptionModifier = androidx.compose.foundation.layout.d_2.m(Modifier.b_4, 0.0f, h_2.l(8), 0.0f, 0.0f, 13, null);
                String description = this.$model.getDescription();
                u_2 descriptionStyle = TextStyles.body();
                d3_2.b(description, descriptionModifier, ColorPalette.secondaryText(e1_2.a.a(composer, e1_2.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65528);
            }
            composer.S();
            // The secure banner gets 16 units of top padding and is full width and wraps its
            // height.
            if (this.$model.getShowSecureUI()) {
                EmiProcessSecureUiKt.SecureUI(androidx.compose.foundation.layout.e_2.z(androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.d_2.m(Modifier.b_4, 0.0f, h_2.l(16), 0.0f, 0.0f, 13, null), 0.0f, 1, null), null, false, 3, null), null, false, false, composer, 6, 14);
            }
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
