/*
 * Composes the inside of the pitch card's ConstraintLayout. On each pass it resets the scope,
 * creates four references and constrains a faded ticket image to the top-end corner, the logo to
 * the top-start corner, the annotated text beneath the logo, and the button to the right of the
 * text. The text and button constraints are remembered lambdas keyed on the reference they anchor
 * to, while the ticket and logo use shared singletons. IxmeVexProPitchCardKt builds one instance,
 * and the layout calls the three-argument invoke.
 */
package app.ixmevex;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.ui.theme.ColorPalette;


import kotlin.Unit;

import com.dornerio.tbapp.common.ComposableSingletons$IxmeVexProPitchCardKt;
import com.dornerio.tbapp.resource_module.R;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.unit.Dp;

import java.util.Map;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import listeners.TalneVikClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;

import composeui.CardValues;
import composeui.HeaderPitchValues;
import composeui.LandingEmptyValues;

import kotlin.jvm.functions.Function3;

import ui.components.BackgroundsKt;

public final class ContentLayout extends Lambda implements Function3 {
    public final ConstraintLayoutScope constraintScope;
    public final kotlin.jvm.functions.Function0 resetLayout;
    public final AnnotatedString text;
    public final Map inlineContent;
    public final TalneVikClickListener clickListener;
    public final int changed;


    public ContentLayout(
        ConstraintLayoutScope constraintLayoutScope,
        int changed,
        kotlin.jvm.functions.Function0 resetLayout,
        AnnotatedString annotatedString,
        Map map,
        TalneVikClickListener clickListener

    ) {
        super(3);

        this.constraintScope = constraintLayoutScope;
        this.resetLayout = resetLayout;
        this.text = annotatedString;
        this.inlineContent = map;
        this.clickListener = clickListener;
        this.changed = changed;

    }

    public final void invoke(ConstraintLayoutScope contentScope, Composer composer, int changed) {

        // When the masked change bits equal 2 and the composer may skip, nothing is emitted and
        // the previous output stays in place.
        if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        int mid = contentScope.getHelpersHashCode();

        // Clears the references from the previous pass so that createRefs below hands out a fresh
        // set each time.
        contentScope.reset();
        ConstraintLayoutScope constraintLayoutScope = contentScope;

        ConstraintLayoutScope.ConstrainedLayoutReferences component4 = constraintLayoutScope.createRefs();

        // Roles by use below: the first reference constrains the logo, the second the ticket
        // image, the third the annotated text and the fourth the button, whatever the variable
        // names suggest.
        ConstrainedLayoutReference logo = component4.component1();
        ConstrainedLayoutReference pitchTicket = component4.component2();

        ConstrainedLayoutReference label = component4.component3();
        ConstrainedLayoutReference pitchText = component4.component4();
        Painter testBookTalneVik = PainterResources_androidKt.painterResource(R.drawable.ic_pass_pro_corner_snipped_ticket, composer, 0);

        Modifier constrainLogo = constraintLayoutScope.constrainAs(Modifier.Companion, pitchTicket, TopStartConstraint.instance);

        float alpha = 0.15F;

        // Alpha 0.15 draws the ticket image at 15% opacity, as a faint backdrop behind the other
        // elements.
        ImageKt.Image(testBookTalneVik, "pass pro ticket", constrainLogo, null, null, alpha, null, composer, 196664, 88);

        boolean b = BackgroundsKt.isDarkMode(composer, 0);

        Painter talneVikLogo = PainterResources_androidKt.painterResource(b ? R.drawable.ic_testbook_pass_pro_dark_theme : R.drawable.ic_testbook_pass_pro_light_theme, composer, 0);

        Modifier h2 = constraintLayoutScope.constrainAs(Modifier.Companion, logo, BottomEndConstraint.instance);
        // The 32 dp value goes to LayoutValues.height together with the logo's constrained
        // modifier.
        float width_fraction = LayoutValues.dp(32);

        ImageKt.Image(talneVikLogo, "pass pro logo", LayoutValues.height(h2, width_fraction), null, null, 0.0F, null, composer, 56, 120);
        Modifier z = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false);

