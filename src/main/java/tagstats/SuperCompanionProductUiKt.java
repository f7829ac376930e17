/*
 * Composable that draws a companion-product card in a ConstraintLayout with two references. The
 * first is a rounded, surface-coloured column holding a row (HTML description plus a
 * theme-dependent icon), a gap and a CTA button. The second is a top ribbon with the tag title,
 * laid out against the card. The button click goes through CtaClickAction, which hands the
 * product's deeplink to onClick. Groups, nodes and the restart group follow the Compose runtime's
 * calling convention, so each start call must be closed by its end call in reverse order. After
 * composing, a restart lambda is registered that reruns this function with the same product and
 * callback.
 */
package tagstats;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import com.dornerio.tbapp.models.IconData;
import com.dornerio.tbapp.models.tb_super.goalpage.CompanionProduct;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;
import ui.components.ImageUrlsKt;
import ui.components.TextViewsKt;
import app.ui.custom.TopRibbonKt;

import app.ui.theme.TypographyKt;
import app.ui.theme.ColorPalette;

import androidx.compose.material.MaterialTheme;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.StyleValues;

/**
 * Holds only the static composable below; there is no instance state.
 */
public final class SuperCompanionProductUiKt {
    /**
     * Must be called during composition with a live Composer. changed carries the caller's change
     * flags and is reused, ORed with 1, when the scope restarts.
     */
    public static final void CompanionProductUi(
            CompanionProduct companionProduct,
            Function1<? super String, Unit> onClick,
            Composer composer,
            int changed
    ) {
        // Both arguments are checked before any group is opened, so a null argument throws without
        // leaving a group open.
        Intrinsics.checkNotNullParameter(companionProduct, "companionProduct");
        Intrinsics.checkNotNullParameter(onClick, "onclick");
        // Opens the restart group that endRestartGroup closes at the end. The constant key lets
        // the runtime match this call across compositions.
        Composer startRestartGroup = composer.startRestartGroup(-1607768494);

        // Tracing is optional; the matching traceEventEnd below runs under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1607768494, changed, -1,
                    "com.dornerio.tbapp.tb_super.ui.common.SuperCompanionProductUI (SuperCompanionProductUI.kt:45)");
        }

        Modifier.Companion companion = Modifier.Companion;
        float sidePadding = 16;
        // Values 16, 12, 16, 16 follow Compose's start, top, end, bottom order, giving a smaller
        // top inset. sidePadding is reused below for the button's horizontal padding.
        final Modifier padding = LayoutValues.padding(companion, sidePadding, 12, sidePadding, sidePadding);

        // The layout body is a composable lambda keyed by a constant; true asks the runtime to
        // track it for recomposition.
        LayoutScopes.constraintLayout(
                padding,
                (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new Function3<ConstraintLayoutScope, Composer, Integer, Unit>() {

                    // Unboxes the Integer flags and delegates to the int overload.
                    @Override
                    public Unit invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer, Integer contentChanged) {
                        invoke(constraintLayoutScope, composer, contentChanged.intValue());

                        return Unit.INSTANCE;
                    }

                    // Builds the card column against component2 first, then the ribbon against
                    // component1, which is constrained relative to the card.
                    public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer, int contentChanged) {
                        String ctaText;
                        {
                            ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;

                            // createRefs hands out references by destructuring. component1 becomes
                            // the ribbon and component2 the card.
                            ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = constraintLayoutScope2.createRefs();
                            ConstrainedLayoutReference component1 = createRefs.component1();
                            ConstrainedLayoutReference component2 = createRefs.component2();

                            Modifier.Companion companion = Modifier.Companion;

                            // The card fills the width, takes the theme surface colour with
                            // 8-corner rounding, and is bound to component2 without constraints so
                            // the ribbon can be linked to it.
                            Modifier constrainAs = constraintLayoutScope2.constrainAs(
                                    LayoutValues.background(
                                            SizeKt.fillMaxWidth(companion, 1.0f),
                                            KitValues.surface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)),
                                            LayoutValues.roundedCornerShape(8)
                                    ),
                                    component2,
                                    NoopConstraintBlock.INSTANCE
                            );

                            // Column setup opens its own group, then builds a measure policy with
                            // top arrangement and start alignment before the node is emitted.
                            composer.startReplaceableGroup(-483455358);

                            Arrangement arrangement = Arrangement.INSTANCE;

                            Arrangement.Vertical verticalArrangement = arrangement.getTop();
                            Alignment.Companion companion2 = Alignment.Companion;

                            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.getStart(), composer, 0);

                            composer.startReplaceableGroup(-1323940314);

                            // The composite key hash and composition locals are captured before
                            // the node exists so they can be written into it afterwards.
                            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

                            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();

                            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;

                            Function0<ComposeUiNode> constructor = companion3.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(constrainAs);

                            // Layout nodes can only be emitted when the composer's applier is an
                            // Applier; otherwise invalidApplier throws.
                            boolean columnApplierValid = composer.getApplier() instanceof Applier;

                            if (!columnApplierValid) {
                                ComposablesKt.invalidApplier();
                            }
                            // On first composition a new node is built from the constructor; on
                            // recomposition the node already at this position is reused.
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }

                            Composer columnNodeComposer = composer;
                            // Measure policy and composition locals are written onto the column
                            // node through their setters.
                            LayoutValues.setNode(columnNodeComposer, columnMeasurePolicy, companion3.getSetMeasurePolicy());
                            LayoutValues.setNode(columnNodeComposer, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();

                            // The key hash is remembered in the slot table, so it is pushed to the
                            // node only when inserting or when it differs from the stored value.
                            if (columnNodeComposer.getInserting() || !Intrinsics.areEqual(columnNodeComposer.rememberedValue(), (Object) currentCompositeKeyHash)) {
                                columnNodeComposer.updateRememberedValue(currentCompositeKeyHash);
                                columnNodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                            }

                            // Runs the modifier materializer for the column node before its
                            // children are emitted.
                            LayoutValues.materialize(materializerOf, composer, 0);
                            composer.startReplaceableGroup(2058660585);

                            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                            // The row repeats the same node-emission steps as the column, with
                            // start arrangement, top alignment and full width.
                            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(companion, 1.0f);

                            composer.startReplaceableGroup(693286680);

                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), composer, 0);

                            composer.startReplaceableGroup(-1323940314);

                            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

                            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();

                            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(fillMaxWidth$default);

                            boolean rowApplierValid = composer.getApplier() instanceof Applier;

                            if (!rowApplierValid) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor2);
                            } else {
                                composer.useNode();
                            }

                            Composer rowNodeComposer = composer;
                            LayoutValues.setNode(rowNodeComposer, rowMeasurePolicy, companion3.getSetMeasurePolicy());
                            LayoutValues.setNode(rowNodeComposer, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();

                            if (rowNodeComposer.getInserting() || !Intrinsics.areEqual(rowNodeComposer.rememberedValue(), (Object) currentCompositeKeyHash2)) {
                                rowNodeComposer.updateRememberedValue(currentCompositeKeyHash2);
                                rowNodeComposer.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
                            }

                            LayoutValues.materialize(materializerOf2, composer, 0);
                            composer.startReplaceableGroup(2058660585);

                            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                            // The description takes 77% of the row's width, leaving room for the 8
                            // gap and the 74-size icon. It is styled as a copy of bodyMedium with
                            // the theme onSurface colour, normal weight and the values 14 and 22.
                            TextViewsKt.HtmlTextTB(
                                    companionProduct.getDescription(),
                                    LayoutValues.padding(SizeKt.fillMaxWidth(companion, 0.77f), 16, 24, 0, 12),
                                    StyleValues.copyStyle(
                                            TypographyKt.getBodyMedium(),
                                            ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)),
                                            14,
                                            FontWeight.Companion.getNormal(),
                                            22
                                    ),
                                    false,
                                    // 2 is TextOverflow.Ellipsis, as the int Java holds it.
                                    2,
                                    3,
                                    0,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    false,
                                    0L,
                                    null,
                                    null,
                                    composer,
                                    221184,
                                    0,
                                    524232
                            );

                            // Fixed 8-wide gap between the description and the icon.
                            SpacerKt.Spacer(
                                    LayoutValues.width(companion, 8),
                                    composer,
                                    6
                            );

                            // Light or dark icon, depending on the current theme
                            String imageUrl;
                            // With no icon, or no string for the current variant, imageUrl stays
                            // null and is passed to the painter as null. resolveImageUrl runs only
                            // when a variant string exists.
                            if (!BackgroundsKt.isDarkMode(composer, 0)) {
                                IconData icon = companionProduct.getIcon();
                                String iconLight = icon != null ? icon.getIconLight() : null;
                                imageUrl = iconLight != null ? ImageUrlsKt.resolveImageUrl(iconLight) : null;
                            } else {
                                IconData icon = companionProduct.getIcon();
                                String iconDark = icon != null ? icon.getIconDark() : null;
                                imageUrl = iconDark != null ? ImageUrlsKt.resolveImageUrl(iconDark) : null;
                            }

                            // The icon is drawn at size 74, centred, and scaled uniformly to fit
                            // inside those bounds.
                            ImageKt.Image(
                                    CardValues.rememberAsyncImagePainter(imageUrl, composer, 0),
                                    "Companion product image",
                                    LayoutValues.size(companion, 74),
                                    companion2.getCenter(),
                                    ContentScale.Companion.getFit(),
                                    0.0f,
                                    null,
                                    composer,
                                    28080,
                                    96
                            );

                            // Closes the row in reverse order of opening: content group, node,
                            // node group, then the row group.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();

                            // 18-tall gap between the row and the CTA button.
                            SpacerKt.Spacer(
                                    LayoutValues.height(companion, 18),
                                    composer,
                                    6
                            );

                            // A null CTA text falls back to the localized buy_now string.
                            String text = companionProduct.getCta().getText();

                            // The string lookup is composable and runs on only one branch, so it
                            // sits in its own replaceable group to keep slot positions stable.
                            composer.startReplaceableGroup(264195754);

                            if (text == null) {
                                ctaText = StringResources_androidKt.stringResource(com.dornerio.tbapp.tb_super.R.string.buy_now, composer, 0);
                            } else {
                                ctaText = text;
                            }

                            composer.endReplaceableGroup();

                            // Text, modifier and click are given; enabled keeps its default (mask bit 4).
                            ButtonsKt.TbAppFilledButtonLarge(
                                    ctaText,
                                    LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0f), sidePadding, 0, sidePadding, 12),
                                    false,
                                    new CtaClickAction(companionProduct, onClick),
                                    composer,
                                    0,
                                    4
                            );

                            // Closes the column the same way: content group, node, node group,
                            // then the column group.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            // The ribbon's constraint block is remembered and rebuilt only when
                            // component2 changes or nothing is stored yet. Recompositions
                            // therefore pass constrainAs the same block instance.
                            composer.startReplaceableGroup(1157296644);

                            boolean cardRefChanged = composer.changed(component2);
                            Object rememberedValue4 = composer.rememberedValue();

                            if (cardRefChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                                rememberedValue4 = new TagConstraintBlock(component2);
                                composer.updateRememberedValue(rememberedValue4);
                            }

                            composer.endReplaceableGroup();

                            // The ribbon binds to component1 and is placed by the remembered block
                            // against the card's top edge. It shows the tag title on a horizontal
                            // gradient between the palette's two ribbon colours. Because it is
                            // emitted after the card, it is drawn over it.
                            TopRibbonKt.TopRibbon(
                                    LayoutValues.padding(
                                            constraintLayoutScope2.constrainAs(
                                                    companion,
                                                    component1,
                                                    (Function1) rememberedValue4
                                            ),
                                            0, 0, 5, 0
                                    ),
                                    companionProduct.getTagTitle(),
                                    ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{
                                            ColorValues.box(ColorPalette.getRibbonGradientStart()),
                                            ColorValues.box(ColorPalette.getRibbonGradientEnd())
                                    })),
                                    ColorValues.box(ColorPalette.getRibbonContentColor()),
                                    null,
                                    0L,
                                    "right",
                                    composer,
                                    1572864,
                                    48
                            );
                        }
                    }
                }),
                startRestartGroup,
                0
        );

        // Ends the trace opened at the start when tracing was active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition.
        // Otherwise the lambda lets the runtime rerun just this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {

            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {

                @Override
                public Unit invoke(Composer composer, Integer force) {
                    invoke(composer, force.intValue());

                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // Reruns with the captured product and callback. The caller's flags are ORed
                    // with 1 and passed through updateChangedFlags before reuse.
                    SuperCompanionProductUiKt.CompanionProductUi(companionProduct, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

}
