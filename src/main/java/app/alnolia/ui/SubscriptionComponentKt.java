/*
 * Composable functions for a selectable subscription plan card and its time-limited offer tag,
 * together with the countdown that feeds the tag's timer text. SubscriptionCard picks animated
 * border and background colours from the selection and theme state. It lays out the card and an
 * optional ribbon in a ConstraintLayout and fills the card with a SubscriptionCardContent, which
 * may in turn draw SubscriptionOfferTag. The tag remembers a mutable text state and an update
 * callback, and every non-skipped composition of the tag calls startOfferCountdown. That call
 * starts a timer which writes the remaining time into the state every second. Timers are tracked
 * in a static map keyed by the callback, so the same remembered callback instance must be passed
 * on each call.
 */
package app.alnolia.ui;

import android.os.CountDownTimer;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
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
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;

import app.ui.custom.TopRibbonKt;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.OfferCardValues;

import images.ImageUrls;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import theme.AppColors;
import theme.AppTypography;

public final class SubscriptionComponentKt {
    /**
     * Holds the most recently started countdown. Each call to startOfferCountdown cancels the
     * running timer that was started for the same update callback, so each tag runs one timer.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Maps each update callback to its running timer. Lambda keys compare by identity, and an
     * entry is removed when its timer finishes.
     */
    private static final HashMap<Function1<? super String, Unit>, CountDownTimer> timersByUpdate = new HashMap<>();

