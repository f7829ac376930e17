package app.ixmevex;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.theme.ColorPalette;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.common.ComposableSingletons$IxmeVexProPitchCardKt;
import com.dornerio.tbapp.resource_module.R;

import f0.s0_2;

import g3.h_2;

import java.util.Map;

import l3.g_2;

import listeners.TalneVikClickListener;

import lz0.l_2;
import lz0.p_2;

import mz0.s_2;

import r0.d3_2;
import r0.n_2;
import r0.o_2;
import r0.q_2;

import ui.components.BackgroundsKt;

public final class ContentLayout extends s_2 implements p_2 {
    public final ConstraintLayoutScope constraintScope;
    public final lz0.a_2 resetLayout;
    public final AnnotatedString text;
    public final Map inlineContent;
    public final TalneVikClickListener clickListener;
    public final int changed;


    public ContentLayout(
        ConstraintLayoutScope constraintLayoutScope,
        int changed,
        lz0.a_2 resetLayout,
        AnnotatedString annotatedString,
        Map map,
        TalneVikClickListener clickListener

    ) {
        super(2);

        this.constraintScope = constraintLayoutScope;
        this.resetLayout = resetLayout;
        this.text = annotatedString;
        this.inlineContent = map;
        this.clickListener = clickListener;
        this.changed = changed;

    }

    /**
     * Emits the ticket, the logo, the pitch text and the button inside the constraint layout
     * scope.
     */
    public final void invoke(Composer composer, int changed) {

        if (((changed & 11) ^ 2) == 0 && composer.k()) {
            composer.K();
            return;
        }

        // The helper hash is noted before the scope is reset, to detect changes to the helpers
        // made during this pass.
        int mid = constraintScope.l();

        constraintScope.n();
        ConstraintLayoutScope constraintLayoutScope = constraintScope;

        // The order of the destructured references matters: the constraints below refer to them by
        // position.
        ConstraintLayoutScope.ConstrainedLayoutReferences component4 = constraintLayoutScope.r();

        g_2 logo = component4.a();
        g_2 pitchTicket = component4.b();

        g_2 label = component4.c();
        g_2 pitchText = component4.d();
        Painter testBookTalneVik = PainterResources_androidKt.d(
            R.drawable.ic_pass_pro_corner_snipped_ticket,
            composer,
            0
        );

        // The ticket overhangs the top-start corner and is drawn at 15% alpha as a faint
        // watermark.
        Modifier constrainLogo = constraintLayoutScope.p(Modifier.b_4, pitchTicket, TopStartConstraint.instance);

        float alpha = 0.15F;

        z_2.a(
            testBookTalneVik,
            "pass pro ticket",
            constrainLogo,
            null,
            null,
            alpha,
            null,
            composer,
            196664,
            88
        );

        boolean b = BackgroundsKt.isDarkTheme(composer, 0);

        Painter talneVikLogo = PainterResources_androidKt.d(b ? R.drawable.ic_testbook_pass_pro_dark_theme : R.drawable.ic_testbook_pass_pro_light_theme, composer, 0);

        Modifier h2 = constraintLayoutScope.p(Modifier.b_4, logo, BottomEndConstraint.instance);
        float width_fraction = h_2.l(32);

        z_2.a(
            talneVikLogo,
            "pass pro logo",
            SizeKt.i(h2, width_fraction),
            null,
            null,
            0.0F,
            null,
            composer,
            56,
            120
        );
        Modifier z = SizeKt.z(Modifier.b_4, null, false, 3, null);

        composer.A(1157296644);

        // The constraint lambda is rebuilt only when the logo reference changes, so the modifier
        // stays stable between recompositions.
        boolean printStackTrace = composer.T(logo);
        Object rememberedLogoConstraint = composer.C();

        if (printStackTrace || rememberedLogoConstraint == Composer.a.a()) {
            rememberedLogoConstraint = new LogoConstraint(logo);
            composer.t(rememberedLogoConstraint);
        }

        composer.S();

        Modifier constrainPitchText;
        float defaultWidth = 0.7F;

        // The text takes 70% of the width and sits beside the logo.
        constrainPitchText = SizeKt.g(
            constraintLayoutScope.p(z, label, (l_2) rememberedLogoConstraint),
            defaultWidth
        );

        // Inline content is required here so that the "imageId" placeholder in the text is
        // rendered as the pass icon.
        d3_2.c(text,
            constrainPitchText,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            inlineContent,
            null,
            null,
            composer,
            0,
            0,
            229372
        );

        Modifier constrainPitchButton = SizeKt.z(Modifier.b_4, null, false, 3, null);

        composer.A(1157296644);

        boolean t = composer.T(label);
        Object queryDbWithPagination = composer.C();

        if (t || queryDbWithPagination == Composer.a.a()) {
            queryDbWithPagination = new TicketConstraint(label);
            composer.t(queryDbWithPagination);
        }

        composer.S();

        Modifier buttonModifier
            = constraintLayoutScope.p(constrainPitchButton, pitchText, (l_2) queryDbWithPagination);

        o_2 buttonDefaults = o_2.a;
        long buttonColor = ColorPalette.buttonColor();
        int cameraCalibrationData = o_2.l;

        n_2 pitchConstraintBuilder = buttonDefaults.a(
            buttonColor,
            0L,
            0L,
            0L,
            composer,
            cameraCalibrationData << 12,
            14
        );

        n0.g_2 pyramidCorner = n0.h_2.f(h_2.l(8));

        float sourceType = h_2.l(0);

        // Zero elevation gives a flat button.
        r0.p_2 sendCalibrationIfPasswordIsMissing = buttonDefaults.b(sourceType, 0.0F, 0.0F, 0.0F, 0.0F, composer, cameraCalibrationData << 15 | 6, 30);

        float readKLineCorner = h_2.l(18);
        float calibrationManner = h_2.l(6);

        s0_2 pyramidCornerPadding = PaddingKt.b(readKLineCorner, calibrationManner);

        ClickAction sourceState = new ClickAction(clickListener);

        q_2.a(sourceState,
            buttonModifier,
            false,
            null,
            sendCalibrationIfPasswordIsMissing,
            pyramidCorner,
            null,
            pitchConstraintBuilder,
            pyramidCornerPadding,
            ComposableSingletons$IxmeVexProPitchCardKt.INSTANCE.getButtonLambda(),
            composer,
            805306368,
            76
        );

        // If the helpers changed during this pass, the layout is asked to remeasure.
        if (constraintLayoutScope.l() != mid) {
            resetLayout.invoke();
        }
    }

    @Override
    public Object invoke(Object _this_, Object _context_) {
        this.invoke(
            (Composer) _this_,
            ((Number) _context_).intValue()
        );

        return Unit.INSTANCE;
    }
}
