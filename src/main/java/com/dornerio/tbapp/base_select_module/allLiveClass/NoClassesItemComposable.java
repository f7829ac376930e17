/*
 * Draws an empty-state lazy-list item. It is a column that fills the available size, takes 100 as
 * the second of its four padding values, and centers its children both ways. The typed invoke
 * opens the column's groups and either creates or reuses the layout node. It then writes the
 * measure policy, the composition locals and the key hash to that node and materializes the
 * modifier. Finally it emits an image, a title and a subtitle and closes the groups in reverse
 * order. Callers reach it as lambda3 of the singleton holder.
 */
package com.dornerio.tbapp.base_select_module.allLiveClass;

import composeui.LayoutValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

public final class NoClassesItemComposable extends Lambda implements Function3 {
    /**
     * Only one instance is used, and it is wrapped once by the singleton holder.
     */
    public static final NoClassesItemComposable INSTANCE = new NoClassesItemComposable();

    public NoClassesItemComposable() {
        super(3);
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // A null receiver throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key matches the lambda3 registration in the singleton holder.
            ComposerKt.traceEventStart(918067976, changed, -1, "com.dornerio.tbapp.base_select_module.allLiveClass.ComposableSingletons$AllLiveClassPageKt.lambda-3.<anonymous> (AllLiveClassPage.kt:197)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // A fraction of 1.0 makes the column fill the whole available space, and the padding is
        // applied after the fill.
        Modifier columnModifier = LayoutValues.padding(SizeKt.fillMaxSize(companion, 1.0F), 0.0F, LayoutValues.dp(100), 0.0F, 0.0F);
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        // Inlined Column: measure policy, layout node and content
        composer.startReplaceableGroup(-483455358);
        // The measure policy is built from the centered arrangement and alignment, so the children
        // stack centered in both directions.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash is read before the node is opened, so it can be stored on the
        // node further down.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
        // If the current applier is not an Applier, invalidApplier runs before any node is made.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition a new node comes from the factory, and on later passes the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer nodeUpdater = composer;
        // Both the measure policy and the composition locals are passed to the node through
        // LayoutValues.setNode, together with the node's own setter.
        LayoutValues.setNode(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is written only when inserting or when it differs from the remembered value.
        // For example, a recomposition with an unchanged hash of 42 finds areEqual true and makes
        // no node update.
        if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            nodeUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            nodeUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // This applies the fill and padding modifier to the node that was just set up.
        LayoutValues.materialize(materializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Dark mode picks the dark-theme drawable and otherwise the light one, and both use the
        // description "empty state image".
        ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer, 0) ? R.drawable.ic_empty_state_dark_theme : R.drawable.ic_empty_state_light_theme, composer, 0), "empty state image", null, null, null, 0.0f, null, composer, 56, 124);
        // The title and the subtitle both use 14 sp, weight 500, the app font family and centered
        // alignment.
        String title = StringResources_androidKt.stringResource(R.string.no_upcoming_classes_yet, composer, 0);
        long titleFontSize = TextUnitKt.getSp(14);
        FontFamily titleFontFamily = TypographyKt.getFontFamily();
        FontWeight titleFontWeight = new FontWeight(500);
        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
        TextAlign titleTextAlign = composeui.TextValues.textAlignCenter();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int materialThemeStable = MaterialTheme.$stable;
        // The title gets 16 as its second padding value and takes swatch196 from the current
        // MaterialTheme colors.
        TextForms.Text(title, LayoutValues.padding(companion, 0.0F, LayoutValues.dp(16), 0.0F, 0.0F), ColorPalette.swatch196(materialTheme.getColors(composer, materialThemeStable)), titleFontSize, null, titleFontWeight, titleFontFamily, 0L, null, titleTextAlign, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
        // The subtitle repeats the title's text settings, with 8 as its second padding value and
        // swatch200 for its color.
        TextForms.Text(StringResources_androidKt.stringResource(R.string.all_your_missed_class_will_appear_here, composer, 0), LayoutValues.padding(companion, 0.0F, LayoutValues.dp(8), 0.0F, 0.0F), ColorPalette.swatch200(materialTheme.getColors(composer, materialThemeStable)), TextUnitKt.getSp(14), null, new FontWeight(500), TypographyKt.getFontFamily(), 0L, null, composeui.TextValues.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
        // The closing calls mirror the opening calls in reverse: content group, node, then the two
        // outer groups. Changing this order would leave the composer's group stack out of balance.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // This closes the trace event only if one was started above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
