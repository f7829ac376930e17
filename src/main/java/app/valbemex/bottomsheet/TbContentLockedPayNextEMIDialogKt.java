/*
 * Composes a full-width rounded card holding a padlock image, a centred message formatted with the
 * product name, a bordered inner column with a notice text and a primary button wired to
 * onPayNowClick, and a shaded footer box with a help text. The single method first folds each
 * argument's change state into a dirty mask. It skips the whole body when every argument is
 * unchanged and the composer allows skipping. Otherwise it emits three layout nodes, with the card
 * column and the footer box nested inside the outer column, and every group and node it opens is
 * closed again in reverse order. After the restart group ends it registers a lambda that runs the
 * method again with the same arguments when its scope is recomposed.
 */
package app.valbemex.bottomsheet;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.BorderKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import ui.components.ButtonsKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

/**
 * Holds only the static composable function and keeps no state of its own.
 */
public final class TbContentLockedPayNextEMIDialogKt {
    /**
     * The changed argument packs the caller's knowledge of each argument into three-bit slots, and
     * the composer must be the one driving the current composition.
     */
    public static final void tbContentLockedPayNextEMIDialogUI(Modifier modifier, String productName, boolean usePurchasedZalteTiaProduct, Function0<Unit> onPayNowClick, Composer composer, int changed) {
        // This is the same reference as productName and is only used in the message argument when
        // no suffix is added.
        String plainProductName = productName;
        // Starts as the caller's flags and gains change bits for each argument whose slot the
        // caller left at zero.
        int dirty = changed;
        // These null checks run before startRestartGroup, so a null argument throws without
        // leaving a group open on the composer.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(onPayNowClick, "onPayNowClick");
        Composer restartComposer = composer.startRestartGroup(-810343596);
        // Each argument owns three bits: modifier 1 to 3 (mask 14), productName 4 to 6 (112), the
        // boolean 7 to 9 (896) and the lambda 10 to 12 (7168). An empty slot is filled with
        // "changed" (the higher value) or "same" (the lower), so an unchanged modifier adds 2 and
        // a changed one adds 4.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(productName) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(usePurchasedZalteTiaProduct) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // The lambda is compared by instance rather than by equals, so a new lambda object on
            // each call always counts as changed.
            dirty |= restartComposer.changedInstance(onPayNowClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the low two bits of each slot, and 1170 is 2|16|128|1024, meaning
        // all four slots read "same". If only productName changed, its slot gives 32, the sum
        // becomes 1186, and the body runs.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Tracing only happens while a trace is in progress, and it is paired with
            // traceEventEnd at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-810343596, dirty, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbContentLockedPayNextEMIDialogUI (TbContentLockedPayNextEMIDialogUI.kt:40)");
            }
            // Fills the full width while the height wraps the content and is centred vertically.
            Modifier wrappedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long backgroundColor = KitValues.surface(materialTheme.getColors(restartComposer, themeStable));
            // This single 16 is reused as the dp value for the corner radius, the paddings and
            // both spacers, so changing it changes all of them.
            float spacing = 16;
            // The background is drawn with the same 16dp rounded shape that clip then applies, so
            // child content is also cut at the corners.
            Modifier dialogModifier = ClipKt.clip(LayoutValues.background(wrappedModifier, backgroundColor, LayoutValues.roundedCornerShape(LayoutValues.dp(spacing))), LayoutValues.roundedCornerShape(LayoutValues.dp(spacing)));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is created or reused,
            // so they can be written onto it below.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(dialogModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built from the constructor, and on later passes
            // the existing node is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, columnPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is only written when inserting or when it differs from the remembered
            // value, which avoids a node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // The modifier's materializer is run before the children are emitted, so the node
            // carries the clipped background.
            LayoutValues.materialize(content, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The order matters: 24dp top padding sits outside a rounded 20dp tinted background,
            // and the 16dp padding inside it keeps the padlock inset within the tint.
            Modifier iconModifier = LayoutValues.padding(LayoutValues.background(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(24), 0.0F, 0.0F), ColorPalette.getThemedColor065_191(materialTheme.getColors(restartComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(20))), LayoutValues.dp(spacing));
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_padlock_36dp, restartComposer, 0), "Emi Rupee", iconModifier, null, null, 0.0F, null, restartComposer, 56, 120);
            // Adds a 16dp vertical gap between the icon and the message.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(spacing)), restartComposer, 6);
            Modifier messageModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(spacing), 0.0F), 1.0F);
            // With usePurchasedZalteTiaProduct set, " ZalteTia" is appended to the name
            // fed into the string's format argument. Otherwise the name is passed as it is. An
            // empty productName yields just " ZalteTia" or an empty argument.
            String message = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.unlock_your_content_by_completing_the_emi_payment, new Object[]{usePurchasedZalteTiaProduct ? productName + " ZalteTia" : plainProductName}, restartComposer, 64);
            TextStyle messageStyle = TypographyKt.titleStyle();
            long messageColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable));
            TextAlign textAlignCenter = TextValues.textAlignCenter();
            // The message is centred with the title style and the surface's content colour.
            MaterialValues.text(message, messageModifier, messageColor, textAlignCenter, messageStyle, restartComposer, 0);
            // The 1dp border with 8dp corners is drawn between two 16dp paddings, one outside it
            // and one inside it.
            Modifier cardOuterModifier = LayoutValues.padding(companion, LayoutValues.dp(spacing));
            float borderWidth = LayoutValues.dp(1);
            RoundedCornerShape borderShape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
            Modifier cardModifier = LayoutValues.padding(LayoutValues.border(cardOuterModifier, borderWidth, ColorPalette.swatch202(materialTheme.getColors(restartComposer, themeStable)), borderShape), LayoutValues.dp(spacing));
            restartComposer.startReplaceableGroup(-483455358);
            // Unlike the outer column, the card column aligns its children to the start and passes
            // 0 as its flags.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap cardLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> cardNodeFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(cardNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer cardUpdater = restartComposer;
            LayoutValues.setNode(cardUpdater, cardPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(cardUpdater, cardLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> cardSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                cardUpdater.updateRememberedValue(cardKeyHash);
                cardUpdater.apply(cardKeyHash, cardSetKeyHash);
            }
            LayoutValues.materialize(cardContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            Modifier failureTextModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // This text takes no format arguments, unlike the message above.
            String failureText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.your_emi_payment_failed_due_to_low_balance_complete_your_payment_now, restartComposer, 0);
            TextStyle failureStyle = TypographyKt.bodyStyle();
            // The centred alignment is reused from the message, with a different colour and the
            // body style.
            MaterialValues.text(failureText, failureTextModifier, ColorPalette.swatch196(materialTheme.getColors(restartComposer, themeStable)), textAlignCenter, failureStyle, restartComposer, 0);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(spacing)), restartComposer, 6);
            Modifier buttonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // Shifting dirty left by 15 and masking with 234881024 (7168 << 15) moves the lambda's
            // three-bit slot into the button's slot for onPayNowClick. The button therefore reuses
            // this change state instead of comparing the lambda again.
            ButtonsKt.primaryButton(null, StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.pay_emi_now, restartComposer, 0), null, null, ColorPalette.buttonColor(materialTheme.getColors(restartComposer, themeStable)), 0L, buttonModifier, false, onPayNowClick, restartComposer, ((dirty << 15) & 234881024) | 1572864, 173);
            // These calls close the card's content group, its node and its two outer groups, in
            // reverse order of opening. Any start call left without its matching end leaves the
            // composer's group structure out of step.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The footer fills the width with a themed background and uses 16 and 10 as its
            // padding values.
            Modifier footerModifier = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(companion, 1.0F), ColorPalette.getThemedColor028_220(materialTheme.getColors(restartComposer, themeStable))), LayoutValues.dp(spacing), LayoutValues.dp(10));
            restartComposer.startReplaceableGroup(733328855);
            // The box policy is remembered with top-start alignment, and its false argument means
            // minimum constraints are not passed on to children.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxNodeFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(footerModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            LayoutValues.setNode(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            LayoutValues.materialize(boxContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            String helpText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.need_help_contact_us_at_support_testbook, restartComposer, 0);
            long helpColor = ColorPalette.swatch200(materialTheme.getColors(restartComposer, themeStable));
            // BoxScope.align centres the help text inside the box, overriding the box's top-start
            // default.
            MaterialValues.text(helpText, boxScope.align(companion, alignmentCompanion.getCenter()), helpColor, TypographyKt.getBodySmall(), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // These calls close the outer column's content group, its node and its two groups,
            // which were opened before the icon was emitted.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The result is null when the composition needs no restart, and in that case no lambda is
        // registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs this composable with the same arguments when its scope is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    // This generic entry point unboxes the change flags and hands off to the typed
                    // overload below.
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The captured original arguments are passed back in. Setting bit 0 through
                    // changed | 1 breaks the 1170 comparison, so the re-run composes the body
                    // instead of skipping it.
                    TbContentLockedPayNextEMIDialogKt.tbContentLockedPayNextEMIDialogUI(modifier, productName, usePurchasedZalteTiaProduct, onPayNowClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RestartLambda());
        }
    }
}
