package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.brisaZo.Form;
import com.dornerio.ui_kit.components.TextFieldState;

import f0.o_2;

import feedbackui.CommonFeedbackMultipleFeedbackScreenKt;

import java.util.HashMap;

import lz0.l_2;
import lz0.q_2;

import mz0.s_2;

import r0.e1_2;

import z0.c2_2;
import z0.u0_2;

/**
 * Preview with one checkbox and two rating rows. The valueState flag enables exactly one of the
 * two rows at any time.
 */
public final class RateAndOptionsPreviewContent extends s_2 implements q_2 {
    public static final RateAndOptionsPreviewContent instance = new RateAndOptionsPreviewContent();
    public RateAndOptionsPreviewContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((o_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(o_2 $this$PreviewBaseThemeWithColumn, Composer $composer, int $changed) {
        if (((($changed & 81) == 16) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-65954, $changed, -1, "com.dornerio.tbapp.feedback.multipleFeedback.composable.components.ComposableSingletons$BrisaZoRateAndOptionsViewUIKt.lambda-1.<anonymous> (BrisaZoRateAndOptionsViewUI.kt:383)");
            // Each remembered group keeps its value across recompositions and creates it only on
            // the first pass, when the slot is empty.
            $composer.startReplaceableGroup(-492369756);
            Object resetSaved = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (resetSaved == composerCompanion.getEmpty()) {
                resetSaved = c2_2.j(true, null, 2, null);
                $composer.updateRememberedValue(resetSaved);
            }

            $composer.endReplaceableGroup();
            u0_2 resetState = (u0_2)resetSaved;
            $composer.startReplaceableGroup(-492369756);
            Object valueSaved = $composer.rememberedValue();
            if (valueSaved == composerCompanion.getEmpty()) {
                valueSaved = c2_2.j(true, null, 2, null);
                $composer.updateRememberedValue(valueSaved);
            }

            $composer.endReplaceableGroup();
            u0_2 valueState = (u0_2)valueSaved;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier checkBoxModifier = e_2.h(modifierCompanion, 0.0F, 1, null);
            // The checkbox shows the reset flag, not valueState. It starts true, and the handler
            // clears it on the first change.
            boolean checked = (Boolean) resetState.getValue_2();
            // The selection handler is recreated only when either state object changes.
            $composer.startReplaceableGroup(511388516);
            // A non-short-circuit | is used so that changed() runs for both states, keeping the
            // composer's slot reads in order.
            boolean statesChanged = $composer.changed(resetState) | $composer.changed(valueState);
            Object handlerSaved = $composer.rememberedValue();
            if (statesChanged || handlerSaved == composerCompanion.getEmpty()) {
                handlerSaved = new OptionSelectionHandler(resetState, valueState);
                $composer.updateRememberedValue(handlerSaved);
            }
            $composer.endReplaceableGroup();
            CommonFeedbackMultipleFeedbackScreenKt.LabelledCheckBoxTest(checkBoxModifier, "Some Label", checked, (l_2) handlerSaved, $composer, 54, 0);
            Modifier fullWidth = e_2.h(modifierCompanion, 0.0F, 1, null);
            e1_2 materialTheme = e1_2.a;
            int themeFlags = e1_2.b;
            Modifier firstModifier = androidx.compose.foundation.b_2.d(fullWidth, materialTheme.a($composer, themeFlags).n(), null, 2, null);
            boolean firstEnabled = (Boolean) valueState.getValue_2();
            HashMap<Integer, Form> firstForms = CommonFeedbackMultipleFeedbackScreenKt.createSampleForms();
            $composer.startReplaceableGroup(-492369756);
            Object firstFieldSaved = $composer.rememberedValue();
            if (firstFieldSaved == composerCompanion.getEmpty()) {
                firstFieldSaved = new TextFieldState("", null, null, 6, null);
                $composer.updateRememberedValue(firstFieldSaved);
            }
            $composer.endReplaceableGroup();
            TextFieldState firstField = (TextFieldState) firstFieldSaved;
            int textFieldStable = TextFieldState.$stable;
            // The rating is 1 in this row and 4 in the second row. The packed flag ints carry
            // Compose stability and change bits for the arguments.
            CommonFeedbackMultipleFeedbackScreenKt.rateAndOptionsView(firstModifier, "Rate this class", 1, firstEnabled, false, firstForms, null, firstField, NoOpPointerCallback.instance, NoOpAction.instance, NoOpListCallback.instance, $composer, textFieldStable << 21 | 0x360401b0, 6, 80);
            Modifier secondModifier = androidx.compose.foundation.b_2.d(e_2.h(modifierCompanion, 0.0F, 1, null), materialTheme.a($composer, themeFlags).n(), null, 2, null);
            // Negated so the second row is enabled exactly when the first row is disabled.
            boolean secondEnabled = !((Boolean) valueState.getValue_2());
            HashMap<Integer, Form> secondForms = CommonFeedbackMultipleFeedbackScreenKt.createSampleForms();
            $composer.startReplaceableGroup(-492369756);
            Object secondFieldSaved = $composer.rememberedValue();
            // Kept in its own remembered slot, so each row keeps independent text.
            if (secondFieldSaved == composerCompanion.getEmpty()) {
                secondFieldSaved = new TextFieldState("", null, null, 6, null);
                $composer.updateRememberedValue(secondFieldSaved);
            }
            $composer.endReplaceableGroup();
            CommonFeedbackMultipleFeedbackScreenKt.rateAndOptionsView(secondModifier, "Rate this class", 4, secondEnabled, false, secondForms, null, (TextFieldState) secondFieldSaved, NoOpPointerCallbackTwo.instance, NoOpActionTwo.instance, NoOpListCallbackTwo.instance, $composer, textFieldStable << 21 | 0x360401b0, 6, 80);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }

    }
}
