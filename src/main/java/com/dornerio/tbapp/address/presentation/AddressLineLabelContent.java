/*
 * Draws a title row for the address form: a Row with start arrangement and top alignment that
 * holds the text "Flat, House no., Building, Company, Apartment" in titleLarge, then an asterisk
 * in headlineLarge using the theme's error colour. The shared INSTANCE is wrapped by
 * AddressDetailsScreenSingletons.AddressLineLabelLambda. The untyped invoke only unboxes its
 * arguments, and the typed invoke does the work. Groups and the single reusable node open and
 * close in strict nesting, so the row is either emitted or skipped as a whole.
 */
package com.dornerio.tbapp.address.presentation;

import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

/* compiled from: AddressDetailsScreen.kt */
public final class AddressLineLabelContent extends Lambda implements Function2 {
    public static final AddressLineLabelContent INSTANCE = new AddressLineLabelContent();

    public AddressLineLabelContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a boxed Number, or this cast throws ClassCastException. Unit.INSTANCE is
        // returned because Function2 must yield an Object.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 keeps the composer flag bits; the row is emitted unless the masked value is
        // exactly 2 and composer.getSkipping() holds.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace begin here and the traceEventEnd at the bottom both depend on
                // isTraceInProgress, and this key matches the one used for AddressLineLabelLambda.
                ComposerKt.traceEventStart(-1987449143, changed, -1, "com.dornerio.tbapp.address.presentation.ComposableSingletons$AddressDetailsScreenKt.lambda-5.<anonymous> (AddressDetailsScreen.kt:558)");
            }
            // Groups close in the reverse order of opening: the content group first, then endNode
            // for the reusable node, then the inner group, and finally this outer one. Removing or
            // reordering an end call leaves the composer unbalanced.
            composer.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            // The measure policy is resolved before the node is started, so it can be written onto
            // either a newly created node or a reused one.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(companion);
            // The parent applier must be an Applier; otherwise ComposablesKt.invalidApplier() runs before the node is
            // inserted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is built only on the composer.getInserting() path; otherwise the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = composer;
            // Both values go to LayoutValues.setNode with their ComposeUiNode setter on every run,
            // whether the node was created or reused.
            LayoutValues.setNode(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is set only on the composer.getInserting() path or when the stored value differs.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(keyHash));
                nodeComposer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // This runs after the node setters and before the child group opens. materializerOf
            // received the empty Modifier.Companion.
            LayoutValues.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance layoutScope = RowScopeInstance.INSTANCE;
            TextStyle titleLarge = TypographyKt.getTitleLarge();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            TextStyle labelStyle = titleLarge;
            int themeKey = MaterialTheme.$stable;
            int textChanged = 6;
            int textDefaults = 65530;
            // The label has no trailing space, so the asterisk follows it directly and the row
            // reads Apartment*. The colour comes from ColorPalette.swatch200 applied to the
            // current theme colours.
            MaterialValues.text("Flat, House no., Building, Company, Apartment", Modifier.Companion, ColorPalette.swatch200(materialTheme.getColors(composer, themeKey)), labelStyle, composer, 0);
            TextStyle headlineLarge = TypographyKt.getHeadlineLarge();
            String mark = "*";
            TextStyle markStyle = headlineLarge;
            // The mark uses the same theme colours as the label, passed this time to
            // AddressFormValues.errorColor.
            MaterialValues.text(mark, Modifier.Companion, composeui.AddressFormValues.errorColor(materialTheme.getColors(composer, themeKey)), markStyle, composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The row emitted on the previous run stays in place unchanged.
            composer.skipToGroupEnd();
        }
    }
}
