/*
 * Builds the pending-payment section. SuperPendingPaymentComposable creates a constraint layout
 * that holds two items: SuperPendingPaymentComponent, a bordered, shadowed card with the goal
 * title, prices and a payment button, and SuperPendingPaymentTag, a status tag tied to the card's
 * top edge through AnchorConstraints. The card's data decides whether it shows EMI details or a
 * discounted price, and the button runs onCompletePaymentClicked. Each composable opens a restart
 * group and emits nested replaceable groups and layout nodes, which must be closed in reverse
 * order. It then registers a restart lambda that re-runs it with the same arguments.
 */
package app.home;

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

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.Pair;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.FeedbackQuestionValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.KitValues;
import composeui.OfferCardValues;
import composeui.TextForms;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData;
import com.dornerio.tbapp.resource_module.R;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;
import ui.components.TextViewsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Arrays;
import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import composeui.PageValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import app.ui.theme.TypographyKt;
import app.ui.theme.ColorPalette;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

/**
 * Holds only static composables and has no instance state.
 */
public final class SuperPendingPaymentScreen {

    /**
     * Pending payment card with gradient border, shadow, price details and the payment button.
     */
    public static final void SuperPendingPaymentComponent(Modifier modifier, GoalPurchaseStateData goalPurchaseStateData,
            Function0<Unit> onCompletePaymentClicked, Composer $composer, int $changed, int $default) {
        // Both required arguments are checked before any group is started, so a null throws before
        // the composer is touched.
        Intrinsics.checkNotNullParameter(goalPurchaseStateData, "goalPurchaseStateData");
        Intrinsics.checkNotNullParameter(onCompletePaymentClicked, "onCompletePaymentClicked");
        // Opens the restart group that endRestartGroup closes near the end of this method. Every
        // group and node started in between must be closed before that call.
        Composer $composer2 = $composer.startRestartGroup(-1674112463);
        Modifier modifier2;
        // Bit 0 of $default marks the modifier as omitted, and the card then starts from
        // Modifier.Companion. For example, $default 1 ignores whatever modifier was passed.
        if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1674112463, $changed, -1,
                    "com.dornerio.tbapp.android.home.newDashboard.SuperPendingPaymentComponentUI (SuperPendingComposableForHome.kt:81)");
        }
        // Both gradient lists share the first colour, and dark mode swaps only the second stop.
        // The chosen list feeds the vertical border gradient.
        List colorList = BackgroundsKt.isDarkMode($composer2, 0)
                ? CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4294177023L)), ColorValues.box(ColorKt.Color(4293935956L))})
                : CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4294177023L)), ColorValues.box(ColorKt.Color(4294946992L))});
        // modifier2 heads this outer chain and is reused inside the card as contentModifier. The
        // caller's modifier therefore reaches the outer surface, the inner column and the bottom
        // row.
        Modifier widthModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifier2, Alignment.Companion.getCenterVertically(), false), 1.0F);
        float borderWidth = LayoutValues.dp(1);
        // Only the colour list is supplied to the vertical gradient; the other arguments keep
        // their defaults.
        Brush borderBrush = CardValues.verticalGradient(colorList);
        // This one value sets four things: the border corners, the shadow radius, the shadow
        // softness and the surface shape. Changing it changes all four together.
        float cornerRadius = 12;
        // The border is 1 dp wide, uses the gradient brush and has the same 12 dp rounded shape as
        // the surface.
        Modifier borderedModifier = OfferCardValues.border(widthModifier, borderWidth, borderBrush,
                LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
        // The shadow colour comes from the current MaterialTheme colours, so it follows the theme.
        // The 0.2F and the 3 dp value are passed to coloredShadow by position, and the x offset is
        // zero.
        long shadowColor = ColorPalette.cardShadowColor(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable));
        float shadowRadius = LayoutValues.dp(cornerRadius);
        float softness = LayoutValues.dp(cornerRadius);
        float offestX = LayoutValues.dp(0);
        Modifier coloredShadow = PageValues.coloredShadow(borderedModifier, shadowColor, 0.2F, shadowRadius,
                softness, LayoutValues.dp(3), offestX);
        RoundedCornerShape surfaceShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));
        Modifier contentModifier = modifier2;
        // Surface content: one column holding a top row and a bottom row. The top row has the
        // title column and the price column; the bottom row has the coupon text and the button. It
        // captures modifier2, the data, the click lambda and the enclosing call's $changed.
        final class CardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int $changed2) {
                // Skips only when the masked flags equal 2 and the composer allows skipping;
                // skipToGroupEnd then keeps the previous output. For example, $changed2 of 3 masks
                // to 3 and composes, while 2 masks to 2 and may skip.
                if (($changed2 & 0xb) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1848666477, $changed2, -1,
                                "com.dornerio.tbapp.android.home.newDashboard.SuperPendingPaymentComponentUI.<anonymous> (SuperPendingComposableForHome.kt:117)");
                    }
                    // The inner column fills the width and paints the theme surface colour behind
                    // both rows.
                    Modifier fillMaxWidthModifier = SizeKt.fillMaxWidth(contentModifier, 1.0F);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    Modifier backgroundModifier = LayoutValues.background(fillMaxWidthModifier,
                            KitValues.surface(materialTheme.getColors($composer3, themeStable)));
                    // These locals copy the captured values used below. outerChanged keeps the
                    // enclosing call's flags so that the button's click-lambda slot can be derived
                    // from them.
                    Modifier bottomRowBaseModifier = contentModifier;
                    GoalPurchaseStateData data = goalPurchaseStateData;
                    Function0<Unit> onClick = onCompletePaymentClicked;
                    int outerChanged = $changed;

                    // Outer column
                    $composer3.startReplaceableGroup(-483455358);
                    // The outer column's groups and node are closed only after the bottom row, at
                    // the end of this lambda.
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer3, 0);
                    $composer3.startReplaceableGroup(-1323940314);
                    // The measure policy, the resolved composition locals and the composite key
                    // hash are written to the node. The key hash is applied only while inserting
                    // or when it differs from the remembered value, which avoids redundant node
                    // updates on recomposition.
                    int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt
                            .modifierMaterializerOf(backgroundModifier);
                    // Checks the applier before any node is emitted.
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // An inserting pass creates a new node from the constructor. A recomposition
                    // reuses the existing node through useNode, and the setters below then run
                    // against that node.
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    Composer updater = $composer3;
                    LayoutValues.setNode(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                        updater.updateRememberedValue(compoundKeyHash);
                        updater.apply(compoundKeyHash, setCompositeKeyHash);
                    }
                    // Materializes the node's modifier chain before its children are emitted
                    // inside the following group.
                    LayoutValues.materialize(materializerOf, $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

                    // Top row: title column and price column
                    Arrangement.HorizontalOrVertical topRowArrangement = arrangement.getSpaceBetween();
                    // SpaceBetween pushes the title column to the start of the row and the price
                    // column to the end.
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    float horizontalPadding = 16;
                    // 16 dp start and 23 dp end padding; top and bottom stay at
                    // zero.
                    Modifier topRowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, LayoutValues.dp(horizontalPadding), 0.0F,
                            LayoutValues.dp(23), 0.0F ), 1.0F);
                    $composer3.startReplaceableGroup(693286680);
                    MeasurePolicy topRowMeasurePolicy = RowKt.rowMeasurePolicy(topRowArrangement, alignment.getTop(), $composer3, 6);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap2 = $composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor2 = companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt
                            .modifierMaterializerOf(topRowModifier);
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor2);
                    } else {
                        $composer3.useNode();
                    }
                    Composer updater2 = $composer3;
                    LayoutValues.setNode(updater2, topRowMeasurePolicy, companion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater2, localMap2, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
                        updater2.updateRememberedValue(compoundKeyHash2);
                        updater2.apply(compoundKeyHash2, setCompositeKeyHash2);
                    }
                    LayoutValues.materialize(materializerOf2, $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

                    // Title column
                    Modifier titleColumnModifier = LayoutValues.padding(rowScope.weight(modifierCompanion, 1.5F, true),
                            0.0F, LayoutValues.dp(22), 0.0F, LayoutValues.dp(12) );
                    // The title column's weight of 1.5 against the price column's 1.0 splits the
                    // row 60/40. For example, a 300 dp row after padding gives 180 dp to the title
                    // and 120 dp to the prices. Its padding is 22 dp top and 12 dp bottom.
                    $composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy titleColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer3, 0);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap3 = $composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor3 = companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt
                            .modifierMaterializerOf(titleColumnModifier);
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor3);
                    } else {
                        $composer3.useNode();
                    }
                    Composer updater3 = $composer3;
                    LayoutValues.setNode(updater3, titleColumnMeasurePolicy, companion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater3, localMap3, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
                    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compoundKeyHash3)) {
                        updater3.updateRememberedValue(compoundKeyHash3);
                        updater3.apply(compoundKeyHash3, setCompositeKeyHash3);
                    }
                    LayoutValues.materialize(materializerOf3, $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    // The header line is fixed text; the second line is built from the
                    // subscription title.
                    TextStyle headerStyle = TypographyKt.getBodySmall();
                    TextForms.Text("Complete your payment for", null, ColorValues.onSurface(materialTheme.getColors($composer3, themeStable)), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer3, 6, 0, 65530);
                    StringBuilder titleBuilder = new StringBuilder();
                    // The subscription is read again for each value below rather than once, and
                    // each read carries its own null check.
                    AlnoLia subscription = data.getSubscription();
                    // When the subscription is null, StringBuilder appends the text "null", so the
                    // title reads "null Zaltetia".
                    String goalTitle = titleBuilder.append(subscription != null ? subscription.getTitle() : null)
                            .append(" Zaltetia").toString();
                    TextStyle bodyMedium = TypographyKt.getBodyMedium();
                    TextForms.Text(goalTitle, null, ColorValues.onSurface(materialTheme.getColors($composer3, themeStable)), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer3, 0, 0, 65530);
                    // Closes the title column in reverse order: the content group, the node, the
                    // node group and then the column group.
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();

                    // Price column
                    Arrangement.Vertical priceArrangement = arrangement.getBottom();
                    // Bottom arrangement with end alignment stacks the prices at the lower right
                    // of their column.
                    Alignment.Horizontal priceAlignment = alignment.getEnd();
                    // The price column wraps its content and takes weight 1.0, with 16 dp top
                    // padding and zero bottom padding; start and end stay at
                    // zero.
                    Modifier priceColumnModifier = LayoutValues.padding(rowScope.weight(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F, true),
                            0.0F, LayoutValues.dp(horizontalPadding), 0.0F, LayoutValues.dp(0) );
                    $composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy priceColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(priceArrangement, priceAlignment, $composer3, 54);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compoundKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap4 = $composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor4 = companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt
                            .modifierMaterializerOf(priceColumnModifier);
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor4);
                    } else {
                        $composer3.useNode();
                    }
                    Composer updater4 = $composer3;
                    LayoutValues.setNode(updater4, priceColumnMeasurePolicy, companion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater4, localMap4, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
                    if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), compoundKeyHash4)) {
                        updater4.updateRememberedValue(compoundKeyHash4);
                        updater4.apply(compoundKeyHash4, setCompositeKeyHash4);
                    }
                    LayoutValues.materialize(materializerOf4, $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    // Only Boolean.TRUE selects the EMI branch; both null and FALSE show the
                    // discounted-price branch.
                    Boolean pitchEMI = data.getPitchEMI();
                    Boolean trueValue = Boolean.TRUE;
                    boolean isPitchEmi = Intrinsics.areEqual(pitchEMI, trueValue);
                    // couponText starts empty and is replaced only by a non-null coupon short
                    // description in the bottom row.
                    String couponText = "";
                    if (isPitchEmi) {
                        // Each branch uses its own group key. This lets the composer tell the EMI
                        // layout from the plain layout when pitchEMI flips, instead of reusing one
                        // branch's slots for the other.
                        $composer3.startReplaceableGroup(89790517);
                        AlnoLia emiSubscription = data.getSubscription();
                        List<Emi> emis;
                        Emi firstEmi;
                        boolean isNoCostEmi;
                        // No-cost EMI needs four things: a subscription, a non-null EMI list, a
                        // first element, and a raise percentage of exactly 0. An empty list or any
                        // null falls back to the emi_available label. For example, a first EMI
                        // with raise percentage 5 also gets emi_available.
                        if (emiSubscription != null && (emis = emiSubscription.getEmis()) != null
                                && (firstEmi = (Emi) CollectionsKt.firstOrNull(emis)) != null
                                && firstEmi.getRaisePercentage() == 0) {
                            isNoCostEmi = true;
                        } else {
                            isNoCostEmi = false;
                        }
                        String emiLabel;
                        if (isNoCostEmi) {
                            // Each label lookup sits in its own group, so the string resource call
                            // stays keyed to its own branch.
                            $composer3.startReplaceableGroup(89790667);
                            emiLabel = StringResources_androidKt.stringResource(R.string.no_cost_emi, $composer3, 0);
                            $composer3.endReplaceableGroup();
                        } else {
                            $composer3.startReplaceableGroup(89790778);
                            emiLabel = StringResources_androidKt.stringResource(R.string.emi_available, $composer3, 0);
                            $composer3.endReplaceableGroup();
                        }
                        TextStyle captionMedium = TypographyKt.getCaptionLarge();
                        long emiLabelColor = ColorPalette.secondaryTextColor(materialTheme.getColors($composer3, themeStable));
                        float emiTagPadding = 4;
                        // The 4 dp bottom padding comes before the background, so that gap stays
                        // outside the coloured tag. The 4 dp and 1 dp padding applied after the
                        // background sits inside the tag, whose corners are rounded at 2 dp.
                        Modifier emiTagModifier = LayoutValues.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(emiTagPadding)
                                );
                        RoundedCornerShape emiTagShape = LayoutValues.roundedCornerShape(LayoutValues.dp(2));
                        TextForms.Text(emiLabel,
                                LayoutValues.padding(LayoutValues.background(emiTagModifier,
                                        ColorValues.background(materialTheme.getColors($composer3, themeStable)), emiTagShape),
                                        LayoutValues.dp(emiTagPadding), LayoutValues.dp(1)),
                                emiLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                captionMedium, $composer3, 0, 0, 65528);
                        // The old cost gets a ₹ prefix and is formatted with the default locale's
                        // grouping separators. For example, 4999 becomes ₹4,999 in an English
                        // locale, shown struck through in the muted colour.
                        StringBuilder oldCostBuilder = new StringBuilder().append('\u20b9');
                        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                        Object[] oldCostArgs = new Object[1];
                        AlnoLia oldCostSubscription = data.getSubscription();
                        // With no subscription the format argument is null, and the %,d conversion
                        // then prints the word null.
                        oldCostArgs[0] = oldCostSubscription != null ? Integer.valueOf(oldCostSubscription.getOldCost())
                                : null;
                        String formattedOldCost = String.format("%,d", Arrays.copyOf(oldCostArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedOldCost, "format(format, *args)");
                        String oldCostText = oldCostBuilder.append(formattedOldCost).toString();
                        TextStyle oldCostStyle = CardValues.withDecoration(TypographyKt.getCaptionLight(),
                                TextDecoration.Companion.getLineThrough()
                                );
                        TextForms.Text(oldCostText, null, ColorPalette.mutedColor(materialTheme.getColors($composer3, themeStable)),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, oldCostStyle, $composer3,
                                0, 0, 65530);
                        // The count is the size of the first EMI's payment-structure list. If any
                        // link in that chain is missing, the count is an empty string and the text
                        // starts with a space. For example, three structures and a first amount of
                        // 1500 give "3 EMIs of ₹1,500".
                        StringBuilder emiBuilder = new StringBuilder();
                        AlnoLia countSubscription = data.getSubscription();
                        List<Emi> countEmis;
                        Emi countEmi;
                        List<EMIPaymentStructure> emiPaymentStructures;
                        Object emiCount;
                        if (countSubscription != null && (countEmis = countSubscription.getEmis()) != null
                                && (countEmi = (Emi) CollectionsKt.getOrNull(countEmis, 0)) != null
                                && (emiPaymentStructures = countEmi.getEmiPaymentStructures()) != null) {
                            emiCount = emiPaymentStructures.size();
                        } else {
                            emiCount = "";
                        }
                        StringBuilder emiPrefix = emiBuilder.append(emiCount).append(" EMIs of \u20b9");
                        Object[] amountArgs = new Object[1];
                        AlnoLia amountSubscription = data.getSubscription();
                        List<Emi> amountEmis;
                        Emi amountEmi;
                        List<EMIPaymentStructure> amountPaymentStructures;
                        EMIPaymentStructure firstStructure;
                        Integer amount;
                        // The amount comes from the first payment structure of the first EMI.
                        // getOrNull yields null for an empty list, and the format then prints null
                        // after the ₹ sign.
                        if (amountSubscription != null && (amountEmis = amountSubscription.getEmis()) != null
                                && (amountEmi = (Emi) CollectionsKt.getOrNull(amountEmis, 0)) != null
                                && (amountPaymentStructures = amountEmi.getEmiPaymentStructures()) != null
                                && (firstStructure = (EMIPaymentStructure) CollectionsKt.getOrNull(amountPaymentStructures,
                                        0)) != null) {
                            amount = firstStructure.getAmount();
                        } else {
                            amount = null;
                        }
                        amountArgs[0] = amount;
                        String formattedAmount = String.format("%,d", Arrays.copyOf(amountArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(format, *args)");
                        String emiDetails = emiPrefix.append(formattedAmount).toString();
                        // Uses the headline style resized with 22 before it goes to the
                        // auto-sizing text view.
                        TextStyle emiDetailsStyle = FeedbackQuestionValues.withSize(TypographyKt.getHeadlineMedium(),
                                 22
                                );
                        long textPrimary = ColorValues.onSurface(materialTheme.getColors($composer3, themeStable));
                        TextViewsKt.AutoSizeTextView(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), emiDetails,
                                textPrimary, 0L, null, 0L, 0, false, 1, emiDetailsStyle, 0.95F, $composer3, 100663302, 6,
                                248);
                        $composer3.endReplaceableGroup();
                    } else {
                        $composer3.startReplaceableGroup(89792737);
                        // Plain branch: the struck-through old cost sits above the discounted
                        // cost. It repeats the EMI branch's old-cost formatting, so a change to
                        // one copy needs the same change in the other.
                        StringBuilder oldCostBuilder = new StringBuilder().append('\u20b9');
                        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                        Object[] oldCostArgs = new Object[1];
                        AlnoLia oldCostSubscription = data.getSubscription();
                        oldCostArgs[0] = oldCostSubscription != null ? Integer.valueOf(oldCostSubscription.getOldCost())
                                : null;
                        String formattedOldCost = String.format("%,d", Arrays.copyOf(oldCostArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedOldCost, "format(format, *args)");
                        String oldCostText = oldCostBuilder.append(formattedOldCost).toString();
                        TextStyle oldCostStyle = CardValues.withDecoration(TypographyKt.getCaptionLight(),
                                TextDecoration.Companion.getLineThrough()
                                );
                        TextForms.Text(oldCostText, null, ColorPalette.mutedColor(materialTheme.getColors($composer3, themeStable)),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, oldCostStyle, $composer3,
                                0, 0, 65530);
                        // The discounted cost is boxed for the format call. For example, 3999
                        // gives ₹3,999, which is shown in the headline style resized with 22.
                        String formattedDiscountedCost = String.format("%,d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(data.getDiscountedCost())}, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedDiscountedCost, "format(format, *args)");
                        String discountedCostText = "\u20b9" + formattedDiscountedCost;
                        TextStyle discountedCostStyle = FeedbackQuestionValues.withSize(TypographyKt.getHeadlineMedium(),
                                 22
                                );
                        TextViewsKt.AutoSizeTextView(null, discountedCostText,
                                ColorValues.onSurface(materialTheme.getColors($composer3, themeStable)), 0L, null, 0L, 0, false, 1,
                                discountedCostStyle, 0.8F, $composer3, 100663296, 6, 249);
                        $composer3.endReplaceableGroup();
                    }
                    // Closes the price column and then the top row, in the same reverse order used
                    // for the title column. Miscounting these ends would attach the bottom row to
                    // the wrong parent.
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();

                    // Bottom row: coupon description and payment button
                    Modifier bottomRowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(LayoutValues.background(bottomRowBaseModifier,
                            KitValues.surface(materialTheme.getColors($composer3, themeStable))), 0.0F,
                            LayoutValues.dp(11)), 1.0F);
                    // The bottom row starts again from modifier2, with its own surface background,
                    // full width and padding values of 0 and 11 dp.
                    Arrangement.HorizontalOrVertical bottomRowArrangement = arrangement.getSpaceBetween();
                    // Vertical centring lines the coupon text up with the 36 dp button.
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    $composer3.startReplaceableGroup(693286680);
                    MeasurePolicy bottomRowMeasurePolicy = RowKt.rowMeasurePolicy(bottomRowArrangement, centerVertically, $composer3,
                            54);
                    $composer3.startReplaceableGroup(-1323940314);
                    int compoundKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                    CompositionLocalMap localMap5 = $composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor5 = companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf5 = LayoutKt
                            .modifierMaterializerOf(bottomRowModifier);
                    if (!($composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor5);
                    } else {
                        $composer3.useNode();
                    }
                    Composer updater5 = $composer3;
                    LayoutValues.setNode(updater5, bottomRowMeasurePolicy, companion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater5, localMap5, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash5 = companion.getSetCompositeKeyHash();
                    if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), compoundKeyHash5)) {
                        updater5.updateRememberedValue(compoundKeyHash5);
                        updater5.apply(compoundKeyHash5, setCompositeKeyHash5);
                    }
                    LayoutValues.materialize(materializerOf5, $composer3, 0);
                    $composer3.startReplaceableGroup(2058660585);
                    // The coupon text has its own group so that whether it is present does not
                    // shift the button's slots.
                    $composer3.startReplaceableGroup(-1636383404);
                    if (data.getCoupon() != null) {
                        // The coupon weight of 2.0 against the button's 3.0 gives 40/60. For
                        // example, a 300 dp row gives 120 dp to the text and 180 dp to the button.
                        // Without a coupon, the button is the only weighted child and takes the
                        // whole width. The text has a 15 dp start padding and fills the row
                        // height.
                        Modifier couponModifier = rowScope.weight(
                                LayoutValues.padding(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), LayoutValues.dp(15), 0.0F, 0.0F, 0.0F
                                        ),
                                2.0F, true);
                        // getCoupon is read a second time here. A null shortDesc leaves couponText
                        // empty, so an empty text still takes its weighted space.
                        Coupon validCoupon = data.getCoupon();
                        if (validCoupon != null) {
                            String shortDesc = validCoupon.getShortDesc();
                            if (shortDesc != null) {
                                couponText = shortDesc;
                            }
                        }
                        TextStyle titleSmall = TypographyKt.getTitleSmall();
                        TextForms.Text(couponText, couponModifier, ColorValues.onSurface(materialTheme.getColors($composer3, themeStable)), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, $composer3, 0, 0,
                                65528);
                    }
                    $composer3.endReplaceableGroup();
                    long primary = ColorPalette.primaryColor(materialTheme.getColors($composer3, themeStable));
                    // Uses the same TRUE-only test as the price block, so the button label matches
                    // the prices shown above it.
                    String buttonText = Intrinsics.areEqual(data.getPitchEMI(), trueValue) ? "Pay Downpayment"
                            : "Complete Payment";
                    Modifier buttonBaseModifier = SizeKt.fillMaxWidth(LayoutValues.height(modifierCompanion, LayoutValues.dp(36)), 1.0F);
                    float buttonPadding = 9;
                    // The button is 36 dp high with 9 dp start and end padding, has 8 and 6 dp
                    // content padding, a primary fill and white text. Shifting outerChanged right
                    // by 6 and masking with 0xe moves this method's third-parameter flags (0x380)
                    // into the first slot of the button's second flags word. That slot tracks the
                    // button's eleventh argument, the click lambda.
                    ButtonsKt.FilledButton(rowScope.weight(LayoutValues.padding(buttonBaseModifier, LayoutValues.dp(buttonPadding),
                            0.0F, LayoutValues.dp(buttonPadding), 0.0F ), 3.0F, true),
                            LayoutValues.padding(modifierCompanion, LayoutValues.dp(8), LayoutValues.dp(6)), buttonText, null, primary, null,
                            ColorValues.white(), null, 0.0F, 0L, onClick, $composer3, 1572912, outerChanged >> 6 & 0xe, 936);
                    // Closes the bottom row and then the outer column. After the last end, the
                    // composer is back at the level where the surface called this lambda.
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    $composer3.endNode();
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public CardContent() {
                super(2);
            }
        }
        // Wraps CardContent in a composable lambda held by the composer, so the surface can
        // recompose the content without re-running this whole method.
        ComposableLambda content = ComposableLambdaKt.composableLambda($composer2, 1848666477, true, new CardContent());
        Modifier restartModifier = modifier2;
        // The surface gets the shadowed, bordered chain and the 12 dp shape, and hosts the card
        // content.
        MaterialValues.surface(coloredShadow, surfaceShape, (Function2) content, $composer2, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda re-calls
        // this method with restartModifier, the same data, click lambda and $default, and $changed
        // with its low bit set.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ComponentRestart extends Lambda implements Function2 {
                public ComponentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    SuperPendingPaymentScreen.SuperPendingPaymentComponent(restartModifier, goalPurchaseStateData,
                            onCompletePaymentClicked, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new ComponentRestart());
        }
    }

    /**
     * Constraint layout placing the payment status tag relative to the pending payment card.
     */
    public static final void SuperPendingPaymentComposable(GoalPurchaseStateData goalPurchaseStateData,
            Function0<Unit> onCompletePaymentClicked, Composer $composer, int $changed) {
        // Both arguments are checked before the restart group opens.
        Intrinsics.checkNotNullParameter(goalPurchaseStateData, "goalPurchaseStateData");
        Intrinsics.checkNotNullParameter(onCompletePaymentClicked, "onCompletePaymentClicked");
        Composer $composer2 = $composer.startRestartGroup(-794900312);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-794900312, $changed, -1,
                    "com.dornerio.tbapp.android.home.newDashboard.SuperPendingPaymentComposableUI (SuperPendingComposableForHome.kt:51)");
        }
        // Full width with wrapped height, plus 16 dp at each side, 24 dp at the top and 12 dp at
        // the bottom around the whole layout.
        Modifier fillMaxWidthModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false), 1.0F);
        float horizontalPadding = 16;
        float startPadding = LayoutValues.dp(horizontalPadding);
        float endPadding = LayoutValues.dp(horizontalPadding);
        Modifier paddedModifier = LayoutValues.padding(fillMaxWidthModifier, startPadding, LayoutValues.dp(24), endPadding, LayoutValues.dp(12));
        // Outer replaceable group, closed by the endReplaceableGroup that follows the layout call.
        $composer2.startReplaceableGroup(-270267587);
        // The Measurer is built from the current LocalDensity on first composition and read back
        // from the remembered slot afterwards. The semantics block passes this same instance to
        // the tooling design-info provider.
        $composer2.startReplaceableGroup(-3687241);
        Object measurerValue = $composer2.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (measurerValue == companion.getEmpty()) {
            measurerValue = new Measurer((Density) $composer2.consume(CompositionLocalsKt.getLocalDensity()));
            $composer2.updateRememberedValue(measurerValue);
        }
        $composer2.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        $composer2.startReplaceableGroup(-3687241);
        Object scopeValue = $composer2.rememberedValue();
        if (scopeValue == companion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            $composer2.updateRememberedValue(scopeValue);
        }
        $composer2.endReplaceableGroup();
        ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
        $composer2.startReplaceableGroup(-3687241);
        Object stateValue = $composer2.rememberedValue();
        if (stateValue == companion.getEmpty()) {
            stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(stateValue);
        }
        $composer2.endReplaceableGroup();
        // (ConstraintLayout keeps its own measure policy and scope, and remeasures when its
        // constraint helpers change; the content gets that scope, so the remembered scope and
        // state above stay unused.)
        final class SemanticsBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
            }

            public SemanticsBlock() {
                super(1);
            }
        }
        final class LayoutContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object s, Object o, Object o1) {
                invoke((ConstraintLayoutScope) s, (Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope contentScope, Composer $composer3, int $changed2) {
                // The mask and xor give zero only when the flags masked with 0xb equal 2. This is
                // the same skip condition used elsewhere in this class.
                if (($changed2 & 0xb ^ 2) == 0 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // The helpers hash is taken before reset so it can be compared after both
                    // children have declared their constraints.
                    int contentSignature = contentScope.getHelpersHashCode();
                    // reset clears the previous pass's references before createRefs hands out new
                    // ones. component1 goes to the tag and component2 to the card.
                    contentScope.reset();
                    ConstraintLayoutScope scopeInstance = contentScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = scopeInstance.createRefs();
                    ConstrainedLayoutReference component1 = createRefs.component1();
                    ConstrainedLayoutReference component2 = createRefs.component2();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The card uses component2 with EmptyConstraints. Shifting $changed left by 3
                    // and masking with 0x380 moves this method's second-parameter flags into the
                    // card's third slot, and 0x40 sets a bit in its second slot.
                    SuperPendingPaymentScreen.SuperPendingPaymentComponent(
                            scopeInstance.constrainAs(modifierCompanion, component2, EmptyConstraints.INSTANCE),
                            goalPurchaseStateData, onCompletePaymentClicked, $composer3, $changed << 3 & 0x380 | 0x40, 0);
                    // AnchorConstraints is remembered, keyed on component2. A new block is built
                    // only on first composition or when changed reports a different reference, so
                    // an unchanged reference reuses the same block.
                    $composer3.startReplaceableGroup(1157296644);
                    boolean invalid = $composer3.changed(component2);
                    Object anchorConstraints = $composer3.rememberedValue();
                    if (invalid || anchorConstraints == Composer.Companion.getEmpty()) {
                        anchorConstraints = new AnchorConstraints(component2);
                        $composer3.updateRememberedValue(anchorConstraints);
                    }
                    $composer3.endReplaceableGroup();
                    // The tag is declared after the card and tied to the card through the
                    // remembered block.
                    SuperPendingPaymentScreen.SuperPendingPaymentTag(
                            scopeInstance.constrainAs(modifierCompanion, component1, (Function1) anchorConstraints), $composer3, 0,
                            0);
                    if (contentScope.getHelpersHashCode() != contentSignature) {
                        // (the ConstraintLayout itself remeasures when its helpers change)
                    }
                }
            }

            public LayoutContent() {
                super(3);
            }
        }
        // semantics(paddedModifier, false, ...) attaches the measurer as design info.
        // constraintLayout then runs LayoutContent as its content lambda.
        LayoutScopes.constraintLayout(SemanticsModifierKt.semantics(paddedModifier, false, new SemanticsBlock()),
                (Function3) ComposableLambdaKt.composableLambda($composer2, -819894182, true, new LayoutContent()),
                $composer2, 48);
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a scope is returned, the restart lambda re-calls this method with the same data and
        // click lambda and with the low bit of $changed set.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ComposableRestart extends Lambda implements Function2 {
                public ComposableRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    SuperPendingPaymentScreen.SuperPendingPaymentComposable(goalPurchaseStateData,
                            onCompletePaymentClicked, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ComposableRestart());
        }
    }

    /**
     * Payment status tag with an alert icon on a gradient background.
     */
    public static final void SuperPendingPaymentTag(Modifier modifier, Composer $composer, int $changed, int $default) {
        // $dirty starts from the caller's flags and then records the modifier's change state.
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1528921235);
        int defaultModifier = $default & 1;
        Modifier modifier2;
        // An omitted modifier ORs 6 into the modifier slot. If the caller sent no information for
        // that slot (bits 0xe zero), changed() compares the modifier with its last value and sets
        // 4 when it differs or 2 when it matches. For example, an unchanged modifier gives $dirty
        // 2, and the tag can then be skipped.
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 0xb) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default is substituted only after the skip check. A skipped pass never reaches
            // this line and keeps its previous output.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1528921235, $changed, -1,
                        "com.dornerio.tbapp.android.home.newDashboard.SuperPendingPaymentTagUI (SuperPendingComposableForHome.kt:258)");
            }
            // A horizontal two-colour gradient; start, end and tile mode stay at their
            // defaults.
            Brush tagBrush = ColorValues.horizontalGradient(
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4294209661L)), ColorValues.box(ColorKt.Color(4292882753L))})
                    );
            // tagRadius also sets the end padding and the spacer width, so changing it changes
            // three measures at once. The gradient colours are fixed and do not follow the theme.
            float tagRadius = 4;
            Modifier tagBackground = LayoutValues.background(modifier2, tagBrush, LayoutValues.roundedCornerShape(LayoutValues.dp(tagRadius))
                    );
            float startPadding = LayoutValues.dp(8);
            float endPadding = LayoutValues.dp(tagRadius);
            float verticalPadding = 2;
            // Padding applied after the background lies inside the gradient: 8 dp start, 4 dp end,
            // and 2 dp top and bottom.
            Modifier tagPadding = LayoutValues.padding(tagBackground, startPadding, LayoutValues.dp(verticalPadding), endPadding,
                    LayoutValues.dp(verticalPadding));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(tagPadding);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = $composer2;
            LayoutValues.setNode(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(materializerOf, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Alert icon with the content description "payment alert", followed by a 4 dp spacer
            // and the white "Payment Incomplete" title text.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_outlined_round_problem, $composer2, 0),
                    "payment alert", null, null, null, 0.0F, null, $composer2, 56, 124);
            SpacerKt.Spacer(LayoutValues.width(Modifier.Companion, LayoutValues.dp(tagRadius)), $composer2, 6);
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            TextForms.Text("Payment Incomplete", null, ColorValues.white(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleSmall, $composer2, 390, 0, 65530);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier2, which is Modifier.Companion if the tag composed with a defaulted
            // modifier. $default is passed again so the restart applies the same defaulting.
            Modifier restartModifier = modifier2;
            final class TagRestart extends Lambda implements Function2 {
                public TagRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    SuperPendingPaymentScreen.SuperPendingPaymentTag(restartModifier, $composer3,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new TagRestart());
        }
    }
}
