package app.alnolia.ui;

import alignment.Alignment;

import android.os.CountDownTimer;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import animation.SingleValueAnimationKt;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;

import app.ui.custom.TopRibbonKt;

import constraints.ConstrainedLayoutReference;
import constraints.ConstraintLayoutKt;
import constraints.ToolingUtilsKt;

import draw.ClipKt;

import foundation.BorderStrokeKt;
import foundation.ImageKt;

import foundationlayout.Arrangement;
import foundationlayout.BoxKt;
import foundationlayout.ColumnKt;
import foundationlayout.ColumnScopeInstance;
import foundationlayout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import imageloading.AsyncImagePainterKt;

import images.ImageUrls;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.Pair;
import kotlin.Unit;

import layout.ContentScale;
import layout.LayoutKt;
import layout.MeasurePolicy;

import material.CardKt;
import material.MaterialTheme;
import material.TextKt;

import resources.StringResourcesKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import runtimeinternal.ComposableLambdaKt;

import semantics.SemanticsModifierKt;
import semantics.SemanticsPropertyReceiver;

import shape.RoundedCornerShapeKt;

import style.TextDecoration;
import style.TextOverflow;

import text.SpanStyle;
import text.TextStyle;

import theme.AppColors;
import theme.AppTypography;

import unit.Dp;

/**
 * Top-level composables for a subscription plan card and its lucky-deal offer tag, plus the
 * countdown timer that feeds the tag its text.
 */