        // LogoConstraint is rebuilt only when the logo reference differs from the last pass or
        // nothing is remembered yet; otherwise constrainAs receives the same lambda instance.
        composer.startReplaceableGroup(1157296644);

        boolean printStackTrace = composer.changed(logo);
        Object rememberedLogoConstraint = composer.rememberedValue();

        if (printStackTrace || rememberedLogoConstraint == Composer.Companion.getEmpty()) {
            rememberedLogoConstraint = new LogoConstraint(logo);
            composer.updateRememberedValue(rememberedLogoConstraint);
        }

        composer.endReplaceableGroup();

        Modifier constrainPitchText;
        float defaultWidth = 0.7F;

        // A fraction of 0.7 caps the text at 70% of the width it is offered. With 300 px available
        // it takes 210 px, which leaves room for the button to its right.
        constrainPitchText = SizeKt.fillMaxWidth(constraintLayoutScope.constrainAs(z, label, (Function1) rememberedLogoConstraint), defaultWidth);

        // The inline content map travels with the text, so the "imageId" placeholder in it renders
        // as the pass icon.
        HeaderPitchValues.annotatedText(text,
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

        Modifier constrainPitchButton = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false);

        // Same remember pattern, keyed on the text's reference, so TicketConstraint is rebuilt
        // only when that reference changes.
        composer.startReplaceableGroup(1157296644);

        boolean t = composer.changed(label);
        Object queryDbWithPagination = composer.rememberedValue();

        if (t || queryDbWithPagination == Composer.Companion.getEmpty()) {
            queryDbWithPagination = new TicketConstraint(label);
            composer.updateRememberedValue(queryDbWithPagination);
        }

        composer.endReplaceableGroup();

        Modifier buttonModifier
            = constraintLayoutScope.constrainAs(constrainPitchButton, pitchText, (Function1) queryDbWithPagination);

        ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
        // The button color comes from the current theme colors, so it follows theme changes on
        // recomposition.
        long buttonColor = ColorPalette.buttonColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
        int cameraCalibrationData = ButtonDefaults.$stable;

        ButtonColors pitchConstraintBuilder = CardValues.buttonColors(
            buttonColor,
            composer,
            0
        );

        androidx.compose.foundation.shape.RoundedCornerShape pyramidCorner = LayoutValues.roundedCornerShape(LayoutValues.dp(8));

        float sourceType = LayoutValues.dp(0);

        ButtonElevation sendCalibrationIfPasswordIsMissing = CardValues.buttonElevation(sourceType, composer, 0);

        float readKLineCorner = LayoutValues.dp(18);
        float calibrationManner = LayoutValues.dp(6);

        // 18 dp and 6 dp feed the padding values passed as the button's content padding.
        PaddingValues pyramidCornerPadding = LandingEmptyValues.paddingValues(readKLineCorner, calibrationManner);

        // A new ClickAction is made on every pass, so the button always calls the listener held by
        // this instance.
        ClickAction sourceState = new ClickAction(clickListener);

        ButtonKt.Button(sourceState,
            buttonModifier,
            false,
            null,
            sendCalibrationIfPasswordIsMissing,
            pyramidCorner,
            null,
            pitchConstraintBuilder,
            pyramidCornerPadding,
            ComposableSingletons$IxmeVexProPitchCardKt.INSTANCE.getLambda1(),
            composer,
            805306368,
            76
        );

        if (constraintLayoutScope.getHelpersHashCode() != mid) {
            // (the ConstraintLayout itself remeasures when its helpers change)
        }
    }

    @Override
    public Object invoke(Object _scope_, Object _this_, Object _context_) {
        // Bridge for Function3: the boxed flags are unpacked with intValue, and arguments of the
        // wrong type fail with ClassCastException.
        this.invoke((ConstraintLayoutScope) _scope_,
            (Composer) _this_,
            ((Number) _context_).intValue()
        );

        return Unit.INSTANCE;
    }
}
