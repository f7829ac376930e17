/*
 * Builds a Jetpack Compose bottom sheet that offers an EMI (instalment) payment plan: a
 * transparent row with a dismiss icon, then a surface-coloured card with a title and subtitle, a
 * framed plan summary, a Pay now button and, in the worried variant, a View all EMI plans text
 * button. tbPaymentEmiBackPressBottomSheetUI reads the first two instalment amounts from the Emi
 * data and passes them, with the split count and raise percentage, to emiPaymentDetailsFrameView,
 * which draws the framed summary. The isWorried flag picks the texts and colours and whether the
 * second button appears, and its negation becomes the frame's limited-offer mode. Button clicks
 * look up a label through the Android Context and pass it to the caller's callbacks. Each composer
 * group or node opened here must be closed in reverse order, and each function registers a restart
 * lambda that replays its own arguments.
 */
package app.valbemex.bottomsheet;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt;
import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.resource_module.R;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import composeui.LayoutValues;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.IconButtonKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import composeui.TextValues;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.PageValues;

/**
 * Holds the two composable functions as static members; neither keeps any state between calls
 * beyond what the Compose runtime stores in its slot table.
 */
public final class EmiBackPressSheetKt {

    /**
     * Composable entry point for the sheet. Its first three arguments feed the texts and the plan
     * frame, isWorried selects the variant, and the three callbacks receive the button actions.
     * The composer and changed flags come from the calling composition. No parameter is compared
     * against its previous value here, so each run of this restart group rebuilds the whole sheet
     * body.
     */
    public static final void tbPaymentEmiBackPressBottomSheetUI(
            final String currentProductCost,
            final String productName,
            final Emi emiData,
            final boolean isWorried,
            final Function1<? super String, Unit> onPayNowClick,
            final Function1<? super String, Unit> onViewAllPlansClick,
            final Function0<Unit> onDismissRequest,
            Composer composer,
            final int changed
    ) {
        // Opens the restart group that endRestartGroup closes near the end of this function;
        // everything in between is recorded under this key.
        Composer startedComposer = composer.startRestartGroup(1941478941);
        // Tracing runs only while a trace session is active, and the traceEventEnd call before
        // endRestartGroup closes the same event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1941478941, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbPaymentEmiBackPressBottomSheetUI (TbPaymentEmiBackPressBottomSheetUI.kt:54)");
        }
        // The Context is read from the composition local once per composition and captured by the
        // click classes below, which resolve their labels at click time.
        final Context mContext = (Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Opens the outer column's group; the final endReplaceableGroup of the body closes it.
        startedComposer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // The outer column stacks its two children, the icon row and the sheet card, from the top,
        // aligned to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition. It is stored on the
        // node below, but only when it differs from the remembered value.
        int columnKey = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
        // Node creation requires the applier to be the UI-tree type. ComposablesKt.invalidApplier() is called when it
        // is not. The same guard protects the box and the inner column below.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // While inserting, a new layout node is created from the factory. On recomposition the
        // node already at this slot is reused, so its state survives.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(columnConstructor);
        } else {
            startedComposer.useNode();
        }
        Composer columnUpdater = startedComposer;
        // The measure policy and the current composition locals are written to the node on each
        // pass; setNode is expected to apply them only when they differ.
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 columnSetKey = nodeFactory.getSetCompositeKeyHash();
        // Writing the key only when inserting or when it changed avoids calling the node setter on
        // every recomposition.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
            columnUpdater.updateRememberedValue(columnKey);
            columnUpdater.apply(columnKey, columnSetKey);
        }
        // Applies the column's modifier chain to the node. The outer column uses the bare Modifier
        // companion, so it adds no size or decoration.
        LayoutValues.materialize(columnMaterializer, startedComposer, 0);
        // Content group of the outer column; it stays open until the sheet card has been emitted.
        startedComposer.startReplaceableGroup(2058660585);

        // Transparent row holding the dismiss icon above the sheet
        Modifier boxModifier = ColumnScopeInstance.INSTANCE.align(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), PageValues.transparent()), alignment.getCenterHorizontally());
        // The box places the icon button at the top centre of the row.
        Alignment boxAlignment = alignment.getTopCenter();
        startedComposer.startReplaceableGroup(733328855);
        // The box policy is remembered for this alignment, and false means content size does not
        // propagate the minimum constraints.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, startedComposer, 6);
        startedComposer.startReplaceableGroup(-1323940314);
        int boxKey = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
        // Same node guard and create-or-reuse steps as the outer column, this time for the box
        // node.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(boxConstructor);
        } else {
            startedComposer.useNode();
        }
        Composer boxUpdater = startedComposer;
        LayoutValues.setNode(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 boxSetKey = nodeFactory.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
            boxUpdater.updateRememberedValue(boxKey);
            boxUpdater.apply(boxKey, boxSetKey);
        }
        // Materialises the box modifier built above onto the box node.
        LayoutValues.materialize(boxMaterializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The singleton holder supplies shared composable lambdas: getLambda1 is the icon button's
        // content and getLambda2 is the text button's content further down.
        ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt singletons = ComposableSingletons$TbPaymentEmiBackPressBottomSheetUIKt.INSTANCE;
        // Clicking the icon calls onDismissRequest directly. Shifting changed right by 18 and
        // masking with 0xe moves the caller's three change bits for onDismissRequest (bits 19 to
        // 21, the seventh parameter) into the first-argument slot, bits 1 to 3, which is the icon
        // button's onClick. The 0x6000 constant fills the slot of the fifth argument, the content
        // lambda.
        IconButtonKt.IconButton(onDismissRequest, null, false, null, singletons.getLambda1(), startedComposer, changed >> 18 & 0xe | 0x6000, 14);
        // Closes the box content group, then the box node, then its two wrapping groups, in the
        // reverse of the order they were opened.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();

        // The card starts as a full-width modifier and then gets its background and padding.
        Modifier sheetBase = SizeKt.fillMaxWidth(companion, 1.0F);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Stability marker for MaterialTheme that getColors expects as its changed argument.
        int themeStable = MaterialTheme.$stable;
        long surfaceColor = KitValues.surface(materialTheme.getColors(startedComposer, themeStable));
        float sheetPadding = 16;
        // The background uses a rounded shape with 16 dp on the two top corners and square bottom
        // corners. The 16 dp padding is applied after the background, so the surface colour also
        // fills the padded border area.
        Modifier sheetModifier = LayoutValues.padding(LayoutValues.background(sheetBase, surfaceColor,
                LayoutValues.roundedCornerShape(LayoutValues.dp(sheetPadding), LayoutValues.dp(sheetPadding), 0.0F, 0.0F)), LayoutValues.dp(sheetPadding));
        startedComposer.startReplaceableGroup(-483455358);
        // The card is a second column, also top-arranged and start-aligned, nested inside the
        // outer column after the dismiss row.
        MeasurePolicy sheetPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int sheetKey = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap sheetLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> sheetConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> sheetMaterializer = LayoutKt.modifierMaterializerOf(sheetModifier);
        // Same node guard and create-or-reuse sequence, now for the card column, which takes the
        // card's modifier.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(sheetConstructor);
        } else {
            startedComposer.useNode();
        }
        Composer sheetUpdater = startedComposer;
        LayoutValues.setNode(sheetUpdater, sheetPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(sheetUpdater, sheetLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 sheetSetKey = nodeFactory.getSetCompositeKeyHash();
        if (sheetUpdater.getInserting() || !Intrinsics.areEqual(sheetUpdater.rememberedValue(), sheetKey)) {
            sheetUpdater.updateRememberedValue(sheetKey);
            sheetUpdater.apply(sheetKey, sheetSetKey);
        }
        LayoutValues.materialize(sheetMaterializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);

        // The 8 dp value is reused for the title's top padding and for the view-all button's top
        // and horizontal padding.
        float smallPadding = 8;
        // The title fills the width with 8 dp above and 4 dp below.
        Modifier titleModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(smallPadding), 0.0F, LayoutValues.dp(4)), 1.0F);
        String title;
        // Each branch has its own group key, so switching isWorried between compositions replaces
        // the group rather than reusing the other branch's slots. Only the worried title formats
        // currentProductCost into the string.
        if (isWorried) {
            startedComposer.startReplaceableGroup(1855245955);
            title = StringResources_androidKt.stringResource(R.string.worried_about_paying_amount, new Object[]{currentProductCost}, startedComposer, 64);
            startedComposer.endReplaceableGroup();
        } else {
            startedComposer.startReplaceableGroup(1855246073);
            title = StringResources_androidKt.stringResource(R.string.leaving_so_soon, startedComposer, 0);
            startedComposer.endReplaceableGroup();
        }
        // Title colour is the theme's onSurface colour in both variants; only the text differs.
        long titleColor = ColorValues.onSurface(materialTheme.getColors(startedComposer, themeStable));
        TextStyle titleStyle = TypographyKt.getTitleStyle();
        TextAlign.Companion textAlign = TextAlign.Companion;
        // The title is centred, and null or zero arguments leave the remaining Text parameters at
        // their defaults.
        TextForms.Text(
                title,
                titleModifier,
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextValues.textAlignCenter(),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                startedComposer,
                48,
                0,
                65016
        );

        // The subtitle fills the width and has 24 dp of bottom padding, which separates it from
        // the plan frame.
        Modifier subtitleModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(24)), 1.0F);
        String subtitle;
        if (isWorried) {
            startedComposer.startReplaceableGroup(1855246486);
            subtitle = StringResources_androidKt.stringResource(R.string.don_t_worry_here_s_an_emi_plan_for_you, startedComposer, 0);
            startedComposer.endReplaceableGroup();
        } else {
            startedComposer.startReplaceableGroup(1855246595);
            subtitle = StringResources_androidKt.stringResource(R.string.don_t_miss_out_on_this_limited_time_emi_offer, startedComposer, 0);
            startedComposer.endReplaceableGroup();
        }
        long subtitleColor;
        // Both branches open a group with different keys and share the single endReplaceableGroup
        // after the if. The worried variant uses the secondary text colour, and the other uses
        // onSurface.
        if (isWorried) {
            startedComposer.startReplaceableGroup(1855246771);
            subtitleColor = ColorPalette.secondaryTextColor(materialTheme.getColors(startedComposer, themeStable));
        } else {
            startedComposer.startReplaceableGroup(1855246809);
            subtitleColor = ColorValues.onSurface(materialTheme.getColors(startedComposer, themeStable));
        }
        startedComposer.endReplaceableGroup();
        // The worried subtitle uses the subtitle style, while the other variant reuses the title
        // style, so the leaving-soon subtitle renders as large as the title.
        TextStyle subtitleStyle = isWorried ? TypographyKt.getSubtitleStyle() : TypographyKt.getTitleStyle();
        TextForms.Text(
                subtitle,
                subtitleModifier,
                subtitleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextValues.textAlignCenter(),
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                startedComposer,
                48,
                0,
                65016
        );

        // The frame gets 16 dp of bottom padding before the Pay now button.
        Modifier detailsModifier = LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(sheetPadding));
        // Requires at least one payment structure, because get(0) on an empty list throws
        // IndexOutOfBoundsException and aborts composition.
        int amount = emiData.getEmiPaymentStructures().get(0).getAmount();
        // The second installment falls back to the first one when the plan has a single entry
        EMIPaymentStructure eMIPaymentStructure = (EMIPaymentStructure) CollectionsKt.getOrNull(emiData.getEmiPaymentStructures(), 1);
        // The frame's limited-offer mode is the inverse of isWorried. changed & 0x70 forwards the
        // caller's change bits for productName, which is the second parameter in both functions,
        // and 6 fills the modifier slot.
        emiPaymentDetailsFrameView(detailsModifier, productName, amount,
                eMIPaymentStructure != null ? eMIPaymentStructure.getAmount() : emiData.getEmiPaymentStructures().get(0).getAmount(),
                emiData.getSplit(), !isWorried, emiData.getRaisePercentage(), startedComposer, changed & 0x70 | 6);

        // The Pay now button fills the width with 16 dp above it.
        Modifier payNowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(sheetPadding), 0.0F, 0.0F), 1.0F);
        // Click handler for Pay now. It looks up the pay_now string from the captured Context when
        // clicked and passes it to onPayNowClick, the same resource the button displays.
        final class PayNowClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                String label = mContext.getString(R.string.pay_now);
                onPayNowClick.invoke(label);
            }

            public PayNowClick() {
                super(0);
            }
        }
        // A new PayNowClick instance is created on each composition, so the button always sees the
        // current callback and Context.
        ButtonsKt.primaryButton(
                null,
                StringResources_androidKt.stringResource(R.string.pay_now, startedComposer, 0),
                null,
                null,
                ColorPalette.accentColor(materialTheme.getColors(startedComposer, themeStable)),
                0L,
                payNowModifier,
                false,
                new PayNowClick(),
                startedComposer,
                1572864,
                173
        );
        // Wraps the optional button in its own group so the card's following structure keeps the
        // same slots whether or not the button is shown.
        startedComposer.startReplaceableGroup(2072442587);
        if (isWorried) {
            // Click handler for View all plans. It sends the view_all_emi_plans label, looked up
            // from the captured Context, to onViewAllPlansClick. It exists only in the worried
            // variant.
            final class ViewAllPlansClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    String label = mContext.getString(R.string.view_all_emi_plans);
                    onViewAllPlansClick.invoke(label);
                }

                public ViewAllPlansClick() {
                    super(0);
                }
            }
            ViewAllPlansClick viewAllPlansClick = new ViewAllPlansClick();
            // The text button fills the width with 8 dp above it, has a minimum size of 1 dp in
            // each direction, and is clipped to 12 dp rounded corners so the ripple stays inside
            // them.
            Modifier viewAllBase = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(smallPadding), 0.0F, 0.0F), 1.0F);
            float minSize = 1;
            Modifier viewAllModifier = ClipKt.clip(LayoutValues.defaultMinSize(viewAllBase, LayoutValues.dp(minSize), LayoutValues.dp(minSize)), LayoutValues.roundedCornerShape(LayoutValues.dp(12)));
            // The button's content padding is 8 dp left and right and 10 dp top and bottom.
            float verticalPadding = LayoutValues.dp(10);
            ButtonKt.TextButton(
                    viewAllPlansClick,
                    viewAllModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    PageValues.paddingValues(LayoutValues.dp(smallPadding), verticalPadding, LayoutValues.dp(smallPadding), verticalPadding),
                    singletons.getLambda2(),
                    startedComposer,
                    805306368,
                    252
            );
        }
        // Closes the conditional group, then the card content group, the card node and its two
        // groups, and then the outer column's content group, node and two groups, mirroring the
        // opening order.
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when the runtime keeps no restart scope for this group.
        // Otherwise the lambda below is stored so the sheet can be recomposed on its own.
        ScopeUpdateScope recomposeScope = startedComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartSheet extends Lambda implements Function2 {
                public RestartSheet() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // The group's own arguments are replayed so the sheet can recompose alone.
                    // RecomposeScopeImplKt.updateChangedFlags(changed | 1) sets the force bit so the restarted call cannot take a
                    // skip path on stale flags.
                    EmiBackPressSheetKt.tbPaymentEmiBackPressBottomSheetUI(currentProductCost, productName, emiData, isWorried,
                            onPayNowClick, onViewAllPlansClick, onDismissRequest, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // The stored RestartSheet instance captures every original argument through the final
            // parameters.
            recomposeScope.updateScope(new RestartSheet());
        }
    }

    /**
     * Draws the framed plan summary: a header with the product name, the amount to pay now, a line
     * about the later payment, and a badge that appears only when raisePercentage is 0. Unlike the
     * sheet, it compares its arguments and can skip recomposition when none changed.
     */
    public static final void emiPaymentDetailsFrameView(
            final Modifier modifier,
            final String productName,
            final int payNowAmount,
            final int laterAmount,
            final int split,
            final boolean isLimitedOffer,
            final int raisePercentage,
            Composer composer,
            final int changed
    ) {
        // dirty starts from the caller's flags, and composer-side checks are added only for slots
        // the caller left at zero.
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-1954957720);
        // Add the composer's own change bits for parameters the caller did not mark
        if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(productName) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(payNowAmount) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(laterAmount) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= startedComposer.changed(split) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= startedComposer.changed(isLimitedOffer) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= startedComposer.changed(raisePercentage) ? 1048576 : 524288;
        }
        // Nothing changed: skip the whole group
        if ((0x2db6db & dirty) == 599186 && startedComposer.getSkipping()) {
            // Skipping keeps the frame's previous output. The restart scope below is registered in
            // both branches, so later invalidations can still rerun this function.
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1954957720, dirty, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.EmiPaymentDetailsFrameView (TbPaymentEmiBackPressBottomSheetUI.kt:163)");
            }
            // The frame fills the width of the given modifier and wraps its content height.
            Modifier wrapped = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            float spacing = 8;
            Modifier clipped = ClipKt.clip(wrapped, LayoutValues.roundedCornerShape(LayoutValues.dp(spacing)));
            float borderWidth = LayoutValues.dp(2);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The chain clips to an 8 dp rounded shape, draws a 2 dp accent border in the same
            // shape, fills with the surface colour and insets the content by 1 dp. The header's
            // accent background therefore starts 1 dp inside the frame.
            Modifier framed = LayoutValues.padding(LayoutValues.background(LayoutValues.border(clipped, borderWidth,
                    ColorPalette.accentColor(materialTheme.getColors(startedComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(spacing))),
                    KitValues.surface(materialTheme.getColors(startedComposer, themeStable))), LayoutValues.dp(1));

            // The frame's column uses the same group, node guard and create-or-reuse steps as the
            // sheet's columns, with the framed modifier.
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);

            startedComposer.startReplaceableGroup(-1323940314);
            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap columnLocals = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(framed);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(columnConstructor);
            } else {
                startedComposer.useNode();
            }

            Composer columnUpdater = startedComposer;

            LayoutValues.setNode(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 columnSetKey = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                columnUpdater.updateRememberedValue(columnKey);
                columnUpdater.apply(columnKey, columnSetKey);
            }
            LayoutValues.materialize(columnMaterializer, startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;

            // The header fills the width with an accent background and 8 dp padding, and shows
            // productName in white.
            Modifier headerModifier = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F),
                    ColorPalette.accentColor(materialTheme.getColors(startedComposer, themeStable))), LayoutValues.dp(spacing));
            TextStyle headerStyle = TypographyKt.bodyStyle();
            long white = ColorValues.white();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // dirty >> 3 & 0xe moves productName's change bits from bits 4 to 6 into Text's first
            // slot, which holds the text, and 0x180 fills the slot of the third argument, the
            // colour.
            TextForms.Text(
                    productName,
                    headerModifier,
                    white,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextValues.textAlignCenter(),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    headerStyle,
                    startedComposer,
                    dirty >> 3 & 0xe | 0x180,
                    0,
                    65016
            );

            float sectionGap = 20;
            // The vertical gaps run 20 dp before the pay-now line, 8 dp after it, and 20 dp after
            // the later line.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(sectionGap)), startedComposer, 6);
            // payNowAmount is formatted into the pay_just_emount_now string, and the amount
            // appears as given, with no currency or grouping conversion done here.
            String payNowText = StringResources_androidKt.stringResource(R.string.pay_just_emount_now, new Object[]{payNowAmount}, startedComposer, 64);
            long payNowColor = ColorValues.onSurface(materialTheme.getColors(startedComposer, themeStable));
            TextStyle payNowStyle = TypographyKt.valueStyle();
            TextForms.Text(
                    payNowText,
                    SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(spacing), 0.0F), 1.0F),
                    payNowColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextValues.textAlignCenter(),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    payNowStyle,
                    startedComposer,
                    48,
                    0,
                    65016
            );
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(spacing)), startedComposer, 6);

            String laterText;
            // Outside limited-offer mode, the later text depends on split. For example, split 4
            // formats 3 remaining instalments of laterAmount, while split 2, 1 or 0 takes the
            // next-EMI wording with only laterAmount. Limited-offer mode ignores both values.
            if (!isLimitedOffer) {
                startedComposer.startReplaceableGroup(-1522935156);
                if (split > 2) {
                    startedComposer.startReplaceableGroup(-1522935112);
                    // split - 1 counts the instalments after the one paid now.
                    laterText = StringResources_androidKt.stringResource(R.string.pay_n_emis_of_amount_later, new Object[]{split - 1, laterAmount}, startedComposer, 64);
                    startedComposer.endReplaceableGroup();
                } else {
                    startedComposer.startReplaceableGroup(-1522934886);
                    laterText = StringResources_androidKt.stringResource(R.string.pay_next_emi_of_amount_later, new Object[]{laterAmount}, startedComposer, 64);
                    startedComposer.endReplaceableGroup();
                }
                startedComposer.endReplaceableGroup();
            } else {
                startedComposer.startReplaceableGroup(-1522934760);
                laterText = StringResources_androidKt.stringResource(R.string.to_start_your_preparation, startedComposer, 0);
                startedComposer.endReplaceableGroup();
            }

            long laterColor = ColorPalette.secondaryTextColor(materialTheme.getColors(startedComposer, themeStable));
            TextStyle laterStyle = TypographyKt.bodyStyle();
            TextForms.Text(
                    laterText,
                    SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(spacing), 0.0F), 1.0F),
                    laterColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextValues.textAlignCenter(),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    laterStyle,
                    startedComposer,
                    48,
                    0,
                    65016
            );
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(sectionGap)), startedComposer, 6);
            // Groups the optional badge so that its presence, decided by raisePercentage being 0,
            // does not shift the slots of later content.
            startedComposer.startReplaceableGroup(-1393531682);
            if (raisePercentage == 0) {
                Modifier badgeBase = SizeKt.fillMaxWidth(companion, 1.0F);
                long badgeColor;
                // The badge background depends on the mode: a savings colour outside limited-offer
                // mode, or a dark-mode-dependent colour pair in limited-offer mode.
                if (!isLimitedOffer) {
                    startedComposer.startReplaceableGroup(-1522934199);
                    badgeColor = ColorPalette.savingsBackground(materialTheme.getColors(startedComposer, themeStable));
                    startedComposer.endReplaceableGroup();
                } else {
                    startedComposer.startReplaceableGroup(-1522934107);
                    badgeColor = BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorKt.Color(4283446571L) : ColorPalette.swatch196;
                    startedComposer.endReplaceableGroup();
                }

                // The badge fills the width with its background colour and has 6 dp of padding
                // inside it.
                Modifier badgeModifier = LayoutValues.padding(LayoutValues.background(badgeBase, badgeColor), LayoutValues.dp(6));
                long badgeTextColor;
                // The badge text uses the accent colour outside limited-offer mode, or a
                // dark-mode-dependent swatch in limited-offer mode.
                if (!isLimitedOffer) {
                    startedComposer.startReplaceableGroup(-1522933897);
                    badgeTextColor = ColorPalette.accentColor(materialTheme.getColors(startedComposer, themeStable));
                    startedComposer.endReplaceableGroup();
                } else {
                    startedComposer.startReplaceableGroup(-1522933821);
                    badgeTextColor = BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.swatch201 : ColorPalette.swatch102;
                    startedComposer.endReplaceableGroup();
                }

                TextStyle badgeStyle = TypographyKt.bodyStyle();
                startedComposer.startReplaceableGroup(-1522933678);
                // Outside limited-offer mode the badge joins two string resources with a spaced
                // bullet, and limited-offer mode shows a fixed English sentence.
                String badgeText = !isLimitedOffer
                        ? StringResources_androidKt.stringResource(R.string.no_cost_emi, startedComposer, 0) + "  •  " + StringResources_androidKt.stringResource(R.string.zero_percent_interest, startedComposer, 0)
                        : "Offer Valid For Limited Time";
                startedComposer.endReplaceableGroup();
                TextForms.Text(
                        badgeText,
                        badgeModifier,
                        badgeTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextValues.textAlignCenter(),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        badgeStyle,
                        startedComposer,
                        0,
                        0,
                        65016
                );
            }
            // Closes the badge group, then the frame's content group, node and two layout groups,
            // in reverse opening order.
            startedComposer.endReplaceableGroup();

            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope recomposeScope = startedComposer.endRestartGroup();
        if (recomposeScope != null) {
            // Restart lambda for the frame, stored in the scope returned by endRestartGroup and
            // invoked by the runtime when only this frame needs recomposing.
            final class RestartFrameView extends Lambda implements Function2 {
                public RestartFrameView() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Replays all seven captured arguments, and changed | 1 sets bit 0, so the skip
                 * test above fails and the frame is redrawn.
                 */
                public final void invoke(Composer restartComposer, int flags) {
                    EmiBackPressSheetKt.emiPaymentDetailsFrameView(
                            modifier,
                            productName,
                            payNowAmount,
                            laterAmount,
                            split,
                            isLimitedOffer,
                            raisePercentage,
                            restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                    );
                }
            }
            recomposeScope.updateScope(new RestartFrameView());
        }
    }
}