    /**
     * Draws one plan card. The defaults mask marks arguments the caller left out: bits 16, 32 and
     * 64 make isSuperTheme, showFullPrice and isTitleEmphasized fall back to false, so defaults
     * 112 resets all three. onclick receives the plan id, and onOfferKnowMoreClick receives the
     * offer details.
     */
    public static final void SubscriptionCard(final AlnoLia alnoLia, final boolean isSelected, final boolean unusedFlag, final boolean isFree, boolean isSuperTheme, boolean showFullPrice, boolean isTitleEmphasized, final Function1<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick, final Function1<? super String, Unit> onclick, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(alnoLia, "alnoLia");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        // Opens a restart group, so the card can be recomposed on its own through the scope
        // registered at the end.
        Composer cardComposer = composer.startRestartGroup(858394893);
        final boolean superTheme = (defaults & 16) != 0 ? false : isSuperTheme;
        final boolean fullPrice = (defaults & 32) != 0 ? false : showFullPrice;
        final boolean titleEmphasized = (defaults & 64) != 0 ? false : isTitleEmphasized;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(858394893, changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SubscriptionCard (SubscriptionComponent.kt:78)");
        }
        // The coupon flag is read once per composition and captured by the card content.
        final boolean couponApplied = alnoLia.getCouponApplied();
        long targetBorderColor;
        // Border target colour: a selected card gets the super-theme border colour or the theme's
        // primary colour. An unselected card gets ARGB 0, so no border colour shows.
        if (superTheme) {
            cardComposer.startReplaceableGroup(1275315437);
            targetBorderColor = isSelected ? AppColors.superBorderColor(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable)) : ColorKt.Color(0L);
            cardComposer.endReplaceableGroup();
        } else {
            cardComposer.startReplaceableGroup(1275315601);
            targetBorderColor = isSelected ? KitValues.primary(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable)) : ColorKt.Color(0L);
            cardComposer.endReplaceableGroup();
        }
        // Both colours go through animateColorAsState, so a selection change moves toward the new
        // target instead of switching instantly. The returned states are read inside the layout
        // content.
        final State animatedBorderColor = OfferCardValues.animateColorAsState(targetBorderColor, cardComposer, 0);
        long targetBackgroundColor;
        // Background target colour: selected super-theme cards use the super background. Selected
        // plain cards use primaryVariant passed through copyAlpha with 0.1. Unselected cards use
        // the surface colour.
        if (superTheme) {
            cardComposer.startReplaceableGroup(1275315830);
            // Each branch opens an inner group, and the two end calls below close it and the outer
            // group, so both paths leave the group nesting equal.
            if (isSelected) {
                cardComposer.startReplaceableGroup(1275315881);
                targetBackgroundColor = AppColors.superBackgroundColor(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable));
            } else {
                cardComposer.startReplaceableGroup(1275315918);
                targetBackgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable));
            }
            cardComposer.endReplaceableGroup();
            cardComposer.endReplaceableGroup();
        } else {
            cardComposer.startReplaceableGroup(1275315941);
            if (isSelected) {
                cardComposer.startReplaceableGroup(1275316009);
                targetBackgroundColor = ColorValues.copyAlpha(OfferCardValues.primaryVariant(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable)), 0.1F);
            } else {
                cardComposer.startReplaceableGroup(1275316055);
                targetBackgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable));
            }
            cardComposer.endReplaceableGroup();
            cardComposer.endReplaceableGroup();
        }
        final State animatedBackgroundColor = OfferCardValues.animateColorAsState(targetBackgroundColor, cardComposer, 0);
        // Recommended cards get 12 dp of top padding, which leaves room for the ribbon anchored to
        // the card.
        Modifier paddedModifier = LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(alnoLia.isRecommended() ? (float) 12 : 0), 0.0F, 0.0F);
        // The body of the ConstraintLayout (its measurer and measure policy come from the helper). It
        // recreates the refs on every pass. tagRef is always created, even when no ribbon is drawn.
        final class CardLayoutContent extends Lambda implements Function3 {
            public CardLayoutContent() {
                super(3);
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                invoke((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope scope, Composer contentComposer, int contentChanged) {
                // Two refs: the first is for the ribbon and the second for the card.
                ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                ConstrainedLayoutReference tagRef = refs.component1();
                ConstrainedLayoutReference cardRef = refs.component2();
                // A new click action is built on each pass, and it forwards the plan id to
                // onclick.
                SubscriptionCardClick onCardClick = new SubscriptionCardClick(onclick, alnoLia);
                Modifier.Companion companion = Modifier.Companion;
                // The card is padded 16 dp horizontally, fills the width, and has a 76 dp minimum
                // height with a NaN, so unspecified, minimum width. It uses 12 dp rounded corners.
                // Its border is 2 dp when selected and 0 dp otherwise, coloured from the animated
                // border state. The content lambda receives the animated background state as its
                // colour source.
                OfferCardValues.card(onCardClick,
                        LayoutValues.defaultMinSize(scope.constrainAs(SizeKt.fillMaxWidth(LayoutValues.padding(companion,
                        LayoutValues.dp(16), 0.0F), 1.0F), cardRef, NoConstraints.INSTANCE), Float.NaN, LayoutValues.dp(76)),
                        LayoutValues.roundedCornerShape(LayoutValues.dp(12)), isSelected ? OfferCardValues.borderStroke(LayoutValues.dp(2), backgroundColor(animatedBorderColor)) : OfferCardValues.borderStroke(LayoutValues.dp(0), backgroundColor(animatedBorderColor)),
                        (Function2) ComposableLambdaKt.composableLambda(contentComposer, 1759914363, true, new SubscriptionCardContent(animatedBackgroundColor, alnoLia, titleEmphasized, couponApplied, fullPrice, isFree, onOfferKnowMoreClick)), contentComposer,
                        0);
                contentComposer.startReplaceableGroup(1275324400);
                // The ribbon is drawn only for recommended plans.
                if (alnoLia.isRecommended()) {
                    contentComposer.startReplaceableGroup(1157296644);
                    // The constraint block is remembered and rebuilt only when cardRef changes, so
                    // an unchanged ref keeps the same instance.
                    boolean refChanged = contentComposer.changed(cardRef);
                    Object rememberedConstraints = contentComposer.rememberedValue();
                    if (refChanged || rememberedConstraints == Composer.Companion.getEmpty()) {
                        rememberedConstraints = new RecommendedTagConstraints(cardRef);
                        contentComposer.updateRememberedValue(rememberedConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier ribbonModifier = LayoutValues.padding(scope.constrainAs(companion, tagRef, (Function1) rememberedConstraints), 0.0F,
                            0.0F, LayoutValues.dp(5), 0.0F);
                    int ribbonTextRes;
                    // Free plans show the free title text instead of the recommended text. Each
                    // branch opens its own group key.
                    if (isFree) {
                        contentComposer.startReplaceableGroup(-1694797538);
                        ribbonTextRes = com.dornerio.tbapp.resource_module.R.string.free_title;
                    } else {
                        contentComposer.startReplaceableGroup(-1694797491);
                        ribbonTextRes = com.dornerio.tbapp.resource_module.R.string.recommended_text;
                    }
                    String ribbonText = StringResources_androidKt.stringResource(ribbonTextRes, contentComposer, 0);
                    contentComposer.endReplaceableGroup();
                    // Only the modifier and the text are passed. Mask 124 (4+8+16+32+64) tells
                    // TopRibbon to use its defaults for the other five arguments.
                    TopRibbonKt.TopRibbon(ribbonModifier, ribbonText, null, null, null, 0L, null, contentComposer, 0, 124);
                }
                contentComposer.endReplaceableGroup();
            }
        }
        // Runs the layout body above inside a ConstraintLayout through the LayoutScopes helper,
        // using the padded modifier.
        LayoutScopes.constraintLayout(paddedModifier, (Function3) ComposableLambdaKt.composableLambda(cardComposer, -819894182, true, new CardLayoutContent()), cardComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // restart lambda then re-invokes SubscriptionCard with the same arguments.
        ScopeUpdateScope updateScope = cardComposer.endRestartGroup();
        if (updateScope != null) {
            final class RestartCard extends Lambda implements Function2 {
                public RestartCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // changed | 1 sets the force bit, so the restarted call is not skipped. The
                    // resolved default values are passed along with the original defaults mask.
                    SubscriptionComponentKt.SubscriptionCard(alnoLia, isSelected, unusedFlag, isFree, superTheme, fullPrice, titleEmphasized, onOfferKnowMoreClick, onclick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartCard());
        }
    }

    /**
     * Draws a lucky-deal banner with the prize name, a clickable Know More link followed by a live
     * countdown, and an optional prize image on the right. Bit 1 of defaults marks the modifier as
     * omitted, in which case Modifier.Companion is used.
     */
    public static final void SubscriptionOfferTag(Modifier modifier, final String offerEndTime, final String prizeName, final String prizeImageUrl, final String planName, final Function0<Unit> onOfferKnowMoreClick, Composer composer, final int changed, final int defaults) {
        // dirty collects three change bits per parameter. For each parameter the caller did not
        // settle, the composer is asked, and the slot gets either the changed value (4, 32, 256,
        // 2048 or 131072) or the unchanged value (2, 16, 128, 1024 or 65536).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(offerEndTime, "offerEndTime");
        Intrinsics.checkNotNullParameter(prizeName, "prizeName");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Composer tagComposer = composer.startRestartGroup(191501328);
        int modifierDefault = defaults & 1;
        Modifier tagModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            tagModifier = modifier;
        } else if ((changed & 14) == 0) {
            tagModifier = modifier;
            dirty = (tagComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            tagModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= tagComposer.changed(offerEndTime) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= tagComposer.changed(prizeName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= tagComposer.changed(prizeImageUrl) ? 2048 : 1024;
        }
        // planName's slot is never filled, so planName does not affect skipping. The click
        // callback uses bit 32 of defaults and is compared by instance.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= tagComposer.changedInstance(onOfferKnowMoreClick) ? 131072 : 65536;
        }
        final int dirtyFlags = dirty;
        // The tag is skipped only when the composer allows it and the masked flags equal 66706,
        // which is the sum of the unchanged values 2+16+128+1024+65536. The mask also covers the
        // force bit, so forced calls always run. A skipped call does not restart the countdown.
        if ((333531 & dirtyFlags) == 66706 && tagComposer.getSkipping()) {
            tagComposer.skipToGroupEnd();
        } else {
            // The default modifier is filled in only after the skip check, so only a call that
            // actually runs needs it.
            if (modifierDefault != 0) {
                tagModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(191501328, dirtyFlags, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SubscriptionOfferTag (SubscriptionComponent.kt:306)");
            }
            tagComposer.startReplaceableGroup(-492369756);
            boolean endTimeChanged = tagComposer.changed(offerEndTime);
            Object rememberedEndTime = tagComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (endTimeChanged || rememberedEndTime == composerCompanion.getEmpty()) {
                // The end date is parsed on first composition and again whenever offerEndTime
                // changes. The null check below throws if parseDate returned
                // null.
                rememberedEndTime = LibsCommon.parseDate(offerEndTime);
                tagComposer.updateRememberedValue(rememberedEndTime);
            }
            tagComposer.endReplaceableGroup();
            Date endTime = (Date) rememberedEndTime;
            tagComposer.startReplaceableGroup(-492369756);
            Object rememberedCurTime = tagComposer.rememberedValue();
            if (rememberedCurTime == composerCompanion.getEmpty()) {
                // The current time is also captured once, on first composition.
                rememberedCurTime = new Date();
                tagComposer.updateRememberedValue(rememberedCurTime);
            }
            tagComposer.endReplaceableGroup();
            Date curTime = (Date) rememberedCurTime;
            tagComposer.startReplaceableGroup(-492369756);
            Object rememberedText = tagComposer.rememberedValue();
            if (rememberedText == composerCompanion.getEmpty()) {
                // The countdown text starts empty until the first tick or finish writes to it.
                rememberedText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                tagComposer.updateRememberedValue(rememberedText);
            }
            tagComposer.endReplaceableGroup();
            final MutableState textState = (MutableState) rememberedText;
            Intrinsics.checkNotNullExpressionValue(endTime, "endTime");
            tagComposer.startReplaceableGroup(1157296644);
            // The update callback is remembered against the text state, so it keeps the same
            // identity across recompositions. The timer map relies on that identity to find and
            // cancel the previous timer.
            boolean textStateChanged = tagComposer.changed(textState);
            Object rememberedUpdate = tagComposer.rememberedValue();
            if (textStateChanged || rememberedUpdate == composerCompanion.getEmpty()) {
                final class UpdateOfferText extends Lambda implements Function1 {
                    public UpdateOfferText() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object text) {
                        invoke((String) text);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Each timer report is written into the text state, and the Know More line
                     * reads that state when it composes.
                     */
                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        SubscriptionComponentKt.writeText(textState, it);
                    }
                }
                rememberedUpdate = new UpdateOfferText();
                tagComposer.updateRememberedValue(rememberedUpdate);
            }
            tagComposer.endReplaceableGroup();
            // This runs on every recomposition of the tag that is not skipped, and each run replaces
            // the tag's CountDownTimer with one counting from now. Mask 12 gives the defaults "Ends in" and "".
            startOfferCountdownWithDefaults(endTime, new Date(), null, null, (Function1) rememberedUpdate, 12, null);
            // The banner fills the width allowed by the modifier and wraps its height, centred
            // vertically.
            Modifier layoutModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(tagModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            // The ConstraintLayout's measurer and measure policy come from the helper.
            final class OfferLayoutContent extends Lambda implements Function3 {
                public OfferLayoutContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ConstraintLayoutScope scope, Composer contentComposer, int contentChanged) {
                        // Three refs, in this order: the text column, the prize image and the
                        // coloured background box.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        ConstrainedLayoutReference textRef = refs.component1();
                        ConstrainedLayoutReference imageRef = refs.component2();
                        ConstrainedLayoutReference backgroundRef = refs.component3();
                        Modifier.Companion companion = Modifier.Companion;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        // The background box is painted with the theme's primary colour.
                        // CostConstraints stretches it from the text column's start (offset -4) to
                        // the parent's end, over the parent's full height.
                        Modifier backgroundModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.background(companion,
                                KitValues.primary(theme.getColors(contentComposer, themeStable))), 1.0F), Alignment.Companion.getCenterVertically(), false);
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean textRefChanged = contentComposer.changed(textRef);
                        Object rememberedBackgroundConstraints = contentComposer.rememberedValue();
                        if (textRefChanged || rememberedBackgroundConstraints == Composer.Companion.getEmpty()) {
                            rememberedBackgroundConstraints = new CostConstraints(textRef);
                            contentComposer.updateRememberedValue(rememberedBackgroundConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        // The box has no content of its own; it only paints the background behind
                        // the text.
                        BoxKt.Box(scope.constrainAs(backgroundModifier, backgroundRef, (Function1) rememberedBackgroundConstraints), contentComposer, 0);
                        contentComposer.startReplaceableGroup(511388516);
                        // A non-short-circuit OR makes both change checks run on every pass, so
                        // each one records its value. The block is rebuilt when either the image
                        // URL or the image ref changes.
                        boolean descriptionInputsChanged = contentComposer.changed(prizeImageUrl) | contentComposer.changed(imageRef);
                        Object rememberedDescriptionConstraints = contentComposer.rememberedValue();
                        if (descriptionInputsChanged || rememberedDescriptionConstraints == Composer.Companion.getEmpty()) {
                            rememberedDescriptionConstraints = new DescriptionConstraints(prizeImageUrl, imageRef);
                            contentComposer.updateRememberedValue(rememberedDescriptionConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        // The text column is constrained by the description block, so it sits
                        // below the image when a URL is present and starts at the top otherwise.
                        Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(scope.constrainAs(companion,
                                textRef, (Function1) rememberedDescriptionConstraints), 1.0F), Alignment.Companion.getCenterVertically(), false);
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = contentComposer;
                        LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        LayoutValues.materialize(materialized, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        TextStyle prizeStyle = AppTypography.smallText();
                        long prizeColor = ColorValues.onBackground(theme.getColors(contentComposer, themeStable));
                        float startPadding = 10;
                        float startPaddingDp = LayoutValues.dp(startPadding);
                        float endPadding = 20;
                        Modifier prizeModifier = LayoutValues.padding(companion, startPaddingDp, 0.0F, LayoutValues.dp(endPadding), 0.0F);
                        // The prize name is limited to one ellipsized line, with 10 dp start and
                        // 20 dp end padding. dirty >> 6 & 0xe moves prizeName's change bits (bits
                        // 7 to 9) down to bits 1 to 3, so the unchanged value 128 becomes 2. 0x30
                        // is added for the modifier slot.
                        KitValues.textEllipsis(prizeName, prizeModifier, prizeColor, 1, prizeStyle,
                                contentComposer, dirtyFlags >> 6 & 0xe | 0x30);
                        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(2)), contentComposer, 6);
                        // One annotated string holds the underlined Know More label with the timer
                        // text directly after it. Tick texts begin with a space, while day texts
                        // and Offer Ended do not.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                        int knowMoreStyle = builder.pushStyle(OfferCardValues.underlineSpanStyle());
                        try {
                            builder.append("Know More");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.pop(knowMoreStyle);
                        }
                        int timerStyle = builder.pushStyle(composeui.TextValues.spanStyle(AppColors.offerTimerColor()));
                        try {
                            // The state is read here, inside the layout content, rather than in
                            // the tag's own body.
                            builder.append(SubscriptionComponentKt.readText(textState));
                        } finally {
                            builder.pop(timerStyle);
                        }
                        AnnotatedString knowMoreText = builder.toAnnotatedString();
                        TextStyle knowMoreTextStyle = AppTypography.smallText();
                        long knowMoreColor = ColorValues.onBackground(theme.getColors(contentComposer, themeStable));
                        // The link is padded 10 dp at start, 20 dp at end and 6 dp at bottom, then
                        // clipped to 4 dp rounded corners before being made clickable.
                        Modifier knowMoreModifier = ClipKt.clip(LayoutValues.padding(companion, LayoutValues.dp(startPadding), 0.0F,
                                LayoutValues.dp(endPadding), LayoutValues.dp(6)), LayoutValues.roundedCornerShape(LayoutValues.dp(4)));
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean clickChanged = contentComposer.changed(onOfferKnowMoreClick);
                        Object rememberedClick = contentComposer.rememberedValue();
                        // The click wrapper is remembered and rebuilt only when the callback
                        // instance changes.
                        if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new ActionCallback(onOfferKnowMoreClick);
                            contentComposer.updateRememberedValue(rememberedClick);
                        }
                        contentComposer.endReplaceableGroup();
                        KitValues.text(knowMoreText,
                                LayoutValues.clickable(knowMoreModifier, (Function0<Unit>) rememberedClick),
                                knowMoreColor, knowMoreTextStyle, contentComposer, 0);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        String imageUrl = prizeImageUrl;
                        // The painter loads prizeImageUrl, or ImageUrls.toImageUrl of an empty
                        // string when the URL is null. The image is 52 dp, cropped, labelled prize
                        // image, and placed top-right by PrizeImageConstraints.
                        ImageKt.Image(CardValues.rememberAsyncImagePainter(imageUrl == null ? ImageUrls.toImageUrl("") : imageUrl, contentComposer, 0),
                                "prize image",
                                LayoutValues.size(scope.constrainAs(companion, imageRef, PrizeImageConstraints.INSTANCE), LayoutValues.dp(52)), null,
                                ContentScale.Companion.getCrop(), 0.0F, null, contentComposer, 24624, 104);
                }
            }
            LayoutScopes.constraintLayout(layoutModifier, (Function3) ComposableLambdaKt.composableLambda(tagComposer, -819894182, true, new OfferLayoutContent()), tagComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = tagComposer.endRestartGroup();
        if (updateScope != null) {
            // restartModifier captures tagModifier, which is Modifier.Companion only if the body
            // ran with the modifier defaulted. The restart passes the same defaults mask, so the
            // default is applied again.
            final Modifier restartModifier = tagModifier;
            final class RestartOfferTag extends Lambda implements Function2 {
                public RestartOfferTag() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    SubscriptionComponentKt.SubscriptionOfferTag(restartModifier, offerEndTime, prizeName, prizeImageUrl, planName, onOfferKnowMoreClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartOfferTag());
        }
    }

    /**
     * Starts a countdown from curTime to endTime that ticks every 1000 ms and reports text through
     * update. Before starting, it cancels the earlier timer mapped to the same update instance.
     */
    public static final void startOfferCountdown(Date endTime, Date curTime, final String validOfferAvailableStartString, final String validOfferAvailableEndString, final Function1<? super String, Unit> update) {
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(curTime, "curTime");
        Intrinsics.checkNotNullParameter(validOfferAvailableStartString, "validOfferAvailableStartString");
        Intrinsics.checkNotNullParameter(validOfferAvailableEndString, "validOfferAvailableEndString");
        Intrinsics.checkNotNullParameter(update, "update");
        // The duration is endTime minus curTime in milliseconds. With a zero or negative duration,
        // CountDownTimer finishes as soon as it starts, so update receives Offer Ended at once.
        final long time = endTime.getTime() - curTime.getTime();
        CountDownTimer previous = timersByUpdate.get(update);
        if (previous != null) {
            previous.cancel();
        }
        // countDownTimer is cleared before the new timer is built and is then set to the new
        // timer.
        countDownTimer = null;
        CountDownTimer timer = new CountDownTimer(time, 1000L) {
            @Override
            public void onFinish() {
                // A finished timer removes its own map entry before it reports the end text.
                timersByUpdate.remove(update);
                update.invoke("Offer Ended");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The format is chosen from the time remaining.
                // Below 259200000 ms (3 days) it shows hh:mm:ss; otherwise it shows whole days.
                if (millisUntilFinished < 259200000L) {
                    String format = validOfferAvailableStartString + " %02d:%02d:%02d " + validOfferAvailableEndString;
                    Function1<? super String, Unit> callback = update;
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    Object[] args = new Object[3];
                    TimeUnit millis = TimeUnit.MILLISECONDS;
                    // Hours are total hours, which reach at most 71 below three days; minutes and
                    // seconds are the remainders. For example, 3723000 ms gives 1 h, then 62 - 60
                    // = 2 min and 3723 - 3720 = 3 s. With the defaults, update then receives "
                    // Ends in 01:02:03 ".
                    args[0] = millis.toHours(millisUntilFinished);
                    args[1] = millis.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(millis.toHours(millisUntilFinished));
                    args[2] = millis.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(millis.toMinutes(millisUntilFinished));
                    String formatted = String.format(format, Arrays.copyOf(args, 3));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    callback.invoke(" " + formatted);
                } else {
                    Function1<? super String, Unit> callback = update;
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    // Days are whole days rounded down and padded to width 2. For example, 5 days
                    // 20 hours gives "Offer ends in  5 Days, Hurry Up!".
                    String formatted = String.format("Offer ends in %2d Days, Hurry Up!",
                            Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))}, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    callback.invoke("" + formatted);
                }
            }
        };
        countDownTimer = timer;
        // The timer is stored before start, so a timer that finishes inside start still removes
        // its own entry.
        timersByUpdate.put(update, timer);
        timer.start();
    }

    /**
     * Unboxes the state's current colour into a packed long; borderColorState below does the same.
     */
    public static final long backgroundColorState(State<Color> state) {
        return ColorValues.unbox(state.getValue());
    }

    public static final long borderColorState(State<Color> state) {
        return ColorValues.unbox(state.getValue());
    }

    public static final String readTextState(MutableState<String> state) {
        return state.getValue();
    }

    public static final void writeTextState(MutableState<String> state, String text) {
        state.setValue(text);
    }

    /**
     * backgroundColor and borderColor return the same unboxed value, and either may be given any
     * colour state. SubscriptionCard passes its border state to backgroundColor.
     */
    public static final long backgroundColor(State state) {
        return backgroundColorState(state);
    }

    public static final long borderColor(State state) {
        return borderColorState(state);
    }

    /**
     * Plain accessors for the text state, used by the timer callback and by the Know More text.
     */
    public static final String readText(MutableState state) {
        return readTextState(state);
    }

    public static final void writeText(MutableState state, String text) {
        writeTextState(state, text);
    }

    /**
     * Fills omitted arguments from the mask: bit 4 sets startString to Ends in, and bit 8 sets
     * endString to an empty string, so mask 12 sets both. marker is ignored.
     */
    public static void startOfferCountdownWithDefaults(Date endTime, Date curTime, String startString, String endString, Function1 update, int mask, Object marker) {
        if ((mask & 4) != 0) {
            startString = "Ends in";
        }
        if ((mask & 8) != 0) {
            endString = "";
        }
        startOfferCountdown(endTime, curTime, startString, endString, update);
    }
}
