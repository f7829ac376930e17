/*
 * Renders a selectable pass card in Jetpack Compose. When the pass carries an active lucky deal,
 * it also renders a countdown offer strip under the prices. PassSubscriptionCard animates border
 * and background colours from isSelected, places the card and an optional ribbon in a
 * ConstraintLayout, and hands the card body to passCardContent. passCardContent builds nested
 * column and row nodes for title, validity, price drop and prices. It then looks in
 * meldaVex.offers for an active LuckyDeal with an end time and, when it finds one, calls
 * GlobalPassSubscriptionOfferTag. That strip parses the end time, keeps a remembered timer string
 * that a countdown callback rewrites, and every composable brackets its work in matched composer
 * groups with a restart lambda for recomposition.
 */
package pass.subscription;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.alnolia.ui.SubscriptionComponentKt;
import app.ui.custom.TopRibbonKt;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.model.passes.Offers;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.resource_module.R;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.ConstraintValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.OfferCardValues;
import composeui.PageValues;
import composeui.SheetValues;
import composeui.TextValues;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import coil.compose.AsyncImagePainter;

import images.ImageUrls;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;


import androidx.compose.foundation.shape.RoundedCornerShapeKt;


import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import theme.AppColors;
import theme.AppTypography;
import app.ui.theme.ColorPalette;



/**
 * Every member is static. Per-call state lives only in composer slots and in the State objects
 * passed from one composable to the next; NO_CONSTRAINTS is the only static field, and it is a
 * stateless lambda.
 */
public final class PassSubscriptionComponentKt {

    // Constraint block that places the card without extra constraints.
    private static final Function1<ConstrainScope, Unit> NO_CONSTRAINTS = new Function1<ConstrainScope, Unit>() {
        // This block is applied to cardRef, so in the card layout the card itself gets no links,
        // and the ribbon is positioned by linking its own anchors to the card.
        @Override
        public Unit invoke(ConstrainScope constrainScope) {
            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
            return Unit.INSTANCE;
        }
    };

