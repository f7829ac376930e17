/*
 * Draws the inside of a subscription card as a composable body. It is a full-width column tinted
 * by a colour state, holding a padded row with the plan title on the left and its price on the
 * right, and below that an offer tag when a lucky deal is active. The boolean flags captured at
 * construction choose the title style, the coupon wording, full/EMI or per-month pricing, and
 * whether the duration and total lines appear. Every layout node is built with the same sequence
 * of composer calls, and every start group or node has a matching end call, so the nesting must
 * stay balanced when any section is edited. Tapping Know More on the offer tag hands the deal
 * details to the stored callback through a KnowMoreAction.
 */
package app.alnolia.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.models.passes.Offers;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.OfferCardValues;
import composeui.TextValues;
import images.ImageUrls;
import pricing.SubscriptionPricing;
import theme.AppColors;
import theme.AppTypography;
import app.ui.theme.TypographyKt;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * SubscriptionCard builds a new instance each time its layout content runs, so these captured
 * fields are fixed for one pass.
 */
public final class SubscriptionCardContent extends Lambda implements Function2 {
    /**
     * Colour state used as the column background. SubscriptionCard passes its animated background
     * colour here, and the state is read during composition so the tint follows the animation.
     */
    public final State<Color> $borderColorState;
    public final AlnoLia $subscription;
    /**
     * When true, the title uses the headline style with up to three lines and the price drop line
     * is hidden. In full-price mode the price line also shows EMI terms in bold instead of the
     * cost.
     */
    public final boolean $isTitleEmphasized;
    /**
     * Selects the price drop wording that also lists the extra discount amount.
     */
    public final boolean $hasCoupon;
    /**
     * Chooses the price column layout. True shows an optional struck-out old cost and a single
     * price line. False shows the per-month price from SubscriptionPricing.
     */
    public final boolean $showEmiDetails;
    /**
     * In the per-month layout, this hides the duration suffix and the total line.
     */
    public final boolean $isFree;
    /**
     * Receives the offer details when Know More is tapped on the offer tag.
     */
    public final Function1<PlansKnowMoreDTO, Unit> $onKnowMoreClick;

