/*
 * Composes a preview that shows a labelled checkbox above two rate-and-options views, with all
 * three driven by two remembered boolean states. The checkbox shows the reset state and writes
 * both states through OptionSelectionHandler. The value state decides which view gets the true
 * flag: the first view gets the value and the second gets its negation. Every view callback is a
 * do-nothing instance, so only the checkbox changes anything.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable.components;

import androidx.compose.runtime.CompositionLocalMap;
import composeui.KitValues;
import androidx.compose.runtime.SnapshotStateKt;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.dornerio.tbapp.models.brisaZo.Form;
import com.dornerio.ui_kit.components.TextFieldState;

import androidx.compose.foundation.layout.o_2;

import feedbackui.CommonFeedbackMultipleFeedbackScreenKt;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.MutableState;

public final class RateAndOptionsPreviewContent extends Lambda implements Function3 {
    public static final RateAndOptionsPreviewContent instance = new RateAndOptionsPreviewContent();
    public RateAndOptionsPreviewContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((CompositionLocalMap) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(CompositionLocalMap $this$PreviewBaseThemeWithColumn, Composer $composer, int $changed) {
        // When this check on $changed holds and the composer reports that it may skip, the whole
        // body is skipped and the previous output is kept.
        if (((($changed & 81) == 16) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-65954, $changed, -1, "com.dornerio.tbapp.feedback.multipleFeedback.composable.components.ComposableSingletons$BrisaZoRateAndOptionsViewUIKt.lambda-1.<anonymous> (BrisaZoRateAndOptionsViewUI.kt:383)");
            // Each group that starts with this key follows the remember pattern: read the slot,
            // create the object only if the slot is still Composer's empty marker, then store it.
            // This keeps the state across recompositions, and groups with the same key are told
            // apart by their position.
            $composer.startReplaceableGroup(-492369756);
            Object resetSaved = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (resetSaved == composerCompanion.getEmpty()) {
                // The reset state starts as true, so the checkbox first appears checked.
                resetSaved = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(resetSaved);
            }

            $composer.endReplaceableGroup();
            MutableState resetState = (MutableState)resetSaved;
            $composer.startReplaceableGroup(-492369756);
            Object valueSaved = $composer.rememberedValue();
            if (valueSaved == composerCompanion.getEmpty()) {
                // The value state also starts as true, so at first the first view gets true and
                // the second false.
                valueSaved = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(valueSaved);
            }

            $composer.endReplaceableGroup();
            MutableState valueState = (MutableState)valueSaved;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier checkBoxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The checkbox shows the reset state, not the value state, so after the first toggle
            // it stays unchecked.
            boolean checked = (Boolean) resetState.getValue_2();
            // The selection handler is recreated only when either state object changes.
            $composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run on every composition, so each
            // keeps its slot in the same order. A new handler is stored when either state object
            // changes or when there is no stored handler yet.
            boolean statesChanged = $composer.changed(resetState) | $composer.changed(valueState);
            Object handlerSaved = $composer.rememberedValue();
            if (statesChanged || handlerSaved == composerCompanion.getEmpty()) {
                handlerSaved = new OptionSelectionHandler(resetState, valueState);
                $composer.updateRememberedValue(handlerSaved);
            }
            $composer.endReplaceableGroup();
            // The handler receives the checkbox's new value and updates both states, which causes
            // this preview to recompose.
            CommonFeedbackMultipleFeedbackScreenKt.LabelledCheckBoxTest(checkBoxModifier, "Some Label", checked, (Function1) handlerSaved, $composer, 54, 0);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // Fills the width and passes the result to b_2.d with the theme's surface colour. The
            // same steps are repeated for the second view.
            Modifier firstModifier = androidx.compose.foundation.b_2.d(fullWidth, KitValues.surface(materialTheme.getColors($composer, themeFlags)), null, 2, null);
            boolean firstEnabled = (Boolean) valueState.getValue_2();
            // The sample forms are built afresh on every composition, not remembered.
            HashMap<Integer, Form> firstForms = CommonFeedbackMultipleFeedbackScreenKt.createSampleForms();
            $composer.startReplaceableGroup(-492369756);
            Object firstFieldSaved = $composer.rememberedValue();
            if (firstFieldSaved == composerCompanion.getEmpty()) {
                // Each view gets its own remembered text field state, starting from an empty
                // string, so typing in one leaves the other unchanged.
                firstFieldSaved = new TextFieldState("", null, null, 6, null);
                $composer.updateRememberedValue(firstFieldSaved);
            }
            $composer.endReplaceableGroup();
            TextFieldState firstField = (TextFieldState) firstFieldSaved;
            int textFieldStable = TextFieldState.$stable;
            // The first view gets the value state and the do-nothing callbacks; its flags word
            // combines the TextFieldState stability value, shifted left by 21, with a fixed
            // constant.
            CommonFeedbackMultipleFeedbackScreenKt.rateAndOptionsView(firstModifier, "Rate this class", 1, firstEnabled, false, firstForms, null, firstField, NoOpPointerCallback.instance, NoOpAction.instance, NoOpListCallback.instance, $composer, textFieldStable << 21 | 0x360401b0, 6, 80);
            Modifier secondModifier = androidx.compose.foundation.b_2.d(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), KitValues.surface(materialTheme.getColors($composer, themeFlags)), null, 2, null);
            // Negating the value means exactly one of the two views gets true on any composition.
            boolean secondEnabled = !((Boolean) valueState.getValue_2());
            HashMap<Integer, Form> secondForms = CommonFeedbackMultipleFeedbackScreenKt.createSampleForms();
            $composer.startReplaceableGroup(-492369756);
            Object secondFieldSaved = $composer.rememberedValue();
            if (secondFieldSaved == composerCompanion.getEmpty()) {
                secondFieldSaved = new TextFieldState("", null, null, 6, null);
                $composer.updateRememberedValue(secondFieldSaved);
            }
            $composer.endReplaceableGroup();
            // Same call as the first view, with 4 instead of 1 and the second set of do-nothing
            // callbacks.
            CommonFeedbackMultipleFeedbackScreenKt.rateAndOptionsView(secondModifier, "Rate this class", 4, secondEnabled, false, secondForms, null, (TextFieldState) secondFieldSaved, NoOpPointerCallbackTwo.instance, NoOpActionTwo.instance, NoOpListCallbackTwo.instance, $composer, textFieldStable << 21 | 0x360401b0, 6, 80);
            // Trace events are ended only if tracing is running, matching the condition for
            // starting them.
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }

    }
}
