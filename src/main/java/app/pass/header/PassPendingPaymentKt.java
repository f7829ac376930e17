/*
 * Draws a card asking the user to finish paying for a pass, with a small warning tag overlapping
 * its top edge. PassPendingPaymentComposableUI pads the area and builds a constraint layout. In
 * it, PassPendingPaymentComponentUI is placed with EmptyConstraint, and PassPendingPaymentTagUI is
 * pinned by an EdgeConstraint to the card's reference. The card reads the product title, old cost,
 * discounted cost and optional coupon from the PassPurchaseStateData, and hands
 * onCompletePaymentClicked to its button. Each function opens a restart group and, when the
 * runtime returns a scope, registers a local class that calls the same function again with the
 * captured arguments.
 */
package app.pass.header;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.res.StringResources_androidKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.HeaderPitchValues;
import composeui.KitValues;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import composeui.FeedbackQuestionValues;
import androidx.compose.ui.text.TextStyle;
import composeui.LayoutValues;
import composeui.OfferCardValues;

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import composeui.LayoutScopes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.PageValues;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import ui.components.TextViewsKt;

import composeui.PostPurchaseValues;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;
import composeui.MaterialValues;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class PassPendingPaymentKt {
    /**
     * Builds the card itself: a bordered, shadowed surface whose body holds a title and price row
     * above a footer with an optional coupon and the pay button. Unlike the tag, this function has
     * no skip check of its own, so every call rebuilds the modifiers and the surface; only the
     * card body inside can skip.
     */
    public static final void PassPendingPaymentComponentUI(Modifier modifier, final PassPurchaseStateData goalPurchaseStateData, final Function0<Unit> onCompletePaymentClicked, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(goalPurchaseStateData, "goalPurchaseStateData");
        Intrinsics.checkNotNullParameter(onCompletePaymentClicked, "onCompletePaymentClicked");
        // The restart group opened here is closed by endRestartGroup near the end on every path.
        // Any early return added between the two would leave the composition unbalanced.
        Composer restartComposer = composer.startRestartGroup(1392689904);
        // Bit 0 of defaults means no modifier was supplied, so the empty Modifier is used instead.
        // The only caller here passes 0, keeping the constraint modifier. cardModifier is final
        // because the restart lambda at the end captures it.
        final Modifier cardModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1392689904, changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPendingPaymentComponentUI (PassPendingPayment.kt:76)");
        }
        // Border gradient colours depend on the current theme
        List gradientColors = BackgroundsKt.isDarkMode(restartComposer, 0) ? CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(15986943)), ColorValues.box(ColorKt.Color(4293935956L))}) : CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4294177023L)), ColorValues.box(ColorKt.Color(4294946992L))});
        // One radius value feeds the border shape, the shadow and the surface shape, so changing
        // it keeps all three outlines matching.
        float cornerRadius = 12;
        // The caller's modifier stays at the head of the chain, so its constraint applies before
        // the full width, the wrapped height and the 1dp gradient border are added.
        Modifier borderedModifier = OfferCardValues.border(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(cardModifier, Alignment.Companion.getCenterVertically(), false), 1.0F), LayoutValues.dp(1), CardValues.verticalGradient(gradientColors), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
        long shadowColor = ColorPalette.shadowColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
        // The shadow wraps the already bordered chain and takes its colour from the current
        // Material colours. Its numeric arguments are passed straight through to
        // PageValues.coloredShadow.
        Modifier shadowModifier = PageValues.coloredShadow(borderedModifier, shadowColor, 0.2F, LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), LayoutValues.dp(3), LayoutValues.dp(0));
        // The surface gets its own 12dp rounded shape built from the same radius, so its outline
        // lines up with the border drawn by the modifier chain.
        androidx.compose.foundation.shape.RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));
        // Card body; it is rebuilt by the composition runtime and reads goalPurchaseStateData
        // and onCompletePaymentClicked from the enclosing call.
        final class CardContent extends Lambda implements Function2 {
            CardContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Skips the whole body when the change flags report nothing new and the composer
             * allows skipping; the card content then stays as last composed. goalPurchaseStateData
             * and the callback are captured, not passed, so new values reach this body only when
             * the enclosing function runs again and supplies a fresh instance.
             */
            public final void invoke(Composer composer2, int changed2) {
                if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1945945300, changed2, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPendingPaymentComponentUI.<anonymous> (PassPendingPayment.kt:108)");
                }
                // The inner column starts from an empty Modifier, so the caller's modifier applies
                // only to the outer surface.
                Modifier fullWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // The body's background comes from the theme's surface colour, read on each
                // composition, so a theme switch recolours the card body.
                Modifier columnModifier = LayoutValues.background(fullWidthModifier, KitValues.surface(theme.getColors(composer2, themeStable)));
                // Every layout node in this body follows the same steps. It opens a group and
                // builds the measure policy, then opens the node group and reads the key hash and
                // composition locals. It creates or reuses the node, pushes the policy, the locals
                // and the hash, and materialises the modifier before emitting children. The
                // closing calls must mirror these opens exactly; a missing or extra end call
                // corrupts the slot table.
                composer2.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical topArrangement = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> columnFactory = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                // Emitting a UI node needs an Applier on the composer; otherwise invalidApplier
                // throws instead of building a broken tree.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // A node is created only while inserting for the first time. On recomposition the
                // node already at this slot is reused, and only its properties are updated.
                if (composer2.getInserting()) {
                    composer2.createNode(columnFactory);
                } else {
                    composer2.useNode();
                }
                Composer columnUpdater = composer2;
                LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged position costs no update.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                // Applies the column's modifier to the node through its materializer before any
                // child is emitted into it.
                LayoutValues.materialize(columnContent, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
                Modifier.Companion companion = Modifier.Companion;
                // The top row spans the full width and gets 16, 22, 23 and 12 dp through
                // LayoutValues.padding. SpaceBetween pushes the title column and the price column
                // apart.
                Modifier topRowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp(22), LayoutValues.dp(23), LayoutValues.dp(12)), 1.0F);
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy topRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, alignment.getTop(), composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int topRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap topRowLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> topRowFactory = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> topRowContent = LayoutKt.modifierMaterializerOf(topRowModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(topRowFactory);
                } else {
                    composer2.useNode();
                }
                Composer topRowUpdater = composer2;
                LayoutValues.setNode(topRowUpdater, topRowPolicy, node.getSetMeasurePolicy());
                LayoutValues.setNode(topRowUpdater, topRowLocals, node.getSetResolvedCompositionLocals());
                Function2 setTopRowKeyHash = node.getSetCompositeKeyHash();
                if (topRowUpdater.getInserting() || !Intrinsics.areEqual(topRowUpdater.rememberedValue(), Integer.valueOf(topRowKeyHash))) {
                    topRowUpdater.updateRememberedValue(Integer.valueOf(topRowKeyHash));
                    topRowUpdater.apply(Integer.valueOf(topRowKeyHash), setTopRowKeyHash);
                }
                LayoutValues.materialize(topRowContent, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // Weights 2.5 and 1.0 split the row with fill on. If 350dp remain after padding,
                // the title column gets 250dp (2.5/3.5 of 350) and the price column 100dp (1/3.5),
                // even when their text is short.
                Modifier titleColumnModifier = rowScope.weight(companion, 2.5F, true);
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int titleColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap titleColumnLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> titleColumnFactory = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleColumnContent = LayoutKt.modifierMaterializerOf(titleColumnModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(titleColumnFactory);
                } else {
                    composer2.useNode();
                }
                Composer titleColumnUpdater = composer2;
                LayoutValues.setNode(titleColumnUpdater, titleColumnPolicy, node.getSetMeasurePolicy());
                LayoutValues.setNode(titleColumnUpdater, titleColumnLocals, node.getSetResolvedCompositionLocals());
                Function2 setTitleColumnKeyHash = node.getSetCompositeKeyHash();
                if (titleColumnUpdater.getInserting() || !Intrinsics.areEqual(titleColumnUpdater.rememberedValue(), Integer.valueOf(titleColumnKeyHash))) {
                    titleColumnUpdater.updateRememberedValue(Integer.valueOf(titleColumnKeyHash));
                    titleColumnUpdater.apply(Integer.valueOf(titleColumnKeyHash), setTitleColumnKeyHash);
                }
                LayoutValues.materialize(titleColumnContent, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                TextStyle subtitleStyle = TypographyKt.getSubtitleStyle();
                // Fixed prompt line above the product title, in the subtitle style and the theme's
                // on-surface colour.
                TextForms.Text("Complete your payment for", null, ColorValues.onSurface(theme.getColors(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 6, 0, 65530);
                // A missing pass product or a null title shows an empty string rather than
                // failing. The text is still emitted, so the column keeps two children in every
                // case.
                MeldaVex passProduct = goalPurchaseStateData.getPassProduct();
                String title = passProduct != null ? passProduct.title : null;
                if (title == null) {
                    title = "";
                }
                TextStyle titleStyle = TypographyKt.titleStyle();
                TextForms.Text(title, null, ColorValues.onSurface(theme.getColors(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                // Closes the title column in reverse order of opening: content group, node, node
                // group, then column group.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The price column aligns its children to the end, so the struck and discounted
                // prices sit flush against the right of their share.
                Alignment.Horizontal endAlignment = alignment.getEnd();
                Modifier priceColumnModifier = rowScope.weight(companion, 1.0F, true);
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy priceColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), endAlignment, composer2, 48);
                composer2.startReplaceableGroup(-1323940314);
                int priceColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap priceColumnLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> priceColumnFactory = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceColumnContent = LayoutKt.modifierMaterializerOf(priceColumnModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(priceColumnFactory);
                } else {
                    composer2.useNode();
                }
                Composer priceColumnUpdater = composer2;
                LayoutValues.setNode(priceColumnUpdater, priceColumnPolicy, node.getSetMeasurePolicy());
                LayoutValues.setNode(priceColumnUpdater, priceColumnLocals, node.getSetResolvedCompositionLocals());
                Function2 setPriceColumnKeyHash = node.getSetCompositeKeyHash();
                if (priceColumnUpdater.getInserting() || !Intrinsics.areEqual(priceColumnUpdater.rememberedValue(), Integer.valueOf(priceColumnKeyHash))) {
                    priceColumnUpdater.updateRememberedValue(Integer.valueOf(priceColumnKeyHash));
                    priceColumnUpdater.apply(Integer.valueOf(priceColumnKeyHash), setPriceColumnKeyHash);
                }
                LayoutValues.materialize(priceColumnContent, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // The builder starts with the currency sign; the formatted old cost is appended to
                // it only when a product exists.
                StringBuilder oldPriceBuilder = new StringBuilder().append('\u20b9');
                Object[] oldCostArgs = new Object[1];
                MeldaVex oldCostProduct = goalPurchaseStateData.getPassProduct();
                // Without a pass product the struck price is left empty.
                oldCostArgs[0] = oldCostProduct != null ? Integer.valueOf(oldCostProduct.oldCost) : null;
                // %,d groups digits using the default locale, so 12999 becomes 12,999 where the
                // separator is a comma. With no product the argument is null and format yields the
                // text null, but the next line then picks the empty string instead.
                String oldCost = String.format("%,d", Arrays.copyOf(oldCostArgs, 1));
                String oldPrice = oldCostProduct != null ? oldPriceBuilder.append(oldCost).toString() : "";
                // A line-through decoration is added on top of the typography's old-price style,
                // so this price shows as struck.
                TextStyle oldPriceStyle = CardValues.withDecoration(TypographyKt.oldPriceStyle(), TextDecoration.Companion.getLineThrough());
                TextForms.Text(oldPrice, null, ColorPalette.oldPriceColor(theme.getColors(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, oldPriceStyle, composer2, 0, 0, 65530);
                // The discounted cost is shown with no condition and formatted the same way. For
                // example, 1499 becomes 1,499, and the next line puts the currency sign in front.
                String discountedCost = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(goalPurchaseStateData.getDiscountedCost())}, 1));
                String discountedPrice = "\u20b9" + discountedCost;
                TextStyle priceStyle = FeedbackQuestionValues.withSize(TypographyKt.priceStyle(), 22);
                // AutoSizeTextView gets the price style resized to 22 by
                // FeedbackQuestionValues.withSize, along with 0.8; how the text shrinks to fit the
                // narrow price column is decided inside that component.
                TextViewsKt.AutoSizeTextView(null, discountedPrice, ColorValues.onSurface(theme.getColors(composer2, themeStable)), 0L, null, 0L, 0, false, 1, priceStyle, 0.8F, composer2, 100663296, 6, 249);
                // The first four end calls close the price column and the next four close the top
                // row. Their order must stay the exact reverse of the opens.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The footer starts from an empty Modifier, then adds its own background and 11dp
                // vertical padding.
                Modifier bottomRowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(LayoutValues.background(Modifier.Companion, ColorPalette.footerBackground(theme.getColors(composer2, themeStable))), 0.0F, LayoutValues.dp(11)), 1.0F);
                Arrangement.HorizontalOrVertical bottomArrangement = arrangement.getSpaceBetween();
                // The footer row uses the same node-emitting steps; SpaceBetween separates the
                // optional coupon column from the button.
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy bottomRowPolicy = RowKt.rowMeasurePolicy(bottomArrangement, alignment.getTop(), composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int bottomRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap bottomRowLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> bottomRowFactory = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bottomRowContent = LayoutKt.modifierMaterializerOf(bottomRowModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(bottomRowFactory);
                } else {
                    composer2.useNode();
                }
                Composer bottomRowUpdater = composer2;
                LayoutValues.setNode(bottomRowUpdater, bottomRowPolicy, node.getSetMeasurePolicy());
                LayoutValues.setNode(bottomRowUpdater, bottomRowLocals, node.getSetResolvedCompositionLocals());
                Function2 setBottomRowKeyHash = node.getSetCompositeKeyHash();
                if (bottomRowUpdater.getInserting() || !Intrinsics.areEqual(bottomRowUpdater.rememberedValue(), Integer.valueOf(bottomRowKeyHash))) {
                    bottomRowUpdater.updateRememberedValue(Integer.valueOf(bottomRowKeyHash));
                    bottomRowUpdater.apply(Integer.valueOf(bottomRowKeyHash), setBottomRowKeyHash);
                }
                LayoutValues.materialize(bottomRowContent, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // The coupon column sits in its own replaceable group, so showing or hiding it
                // does not shift the slots of the button composed after it.
                composer2.startReplaceableGroup(1127733120);
                // Only a present coupon adds the column. With no coupon, the button's weight 3 is
                // the only weight in the row, so the button takes the whole width. With a coupon,
                // weights 2 and 3 split a 300dp row into 120dp and 180dp.
                if (goalPurchaseStateData.getCoupon() != null) {
                    // The coupon column carries 15dp passed as the first of four padding values;
                    // the padding sits before the weight in the chain.
                    Modifier couponColumnModifier = rowScope.weight(LayoutValues.padding(companion, LayoutValues.dp(15), 0.0F, 0.0F, 0.0F), 2.0F, true);
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy couponColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int couponColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap couponColumnLocals = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> couponColumnFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> couponColumnContent = LayoutKt.modifierMaterializerOf(couponColumnModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(couponColumnFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer couponColumnUpdater = composer2;
                    LayoutValues.setNode(couponColumnUpdater, couponColumnPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(couponColumnUpdater, couponColumnLocals, node.getSetResolvedCompositionLocals());
                    Function2 setCouponColumnKeyHash = node.getSetCompositeKeyHash();
                    if (couponColumnUpdater.getInserting() || !Intrinsics.areEqual(couponColumnUpdater.rememberedValue(), Integer.valueOf(couponColumnKeyHash))) {
                        couponColumnUpdater.updateRememberedValue(Integer.valueOf(couponColumnKeyHash));
                        couponColumnUpdater.apply(Integer.valueOf(couponColumnKeyHash), setCouponColumnKeyHash);
                    }
                    LayoutValues.materialize(couponColumnContent, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    TextStyle couponLabelStyle = TypographyKt.couponLabelStyle();
                    TextForms.Text("Coupon Applied:", null, ColorPalette.couponLabelColor(theme.getColors(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, couponLabelStyle, composer2, 6, 0, 65530);
                    Coupon coupon = goalPurchaseStateData.getCoupon();
                    String shortDesc;
                    // getCoupon is read a second time here, so its value is null-checked again. A
                    // coupon without a short description shows an empty line under the label.
                    if (coupon == null || (shortDesc = coupon.getShortDesc()) == null) {
                        shortDesc = "";
                    }
                    TextStyle shortDescStyle = TypographyKt.captionStyle();
                    TextForms.Text(shortDesc, null, ColorValues.onSurface(theme.getColors(composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shortDescStyle, composer2, 0, 0, 65530);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                }
                // This group closes on both branches, so the group structure around the button is
                // the same whether or not the coupon column ran.
                composer2.endReplaceableGroup();
                long buttonColor = ColorPalette.buttonColor(theme.getColors(composer2, themeStable));
                // The button label comes from a string resource, while the other texts in the card
                // are literals or come from the purchase data.
                String buttonText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.complete_payment, composer2, 0);
                // The button is 36dp high and fills its weighted width. It then gets 9dp passed as
                // the first and third padding values.
                Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(36)), 1.0F);
                float buttonPadding = 9;
                // A tap calls onCompletePaymentClicked directly, with no extra handling here.
                // changed >> 6 & 0xe moves this function's change bits for the callback into the
                // slot FilledButton's second flags word uses for that argument.
                ButtonsKt.FilledButton(rowScope.weight(LayoutValues.padding(buttonModifier, LayoutValues.dp(buttonPadding), 0.0F, LayoutValues.dp(buttonPadding), 0.0F), 3.0F, true), LayoutValues.padding(companion, LayoutValues.dp(8), LayoutValues.dp(6)), buttonText, null, buttonColor, null, ColorValues.white(), null, 0.0F, 0L, onCompletePaymentClicked, composer2, 1572912, changed >> 6 & 0xe, 936);
                // Four end calls close the footer row, and the last four close the outer column
                // opened at the start of the body.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The body is wrapped by composableLambda under the same key as its trace, so the runtime
        // keeps one remembered lambda for this slot and can recompose the body without rerunning
        // this function.
        MaterialValues.surface(shadowModifier, cardShape, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1945945300, true, new CardContent()), restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this call.
        // Registering the class below lets an invalidation rebuild the whole card.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final class RestartComponentUI extends Lambda implements Function2 {
                RestartComponentUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Reruns with the captured modifier, data and callback. updateChangedFlags
                    // adjusts the original flags, and defaults is passed again so a missing
                    // modifier resolves the same way as before.
                    PassPendingPaymentKt.PassPendingPaymentComponentUI(cardModifier, goalPurchaseStateData, onCompletePaymentClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartScope.updateScope(new RestartComponentUI());
        }
    }

    /**
     * Lays out the card with its warning tag inside a padded constraint layout, so the tag can
     * overlap the card's top edge. Like the card, this function has no skip check of its own.
     */
    public static final void PassPendingPaymentComposableUI(final PassPurchaseStateData goalPurchaseStateData, final Function0<Unit> onCompletePaymentClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(goalPurchaseStateData, "goalPurchaseStateData");
        Intrinsics.checkNotNullParameter(onCompletePaymentClicked, "onCompletePaymentClicked");
        Composer restartComposer = composer.startRestartGroup(-1674751207);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1674751207, changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPendingPaymentComposableUI (PassPendingPayment.kt:49)");
        }
        // Full width with wrapped height. The four padding values are 16, 24, 16 and 12 dp, and
        // the shared horizontalPadding keeps the first and third equal.
        Modifier fillModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false), 1.0F);
        float horizontalPadding = 16;
        Modifier paddedModifier = LayoutValues.padding(fillModifier, LayoutValues.dp(horizontalPadding), LayoutValues.dp(24), LayoutValues.dp(horizontalPadding), LayoutValues.dp(12));
        restartComposer.startReplaceableGroup(-270267587);
        // Each of these remember blocks reads its slot. Composer's empty marker means first
        // composition, so the object is created once and stored, and later passes get the same
        // instance back.
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedMeasurer = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedMeasurer == composerCompanion.getEmpty()) {
            // The Measurer is built with the density at first composition. It is remembered
            // without a key, so a later density change does not replace it.
            rememberedMeasurer = new Measurer((Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()));
            restartComposer.updateRememberedValue(rememberedMeasurer);
        }
        restartComposer.endReplaceableGroup();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedScope = restartComposer.rememberedValue();
        if (rememberedScope == composerCompanion.getEmpty()) {
            rememberedScope = new ConstraintLayoutScope();
            restartComposer.updateRememberedValue(rememberedScope);
        }
        restartComposer.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        restartComposer.startReplaceableGroup(-3687241);
        Object rememberedState = restartComposer.rememberedValue();
        if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedState);
        }
        restartComposer.endReplaceableGroup();
        // (ConstraintLayout keeps its own measure policy and scope, and remeasures when its
        // constraint helpers change; the content gets that scope, so the remembered scope and
        // state above stay unused.)
        final class MeasurerSemantics extends Lambda implements Function1 {
            MeasurerSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Hands the measurer to semantics as a design-info provider, which tooling can
                // query for constraint details.
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
            }
        }
        final class ConstraintContent extends Lambda implements Function3 {
            ConstraintContent() {
                super(3);
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                invoke((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope contentScope, Composer composer2, int changed2) {
                // Same skip rule as the card body: flags reporting no change plus a skipping
                // composer reuse the last layout content.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                // The helpers hash is taken before reset so it can be compared once the children
                // have added their constraints.
                int helpersHashCode = contentScope.getHelpersHashCode();
                // reset clears the references and helpers from the previous pass, so createRefs
                // hands out references in the same order each time.
                contentScope.reset();
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = contentScope.createRefs();
                // Destructuring order matters: the first reference goes to the tag and the second
                // to the card.
                ConstrainedLayoutReference tagRef = refs.component1();
                ConstrainedLayoutReference cardRef = refs.component2();
                Modifier.Companion companion = Modifier.Companion;
                // The card gets EmptyConstraint, so it keeps the layout's default position. It is
                // composed before the tag, so the tag draws over it. The flags move the caller's
                // bits for onCompletePaymentClicked from its second position to the card's third,
                // and add a fixed flag for goalPurchaseStateData.
                PassPendingPaymentKt.PassPendingPaymentComponentUI(contentScope.constrainAs(companion, cardRef, EmptyConstraint.INSTANCE), goalPurchaseStateData, onCompletePaymentClicked, composer2, changed << 3 & 0x380 | 0x40, 0);
                composer2.startReplaceableGroup(1157296644);
                // The EdgeConstraint is remembered against cardRef. It is rebuilt only when
                // composer2.changed reports a different reference or the slot is still empty, so
                // the tag keeps one constraint lambda across passes.
                boolean refChanged = composer2.changed(cardRef);
                Object tagConstraints = composer2.rememberedValue();
                if (refChanged || tagConstraints == Composer.Companion.getEmpty()) {
                    tagConstraints = new EdgeConstraint(cardRef);
                    composer2.updateRememberedValue(tagConstraints);
                }
                composer2.endReplaceableGroup();
                // The tag call passes changed 0 and defaults 0, so PassPendingPaymentTagUI asks
                // the composer itself whether this constrained modifier changed.
                PassPendingPaymentKt.PassPendingPaymentTagUI(contentScope.constrainAs(companion, tagRef, (Function1) tagConstraints), composer2, 0, 0);
                // Helpers changed while composing, so the layout has to be measured again
                if (contentScope.getHelpersHashCode() != helpersHashCode) {
                    // (the ConstraintLayout itself remeasures when its helpers change)
                }
            }
        }
        // Semantics are added after the padding, so the design info attaches to the padded layout.
        // The content lambda is wrapped by composableLambda so the runtime can recompose it
        // separately from this function.
        LayoutScopes.constraintLayout(SemanticsModifierKt.semantics(paddedModifier, false, new MeasurerSemantics()), (Function3) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new ConstraintContent()), restartComposer, 48);
        // Closes the group opened before the remembered objects, keeping this function's groups
        // balanced.
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            final class RestartComposableUI extends Lambda implements Function2 {
                RestartComposableUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Reruns with the captured data and callback. There is no modifier parameter,
                    // so only the adjusted flags differ from the original call.
                    PassPendingPaymentKt.PassPendingPaymentComposableUI(goalPurchaseStateData, onCompletePaymentClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            restartScope.updateScope(new RestartComposableUI());
        }
    }

    /**
     * Draws the warning tag: a rounded gradient pill holding an icon, a 4dp gap and a white
     * caption. It is the only composable here that can skip its entire body when its modifier is
     * unchanged.
     */
    public static final void PassPendingPaymentTagUI(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(793655094);
        // Bit 0 of defaults means no modifier was supplied. Its slot is then marked static with 6,
        // and the empty Modifier is substituted further down, only if the body runs.
        int modifierDefault = defaults & 1;
        Modifier tagModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            tagModifier = modifier;
        } else if ((changed & 14) == 0) {
            tagModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            tagModifier = modifier;
        }
        // Worked case with changed 0: an unchanged modifier gives dirty 2, and 2 & 11 is 2, so a
        // skipping composer jumps to the group end. A changed modifier gives 4 & 11, which is 0,
        // so the body runs.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                tagModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(793655094, changed, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPendingPaymentTagUI (PassPendingPayment.kt:197)");
            }
            // The tag background is a horizontal two-colour gradient drawn in the rounded shape
            // built below.
            Brush tagBrush = ColorValues.horizontalGradient(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4294209661L)), ColorValues.box(ColorKt.Color(4292882753L))}));
            // gap sets the corner radius, the fourth padding value and the spacer width together,
            // so changing it moves all three.
            float gap = 4;
            Modifier backgroundModifier = LayoutValues.background(tagModifier, tagBrush, LayoutValues.roundedCornerShape(LayoutValues.dp(gap)));
            float verticalPadding = 2;
            // The padding values are 8, 2, 4 and 2 dp. The background comes first in the chain, so
            // the padding lies inside the coloured area.
            Modifier paddedModifier = LayoutValues.padding(backgroundModifier, LayoutValues.dp(8), LayoutValues.dp(verticalPadding), LayoutValues.dp(gap), LayoutValues.dp(verticalPadding));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Children run from the start and are centred vertically, so the icon and the caption
            // line up on one axis.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            LayoutValues.materialize(rowContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon carries the content description "payment alert" for accessibility services.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_outlined_round_problem, restartComposer, 0), "payment alert", null, null, null, 0.0F, null, restartComposer, 56, 124);
            SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(gap)), restartComposer, 6);
            TextStyle labelStyle = TypographyKt.captionStyle();
            // The caption is white in both themes, set against the fixed gradient.
            TextForms.Text("Payment Incomplete", null, ColorValues.white(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 390, 0, 65530);
            // Closes the row in reverse order: content group, node, node group, then row group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // tagModifier is copied into a final local so the restart class can capture it.
            // defaults is passed again, so a default modifier is re-resolved when the function
            // reruns.
            final Modifier restartModifier = tagModifier;
            final class RestartTagUI extends Lambda implements Function2 {
                RestartTagUI() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Reruns the tag with the captured modifier and adjusted flags, so a rerun
                    // goes through the same change check as the first call.
                    PassPendingPaymentKt.PassPendingPaymentTagUI(restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            restartScope.updateScope(new RestartTagUI());
        }
    }
}