    public SubscriptionCardContent(State<Color> borderColorState, AlnoLia alnoLia, boolean isTitleEmphasized, boolean hasCoupon, boolean showEmiDetails, boolean isFree, Function1<? super PlansKnowMoreDTO, Unit> onKnowMoreClick) {
        super(2);
        this.$borderColorState = borderColorState;
        this.$subscription = alnoLia;
        this.$isTitleEmphasized = isTitleEmphasized;
        this.$hasCoupon = hasCoupon;
        this.$showEmiDetails = showEmiDetails;
        this.$isFree = isFree;
        this.$onKnowMoreClick = (Function1<PlansKnowMoreDTO, Unit>) onKnowMoreClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The whole body is skipped, keeping the previous output, when the change bits masked with
        // 0xb equal 2 (nothing new reported) and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1759914363, changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SubscriptionCard.<anonymous>.<anonymous> (SubscriptionComponent.kt:132)");
            }
            // A Date taken at first composition is remembered and reused by later recompositions.
            // The lucky deal's activity check below is therefore always made against the moment
            // this content first appeared, not the current time.
            composer.startReplaceableGroup(-492369756);
            Object rememberedDate = composer.rememberedValue();
            if (rememberedDate == Composer.Companion.getEmpty()) {
                rememberedDate = new Date();
                composer.updateRememberedValue(rememberedDate);
            }
            composer.endReplaceableGroup();
            Date date = (Date) rememberedDate;
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the card's width, and its background is read from the stored colour
            // state on every pass.
            Modifier columnModifier = SizeKt.fillMaxWidth(LayoutValues.background(companion,
                    SubscriptionComponentKt.borderColor(this.$borderColorState)), 1.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.getCenter();
            AlnoLia alnoLia = this.$subscription;
            boolean isTitleEmphasized = this.$isTitleEmphasized;
            boolean hasCoupon = this.$hasCoupon;
            boolean showEmiDetails = this.$showEmiDetails;
            boolean isFree = this.$isFree;
            Function1<PlansKnowMoreDTO, Unit> onKnowMoreClick = this.$onKnowMoreClick;
            // Start of the outer column node. Each layout node below repeats the same pattern:
            // compute a measure policy and open two groups, then read the composite key hash and
            // composition locals. After that a new node is created while inserting, or the
            // existing one is reused on recomposition.
            composer.startReplaceableGroup(-483455358);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // invalidApplier is called when the applier check fails, before any node is created or
            // reused.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            // The measure policy and the composition locals are set on the node on every pass
            // through LayoutValues.setNode.
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only while inserting, or when it differs from the value
            // remembered on the previous pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            // The column's modifier chain is applied to the node before its children are emitted
            // inside the content group.
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            // Row padding is 20 dp at start and end and 16 dp at top and bottom.
            float horizontalPadding = 20;
            float startPadding = LayoutValues.dp(horizontalPadding);
            float endPadding = LayoutValues.dp(horizontalPadding);
            float verticalPadding = 16;
            // The row fills the column's width and height, and its children are centred vertically
            // by the alignment chosen above.
            Modifier rowModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(LayoutValues.padding(companion,
                    startPadding, LayoutValues.dp(verticalPadding), endPadding, LayoutValues.dp(verticalPadding)), 1.0F), 1.0F);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The title column is the only weighted child, with fill on. After the price column is
            // measured at its own width, the title column takes all the remaining width.
            Modifier titleColumnModifier = RowScopeInstance.INSTANCE.weight(companion, 0.75F, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleColumnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> titleColumnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleColumnContent = LayoutKt.modifierMaterializerOf(titleColumnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleColumnFactory);
            } else {
                composer.useNode();
            }
            Composer titleColumnUpdater = composer;
            LayoutValues.setNode(titleColumnUpdater, titleColumnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(titleColumnUpdater, titleColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 titleColumnSetHash = nodeCompanion.getSetCompositeKeyHash();
            if (titleColumnUpdater.getInserting() || !Intrinsics.areEqual(titleColumnUpdater.rememberedValue(), titleColumnHash)) {
                titleColumnUpdater.updateRememberedValue(titleColumnHash);
                titleColumnUpdater.apply(titleColumnHash, titleColumnSetHash);
            }
            LayoutValues.materialize(titleColumnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            String title = alnoLia.getTitle();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
            // Emphasized titles use the headline style with up to three lines. Other titles use
            // the title style with up to two lines, and longer text is ellipsized.
            TextStyle titleStyle = isTitleEmphasized ? AppTypography.headlineText() : AppTypography.titleText();
            int titleMaxLines = isTitleEmphasized ? 3 : 2;
            KitValues.textEllipsis(title, Modifier.Companion, titleColor, titleMaxLines, titleStyle, composer, 0);
            composer.startReplaceableGroup(-1178176413);
            // The price drop line appears only for non-emphasized titles whose old cost is
            // strictly above the current cost. Equal costs show nothing.
            if (!isTitleEmphasized && alnoLia.getOldCost() > alnoLia.getCost()) {
                String priceDropText;
                if (hasCoupon) {
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    // %,d inserts the default locale's grouping separators; for example, 1500
                    // becomes 1,500 in an English locale.
                    String priceDrop = String.format("%,d", Arrays.copyOf(new Object[]{alnoLia.getPriceDrop()}, 1));
                    Intrinsics.checkNotNullExpressionValue(priceDrop, "format(format, *args)");
                    String extraDiscount = String.format("%,d", Arrays.copyOf(new Object[]{alnoLia.getDiscountedMoney()}, 1));
                    Intrinsics.checkNotNullExpressionValue(extraDiscount, "format(format, *args)");
                    // With a coupon the line reads like "Price drop ₹1,500 + Extra discount ₹500";
                    // without one, only the first part is shown.
                    priceDropText = "Price drop ₹" + priceDrop + " + Extra discount ₹" + extraDiscount;
                } else {
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    String priceDrop = String.format("%,d", Arrays.copyOf(new Object[]{alnoLia.getPriceDrop()}, 1));
                    Intrinsics.checkNotNullExpressionValue(priceDrop, "format(format, *args)");
                    priceDropText = "Price drop ₹" + priceDrop;
                }
                long priceDropColor = AppColors.priceDropColor(theme.getColors(composer, themeStable));
                TextStyle priceDropStyle = AppTypography.smallText();
                MaterialValues.text(priceDropText, LayoutValues.padding(companion, 0.0F, LayoutValues.dp(2)), priceDropColor, priceDropStyle, composer, 48);
            }
            // Closes the price drop group, then the title column's content group, its node and its
            // two layout groups, in the reverse of the order they were opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The price column aligns its children to the end, so all price lines line up at the
            // right edge of the row.
            Alignment.Horizontal priceAlignment = alignment.getEnd();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy priceColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), priceAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int priceColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap priceColumnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> priceColumnFactory = nodeCompanion.getConstructor();
            // The price column gets a bare modifier, so its width comes only from its content.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceColumnContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(priceColumnFactory);
            } else {
                composer.useNode();
            }
            Composer priceColumnUpdater = composer;
            LayoutValues.setNode(priceColumnUpdater, priceColumnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(priceColumnUpdater, priceColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 priceColumnSetHash = nodeCompanion.getSetCompositeKeyHash();
            if (priceColumnUpdater.getInserting() || !Intrinsics.areEqual(priceColumnUpdater.rememberedValue(), priceColumnHash)) {
                priceColumnUpdater.updateRememberedValue(priceColumnHash);
                priceColumnUpdater.apply(priceColumnHash, priceColumnSetHash);
            }
            LayoutValues.materialize(priceColumnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Full-price mode: an optional struck-out old cost, then one price line.
            if (showEmiDetails) {
                composer.startReplaceableGroup(-461513953);
                composer.startReplaceableGroup(-461513922);
                // The old cost is shown struck through only when it is strictly greater than the
                // cost. For example, an old cost of 4999 with a cost of 3999 shows ₹4,999 above
                // the price line.
                if (alnoLia.getOldCost() > alnoLia.getCost()) {
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    String oldCost = String.format("%,d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(alnoLia.getOldCost())}, 1));
                    Intrinsics.checkNotNullExpressionValue(oldCost, "format(format, *args)");
                    String oldCostText = "₹" + oldCost;
                    long strikeColor = AppColors.strikePriceColor(theme.getColors(composer, themeStable));
                    TextStyle strikeStyle = CardValues.withDecoration(AppTypography.strikeBaseText(), TextDecoration.Companion.getLineThrough());
                    MaterialValues.text(oldCostText, Modifier.Companion, strikeColor, TextValues.textAlignCenter(),
                            strikeStyle, composer, 0);
                }
                composer.endReplaceableGroup();
                String priceText;
                // Emphasized cards show EMI terms instead of the full cost.
                if (isTitleEmphasized) {
                    if (hasCoupon) {
                        StringBuilder builder = new StringBuilder();
                        List<Emi> emis = alnoLia.getEmis();
                        Emi emi;
                        Integer split;
                        // Only the first EMI plan is used. getOrNull returns null for an empty
                        // list, and a null split is appended as the text "null".
                        if (emis != null && (emi = (Emi) CollectionsKt.getOrNull(emis, 0)) != null) {
                            split = emi.getSplit();
                        } else {
                            split = null;
                        }
                        StringBuilder emiPrefix = builder.append(split).append(" EMIs of ₹");
                        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                        Object[] formatArgs = new Object[1];
                        List<Emi> firstEmis = alnoLia.getEmis();
                        Emi firstEmi;
                        List<EMIPaymentStructure> emiPaymentStructures;
                        EMIPaymentStructure structure;
                        Integer amount;
                        // The instalment amount comes from the first EMI's first payment
                        // structure. Any null list, missing element or null amount along that path
                        // leaves it null.
                        if (firstEmis != null && (firstEmi = (Emi) CollectionsKt.getOrNull(firstEmis, 0)) != null
                                && (emiPaymentStructures = firstEmi.getEmiPaymentStructures()) != null
                                && (structure = (EMIPaymentStructure) CollectionsKt.getOrNull(emiPaymentStructures, 0))
                                != null) {
                            amount = structure.getAmount();
                        } else {
                            amount = null;
                        }
                        formatArgs[0] = amount;
                        // Under %,d a null argument formats as "null", so with no EMI data the
                        // line reads "null EMIs of ₹null". With split 12 and amount 833 it reads
                        // "12 EMIs of ₹833".
                        String formattedAmount = String.format("%,d", Arrays.copyOf(formatArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(format, *args)");
                        priceText = emiPrefix.append(formattedAmount).toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        List<Emi> emis = alnoLia.getEmis();
                        Emi emi;
                        Integer split;
                        if (emis != null && (emi = (Emi) CollectionsKt.getOrNull(emis, 0)) != null) {
                            split = emi.getSplit();
                        } else {
                            split = null;
                        }
                        StringBuilder emiPrefix = builder.append(split).append(" EMIs of ₹");
                        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                        Object[] formatArgs = new Object[1];
                        List<Emi> firstEmis = alnoLia.getEmis();
                        Emi firstEmi;
                        List<EMIPaymentStructure> emiPaymentStructures;
                        EMIPaymentStructure structure;
                        Integer amount;
                        if (firstEmis != null && (firstEmi = (Emi) CollectionsKt.getOrNull(firstEmis, 0)) != null
                                && (emiPaymentStructures = firstEmi.getEmiPaymentStructures()) != null
                                && (structure = (EMIPaymentStructure) CollectionsKt.getOrNull(emiPaymentStructures, 0))
                                != null) {
                            amount = structure.getAmount();
                        } else {
                            amount = null;
                        }
                        formatArgs[0] = amount;
                        String formattedAmount = String.format("%,d", Arrays.copyOf(formatArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(format, *args)");
                        priceText = emiPrefix.append(formattedAmount).toString();
                    }
                } else {
                    // Non-emphasized cards show the full cost; for example, 3999 becomes ₹3,999.
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    String cost = String.format("%,d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(alnoLia.getCost())}, 1));
                    Intrinsics.checkNotNullExpressionValue(cost, "format(format, *args)");
                    priceText = "₹" + cost;
                }
                long priceColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
                // Emphasized prices use the title style in bold with 8 dp of start padding. Other
                // prices use the price style with no padding.
                TextStyle priceStyle = isTitleEmphasized
                        ? OfferCardValues.withWeight(AppTypography.titleText(), FontWeight.Companion.getBold()) : AppTypography.priceText();
                MaterialValues.text(priceText,
                        LayoutValues.padding(companion, LayoutValues.dp(isTitleEmphasized ? (float) 8 : 0), 0.0F, 0.0F, 0.0F), priceColor, TextValues.textAlignCenter(), priceStyle, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-461512085);
                // Per-month mode: SubscriptionPricing returns a pair holding an integer monthly
                // amount and a suffix string.
                Pair perMonthPrice = SubscriptionPricing.INSTANCE.getPerMonthPrice(alnoLia);
                // A positive amount gets a trailing slash so the suffix reads as a rate; for
                // example, 417 gives "417/". Zero or a negative amount is shown bare, with no
                // slash.
                String monthlyText = ((Number) perMonthPrice.getFirst()).intValue() > 0 ? ((Number) perMonthPrice.getFirst()).intValue() + "/"
                        : String.valueOf(((Number) perMonthPrice.getFirst()).intValue());
                composer.startReplaceableGroup(-461511759);
                // The amount and its suffix are built as one annotated string, so the two parts
                // can carry different styles within a single text.
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                long monthlyColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
                FontWeight.Companion fontWeights = FontWeight.Companion;
                FontWeight boldWeight = fontWeights.getBold();
                float monthlySize = 20;
                // The amount span uses the onSurface colour, size 20 and bold weight. pushStyle
                // returns an index that pop uses to close exactly this span.
                int monthlyStyle = builder.pushStyle(OfferCardValues.spanStyle(monthlyColor, monthlySize, boldWeight));
                // The pop sits in a finally block, so the span is closed even if the append
                // throws.
                try {
                    builder.append("₹" + monthlyText);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(monthlyStyle);
                }
                // Free plans get no suffix, so their text stops after the amount.
                if (!isFree) {
                    long durationColor = AppColors.durationTextColor(theme.getColors(composer, themeStable));
                    FontWeight durationWeight = fontWeights.getNormal();
                    float durationSize = 12;
                    // The suffix span uses the duration colour, size 12 and normal weight.
                    int durationStyle = builder.pushStyle(OfferCardValues.spanStyle(durationColor, durationSize, durationWeight));
                    try {
                        builder.append((String) perMonthPrice.getSecond());
                    } finally {
                        builder.pop(durationStyle);
                    }
                }
                AnnotatedString monthlyPriceText = builder.toAnnotatedString();
                composer.endReplaceableGroup();
                KitValues.text(monthlyPriceText, Modifier.Companion, KitValues.unspecified(), TypographyKt.getBodyMedium(), composer, 0);
                // Non-free plans add a 7 dp gap and then a footnote with the total cost, such as
                // "Total ₹4,999".
                if (!isFree) {
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(7)), composer, 6);
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    String cost = String.format("%,d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(alnoLia.getCost())}, 1));
                    Intrinsics.checkNotNullExpressionValue(cost, "format(format, *args)");
                    String totalText = "Total ₹" + cost;
                    long totalColor = AppColors.totalTextColor();
                    TextStyle totalStyle = AppTypography.footnoteText();
                    MaterialValues.text(totalText, Modifier.Companion, totalColor, TextValues.textAlignCenter(),
                            totalStyle, composer, 0);
                }
                composer.endReplaceableGroup();
            }
            // Closes the price column's content group, its node and its two layout groups. It then
            // closes the row's content group, its node and its two layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // This group holds the optional offer tag, which sits below the row inside the outer
            // column.
            composer.startReplaceableGroup(1212647777);
            Offers offers = alnoLia.getOffers();
            LuckyDeal activeDeal;
            int offerActive;
            // The tag is shown only when offers and a lucky deal both exist and the deal reports
            // itself active at the remembered date.
            if (offers != null && (activeDeal = offers.getLuckyDeal()) != null && activeDeal.isOfferActive(date)) {
                offerActive = 1;
            } else {
                offerActive = 0;
            }
            if (offerActive != 0) {
                // The deal is read from the subscription a second time before use; if that read
                // yields null, nothing is drawn.
                Offers currentOffers = alnoLia.getOffers();
                LuckyDeal luckyDeal;
                if (currentOffers != null) {
                    luckyDeal = currentOffers.getLuckyDeal();
                } else {
                    luckyDeal = null;
                }
                if (luckyDeal != null) {
                    Intrinsics.checkNotNullExpressionValue(luckyDeal, "luckyDeal");
                    String endTime = luckyDeal.getEndTime();
                    // A deal without an end time throws here, because the tag needs a non-null end
                    // time to parse its countdown target.
                    Intrinsics.checkNotNull(endTime);
                    String prize = luckyDeal.getPrize();
                    // A missing prize becomes an empty string, because the tag requires a non-null
                    // prize name.
                    if (prize == null) {
                        prize = "";
                    }
                    ImageInfo imageInfo = luckyDeal.getImageInfo();
                    PrizeImageApp prizeImage;
                    String min;
                    String prizeImageUrl;
                    // The tag gets the small (min) prize image, turned into a URL by ImageUrls. A
                    // missing image leaves the URL null, and the tag then places its text at the
                    // top instead of below an image.
                    if (imageInfo != null && (prizeImage = imageInfo.getPrizeImage()) != null
                            && (min = prizeImage.getMin()) != null) {
                        prizeImageUrl = ImageUrls.toImageUrl(min);
                    } else {
                        prizeImageUrl = null;
                    }
                    // A null modifier with default mask 1 makes the tag use its default modifier.
                    // The KnowMoreAction sends the large (max) image, the rules and the prize when
                    // tapped.
                    SubscriptionComponentKt.SubscriptionOfferTag(null, endTime, prize, prizeImageUrl, alnoLia.getTitle(), new KnowMoreAction(onKnowMoreClick, luckyDeal, alnoLia),
                            composer, 0, 1);
                    Unit unit = Unit.INSTANCE;
                }
            }
            composer.endReplaceableGroup();
            // Closes the outer column's content group, its node and the two layout groups opened
            // at the top.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
