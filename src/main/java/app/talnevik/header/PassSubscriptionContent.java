/*
 * Composable body drawn inside each plan card's surface. It lays out a column on the animated
 * background holding two things. The first is a padded row with a weighted details column (title,
 * optional validity line, optional discount line) and an end-aligned price column (struck-through
 * old price when discounted, then the current price). The second is the lucky-deal offer strip,
 * shown when the pass has an active offer. The three fields come from TalneVikSubscriptionCard and
 * are only read during composition; a remembered date fixes the moment used to decide whether the
 * offer is active.
 */
package app.talnevik.header;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Colors;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;

import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.model.passes.Offers;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.SheetValues;

import images.ImageUrls;

import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import theme.AppColors;
import theme.AppTypography;

public final class PassSubscriptionContent extends Lambda implements Function2 {
    /**
     * Animated background colour owned by the card. It is read through the component's accessor
     * during composition, so a new colour value recomposes this content.
     */
    public final State<Color> backgroundColor;
    public final MeldaVex meldaVex;
    /**
     * Receives the DTO built when the offer strip's Know More link is clicked.
     */
    public final Function1<PlansKnowMoreDTO, Unit> onOfferKnowMoreClick;

    public PassSubscriptionContent(State<Color> backgroundColor, MeldaVex meldaVex,
            Function1<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick) {
        super(2);
        this.backgroundColor = backgroundColor;
        this.meldaVex = meldaVex;
        this.onOfferKnowMoreClick = (Function1<PlansKnowMoreDTO, Unit>) onOfferKnowMoreClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Unboxes the flags argument and delegates to the typed overload below.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the whole body when the flags report no change and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2133795358, changed, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSubscriptionCard.<anonymous>.<anonymous> (TalneVikSubscriptionComponent.kt:132)");
            }
            // A Date created on first composition and kept across recompositions. The offer check
            // further down compares against this moment, so later recompositions judge the offer
            // by the same time rather than the current time.
            composer.startReplaceableGroup(-492369756);
            Object rememberedNow = composer.rememberedValue();
            if (rememberedNow == Composer.Companion.getEmpty()) {
                rememberedNow = new Date();
                composer.updateRememberedValue(rememberedNow);
            }
            composer.endReplaceableGroup();
            Date now = (Date) rememberedNow;
            Modifier.Companion companion = Modifier.Companion;
            // Background, then wrap-content height centred vertically, then full width. The
            // background colour comes from the animated State each time this runs.
            Modifier contentModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.background(companion,
                    TalneVikSubscriptionComponent.accessBackgroundColor(backgroundColor)), Alignment.Companion.getCenterVertically(), false),
                    1.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Bottom arrangement for the outer column, which stacks the price row above the
            // optional offer strip.
            Arrangement.Vertical verticalArrangement = arrangement.getBottom();
            MeldaVex pass = meldaVex;
            Function1<PlansKnowMoreDTO, Unit> knowMoreClick = onOfferKnowMoreClick;
            composer.startReplaceableGroup(-483455358);
            Alignment.Companion alignment = Alignment.Companion;
            // Start-aligned column policy. The same sequence of policy, key hash, composition
            // locals and node creation repeats below for the row and the two inner columns.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int outerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> outerFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.modifierMaterializerOf(contentModifier);
            // Fails fast when the composer's applier is not a UI node applier, since the node
            // calls that follow depend on it.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates a new layout node on first composition and reuses the existing node on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            // The updater is the same composer; the helper calls store the measure policy and the
            // resolved composition locals on the current node.
            Composer outerUpdater = composer;
            LayoutValues.setNode(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Function2 setOuterHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered value, which avoids redundant node updates on recomposition.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerHash)) {
                outerUpdater.updateRememberedValue(outerHash);
                outerUpdater.apply(outerHash, setOuterHash);
            }
            // Applies the modifier to the node before its children are composed.
            LayoutValues.materialize(outerContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
                        Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Row padding: 20 dp at start and end, 16 dp at top and bottom.
            float horizontalPadding = 20;
            float startPadding = LayoutValues.dp(horizontalPadding);
            float endPadding = LayoutValues.dp(horizontalPadding);
            float verticalPadding = 16;
            Modifier rowModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.padding(companion,
                    startPadding, LayoutValues.dp(verticalPadding), endPadding, LayoutValues.dp(verticalPadding)), Alignment.Companion.getCenterVertically(), false),
                    1.0F);
            composer.startReplaceableGroup(693286680);
            // Row children start at the beginning and are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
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
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            LayoutValues.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The weighted details column takes the width left over after the unweighted price
            // column is measured.
            Modifier detailsModifier = RowScopeInstance.INSTANCE.weight(companion, 0.75F, true);
            composer.startReplaceableGroup(-483455358);
            // Details column stacks its lines from the top, aligned to the start.
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int detailsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> detailsFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsContent = LayoutKt.modifierMaterializerOf(detailsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(detailsFactory);
            } else {
                composer.useNode();
            }
            Composer detailsUpdater = composer;
            LayoutValues.setNode(detailsUpdater, detailsPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(detailsUpdater, detailsLocals, node.getSetResolvedCompositionLocals());
            Function2 setDetailsHash = node.getSetCompositeKeyHash();
            if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsHash)) {
                detailsUpdater.updateRememberedValue(detailsHash);
                detailsUpdater.apply(detailsHash, setDetailsHash);
            }
            LayoutValues.materialize(detailsContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            String title = pass.title;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The title uses the theme's onSurface colour.
            long titleColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
            TextStyle titleStyle = AppTypography.titleText();
            // Throws if the plan title is null.
            Intrinsics.checkNotNullExpressionValue(title, "title");
            // One line, cut with an ellipsis.
            KitValues.textEllipsis(title, companion, titleColor, 1, titleStyle, composer, 0);
            composer.startReplaceableGroup(158468403);
            // Validity line, with a 4 dp spacer above, shown only when validityString is set; for
            // example "30 days" yields "Valid for 30 days".
            if (pass.validityString != null) {
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(4)), composer, 6);
                String validityText = "Valid for " + pass.validityString;
                long validityColor = AppColors.durationTextColor(theme.getColors(composer, themeStable));
                TextStyle validityStyle = AppTypography.smallText();
                KitValues.textEllipsis(validityText, companion, validityColor, 1, validityStyle, composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2113624245);
            String prizeImageUrl;
            // The discount line appears only when the old price is higher than the current price.
            if (pass.oldCost > pass.cost) {
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(4)), composer, 6);
                Boolean couponApplied = pass.couponApplied;
                // couponApplied is unboxed after a null check, so a null value throws here, but
                // only on this discounted path.
                Intrinsics.checkNotNullExpressionValue(couponApplied, "meldaVex.couponApplied");
                String discountText;
                if (couponApplied) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // %,d groups digits with the default locale's separator. With priceDrop 2500
                    // and discountValue 500 in an English locale, the text is "Price drop ₹2,500 +
                    // Extra discount ₹500".
                    String priceDrop = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.priceDrop)}, 1));
                    Intrinsics.checkNotNullExpressionValue(priceDrop, "format(format, *args)");
                    String extraDiscount = String.format("%,d", Arrays.copyOf(new Object[]{pass.discountValue}, 1));
                    Intrinsics.checkNotNullExpressionValue(extraDiscount, "format(format, *args)");
                    discountText = "Price drop \u20b9" + priceDrop + " + Extra discount \u20b9" + extraDiscount;
                } else {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String priceDrop = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.priceDrop)}, 1));
                    Intrinsics.checkNotNullExpressionValue(priceDrop, "format(format, *args)");
                    // Without a coupon only the price drop is shown; for example priceDrop 1000
                    // gives "Price drop ₹1,000".
                    discountText = "Price drop \u20b9" + priceDrop;
                }
                long discountColor = AppColors.priceDropColor(theme.getColors(composer, themeStable));
                TextStyle discountStyle = AppTypography.footnoteText();
                Modifier discountModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(2));
                // prizeImageUrl starts as null on both paths; the offer section further down may
                // replace it.
                prizeImageUrl = null;
                MaterialValues.text(discountText, discountModifier, discountColor, discountStyle, composer, 48);
            } else {
                prizeImageUrl = null;
            }
            // These end calls close, in reverse order, the groups and node opened for the details
            // column. The sequence must mirror the starts, or the composer's slot bookkeeping
            // breaks.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The price column aligns its children to the end, so both prices line up on the row's
            // trailing edge.
            Alignment.Horizontal endAlignment = alignment.getEnd();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy pricePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), endAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int priceHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap priceLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> priceFactory = node.getConstructor();
            // The price column gets a bare Modifier, so its size comes from its texts alone.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(priceFactory);
            } else {
                composer.useNode();
            }
            Composer priceUpdater = composer;
            LayoutValues.setNode(priceUpdater, pricePolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(priceUpdater, priceLocals, node.getSetResolvedCompositionLocals());
            Function2 setPriceHash = node.getSetCompositeKeyHash();
            if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), priceHash)) {
                priceUpdater.updateRememberedValue(priceHash);
                priceUpdater.apply(priceHash, setPriceHash);
            }
            LayoutValues.materialize(priceContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(158470240);
            // The struck-through old price uses the same condition as the discount line, which
            // keeps the two in step.
            if (pass.oldCost > pass.cost) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String oldCost = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(pass.oldCost)}, 1));
                Intrinsics.checkNotNullExpressionValue(oldCost, "format(format, *args)");
                String oldCostText = "\u20b9" + oldCost;
                long oldCostColor = AppColors.strikePriceColor(theme.getColors(composer, themeStable));
                TextStyle oldCostStyle = CardValues.withDecoration(AppTypography.strikeBaseText(), TextDecoration.Companion.getLineThrough());
                MaterialValues.text(oldCostText, companion, oldCostColor, SheetValues.textAlignEnd(), oldCostStyle, composer, 0);
            }
            composer.endReplaceableGroup();
            // The current price is always shown; for example cost 4999 becomes "₹4,999" in an
            // English locale.
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] costArgs = new Object[1];
            costArgs[0] = pass.cost;
            String cost = String.format("%,d", Arrays.copyOf(costArgs, 1));
            Intrinsics.checkNotNullExpressionValue(cost, "format(format, *args)");
            String costText = "\u20b9" + cost;
            // The current price uses onSurface, unlike the old price's strike colour.
            long costColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
            TextStyle costStyle = AppTypography.priceText();
            MaterialValues.text(costText, companion, costColor, SheetValues.textAlignEnd(), costStyle, composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the row's content group, its node and its groups. The outer column's content
            // group stays open for the offer strip.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-576110803);
            Offers offers = pass.offers;
            LuckyDeal luckyDeal;
            boolean offerActive;
            // The strip needs non-null offers, a non-null lucky deal, and isOfferActive to hold
            // for the remembered date.
            if (offers != null && (luckyDeal = offers.getLuckyDeal()) != null && luckyDeal.isOfferActive(now)) {
                offerActive = true;
            } else {
                offerActive = false;
            }
            // offers and its lucky deal are read again, and the end time is checked for null
            // before the strip is built.
            if (offerActive) {
                Offers offersForEndTime = pass.offers;
                LuckyDeal dealForEndTime;
                String endTime;
                if (offersForEndTime != null && (dealForEndTime = offersForEndTime.getLuckyDeal()) != null) {
                    endTime = dealForEndTime.getEndTime();
                } else {
                    endTime = null;
                }
                if (endTime != null) {
                    Offers offersForDeal = pass.offers;
                    LuckyDeal deal;
                    if (offersForDeal != null) {
                        deal = offersForDeal.getLuckyDeal();
                    } else {
                        deal = null;
                    }
                    if (deal != null) {
                        Intrinsics.checkNotNullExpressionValue(deal, "luckyDeal");
                        String dealEndTime = deal.getEndTime();
                        // The end time was already seen non-null above; this assertion throws only
                        // if a second read of getEndTime returns null.
                        Intrinsics.checkNotNull(dealEndTime);
                        String prize = deal.getPrize();
                        // A missing prize name is shown as empty text.
                        if (prize == null) {
                            prize = "";
                        }
                        ImageInfo imageInfo = deal.getImageInfo();
                        // The prize image URL is the min variant converted with
                        // ImageUrls.toImageUrl. If any step is null it stays null, and the strip's
                        // text column then starts at its parent's start.
                        if (imageInfo != null) {
                            PrizeImageApp prizeImage = imageInfo.getPrizeImage();
                            if (prizeImage != null) {
                                String min = prizeImage.getMin();
                                if (min != null) {
                                    prizeImageUrl = ImageUrls.toImageUrl(min);
                                }
                            }
                        }
                        String planTitle = pass.title;
                        Intrinsics.checkNotNullExpressionValue(planTitle, "meldaVex.title");
                        // A null modifier with defaults 1 marks the modifier as defaulted, so the
                        // offer tag uses Modifier.Companion. A new KnowMoreClickAction is created
                        // on every composition.
                        TalneVikSubscriptionComponent.TalneVikSubscriptionOfferTag(null, dealEndTime, prize, prizeImageUrl,
                                planTitle, new KnowMoreClickAction(knowMoreClick, deal, pass), composer, 0, 1);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The trace end matches the start at the top of the non-skipped branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