    /**
     * Draws the lucky-deal strip: a prize name, an underlined "Know More" followed by a live
     * countdown, and a prize image on the left. Bit 0 of defaults means the modifier was omitted.
     * The other defaults bits mark a parameter's dirty slot as fixed instead of comparing its
     * value. If offerEndTime does not parse to a Date, the method returns with nothing drawn.
     */
    public static final void GlobalPassSubscriptionOfferTag(final Modifier modifier, final String offerEndTime,
            final String prizeName, final String prizeImageUrl, final String planName,
            final Function0<Unit> onOfferKnowMoreClick, Composer composer, final int changed, final int defaults) {
        // dirty starts from the caller's flags and gains a three-bit change state per parameter.
        // When the caller leaves a slot unknown, the composer compares the argument against the
        // value stored from the previous composition.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(offerEndTime, "offerEndTime");
        Intrinsics.checkNotNullParameter(prizeName, "prizeName");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Composer restartComposer = composer.startRestartGroup(1247124178);
        // passCardContent passes defaults = 1, so modifierDefault becomes 1 there. The modifier
        // slot is then marked fixed (changed | 6), and the null modifier is replaced by
        // Modifier.Companion once the body runs.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // offerEndTime uses the next slot (mask 0x70). A compare yields 32 for changed or 16 for
        // same; when the defaults & 2 bit is set, 0x30 is written instead.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(offerEndTime) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The prizeName slot is at mask 0x380. Its change bit (256) matters later, because the
            // prizeName text call receives this slot shifted down.
            dirty |= restartComposer.changed(prizeName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // prizeImageUrl may be null; the comparison still records whether it differs from the
            // value stored in the previous composition.
            dirty |= restartComposer.changed(prizeImageUrl) ? 2048 : 1024;
        }
        int clickFlags;
        if ((defaults & 0x20) != 0) {
            clickFlags = 196608;
            dirty |= clickFlags;
        } else if ((0x70000 & changed) == 0) {
            // changedInstance compares the lambda by identity, so a caller that builds a new
            // lambda on every composition marks this slot as changed each time.
            clickFlags = restartComposer.changedInstance(onOfferKnowMoreClick) ? 131072 : 65536;
            dirty |= clickFlags;
        }
        // dirty is copied into a final local so that the anonymous layout lambda below can read
        // it.
        final int finalDirty = dirty;
        // Skips the body when none of the inputs changed.
        if ((0x516db & finalDirty) == 66706 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is substituted only inside the executed branch. Restart lambdas capture
            // currentModifier after this assignment, so a restart receives Modifier.Companion
            // while defaults still carries bit 0.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Trace events are emitted only while a composition trace is running. The matching
            // traceEventEnd is called on both exit paths: the early return and the normal end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1247124178, finalDirty, -1,
                        "com.dornerio.tbapp.calnotor.pass.composables.GlobalPassSubscriptionOfferTag (PassSubscriptionComponent.kt:257)");
            }
            // The parsed end date is remembered in this slot and parsed again whenever
            // offerEndTime changes.
            restartComposer.startReplaceableGroup(1157296644);
            boolean offerEndTimeChanged = restartComposer.changed(offerEndTime);
            Object cachedEndDate = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Parsing happens on the first composition (slot empty) or when offerEndTime changed.
            // Otherwise the stored result is reused, including a stored null, because a remembered
            // null is not the Empty marker.
            if (offerEndTimeChanged || cachedEndDate == composerCompanion.getEmpty()) {
                cachedEndDate = LibsCommon.parseDate(offerEndTime);
                restartComposer.updateRememberedValue(cachedEndDate);
            }
            restartComposer.endReplaceableGroup();
            Date endDate = (Date) cachedEndDate;
            // An unparseable end time ends tracing and the restart group, and registers the same
            // restart lambda as the normal exit. A later recomposition therefore re-enters this
            // method and tries again with the current arguments.
            if (endDate == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope earlyScope = restartComposer.endRestartGroup();
                if (earlyScope != null) {
                    final Modifier restartModifier = currentModifier;
                    earlyScope.updateScope(new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer restartedComposer, Integer restartFlags) {
                            // Re-invokes this composable with the captured arguments. changed | 1
                            // sets the lowest flag bit before updateChangedFlags adjusts the flags
                            // for the new pass.
                            GlobalPassSubscriptionOfferTag(restartModifier, offerEndTime, prizeName, prizeImageUrl,
                                    planName, onOfferKnowMoreClick, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                                    defaults);
                            return Unit.INSTANCE;
                        }
                    });
                }
                return;
            }
            // The remembered "now" has no key. It is captured on the first composition and reused
            // afterwards, so the countdown is started with that first timestamp on every later
            // composition.
            restartComposer.startReplaceableGroup(-492369756);
            Object cachedNow = restartComposer.rememberedValue();
            if (cachedNow == composerCompanion.getEmpty()) {
                cachedNow = new Date();
                restartComposer.updateRememberedValue(cachedNow);
            }
            restartComposer.endReplaceableGroup();
            Date now = (Date) cachedNow;
            restartComposer.startReplaceableGroup(-492369756);
            Object cachedTimerText = restartComposer.rememberedValue();
            // The timer text state starts as the empty string, so the Know More line shows no
            // countdown until the callback writes its first value.
            if (cachedTimerText == composerCompanion.getEmpty()) {
                cachedTimerText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(cachedTimerText);
            }
            restartComposer.endReplaceableGroup();
            final MutableState timerText = (MutableState) cachedTimerText;
            restartComposer.startReplaceableGroup(1157296644);
            boolean timerTextChanged = restartComposer.changed(timerText);
            Object cachedTimerCallback = restartComposer.rememberedValue();
            // The callback is rebuilt only when the timerText state object differs. Each string it
            // receives is written into that state through access$setTimerText.
            if (timerTextChanged || cachedTimerCallback == composerCompanion.getEmpty()) {
                cachedTimerCallback = new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        access$setTimerText(timerText, it);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(cachedTimerCallback);
            }
            restartComposer.endReplaceableGroup();
            // Runs on each composition that reaches this line, with the parsed end date, the
            // remembered start time and the remembered callback. The countdown reports its text
            // only through that callback.
            SubscriptionComponentKt.startOfferCountdownWithDefaults(endDate, now, null, null, (Function1) cachedTimerCallback, 12, null);
            // The strip fills the full width of the given modifier and wraps its height, centred
            // vertically.
            Modifier layoutModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(currentModifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            // The constraint layout keeps its measurer and scope across recompositions; its content
            // lambda is a remembered composable.
            LayoutScopes.constraintLayout(layoutModifier, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true,
                    new Function3<ConstraintLayoutScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(ConstraintLayoutScope layoutScope, Composer layoutComposer, Integer changedFlags) {
                            // Three references are created in a fixed order: details, image, then
                            // background. The background Box is emitted first, so it is drawn
                            // beneath the text and the image.
                            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                                final ConstrainedLayoutReference detailsRef = refs.component1();
                                final ConstrainedLayoutReference imageRef = refs.component2();
                                ConstrainedLayoutReference backgroundRef = refs.component3();
                                Modifier.Companion companion = Modifier.Companion;
                                MaterialTheme theme = MaterialTheme.INSTANCE;
                                int themeKey = MaterialTheme.$stable;
                                // The background colour comes from PageValues.secondary of the
                                // current MaterialTheme colours, so it follows theme changes on
                                // recomposition.
                                Modifier backgroundModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.background(companion, PageValues.secondary(theme.getColors(layoutComposer, themeKey))), 1.0F), Alignment.Companion.getCenterVertically(), false);
                                layoutComposer.startReplaceableGroup(1157296644);
                                boolean detailsRefChanged = layoutComposer.changed(detailsRef);
                                Object cachedBackgroundConstraints = layoutComposer.rememberedValue();
                                // The constraint lambda captures detailsRef, so it is rebuilt
                                // whenever that reference changes. Otherwise the same lambda
                                // instance is handed to constrainAs.
                                if (detailsRefChanged || cachedBackgroundConstraints == Composer.Companion.getEmpty()) {
                                    cachedBackgroundConstraints = new Function1<ConstrainScope, Unit>() {
                                        @Override
                                        public Unit invoke(ConstrainScope constrainScope) {
                                            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                            ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F);
                                            ConstraintValues.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F);
                                            ConstraintValues.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F);
                                            // The background spans the parent's start, end and
                                            // bottom. Its top follows the details' top with a -4dp
                                            // margin, and fillToConstraints lets its height
                                            // stretch to fit between those anchors.
                                            ConstraintValues.linkTo(constrainScope.getTop(), detailsRef.getTop(), LayoutValues.dp(-4), 0.0F);
                                            constrainScope.setHeight(Dimension.Companion.getFillToConstraints());
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.updateRememberedValue(cachedBackgroundConstraints);
                                }
                                layoutComposer.endReplaceableGroup();
                                BoxKt.Box(layoutScope.constrainAs(backgroundModifier, backgroundRef,
                                        (Function1) cachedBackgroundConstraints), layoutComposer, 0);
                                layoutComposer.startReplaceableGroup(511388516);
                                // The two checks are joined with a non-short-circuit |, so both
                                // changed calls always run. This keeps the number of composer
                                // slots consumed the same on every pass.
                                boolean detailsInputsChanged = layoutComposer.changed(prizeImageUrl)
                                        | layoutComposer.changed(imageRef);
                                Object cachedDetailsConstraints = layoutComposer.rememberedValue();
                                if (detailsInputsChanged || cachedDetailsConstraints == Composer.Companion.getEmpty()) {
                                    cachedDetailsConstraints = new Function1<ConstrainScope, Unit>() {
                                        @Override
                                        public Unit invoke(ConstrainScope constrainScope) {
                                            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                            CharSequence imageUrl = prizeImageUrl;
                                            // With a null or empty URL, for example "", the
                                            // details column starts at the parent's start. With a
                                            // non-empty URL it starts at the image's end, leaving
                                            // room for the 42dp-wide image.
                                            if (imageUrl != null && imageUrl.length() != 0) {
                                                ConstraintValues.linkTo(constrainScope.getStart(), imageRef.getEnd(), 0.0F, 0.0F);
                                            } else {
                                                ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F);
                                            }
                                            // The width fills whatever space remains between the
                                            // chosen start anchor and the parent's end.
                                            constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
                                            ConstraintValues.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F);
                                            ConstraintValues.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F);
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.updateRememberedValue(cachedDetailsConstraints);
                                }
                                layoutComposer.endReplaceableGroup();
                                Modifier detailsModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(layoutScope.constrainAs(companion, detailsRef,
                                        (Function1) cachedDetailsConstraints), 1.0F), Alignment.Companion.getCenterVertically(), false);
                                // The lines from here to the matching endNode emit a Column node
                                // by hand. The column uses top arrangement and start alignment and
                                // carries detailsModifier with its constraints.
                                layoutComposer.startReplaceableGroup(-483455358);
                                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                                        layoutComposer, 0);
                                layoutComposer.startReplaceableGroup(-1323940314);
                                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(layoutComposer, 0);
                                CompositionLocalMap localMap = layoutComposer.getCurrentCompositionLocalMap();
                                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                                        LayoutKt.modifierMaterializerOf(detailsModifier);
                                // Emitting a node is only valid when the composer's applier can
                                // hold one; otherwise invalidApplier reports the error.
                                if (!(layoutComposer.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }
                                // On the first composition a new layout node is created from the
                                // factory. On later compositions the existing node is reused, and
                                // only changed properties are pushed to it.
                                layoutComposer.startReusableNode();
                                if (layoutComposer.getInserting()) {
                                    layoutComposer.createNode(nodeFactory);
                                } else {
                                    layoutComposer.useNode();
                                }
                                Composer updater = layoutComposer;
                                LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                // The composite key hash is written to the node only when the node
                                // is new or the hash differs from the value remembered in this
                                // slot. This avoids a node update on every pass.
                                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                    updater.updateRememberedValue(compositeKeyHash);
                                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                                }
                                // The column's modifier is materialized for the node before its
                                // children are emitted.
                                LayoutValues.materialize(columnContent, layoutComposer, 0);
                                layoutComposer.startReplaceableGroup(2058660585);
                                TextStyle prizeNameStyle = AppTypography.smallText();
                                long prizeNameColor = CardValues.onSecondary(theme.getColors(layoutComposer, themeKey));
                                float startPaddingValue = 10;
                                float startPadding = LayoutValues.dp(startPaddingValue);
                                float endPaddingValue = 20;
                                Modifier prizeNameModifier = LayoutValues.padding(companion, startPadding, 0.0F, LayoutValues.dp(endPaddingValue), 0.0F);
                                // finalDirty >> 6 & 0xe moves prizeName's slot (mask 0x380) into
                                // the first slot of textEllipsis. The text call can then skip when
                                // prizeName is unchanged; 0x30 fills the modifier's slot. The text
                                // is limited to one line.
                                KitValues.textEllipsis(prizeName, prizeNameModifier, prizeNameColor, 1, prizeNameStyle,
                                        layoutComposer, finalDirty >> 6 & 0xe | 0x30);
                                // A 2dp spacer separates the prize name from the Know More line.
                                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(2)), layoutComposer, 6);
                                layoutComposer.startReplaceableGroup(-376326772);
                                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                                // pushStyle returns an index, and pop(index) restores the style
                                // stack in a finally block. Because of this, the underline ends
                                // exactly after "Know More" even if append throws.
                                int underlineIndex = builder.pushStyle(OfferCardValues.underlineSpanStyle());
                                try {
                                    builder.append("Know More");
                                } finally {
                                    builder.pop(underlineIndex);
                                }
                                int timerIndex = builder.pushStyle(TextValues.spanStyle(
                                        AppColors.offerTimerColor()));
                                try {
                                    // Reading timerText's value here, during composition,
                                    // subscribes this layout content to the state. Each countdown
                                    // update written by the callback therefore recomposes the Know
                                    // More line.
                                    builder.append(access$getTimerText(timerText));
                                } finally {
                                    builder.pop(timerIndex);
                                }
                                AnnotatedString knowMoreText = builder.toAnnotatedString();
                                layoutComposer.endReplaceableGroup();
                                TextStyle knowMoreStyle = AppTypography.smallText();
                                long knowMoreColor = CardValues.onSecondary(theme.getColors(layoutComposer, themeKey));
                                // The Know More text has the same 10dp start and 20dp end padding
                                // as the prize name, plus 6dp at the bottom. It is then clipped to
                                // 4dp rounded corners before the click modifier is added.
                                Modifier knowMoreModifier = ClipKt.clip(LayoutValues.padding(companion, LayoutValues.dp(startPaddingValue), 0.0F, LayoutValues.dp(endPaddingValue), LayoutValues.dp(6)),
                                        LayoutValues.roundedCornerShape(LayoutValues.dp(4)));
                                layoutComposer.startReplaceableGroup(1157296644);
                                boolean clickChanged = layoutComposer.changed(onOfferKnowMoreClick);
                                Object cachedClick = layoutComposer.rememberedValue();
                                // The click wrapper is remembered and keyed on
                                // onOfferKnowMoreClick, so it forwards to the current callback. A
                                // tap anywhere on the clipped Know More text invokes it.
                                if (clickChanged || cachedClick == Composer.Companion.getEmpty()) {
                                    cachedClick = new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onOfferKnowMoreClick.invoke();
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.updateRememberedValue(cachedClick);
                                }
                                layoutComposer.endReplaceableGroup();
                                KitValues.text(knowMoreText, LayoutValues.clickable(knowMoreModifier, (Function0) cachedClick),
                                        knowMoreColor, knowMoreStyle, layoutComposer, 0);
                                // These end calls close, in reverse order, the content group, the
                                // node, and the two groups opened before the column. Removing or
                                // reordering any of them unbalances the composer's groups.
                                layoutComposer.endReplaceableGroup();
                                layoutComposer.endNode();
                                layoutComposer.endReplaceableGroup();
                                layoutComposer.endReplaceableGroup();
                                String imageUrl = prizeImageUrl;
                                // A null URL is replaced with ImageUrls.toImageUrl(""), so the
                                // painter always receives a non-null string.
                                AsyncImagePainter prizePainter = CardValues.rememberAsyncImagePainter(imageUrl == null ? ImageUrls.toImageUrl("") : imageUrl, layoutComposer, 0);
                                layoutComposer.startReplaceableGroup(1157296644);
                                boolean imageInputsChanged = layoutComposer.changed(detailsRef);
                                Object cachedImageConstraints = layoutComposer.rememberedValue();
                                if (imageInputsChanged || cachedImageConstraints == Composer.Companion.getEmpty()) {
                                    cachedImageConstraints = new Function1<ConstrainScope, Unit>() {
                                        @Override
                                        public Unit invoke(ConstrainScope constrainScope) {
                                            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                            // The image sits 20dp from the parent's start with 4dp
                                            // margins at the parent's bottom and at the details'
                                            // top. Its size is fixed by the modifier below rather
                                            // than by constraints.
                                            ConstraintValues.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), LayoutValues.dp(20), 0.0F);
                                            HorizontalAnchorable imageAnchorable = constrainScope.getBottom();
                                            ConstraintLayoutBaseScope.HorizontalAnchor parentAnchor =
                                                    constrainScope.getParent().getBottom();
                                            float verticalMargin = 4;
                                            ConstraintValues.linkTo(imageAnchorable, parentAnchor, LayoutValues.dp(verticalMargin), 0.0F);
                                            ConstraintValues.linkTo(constrainScope.getTop(), detailsRef.getTop(), LayoutValues.dp(verticalMargin), 0.0F);
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.updateRememberedValue(cachedImageConstraints);
                                }
                                layoutComposer.endReplaceableGroup();
                                // The image is drawn at 42 by 36 dp with Crop scaling, so the
                                // prize picture fills the box and overflow is cut off.
                                ImageKt.Image(prizePainter, "prize image",
                                        LayoutValues.size(layoutScope.constrainAs(companion, imageRef, (Function1) cachedImageConstraints),
                                                LayoutValues.dp(42), LayoutValues.dp(36)),
                                        null, ContentScale.Companion.getCrop(), 0.0F, null, layoutComposer, 24624, 104);
                            return Unit.INSTANCE;
                        }
                    }), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when something read during this composition can
        // invalidate it. In that case the lambda is registered so the runtime can re-run this
        // composable alone.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final Modifier restartModifier = currentModifier;
            endScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartedComposer, Integer restartFlags) {
                    GlobalPassSubscriptionOfferTag(restartModifier, offerEndTime, prizeName, prizeImageUrl, planName,
                            onOfferKnowMoreClick, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Selectable pass card. The border and background colours animate between selected and
     * unselected targets. A "recommended" or "free" tag is shown above the card when
     * meldaVex.isRecommended is set. Tapping the card reports meldaVex._id through onClick.
     */
    public static final void PassSubscriptionCard(final MeldaVex meldaVex, final boolean isSelected,
            final boolean reservedFlag, final boolean isFree,
            final Function1<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick,
            final Function1<? super String, Unit> onClick, Composer composer, final int changed) {
        // meldaVex and both callbacks are checked for null up front. reservedFlag and isFree are
        // primitives and cannot be null.
        Intrinsics.checkNotNullParameter(meldaVex, "meldaVex");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Intrinsics.checkNotNullParameter(onClick, "onclick");
        // This composable opens its restart group without a skip check, so its body runs every
        // time it is invoked.
        Composer restartComposer = composer.startRestartGroup(337414199);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(337414199, changed, -1,
                    "com.dornerio.tbapp.calnotor.pass.composables.PassSubscriptionCard (PassSubscriptionComponent.kt:70)");
        }
        long borderColorTarget;
        // The border target is swatch006 when the card is selected and swatch202 when it is not,
        // both taken from the current MaterialTheme colours.
        if (isSelected) {
            restartComposer.startReplaceableGroup(1377974256);
            borderColorTarget = ColorPalette.swatch006(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(1377974311);
            borderColorTarget = ColorPalette.swatch202(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
            restartComposer.endReplaceableGroup();
        }
        // animateColorAsState moves the border colour toward the target over successive frames
        // instead of switching at once. The returned State is read later through
        // access$getBorderColor.
        final State borderColor = OfferCardValues.animateColorAsState(borderColorTarget, restartComposer, 0);
        long backgroundColorTarget;
        if (isSelected) {
            restartComposer.startReplaceableGroup(1377974428);
            // A selected card uses swatch001 in light theme and a fixed colour in dark theme. An
            // unselected card uses the theme surface colour; each branch opens its own group key.
            backgroundColorTarget = !DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)
                    ? ColorPalette.swatch001
                    : ColorKt.Color(1023423418);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(1377974590);
            backgroundColorTarget = KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
            restartComposer.endReplaceableGroup();
        }
        final State backgroundColor = OfferCardValues.animateColorAsState(backgroundColorTarget, restartComposer, 0);
        Modifier.Companion companion = Modifier.Companion;
        // A recommended pass gets 12dp of top padding, which leaves room for the ribbon that is
        // centred on the card's top edge. For example, isRecommended = false gives 0dp.
        float topPadding = LayoutValues.dp(meldaVex.isRecommended ? (float) 12 : 0);
        float horizontalPadding = 16;
        // The card has 16dp padding on the left and right, no bottom padding, and wraps its
        // height.
        Modifier cardModifier = SizeKt.wrapContentHeight(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), 0.0F), Alignment.Companion.getCenterVertically(), false);
        LayoutScopes.constraintLayout(cardModifier, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true,
                    new Function3<ConstraintLayoutScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(ConstraintLayoutScope layoutScope, Composer layoutComposer, Integer changedFlags) {
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                            ConstrainedLayoutReference tagRef = refs.component1();
                            // cardRef is final because both the NO_CONSTRAINTS placement and the
                            // ribbon's constraint lambda refer to it.
                            final ConstrainedLayoutReference cardRef = refs.component2();
                            // The click handler passes meldaVex._id, which is required to be
                            // non-null.
                            Function0<Unit> cardClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    String id = meldaVex._id;
                                    Intrinsics.checkNotNullExpressionValue(id, "meldaVex._id");
                                    onClick.invoke(id);
                                    return Unit.INSTANCE;
                                }
                            };
                            Modifier.Companion layoutCompanion = Modifier.Companion;
                            // The card takes the full width with a minimum height of 76dp, a
                            // coloured shadow and 12dp rounded corners. cardClick is passed as the
                            // surface's click action.
                            OfferCardValues.surface(cardClick,
                                    PageValues.coloredShadow(LayoutValues.defaultMinSize(layoutScope.constrainAs(SizeKt.fillMaxWidth(layoutCompanion, 1.0F), cardRef, NO_CONSTRAINTS), Float.NaN, LayoutValues.dp(76)), ColorKt.Color(4285893292L), 0.12F, 0.0F, LayoutValues.dp(6), LayoutValues.dp(1), 0.0F),
                                    LayoutValues.roundedCornerShape(LayoutValues.dp(12)),
                                    isSelected ? OfferCardValues.borderStroke(LayoutValues.dp(2), access$getBorderColor(borderColor))
                                            : OfferCardValues.borderStroke(LayoutValues.dp(0), access$getBorderColor(borderColor)),
                                    (Function2) ComposableLambdaKt.composableLambda(layoutComposer, -228447479, true,
                                            new Function2<Composer, Integer, Unit>() {
                                                @Override
                                                public Unit invoke(Composer cardComposer, Integer cardFlags) {
                                                    // The card body is a remembered composable lambda.
                                                    // It forwards its own composer and flags together
                                                    // with the animated background State, so
                                                    // passCardContent reads the colour inside its own
                                                    // scope.
                                                    passCardContent(cardComposer, cardFlags, backgroundColor, meldaVex,
                                                            onOfferKnowMoreClick);
                                                    return Unit.INSTANCE;
                                                }
                                            }),
                                    layoutComposer, 0);
                            // This group surrounds the optional ribbon, so adding or removing the
                            // ribbon changes only the contents of this group and does not shift
                            // the slots that follow.
                            layoutComposer.startReplaceableGroup(1377980391);
                            if (meldaVex.isRecommended) {
                                layoutComposer.startReplaceableGroup(1157296644);
                                boolean cardRefChanged = layoutComposer.changed(cardRef);
                                Object cachedTagConstraints = layoutComposer.rememberedValue();
                                if (cardRefChanged || cachedTagConstraints == Composer.Companion.getEmpty()) {
                                    cachedTagConstraints = new Function1<ConstrainScope, Unit>() {
                                        @Override
                                        public Unit invoke(ConstrainScope constrainScope) {
                                            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                            // The tag's top and bottom are both linked to the
                                            // card's top, which centres it vertically on that
                                            // edge. Its end is held 16dp inside the card's end.
                                            ConstraintValues.linkTo(constrainScope.getTop(), cardRef.getTop(), 0.0F, 0.0F);
                                            ConstraintValues.linkTo(constrainScope.getBottom(), cardRef.getTop(), 0.0F, 0.0F);
                                            ConstraintValues.linkTo(constrainScope.getEnd(), cardRef.getEnd(), LayoutValues.dp(16), 0.0F);
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.updateRememberedValue(cachedTagConstraints);
                                }
                                layoutComposer.endReplaceableGroup();
                                Modifier tagModifier = LayoutValues.padding(layoutScope.constrainAs(layoutCompanion, tagRef,
                                        (Function1) cachedTagConstraints), 0.0F, 0.0F, LayoutValues.dp(5), 0.0F);
                                int labelRes;
                                // isFree selects the "free" label and otherwise the "recommended"
                                // label. Each choice opens a different group key, so switching
                                // isFree replaces the string lookup's slots.
                                if (isFree) {
                                    layoutComposer.startReplaceableGroup(1412593675);
                                    labelRes = R.string.free_uppercase;
                                } else {
                                    layoutComposer.startReplaceableGroup(1412593725);
                                    labelRes = R.string.recommended_text;
                                }
                                String label = StringResources_androidKt.stringResource(labelRes, layoutComposer, 0);
                                layoutComposer.endReplaceableGroup();
                                // The ribbon gets 5dp of end padding after its constraints. The
                                // rest of TopRibbon's parameters are left to its defaults.
                                TopRibbonKt.TopRibbon(tagModifier, label, null, null, null, 0L, null, layoutComposer, 0, 124);
                            }
                            layoutComposer.endReplaceableGroup();
                        return Unit.INSTANCE;
                    }
                }), restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartedComposer, Integer restartFlags) {
                    // The restart lambda re-invokes PassSubscriptionCard with every captured
                    // argument, including reservedFlag, and with the lowest changed bit set.
                    PassSubscriptionCard(meldaVex, isSelected, reservedFlag, isFree, onOfferKnowMoreClick, onClick,
                            restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Body of the card surface: title, validity, price drop, prices and the active lucky-deal tag.
    private static void passCardContent(Composer cardComposer, int cardFlags, State backgroundColor,
            final MeldaVex meldaVex, final Function1<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick) {
        // The lambda flags use a mask of 0xb. A result of 2 means nothing changed; if the composer
        // is also skipping, the whole card body is skipped.
        if ((cardFlags & 0xb) == 2 && cardComposer.getSkipping()) {
            cardComposer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-228447479, cardFlags, -1,
                    "com.dornerio.tbapp.calnotor.pass.composables.PassSubscriptionCard.<anonymous>.<anonymous> (PassSubscriptionComponent.kt:124)");
        }
        // "now" is remembered without a key on the card body's first composition. Later
        // compositions pass that same instant to isOfferActive, so deal activity is judged against
        // it.
        cardComposer.startReplaceableGroup(-492369756);
        Object cachedNow = cardComposer.rememberedValue();
        if (cachedNow == Composer.Companion.getEmpty()) {
            cachedNow = new Date();
            cardComposer.updateRememberedValue(cachedNow);
        }
        cardComposer.endReplaceableGroup();
        Date now = (Date) cachedNow;
        Modifier.Companion companion = Modifier.Companion;
        // The animated background colour is read here, inside the card body. A colour animation
        // frame therefore recomposes only this lambda's scope, not the whole card.
        Modifier contentModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.background(companion, access$getBackgroundColor(backgroundColor)), Alignment.Companion.getCenterVertically(), false), 1.0F);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical contentArrangement = arrangement.getCenter();
        cardComposer.startReplaceableGroup(-483455358);
        Alignment.Companion alignment = Alignment.Companion;
        // The outer column centres its children vertically and aligns them to the start. It holds
        // the price row and, when a deal is active, the offer strip.
        MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(contentArrangement, alignment.getStart(), cardComposer, 6);
        cardComposer.startReplaceableGroup(-1323940314);
        int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
        CompositionLocalMap contentLocals = cardComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> contentFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterialized =
                LayoutKt.modifierMaterializerOf(contentModifier);
        if (!(cardComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        cardComposer.startReusableNode();
        if (cardComposer.getInserting()) {
            cardComposer.createNode(contentFactory);
        } else {
            cardComposer.useNode();
        }
        Composer contentUpdater = cardComposer;
        LayoutValues.setNode(contentUpdater, contentPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(contentUpdater, contentLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 contentSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, contentSetHash);
        }
        LayoutValues.materialize(contentMaterialized, cardComposer, 0);
        cardComposer.startReplaceableGroup(2058660585);
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        float horizontalPaddingValue = 20;
        float startPadding = LayoutValues.dp(horizontalPaddingValue);
        float endPadding = LayoutValues.dp(horizontalPaddingValue);
        float verticalPaddingValue = 16;
        // The price row has 20dp horizontal and 16dp vertical padding, fills the width, and
        // centres its children vertically.
        Modifier rowModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.padding(companion, startPadding, LayoutValues.dp(verticalPaddingValue),
                endPadding, LayoutValues.dp(verticalPaddingValue)), Alignment.Companion.getCenterVertically(), false), 1.0F);
        cardComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, cardComposer, 48);
        cardComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
        CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterialized =
                LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(cardComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        cardComposer.startReusableNode();
        if (cardComposer.getInserting()) {
            cardComposer.createNode(rowFactory);
        } else {
            cardComposer.useNode();
        }
        Composer rowUpdater = cardComposer;
        LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetHash);
        }
        LayoutValues.materialize(rowMaterialized, cardComposer, 0);
        cardComposer.startReplaceableGroup(2058660585);
        // With weight 0.75 and fill = true, the title column takes the space left after the price
        // column is measured, so long titles ellipsize instead of pushing the prices off the card.
        Modifier titleColumnModifier = RowScopeInstance.INSTANCE.weight(companion, 0.75F, true);
        cardComposer.startReplaceableGroup(-483455358);
        MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), cardComposer, 0);
        cardComposer.startReplaceableGroup(-1323940314);
        int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
        CompositionLocalMap titleLocals = cardComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> titleFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleMaterialized =
                LayoutKt.modifierMaterializerOf(titleColumnModifier);
        if (!(cardComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        cardComposer.startReusableNode();
        if (cardComposer.getInserting()) {
            cardComposer.createNode(titleFactory);
        } else {
            cardComposer.useNode();
        }
        Composer titleUpdater = cardComposer;
        LayoutValues.setNode(titleUpdater, titleColumnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(titleUpdater, titleLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 titleSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
            titleUpdater.updateRememberedValue(titleKeyHash);
            titleUpdater.apply(titleKeyHash, titleSetHash);
        }
        LayoutValues.materialize(titleMaterialized, cardComposer, 0);
        cardComposer.startReplaceableGroup(2058660585);
        String title = meldaVex.title;
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        long titleColor = ColorValues.onSurface(theme.getColors(cardComposer, themeKey));
        TextStyle titleStyle = AppTypography.titleText();
                // A null title throws here, before any text is emitted.
                Intrinsics.checkNotNullExpressionValue(title, "title");
        KitValues.textEllipsis(title, Modifier.Companion, titleColor, 1, titleStyle, cardComposer, 0);
        cardComposer.startReplaceableGroup(-1779014764);
        // The validity line and its 4dp spacer appear only when validityString is non-null. A
        // value such as "30 days" is shown as "Valid for 30 days".
        if (meldaVex.validityString != null) {
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(4)), cardComposer, 6);
            String validityText = "Valid for " + meldaVex.validityString;
            long validityColor = AppColors.durationTextColor(theme.getColors(cardComposer, themeKey));
            TextStyle validityStyle = AppTypography.smallText();
            KitValues.textEllipsis(validityText, Modifier.Companion, validityColor, 1, validityStyle, cardComposer, 0);
        }
        cardComposer.endReplaceableGroup();
        cardComposer.startReplaceableGroup(-780114666);
        String prizeImageUrl;
        // The price drop line appears only when oldCost exceeds cost. The same condition controls
        // the struck-through old price in the price column.
        if (meldaVex.oldCost > meldaVex.cost) {
            Boolean couponApplied = meldaVex.couponApplied;
            Intrinsics.checkNotNullExpressionValue(couponApplied, "meldaVex.couponApplied");
            String priceDropText;
            // couponApplied is a boxed Boolean. It is checked for null and then unboxed, so a null
            // value throws before any text is built.
            if (couponApplied) {
                // "%,d" groups digits using the default locale. For example, priceDrop 2000 with
                // discountValue 150 gives "Price drop ₹2,000 + Extra discount ₹150" in an English
                // locale.
                String priceDrop = String.format("%,d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.priceDrop)}, 1));
                Intrinsics.checkNotNullExpressionValue(priceDrop, "format(format, *args)");
                String discount = String.format("%,d", Arrays.copyOf(new Object[]{meldaVex.discountValue}, 1));
                Intrinsics.checkNotNullExpressionValue(discount, "format(format, *args)");
                priceDropText = "Price drop \u20b9" + priceDrop + " + Extra discount \u20b9" + discount;
            } else {
                String priceDrop = String.format("%,d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.priceDrop)}, 1));
                Intrinsics.checkNotNullExpressionValue(priceDrop, "format(format, *args)");
                priceDropText = "Price drop \u20b9" + priceDrop;
            }
            long priceDropColor = AppColors.priceDropColor(theme.getColors(cardComposer, themeKey));
            TextStyle priceDropStyle = AppTypography.smallText();
            Modifier priceDropModifier = LayoutValues.padding(companion, 0.0F, LayoutValues.dp(2));
            // Both branches set prizeImageUrl to null. It stays null unless the lucky deal below
            // supplies a min image URL.
            prizeImageUrl = null;
            MaterialValues.text(priceDropText, priceDropModifier, priceDropColor, priceDropStyle, cardComposer, 48);
        } else {
            prizeImageUrl = null;
        }
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        // The price column aligns its children to the end, so the old and new prices stack
        // right-aligned beside the title column.
        Alignment.Horizontal centerHorizontally = alignment.getEnd();
        cardComposer.startReplaceableGroup(-483455358);
        MeasurePolicy priceColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, cardComposer, 48);
        cardComposer.startReplaceableGroup(-1323940314);
        int priceKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
        CompositionLocalMap priceLocals = cardComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> priceFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceMaterialized =
                LayoutKt.modifierMaterializerOf(companion);
        if (!(cardComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        cardComposer.startReusableNode();
        if (cardComposer.getInserting()) {
            cardComposer.createNode(priceFactory);
        } else {
            cardComposer.useNode();
        }
        Composer priceUpdater = cardComposer;
        LayoutValues.setNode(priceUpdater, priceColumnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(priceUpdater, priceLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 priceSetHash = nodeCompanion.getSetCompositeKeyHash();
        if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), priceKeyHash)) {
            priceUpdater.updateRememberedValue(priceKeyHash);
            priceUpdater.apply(priceKeyHash, priceSetHash);
        }
        LayoutValues.materialize(priceMaterialized, cardComposer, 0);
        cardComposer.startReplaceableGroup(2058660585);
        cardComposer.startReplaceableGroup(-1779012996);
        // For example, oldCost 1499 and cost 999 show "₹1,499" with a line-through above "₹999".
        // When oldCost ≤ cost, only the current price is shown.
        if (meldaVex.oldCost > meldaVex.cost) {
            String oldCost = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.oldCost)}, 1));
            Intrinsics.checkNotNullExpressionValue(oldCost, "format(format, *args)");
            String oldCostText = "\u20b9" + oldCost;
            long oldCostColor = AppColors.strikePriceColor(theme.getColors(cardComposer, themeKey));
            TextStyle oldCostStyle = CardValues.withDecoration(AppTypography.strikeBaseText(), TextDecoration.Companion.getLineThrough());
            MaterialValues.text(oldCostText, Modifier.Companion, oldCostColor, SheetValues.textAlignEnd(), oldCostStyle, cardComposer, 0);
        }
        cardComposer.endReplaceableGroup();
        Object[] costArgs = new Object[1];
        costArgs[0] = meldaVex.cost;
        // The cost is boxed into a one-element array and formatted with the same grouping rule, so
        // 12000 becomes "₹12,000" in an English locale.
        String cost = String.format("%,d", Arrays.copyOf(costArgs, 1));
        Intrinsics.checkNotNullExpressionValue(cost, "format(format, *args)");
        String costText = "\u20b9" + cost;
        long costColor = ColorValues.onSurface(theme.getColors(cardComposer, themeKey));
        TextStyle costStyle = AppTypography.priceText();
        MaterialValues.text(costText, Modifier.Companion, costColor, SheetValues.textAlignEnd(), costStyle, cardComposer, 0);
        // These end calls close the price column, the row and their surrounding groups, in the
        // reverse of the order they were opened.
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        // This group surrounds the optional offer strip, so adding or removing the strip leaves
        // earlier slots in place.
        cardComposer.startReplaceableGroup(832614217);
        Offers offers = meldaVex.offers;
        LuckyDeal activeDeal;
        // The strip is considered only when offers and its luckyDeal are both non-null and
        // isOfferActive returns true for the remembered "now". The && chain stops at the first
        // missing part.
        boolean offerActive = offers != null && (activeDeal = offers.getLuckyDeal()) != null
                && activeDeal.isOfferActive(now);
        if (offerActive) {
            Offers endTimeOffers = meldaVex.offers;
            LuckyDeal endTimeDeal;
            String endTime;
            if (endTimeOffers != null && (endTimeDeal = endTimeOffers.getLuckyDeal()) != null) {
                endTime = endTimeDeal.getEndTime();
            } else {
                endTime = null;
            }
            // An active deal with no end time shows no strip, because
            // GlobalPassSubscriptionOfferTag needs a non-null end time.
            if (endTime != null) {
                Offers dealOffers = meldaVex.offers;
                final LuckyDeal luckyDeal;
                if (dealOffers != null) {
                    luckyDeal = dealOffers.getLuckyDeal();
                } else {
                    luckyDeal = null;
                }
                // The deal is read again from meldaVex.offers. This final local is captured by the
                // click lambda, so the lambda reads the deal's fields at tap time.
                if (luckyDeal != null) {
                    Intrinsics.checkNotNullExpressionValue(luckyDeal, "luckyDeal");
                    String dealEndTime = luckyDeal.getEndTime();
                    // The end time was already seen to be non-null above. This check throws if a
                    // second read of getEndTime returns null.
                    Intrinsics.checkNotNull(dealEndTime);
                    String prize = luckyDeal.getPrize();
                    if (prize == null) {
                        prize = "";
                    }
                    // The prize image URL is set only when imageInfo, its prize image and the min
                    // value are all present. Otherwise it stays null, and the strip lays out
                    // without the image offset.
                    ImageInfo imageInfo = luckyDeal.getImageInfo();
                    if (imageInfo != null) {
                        PrizeImageApp prizeImage = imageInfo.getPrizeImage();
                        if (prizeImage != null) {
                            String min = prizeImage.getMin();
                            if (min != null) {
                                prizeImageUrl = ImageUrls.toImageUrl(min);
                            }
                        }
                    }
                    String planTitle = meldaVex.title;
                    Intrinsics.checkNotNullExpressionValue(planTitle, "meldaVex.title");
                    // defaults = 1 marks the modifier as omitted, so the strip receives
                    // Modifier.Companion. The plan title fills planName.
                    GlobalPassSubscriptionOfferTag(null, dealEndTime, prize, prizeImageUrl, planTitle,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // Runs only when Know More is tapped. It builds the DTO from
                                    // the deal's max image (or ""), its contest rules (or an empty
                                    // list), its prize (or "") and the pass title.
                                    ImageInfo dealImageInfo = luckyDeal.getImageInfo();
                                    String emptyPrize = "";
                                    PrizeImageApp dealPrizeImage;
                                    String max;
                                    if (dealImageInfo == null || (dealPrizeImage = dealImageInfo.getPrizeImage()) == null
                                            || (max = dealPrizeImage.getMax()) == null) {
                                        max = "";
                                    }
                                    List contestRules = luckyDeal.getContestRules();
                                    List rules = contestRules == null ? CollectionsKt.emptyList() : contestRules;
                                    String dealPrize = luckyDeal.getPrize();
                                    String prizeText = dealPrize != null ? dealPrize : emptyPrize;
                                    String passTitle = meldaVex.title;
                                    Intrinsics.checkNotNullExpressionValue(passTitle, "meldaVex.title");
                                    // Hands the assembled PlansKnowMoreDTO to the card's
                                    // onOfferKnowMoreClick. Nothing else in this file reacts to
                                    // the tap.
                                    onOfferKnowMoreClick.invoke(new PlansKnowMoreDTO(max, rules, prizeText, passTitle));
                                    return Unit.INSTANCE;
                                }
                            }, cardComposer, 0, 1);
                }
            }
        }
        // These calls close the offer group, the outer column's content group, its node and its
        // two surrounding groups. They must match the starts made before the outer column.
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Returns the current countdown text. A call during composition registers a read of the state.
     */
    public static final String getTimerText(MutableState<String> timerText) {
        return timerText.getValue();
    }

    /**
     * Writing a new string notifies readers of the state, which is how each countdown tick reaches
     * the Know More line.
     */
    public static final void setTimerText(MutableState<String> timerText, String value) {
        timerText.setValue(value);
    }

    /**
     * Unboxes the animated Color into its packed long form, which the border stroke builder takes.
     */
    public static final long getBorderColor(State<Color> borderColor) {
        return ColorValues.unbox(borderColor.getValue());
    }

    /**
     * Same unboxing for the animated background, used by the card body's background modifier.
     */
    public static final long getBackgroundColor(State<Color> backgroundColor) {
        return ColorValues.unbox(backgroundColor.getValue());
    }

    /**
     * The access$ wrappers take raw State types and delegate to the typed accessors. The anonymous
     * classes above call these wrappers rather than the typed methods directly.
     */
    public static final String access$getTimerText(MutableState timerText) {
        return getTimerText(timerText);
    }

    public static final void access$setTimerText(MutableState timerText, String value) {
        setTimerText(timerText, value);
    }

    public static final long access$getBorderColor(State borderColor) {
        return getBorderColor(borderColor);
    }

    public static final long access$getBackgroundColor(State backgroundColor) {
        return getBackgroundColor(backgroundColor);
    }
}
