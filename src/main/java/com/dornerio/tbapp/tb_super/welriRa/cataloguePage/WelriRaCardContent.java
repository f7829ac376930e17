/*
 * Draws the header card of the catalogue list as a LazyItemScope item: a full-width column on the
 * header background holding a theme-dependent logo, two centered lines of body text and a thin
 * divider strip. The single INSTANCE is wrapped once as
 * ComposableSingletons$MeldaVexEliteCatalogueScreenUIKt.itemLambda. invoke opens the column's
 * groups and node, emits the children, then closes them in reverse order.
 */
package com.dornerio.tbapp.tb_super.welriRa.cataloguePage;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ui.components.BackgroundsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

public final class WelriRaCardContent extends Lambda implements Function3 {
    public static final WelriRaCardContent INSTANCE = new WelriRaCardContent();

    public WelriRaCardContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The card reads no inputs besides the item scope, so it skips its whole body whenever the
        // flags report no change and the composer is skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1105883165, $changed, -1, "com.dornerio.tbapp.tb_super.welriRa.cataloguePage.ComposableSingletons$MeldaVexEliteCatalogueScreenUIKt.lambda-1.<anonymous> (MeldaVexEliteCatalogueScreenUI.kt:187)");
        }
        Painter painter;
        // Dark mode selects the drawable named light and light mode the one named dark. Each
        // branch has its own replaceable group key, so switching themes swaps the painter's slot
        // instead of reusing it.
        if (BackgroundsKt.isDarkMode($composer, 0)) {
            $composer.startReplaceableGroup(1060289734);
            painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_pass_elite_with_tb_light, $composer, 0);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(1060289864);
            painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_pass_elite_with_tb_dark, $composer, 0);
            $composer.endReplaceableGroup();
        }
        Modifier.Companion companion = Modifier.Companion;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // Read once and reused for every getColors call below.
        int themeStable = MaterialTheme.$stable;
        // The header background color sits on a full-width column that takes the height of its
        // content.
        Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.background(companion, ColorPalette.headerBackground(materialTheme.getColors($composer, themeStable))), 1.0F), Alignment.Companion.getCenterVertically(), false);
        float verticalPadding = 24;
        // Padding is chained after the background, so the 24 dp values inset the content within
        // the colored area; the other two positions are zero.
        Modifier containerModifier = LayoutValues.padding(modifier, 0.0f, LayoutValues.dp(verticalPadding), 0.0f, LayoutValues.dp(verticalPadding));
        $composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Children stack from the top and are start-aligned by default; the image and both text
        // lines override this with align to center horizontally.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierComposable = LayoutKt.materializerOf(containerModifier);
        // Emitting the column requires a UI applier; invalidApplier reports any other kind before
        // a node is touched.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // First composition creates the layout node; later passes reuse the one already in the
        // slot table.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer updater = $composer;
        LayoutValues.setNode(updater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only on insert or when it differs from the
        // value remembered in the slot table.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(modifierComposable, $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // The content description is the fixed string WelriRaImage; 56 and 120 are the change
        // flags and default mask, leaving the remaining Image parameters at their defaults.
        ImageKt.Image(painter, "WelriRaImage", columnScope.align(companion, alignment.getCenterHorizontally()), null, null, 0.0f, null, $composer, 56, 120);
        // Leaves a 12 dp gap between the logo and the first text line.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), $composer, 6);
        Modifier modifier2 = columnScope.align(companion, alignment.getCenterHorizontally());
        TextStyle textStyle = TypographyKt.getBodyMedium();
        // The tagline is made of two separate Text calls with the same style and color, so it
        // always breaks between these two lines whatever the width.
        MaterialValues.text("Premium Access to Advanced Preparation", modifier2, ColorValues.onSurface(materialTheme.getColors($composer, themeStable)), textStyle, $composer, 0);
        Modifier modifier3 = columnScope.align(companion, alignment.getCenterHorizontally());
        TextStyle textStyle2 = TypographyKt.getBodyMedium();
        MaterialValues.text("for Tough to crack exams", modifier3, ColorValues.onSurface(materialTheme.getColors($composer, themeStable)), textStyle2, $composer, 0);
        // A 4 dp tall strip filled with the divider color ends the card.
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(companion, LayoutValues.dp(4)), ColorPalette.dividerColor(materialTheme.getColors($composer, themeStable))), $composer, 0);
        // Closes the content group, the node and the two replaceable groups in the reverse order
        // of opening, keeping the composer's group stack balanced.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