public final class SubscriptionComponentKt {
    /**
     * Holds the most recently started countdown. Each call to startOfferCountdown replaces the
     * reference but never cancels the previous timer, so an earlier timer keeps ticking into
     * whatever callback it was given.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Draws one selectable plan card. Bits 16, 32 and 64 of defaults mean the caller omitted
     * superTheme, fullPrice and titleEmphasized, so each of those falls back to false. The
     * unusedFlag parameter is only passed along to the restart lambda.
     */
    public static final void SubscriptionCard(final AlnoLia alnoLia, final boolean isSelected, final boolean unusedFlag, final boolean isFree, boolean isSuperTheme, boolean showFullPrice, boolean isTitleEmphasized, final Function1<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick, final Function1<? super String, Unit> onclick, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(alnoLia, "alnoLia");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        Composer cardComposer = composer.startRestartGroup(858394893);
        // Each default is resolved here, before any group starts, so the restart lambda re-enters
        // with the resolved values and the same defaults mask.
        final boolean superTheme = (defaults & 16) != 0 ? false : isSuperTheme;
        final boolean fullPrice = (defaults & 32) != 0 ? false : showFullPrice;
        final boolean titleEmphasized = (defaults & 64) != 0 ? false : isTitleEmphasized;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(858394893, changed, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SubscriptionCard (SubscriptionComponent.kt:78)");
        }
        final boolean couponApplied = alnoLia.getCouponApplied();
        long targetBorderColor;
        // The border target is transparent whenever the card is not selected. Only the selected
        // colour depends on the theme, and animateColorAsState fades between the two.
        if (superTheme) {
            cardComposer.startReplaceableGroup(1275315437);
            targetBorderColor = isSelected ? AppColors.superBorderColor(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable)) : Color.Companion.getTransparent();
            cardComposer.endReplaceableGroup();
        } else {
            cardComposer.startReplaceableGroup(1275315601);
            targetBorderColor = isSelected ? MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable).getPrimary() : Color.Companion.getTransparent();
            cardComposer.endReplaceableGroup();
        }
        final State animatedBorderColor = SingleValueAnimationKt.animateColorAsState(targetBorderColor, null, null, null, cardComposer, 0, 14);
        long targetBackgroundColor;
        // Every branch opens a replaceable group with its own key. This keeps the slot table
        // aligned when isSelected or superTheme flips between recompositions. Each start needs its
        // matching end.
        if (superTheme) {
            cardComposer.startReplaceableGroup(1275315830);
            if (isSelected) {
                cardComposer.startReplaceableGroup(1275315881);
                targetBackgroundColor = AppColors.superBackgroundColor(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable));
            } else {
                cardComposer.startReplaceableGroup(1275315918);
                targetBackgroundColor = MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable).getSurface();
            }
            cardComposer.endReplaceableGroup();
            cardComposer.endReplaceableGroup();
        } else {
            cardComposer.startReplaceableGroup(1275315941);
            if (isSelected) {
                cardComposer.startReplaceableGroup(1275316009);
                // In the non-super theme, a selected card uses the primary variant at alpha 0.1 as
                // its background.
                targetBackgroundColor = Color.copy(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable).getPrimaryVariant(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
            } else {
                cardComposer.startReplaceableGroup(1275316055);
                targetBackgroundColor = MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable).getSurface();
            }
            cardComposer.endReplaceableGroup();
            cardComposer.endReplaceableGroup();
        }
        final State animatedBackgroundColor = SingleValueAnimationKt.animateColorAsState(targetBackgroundColor, null, null, null, cardComposer, 0, 14);
        // Recommended cards get 12dp of top padding to leave room for the ribbon, which is drawn
        // 24dp above the card's bottom edge.
        Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.of(alnoLia.isRecommended() ? (float) 12 : 0), 0.0F, 0.0F, 13, null);
        cardComposer.startReplaceableGroup(-270267587);
        cardComposer.startReplaceableGroup(-3687241);
        // The Measurer, the ConstraintLayoutScope and the remeasure flag are each remembered once
        // per composition. Recreating any of them on recomposition would throw away the constraint
        // state.
        Object rememberedMeasurer = cardComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedMeasurer == composerCompanion.getEmpty()) {
            rememberedMeasurer = new Measurer();
            cardComposer.updateRememberedValue(rememberedMeasurer);
        }
        cardComposer.endReplaceableGroup();
        final Measurer measurer = (Measurer) rememberedMeasurer;
        cardComposer.startReplaceableGroup(-3687241);
        Object rememberedScope = cardComposer.rememberedValue();
        if (rememberedScope == composerCompanion.getEmpty()) {
            rememberedScope = new ConstraintLayoutScope();
            cardComposer.updateRememberedValue(rememberedScope);
        }
        cardComposer.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
        cardComposer.startReplaceableGroup(-3687241);
        Object rememberedRemeasure = cardComposer.rememberedValue();
        if (rememberedRemeasure == composerCompanion.getEmpty()) {
            rememberedRemeasure = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
            cardComposer.updateRememberedValue(rememberedRemeasure);
        }
        cardComposer.endReplaceableGroup();
        // Returns the measure policy plus a callback. The content must call that callback when the
        // helper hash changes so that layout is remeasured.
        Pair<MeasurePolicy, Function0<Unit>> measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) rememberedRemeasure, measurer, cardComposer, 4544);
        MeasurePolicy measurePolicy = measureResult.component1();
        final Function0 onHelpersChanged = measureResult.component2();
        // Exposes the measurer to design tooling through semantics.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            public DesignInfoSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
            }
        }
        Modifier semanticsModifier = SemanticsModifierKt.semantics(paddedModifier, false, new DesignInfoSemantics(), 1, null);
        // The body of the ConstraintLayout. It resets the scope and recreates the refs on every
        // pass. tagRef is always created, even when no ribbon is drawn.
        final class CardLayoutContent extends Lambda implements Function2 {
            public CardLayoutContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // The composition can be skipped only when the changed bits report no change and
                // the composer permits skipping.
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                    constraintLayoutScope.reset();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference tagRef = refs.component1();
                    ConstrainedLayoutReference cardRef = refs.component2();
                    SubscriptionCardClick onCardClick = new SubscriptionCardClick(onclick, alnoLia);
                    Modifier.Companion companion = Modifier.Companion;
                    // The card fills the width minus 16dp on each side and is at least 76dp tall.
                    // Only the selected card has a 2dp border; unselected cards get a 0dp stroke.
                    // Note that the animated background state is handed to the content lambda as
                    // its border-colour argument.
                    CardKt.Card(onCardClick,
                            SizeKt.defaultMinSize(scope.constrainAs(SizeKt.fillMaxWidth(PaddingKt.padding(companion,
                            Dp.of(16), 0.0F, 2, null), 0.0F, 1, null), cardRef, NoConstraints.INSTANCE), 0.0F, Dp.of(76), 1, null), false,
                            RoundedCornerShapeKt.RoundedCornerShape(Dp.of(12)), 0L, 0L, isSelected ? BorderStrokeKt.BorderStroke(Dp.of(2), backgroundColor(animatedBorderColor)) : BorderStrokeKt.BorderStroke(Dp.of(0), backgroundColor(animatedBorderColor)),
                            0.0F, null, (Function2) ComposableLambdaKt.composableLambda(contentComposer, 1759914363, true, new SubscriptionCardContent(animatedBackgroundColor, alnoLia, titleEmphasized, couponApplied, fullPrice, isFree, onOfferKnowMoreClick)), contentComposer,
                            805306368, 436);
                    contentComposer.startReplaceableGroup(1275324400);
                    // The ribbon is drawn only for recommended plans. Its text reads "free"
                    // instead of "recommended" when isFree is true.
                    if (alnoLia.isRecommended()) {
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean refChanged = contentComposer.changed(cardRef);
                        Object rememberedConstraints = contentComposer.rememberedValue();
                        // The constraint lambda is rebuilt only when cardRef changes, which avoids
                        // allocating a new lambda on every pass.
                        if (refChanged || rememberedConstraints == Composer.Companion.getEmpty()) {
                            rememberedConstraints = new RecommendedTagConstraints(cardRef);
                            contentComposer.updateRememberedValue(rememberedConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier ribbonModifier = PaddingKt.padding(scope.constrainAs(companion, tagRef, (Function1) rememberedConstraints), 0.0F,
                                0.0F, Dp.of(5), 0.0F, 11, null);
                        int ribbonTextRes;
                        if (isFree) {
                            contentComposer.startReplaceableGroup(-1694797538);
                            ribbonTextRes = com.dornerio.tbapp.resource_module.R.string.free_title;
                        } else {
                            contentComposer.startReplaceableGroup(-1694797491);
                            ribbonTextRes = com.dornerio.tbapp.resource_module.R.string.recommended_text;
                        }
                        String ribbonText = StringResourcesKt.stringResource(ribbonTextRes, contentComposer, 0);
                        contentComposer.endReplaceableGroup();
                        TopRibbonKt.TopRibbon(ribbonModifier, ribbonText, null, null, null, 0L, null, contentComposer, 0, 124);
                    }
                    contentComposer.endReplaceableGroup();
                    // If the helpers changed during this pass, the measure policy has to be told,
                    // or the layout would keep using stale constraints.
                    if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }
        }
        LayoutKt.MultiMeasureLayout(semanticsModifier, (Function2) ComposableLambdaKt.composableLambda(cardComposer, -819894182, true, new CardLayoutContent()), measurePolicy, cardComposer, 48, 0);
        cardComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null update scope means nothing read state here, so no restart lambda is registered.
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
                    // The restart call passes changed|1 so that the recomposition is forced.
                    SubscriptionComponentKt.SubscriptionCard(alnoLia, isSelected, unusedFlag, isFree, superTheme, fullPrice, titleEmphasized, onOfferKnowMoreClick, onclick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new RestartCard());
        }
    }

    /**
     * Shows the prize name, a "Know More" link and a live countdown until offerEndTime. Bits 1, 2,
     * 4, 8 and 32 of defaults mark the parameters the caller supplied as defaults. planName is
     * never read in the body.
     */
    public static final void SubscriptionOfferTag(Modifier modifier, final String offerEndTime, final String prizeName, final String prizeImageUrl, final String planName, final Function0<Unit> onOfferKnowMoreClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(offerEndTime, "offerEndTime");
        Intrinsics.checkNotNullParameter(prizeName, "prizeName");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Composer tagComposer = composer.startRestartGroup(191501328);
        int modifierDefault = defaults & 1;
        Modifier tagModifier;
        if (modifierDefault != 0) {
            // The dirty bits for each parameter are 0b10 when it is unchanged and 0b01 when it
            // changed. The skip check below compares the masked bits against 66706, which is the
            // "all unchanged" pattern.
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
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= tagComposer.changedInstance(onOfferKnowMoreClick) ? 131072 : 65536;
        }
        final int dirtyFlags = dirty;
        // The whole body, including the timer start, is skipped only when every tracked parameter
        // is unchanged and skipping is allowed.
        if ((333531 & dirtyFlags) == 66706 && tagComposer.getSkipping()) {
            tagComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                tagModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(191501328, dirtyFlags, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SubscriptionOfferTag (SubscriptionComponent.kt:306)");
            }
            tagComposer.startReplaceableGroup(-492369756);
            Object rememberedEndTime = tagComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedEndTime == composerCompanion.getEmpty()) {
                // The end date is parsed only on first composition. If offerEndTime later changes,
                // the old parse stays in use. The null check below throws if parseDate returned
                // null.
                rememberedEndTime = LibsCommon.parseDate(offerEndTime);
                tagComposer.updateRememberedValue(rememberedEndTime);
            }
            tagComposer.endReplaceableGroup();
            Date endTime = (Date) rememberedEndTime;
            tagComposer.startReplaceableGroup(-492369756);
            Object rememberedCurTime = tagComposer.rememberedValue();
            if (rememberedCurTime == composerCompanion.getEmpty()) {
                // The current time is also captured once, so the countdown length is fixed
                // relative to the first composition.
                rememberedCurTime = new Date();
                tagComposer.updateRememberedValue(rememberedCurTime);
            }
            tagComposer.endReplaceableGroup();
            Date curTime = (Date) rememberedCurTime;
            tagComposer.startReplaceableGroup(-492369756);
            Object rememberedText = tagComposer.rememberedValue();
            if (rememberedText == composerCompanion.getEmpty()) {
                // The countdown text starts empty and is filled on the first tick.
                rememberedText = SnapshotStateKt.mutableStateOf("", null, 2, null);
                tagComposer.updateRememberedValue(rememberedText);
            }
            tagComposer.endReplaceableGroup();
            final MutableState textState = (MutableState) rememberedText;
            Intrinsics.checkNotNullExpressionValue(endTime, "endTime");
            tagComposer.startReplaceableGroup(1157296644);
            boolean textStateChanged = tagComposer.changed(textState);
            Object rememberedUpdate = tagComposer.rememberedValue();
            // The updater lambda is rebuilt only when the text state object itself changes.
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

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        SubscriptionComponentKt.writeText(textState, it);
                    }
                }
                rememberedUpdate = new UpdateOfferText();
                tagComposer.updateRememberedValue(rememberedUpdate);
            }
            tagComposer.endReplaceableGroup();
            // This runs on every recomposition of the tag that is not skipped, and each run starts
            // another CountDownTimer. Mask 12 gives the defaults "Ends in" and "".
            startOfferCountdownWithDefaults(endTime, curTime, null, null, (Function1) rememberedUpdate, 12, null);
            Modifier layoutModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(tagModifier, 0.0F, 1, null), null, false, 3, null);
            tagComposer.startReplaceableGroup(-270267587);
            tagComposer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = tagComposer.rememberedValue();
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                rememberedMeasurer = new Measurer();
                tagComposer.updateRememberedValue(rememberedMeasurer);
            }
            tagComposer.endReplaceableGroup();
            final Measurer measurer = (Measurer) rememberedMeasurer;
            tagComposer.startReplaceableGroup(-3687241);
            Object rememberedScope = tagComposer.rememberedValue();
            if (rememberedScope == composerCompanion.getEmpty()) {
                rememberedScope = new ConstraintLayoutScope();
                tagComposer.updateRememberedValue(rememberedScope);
            }
            tagComposer.endReplaceableGroup();
            final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedScope;
            tagComposer.startReplaceableGroup(-3687241);
            Object rememberedRemeasure = tagComposer.rememberedValue();
            if (rememberedRemeasure == composerCompanion.getEmpty()) {
                rememberedRemeasure = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
                tagComposer.updateRememberedValue(rememberedRemeasure);
            }
            tagComposer.endReplaceableGroup();
            Pair<MeasurePolicy, Function0<Unit>> measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) rememberedRemeasure, measurer, tagComposer, 4544);
            MeasurePolicy measurePolicy = measureResult.component1();
            final Function0 onHelpersChanged = measureResult.component2();
            final class OfferDesignInfoSemantics extends Lambda implements Function1 {
                public OfferDesignInfoSemantics() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    invoke((SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }
            }
            final class OfferLayoutContent extends Lambda implements Function2 {
                public OfferLayoutContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                        constraintLayoutScope.reset();
                        ConstraintLayoutScope scope = constraintLayoutScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        ConstrainedLayoutReference textRef = refs.component1();
                        ConstrainedLayoutReference imageRef = refs.component2();
                        ConstrainedLayoutReference backgroundRef = refs.component3();
                        Modifier.Companion companion = Modifier.Companion;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        // backgroundRef is the primary-coloured strip. CostConstraints stretches
                        // it from 4dp left of the text column to the parent's end.
                        Modifier backgroundModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(BackgroundKt.background(companion,
                                theme.getColors(contentComposer, themeStable).getPrimary(), null, 2, null), 0.0F, 1, null), null, false, 3, null);
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean textRefChanged = contentComposer.changed(textRef);
                        Object rememberedBackgroundConstraints = contentComposer.rememberedValue();
                        if (textRefChanged || rememberedBackgroundConstraints == Composer.Companion.getEmpty()) {
                            rememberedBackgroundConstraints = new CostConstraints(textRef);
                            contentComposer.updateRememberedValue(rememberedBackgroundConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        BoxKt.Box(scope.constrainAs(backgroundModifier, backgroundRef, (Function1) rememberedBackgroundConstraints), contentComposer, 0);
                        contentComposer.startReplaceableGroup(511388516);
                        // The description constraints depend on whether a prize image URL exists,
                        // so they are rebuilt when either the URL or imageRef changes.
                        boolean descriptionInputsChanged = contentComposer.changed(prizeImageUrl) | contentComposer.changed(imageRef);
                        Object rememberedDescriptionConstraints = contentComposer.rememberedValue();
                        if (descriptionInputsChanged || rememberedDescriptionConstraints == Composer.Companion.getEmpty()) {
                            rememberedDescriptionConstraints = new DescriptionConstraints(prizeImageUrl, imageRef);
                            contentComposer.updateRememberedValue(rememberedDescriptionConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(scope.constrainAs(companion,
                                textRef, (Function1) rememberedDescriptionConstraints), 0.0F, 1, null), null, false, 3, null);
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(columnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = Updater.of(contentComposer);
                        Updater.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        materialized.invoke(SkippableUpdater.box(SkippableUpdater.of(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        TextStyle prizeStyle = AppTypography.smallText();
                        long prizeColor = theme.getColors(contentComposer, themeStable).getOnBackground();
                        float startPadding = 10;
                        float startPaddingDp = Dp.of(startPadding);
                        float endPadding = 20;
                        Modifier prizeModifier = PaddingKt.padding(companion, startPaddingDp, 0.0F, Dp.of(endPadding), 0.0F,
                                10, null);
                        TextOverflow.Companion overflow = TextOverflow.Companion;
                        int ellipsis = overflow.getEllipsis();
                        // The prize name is limited to one line with an ellipsis, and is padded
                        // 10dp at the start and 20dp at the end.
                        TextKt.Text(prizeName, prizeModifier, prizeColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, prizeStyle,
                                contentComposer, dirtyFlags >> 6 & 0xe | 0x30, 3120, 55288);
                        SpacerKt.Spacer(SizeKt.height(companion, Dp.of(2)), contentComposer, 6);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        // The "Know More" label is underlined, and the countdown text follows it
                        // in the timer colour. Each push has a pop in a finally block so the style
                        // stack stays balanced.
                        int knowMoreStyle = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                TextDecoration.Companion.getUnderline(), null, null, null, 61439, null));
                        try {
                            builder.append("Know More");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.pop(knowMoreStyle);
                        }
                        int timerStyle = builder.pushStyle(new SpanStyle(AppColors.offerTimerColor(), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, null, 65534, null));
                        try {
                            // Reading the text state here makes this scope recompose on each tick.
                            builder.append(SubscriptionComponentKt.readText(textState));
                        } finally {
                            builder.pop(timerStyle);
                        }
                        AnnotatedString knowMoreText = builder.toAnnotatedString();
                        TextStyle knowMoreTextStyle = AppTypography.smallText();
                        long knowMoreColor = theme.getColors(contentComposer, themeStable).getOnBackground();
                        Modifier knowMoreModifier = ClipKt.clip(PaddingKt.padding(companion, Dp.of(startPadding), 0.0F,
                                Dp.of(endPadding), Dp.of(6), 2, null), RoundedCornerShapeKt.RoundedCornerShape(Dp.of(4)));
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean clickChanged = contentComposer.changed(onOfferKnowMoreClick);
                        Object rememberedClick = contentComposer.rememberedValue();
                        // The click wrapper is rebuilt only when the callback instance changes.
                        if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new ActionCallback(onOfferKnowMoreClick);
                            contentComposer.updateRememberedValue(rememberedClick);
                        }
                        contentComposer.endReplaceableGroup();
                        TextKt.Text(knowMoreText,
                                ClickableKt.clickable(knowMoreModifier, false, null, null, (Function0) rememberedClick, 7, null),
                                knowMoreColor, 0L, null, null, null, 0L, null, null, 0L, overflow.getEllipsis(), false, 1, 0, null, null, knowMoreTextStyle, contentComposer,
                                0, 3120, 120824);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        String imageUrl = prizeImageUrl;
                        // A null URL falls back to ImageUrls.toImageUrl(""). The image is 52dp and
                        // cropped.
                        ImageKt.Image(AsyncImagePainterKt.rememberAsyncImagePainter(imageUrl == null ? ImageUrls.toImageUrl("") : imageUrl, null, null, null, 0, contentComposer, 0, 30),
                                "prize image",
                                SizeKt.size(scope.constrainAs(companion, imageRef, PrizeImageConstraints.INSTANCE), Dp.of(52)), null,
                                ContentScale.Companion.getCrop(), 0.0F, null, contentComposer, 24624, 104);
                        if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }
            }
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(layoutModifier, false, new OfferDesignInfoSemantics(), 1, null), (Function2) ComposableLambdaKt.composableLambda(tagComposer, -819894182, true, new OfferLayoutContent()), measurePolicy, tagComposer,
                    48, 0);
            tagComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = tagComposer.endRestartGroup();
        if (updateScope != null) {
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
     * Starts a one-second CountDownTimer that counts from curTime to endTime. If endTime is
     * already in the past, the duration is negative, and CountDownTimer finishes immediately,
     * reporting "Offer Ended".
     */
    public static final void startOfferCountdown(Date endTime, Date curTime, final String validOfferAvailableStartString, final String validOfferAvailableEndString, final Function1<? super String, Unit> update) {
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(curTime, "curTime");
        Intrinsics.checkNotNullParameter(validOfferAvailableStartString, "validOfferAvailableStartString");
        Intrinsics.checkNotNullParameter(validOfferAvailableEndString, "validOfferAvailableEndString");
        Intrinsics.checkNotNullParameter(update, "update");
        final long time = endTime.getTime() - curTime.getTime();
        countDownTimer = null;
        CountDownTimer timer = new CountDownTimer(time, 1000L) {
            @Override
            public void onFinish() {
                update.invoke("Offer Ended");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The format is chosen from the initial duration, not from the time remaining.
                // Below 259200000 ms (3 days) it shows hh:mm:ss; otherwise it shows whole days for
                // the entire run. For example, 4 days plus 1 second stays in day format even as it
                // drops to "  0 Days".
                if (time < 259200000L) {
                    String format = validOfferAvailableStartString + " %02d:%02d:%02d " + validOfferAvailableEndString;
                    Function1<? super String, Unit> callback = update;
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    Object[] args = new Object[3];
                    TimeUnit millis = TimeUnit.MILLISECONDS;
                    // Hours are not capped at 24. For example, 90061000 ms gives 25:01:01.
                    args[0] = millis.toHours(millisUntilFinished);
                    args[1] = millis.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(millis.toHours(millisUntilFinished));
                    args[2] = millis.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(millis.toMinutes(millisUntilFinished));
                    String formatted = String.format(format, Arrays.copyOf(args, 3));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    // A leading space is prepended so the countdown is separated from "Know More".
                    callback.invoke(" " + formatted);
                } else {
                    Function1<? super String, Unit> callback = update;
                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    String formatted = String.format("Offer ends in %2d Days, Hurry Up!",
                            Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))}, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    callback.invoke("" + formatted);
                }
            }
        };
        countDownTimer = timer;
        timer.start();
    }

    public static final long backgroundColorState(State<Color> state) {
        return state.getValue().unbox();
    }

    public static final long borderColorState(State<Color> state) {
        return state.getValue().unbox();
    }

    public static final String readTextState(MutableState<String> state) {
        return state.getValue();
    }

    public static final void writeTextState(MutableState<String> state, String text) {
        state.setValue(text);
    }

    public static final long backgroundColor(State state) {
        return backgroundColorState(state);
    }

    public static final long borderColor(State state) {
        return borderColorState(state);
    }

    public static final String readText(MutableState state) {
        return readTextState(state);
    }

    public static final void writeText(MutableState state, String text) {
        writeTextState(state, text);
    }

    /**
     * Kotlin default-argument shim. Mask bit 4 replaces startString with "Ends in", and bit 8
     * replaces endString with "".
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
