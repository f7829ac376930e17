/*
 * Composes the content of the bottom surface: a full-width submit button whose enabled state and
 * colour follow the view model's all-selected flow. The flow is collected as Compose state, so a
 * new value recomposes this lambda and updates the button. Clicks go through a remembered
 * ButtonClickAction around the submit callback, and the label is drawn by ButtonLabelContent from
 * the screen state.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import composeui.CardValues;
import composeui.LandingEmptyValues;
import composeui.LayoutValues;
import composeui.PageValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ixvotor.IxvoTorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.AppColors;

public final class SubmitButtonContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Function0<Unit> $onSubmit;
    public final IxvoTorScreenState $state;
    public final IxvoTorViewModel $viewModel;

    public SubmitButtonContent(IxvoTorViewModel ixvoTorViewModel, Function0<Unit> onSubmit, int changed, IxvoTorScreenState ixvoTorScreenState) {
        super(2);
        this.$viewModel = ixvoTorViewModel;
        this.$onSubmit = onSubmit;
        this.$$changed = changed;
        this.$state = ixvoTorScreenState;
    }

    @Override
    public Unit invoke(Composer composer, Integer contentChanged) {
        invoke(composer, contentChanged.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int contentChanged) {
        // If the flag test passes and the composer may skip, the previous button is kept and the
        // flow value is not read again.
        if ((contentChanged & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(492760796, contentChanged, -1, "com.dornerio.tbapp.norreren.ixvoTorDetails.IxvoTorDetailsScreen.<anonymous>.<anonymous> (IxvoTorDetailsScreen.kt:99)");
        }
        // The state value is unboxed to boolean, so the flow must hold a non-null Boolean.
        boolean allSelected = (Boolean) SnapshotStateKt.collectAsState(this.$viewModel.getAllSelected(), null, composer, 8, 1).getValue();
        Modifier.Companion companion = Modifier.Companion;
        float padding = 12;
        float verticalPadding = LayoutValues.dp(padding);
        // The button is padded by 16 dp and the 12 dp value, then fills the remaining width.
        Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16), verticalPadding), 1.0F);
        ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
        // The colour choice sits in its own replaceable group; for example allSelected true takes
        // the theme's secondary colour, false the fixed swatch111.
        composer.startReplaceableGroup(1863920879);
        // Enabled only once every required selection is made
        long swatch111 = allSelected ? PageValues.secondary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)) : AppColors.swatch111();
        composer.endReplaceableGroup();
        int buttonDefaultsFlags = ButtonDefaults.$stable << 12;
        ButtonColors buttonColors = CardValues.buttonColors(swatch111, composer, 0);
        RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
        ButtonElevation buttonElevation = CardValues.buttonElevation(LayoutValues.dp(0), composer, 0);
        // The same 12 dp value is reused for the padding inside the button.
        PaddingValues contentPadding = LandingEmptyValues.paddingValues(LayoutValues.dp(padding), LayoutValues.dp(padding));
        Function0<Unit> function0 = this.$onSubmit;
        composer.startReplaceableGroup(1157296644);
        // The click wrapper is remembered and rebuilt only when onSubmit differs from the one seen
        // last time, so an unchanged callback keeps the same handler object across recompositions.
        boolean changed = composer.changed(function0);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ButtonClickAction(function0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // allSelected is also the enabled argument, so colour and enabled state come from one
        // value; while it is false the button ignores clicks and onSubmit is not called.
        ButtonKt.Button((Function0) rememberedValue, buttonModifier, allSelected, null, buttonElevation, shape, null, buttonColors, contentPadding,
                (Function3) ComposableLambdaKt.composableLambda(composer, -917694228, true, new ButtonLabelContent(this.$state)), composer, 905969664, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
