package pass.subscription;

import align.Alignment;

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
import androidx.constraintlayout.compose.Measurer;

import animation.ColorAnimationKt;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.models.passes.Offers;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.resource_module.R;

import composable.ComposableLambdaKt;

import constraint.ConstrainScope;
import constraint.ConstrainedLayoutReference;
import constraint.ConstraintLayoutKt;
import constraint.DesignInfoSemantics;
import constraint.Dimension;
import constraint.HorizontalAnchorable;
import constraint.VerticalAnchorable;

import darktheme.DarkThemeKt;

import draw.ClipKt;

import foundation.BorderStrokeFactory;
import foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import imageloading.RemotePainter;
import imageloading.RemotePainterKt;

import imageurl.ImageUrls;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.RowScopeWeight;
import layout.SpacerKt;

import material.MaterialTheme;
import material.SurfaceKt;
import material.TextComposable;

import measure.ComposableModifierChain;
import measure.ContentScale;
import measure.MeasurePolicy;

import resources.StringResourcesKt;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import semantics.SemanticsModifierKt;
import semantics.SemanticsPropertyReceiver;

import shadow.ShadowKt;

import shape.RoundedCornerShapeKt;

import tags.TagKt;

import text.SpanStyle;
import text.TextStyle;

import textstyle.TextAlign;
import textstyle.TextDecoration;
import textstyle.TextOverflow;

import theme.AppTextStyles;
import app.ui.theme.ColorPalette;

import timer.CountdownKt;

import unit.Dp;

/**
 * Composable entry points for the pass subscription card and its lucky-deal offer tag. Each public
 * composable reads every parameter change into a "dirty" bit set, skips its body when nothing
 * changed, and registers itself for restart with the same arguments.
 */
public final class PassSubscriptionComponentKt {

    // Constraint block that places the card without extra constraints.
    private static final Function1<ConstrainScope, Unit> NO_CONSTRAINTS = new Function1<ConstrainScope, Unit>() {
        @Override
        public Unit invoke(ConstrainScope constrainScope) {
            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
            return Unit.INSTANCE;
        }
    };

    /**
     * Offer strip with a countdown to offerEndTime, the prize name, an underlined "Know More" link
     * followed by the live timer text, and an optional prize image. If offerEndTime cannot be
     * parsed to a date, nothing is drawn. modifier is optional and defaults to Modifier.Companion
     * when bit 1 of defaults is set.
     */
    public static final void GlobalPassSubscriptionOfferTag(final Modifier modifier, final String offerEndTime,
            final String prizeName, final String prizeImageUrl, final String planName,
            final Function0<Unit> onOfferKnowMoreClick, Composer composer, final int changed, final int defaults) {
        // Each parameter owns a 3-bit slot in dirty: bits 0-2 for modifier, 3-5 for offerEndTime,
        // 6-8 for prizeName, 9-11 for prizeImageUrl, and 15-17 for onOfferKnowMoreClick. Within a
        // slot, 2 means "same as last time", 4 means "changed", and 6 means "static default".
        int dirty = changed;
        Intrinsics.checkNotNullParameter(offerEndTime, "offerEndTime");
        Intrinsics.checkNotNullParameter(prizeName, "prizeName");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Composer restartComposer = composer.i(1247124178);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // When the default modifier is used, its slot is marked static (6), so it never forces a
        // recomposition.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.T(offerEndTime) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.T(prizeName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.T(prizeImageUrl) ? 2048 : 1024;
        }
        // The callback slot starts at bit 15, so its values are 65536 (same), 131072 (changed) and
        // 196608 (static). These are the same 2/4/6 pattern shifted left by 15.
        int clickFlags;
        if ((defaults & 0x20) != 0) {
            clickFlags = 196608;
            dirty |= clickFlags;
        } else if ((0x70000 & changed) == 0) {
            clickFlags = restartComposer.E(onOfferKnowMoreClick) ? 131072 : 65536;
            dirty |= clickFlags;
        }
        final int finalDirty = dirty;
        // Skips the body when none of the inputs changed.
        if ((0x516db & finalDirty) == 66706 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1247124178, finalDirty, -1,
                        "com.dornerio.tbapp.calnotor.pass.composables.GlobalPassSubscriptionOfferTag (PassSubscriptionComponent.kt:257)");
            }
            // The parsed end date is remembered in this slot on the first composition only. A
            // later offerEndTime for the same slot is not parsed again while the slot lives.
            restartComposer.A(-492369756);
            Object cachedEndDate = restartComposer.C();
            Composer.Companion composerCompanion = Composer.a;
            if (cachedEndDate == composerCompanion.a()) {
                cachedEndDate = LibsCommon.parseDate(offerEndTime);
                restartComposer.t(cachedEndDate);
            }
            restartComposer.S();
            Date endDate = (Date) cachedEndDate;
            // When the date is unparsable, the function still has to close the trace section and
            // register a restart scope before returning. Without these steps the composer would be
            // left with an open group and no way to recompose this call.
            if (endDate == null) {
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                ScopeUpdateScope earlyScope = restartComposer.m();
                if (earlyScope != null) {
                    final Modifier restartModifier = currentModifier;
                    earlyScope.a(new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer restartedComposer, Integer restartFlags) {
                            GlobalPassSubscriptionOfferTag(restartModifier, offerEndTime, prizeName, prizeImageUrl,
                                    planName, onOfferKnowMoreClick, restartedComposer, ChangedFlags.a(changed | 1),
                                    defaults);
                            return Unit.INSTANCE;
                        }
                    });
                }
                return;
            }
            // "now" is captured once and remembered, so the countdown keeps a fixed reference
            // start instead of taking a new time on every recomposition.
            restartComposer.A(-492369756);
            Object cachedNow = restartComposer.C();
            if (cachedNow == composerCompanion.a()) {
                cachedNow = new Date();
                restartComposer.t(cachedNow);
            }
            restartComposer.S();
            Date now = (Date) cachedNow;
            // Timer text lives in remembered snapshot state that starts empty. Writing to it from
            // the countdown callback recomposes only the readers of the text.
            restartComposer.A(-492369756);
            Object cachedTimerText = restartComposer.C();
            if (cachedTimerText == composerCompanion.a()) {
                cachedTimerText = SnapshotStateKt.j("", null, 2, null);
                restartComposer.t(cachedTimerText);
            }
            restartComposer.S();
            final MutableState timerText = (MutableState) cachedTimerText;
            // The callback is rebuilt only when the state object changes. This keeps the same
            // function instance across recompositions, which startCountdown receives each time
            // this body runs.
            restartComposer.A(1157296644);
            boolean timerTextChanged = restartComposer.T(timerText);
            Object cachedTimerCallback = restartComposer.C();
            if (timerTextChanged || cachedTimerCallback == composerCompanion.a()) {
                cachedTimerCallback = new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        access$setTimerText(timerText, it);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.t(cachedTimerCallback);
            }
            restartComposer.S();
            CountdownKt.startCountdown(endDate, now, null, null, (Function1) cachedTimerCallback, 12, null);
            Modifier layoutModifier = SizeKt.z(SizeKt.h(currentModifier, 0.0F, 1, null), null, false, 3, null);
            // Measurer, scope and the remeasure flag must each be remembered. Recreating any of
            // them on recomposition would discard the constraint solver state that ties
            // measurement to the helpers declared below.
            restartComposer.A(-270267587);
            restartComposer.A(-3687241);
            Object cachedMeasurer = restartComposer.C();
            if (cachedMeasurer == composerCompanion.a()) {
                cachedMeasurer = new Measurer();
                restartComposer.t(cachedMeasurer);
            }
            restartComposer.S();
            final Measurer measurer = (Measurer) cachedMeasurer;
            restartComposer.A(-3687241);
            Object cachedScope = restartComposer.C();
            if (cachedScope == composerCompanion.a()) {
                cachedScope = new ConstraintLayoutScope();
                restartComposer.t(cachedScope);
            }
            restartComposer.S();
            final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) cachedScope;
            restartComposer.A(-3687241);
            Object cachedRemeasure = restartComposer.C();
            if (cachedRemeasure == composerCompanion.a()) {
                cachedRemeasure = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.t(cachedRemeasure);
            }
            restartComposer.S();
            // Returns the measure policy together with a callback that forces a remeasure. That
            // callback is used at the end of the content when the set of constraint helpers has
            // changed.
            Pair<MeasurePolicy, Function0<Unit>> measurePair = ConstraintLayoutKt.g(257, layoutScope,
                    (MutableState) cachedRemeasure, measurer, restartComposer, 4544);
            MeasurePolicy measurePolicy = measurePair.a();
            final Function0 onHelpersChanged = measurePair.b();
            // The semantics block exposes the measurer's design info on this node. The content
            // lambda is a remembered composable, so the layout body can be skipped independently
            // of the outer function.
            ComposableModifierChain.a(SemanticsModifierKt.c(layoutModifier, false,
                    new Function1<SemanticsPropertyReceiver, Unit>() {
                        @Override
                        public Unit invoke(SemanticsPropertyReceiver receiver) {
                            Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                            DesignInfoSemantics.a(receiver, measurer);
                            return Unit.INSTANCE;
                        }
                    }, 1, null), (Function2) ComposableLambdaKt.b(restartComposer, -819894182, true,
                    new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer layoutComposer, Integer changedFlags) {
                            // Standard skip check for the layout content: the body is skipped when
                            // the flags say nothing changed and the composer allows skipping.
                            if (((changedFlags & 0xb) ^ 2) == 0 && layoutComposer.k()) {
                                layoutComposer.K();
                            } else {
                                // The helper hash is recorded before references are reset. The
                                // comparison at the end of this lambda can then detect that
                                // constraints were added or changed during this pass.
                                int helpersHashCode = layoutScope.l();
                                layoutScope.n();
                                ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
                                final ConstrainedLayoutReference detailsRef = refs.a();
                                final ConstrainedLayoutReference imageRef = refs.b();
                                // Three references are used: the details column, the prize image,
                                // and a background box that is stretched behind them.
                                ConstrainedLayoutReference backgroundRef = refs.c();
                                Modifier.Companion companion = Modifier.Companion;
                                MaterialTheme theme = MaterialTheme.a;
                                int themeKey = MaterialTheme.b;
                                Modifier backgroundModifier = SizeKt.z(SizeKt.h(BackgroundKt.d(companion,
                                        theme.a(layoutComposer, themeKey).l(), null, 2, null), 0.0F, 1, null), null,
                                        false, 3, null);
                                // The background constraints capture detailsRef, so they are
                                // rebuilt only when that reference changes.
                                layoutComposer.A(1157296644);
                                boolean detailsRefChanged = layoutComposer.T(detailsRef);
                                Object cachedBackgroundConstraints = layoutComposer.C();
                                if (detailsRefChanged || cachedBackgroundConstraints == Composer.a.a()) {
                                    cachedBackgroundConstraints = new Function1<ConstrainScope, Unit>() {
                                        @Override
                                        public Unit invoke(ConstrainScope constrainScope) {
                                            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                            VerticalAnchorable.DefaultImpls.a(constrainScope.g(),
                                                    constrainScope.f().d(), 0.0F, 0.0F, 6, null);
                                            HorizontalAnchorable.DefaultImpls.a(constrainScope.c(),
                                                    constrainScope.f().a(), 0.0F, 0.0F, 6, null);
                                            VerticalAnchorable.DefaultImpls.a(constrainScope.d(),
                                                    constrainScope.f().b(), 0.0F, 0.0F, 6, null);
                                            // This edge is linked to the details reference with a
                                            // -4 dp margin, so the background overlaps the details
                                            // block by 4 dp on that side.
                                            HorizontalAnchorable.DefaultImpls.a(constrainScope.i(), detailsRef.e(),
                                                    Dp.l(-4), 0.0F, 4, null);
                                            constrainScope.p(Dimension.Companion.a());
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.t(cachedBackgroundConstraints);
                                }
                                layoutComposer.S();
                                BoxKt.a(layoutScope.p(backgroundModifier, backgroundRef,
                                        (Function1) cachedBackgroundConstraints), layoutComposer, 0);
                                layoutComposer.A(511388516);
                                // The details constraints branch on prizeImageUrl. Both the URL
                                // and imageRef are therefore cache keys; otherwise a URL appearing
                                // or disappearing would keep the old anchoring.
                                boolean detailsInputsChanged = layoutComposer.T(prizeImageUrl)
                                        | layoutComposer.T(imageRef);
                                Object cachedDetailsConstraints = layoutComposer.C();
                                if (detailsInputsChanged || cachedDetailsConstraints == Composer.a.a()) {
                                    cachedDetailsConstraints = new Function1<ConstrainScope, Unit>() {
                                        @Override
                                        public Unit invoke(ConstrainScope constrainScope) {
                                            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                            CharSequence imageUrl = prizeImageUrl;
                                            // With a non-empty URL, the details start right after
                                            // the image. With a null or empty URL, the image is
                                            // still placed, but the details align to the parent
                                            // start instead.
                                            if (imageUrl != null && imageUrl.length() != 0) {
                                                VerticalAnchorable.DefaultImpls.a(constrainScope.g(), imageRef.b(),
                                                        0.0F, 0.0F, 6, null);
                                            } else {
                                                VerticalAnchorable.DefaultImpls.a(constrainScope.g(),
                                                        constrainScope.f().d(), 0.0F, 0.0F, 6, null);
                                            }
                                            constrainScope.r(Dimension.Companion.a());
                                            VerticalAnchorable.DefaultImpls.a(constrainScope.d(),
                                                    constrainScope.f().b(), 0.0F, 0.0F, 6, null);
                                            HorizontalAnchorable.DefaultImpls.a(constrainScope.c(),
                                                    constrainScope.f().a(), 0.0F, 0.0F, 6, null);
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.t(cachedDetailsConstraints);
                                }
                                layoutComposer.S();
                                Modifier detailsModifier = SizeKt.z(SizeKt.h(layoutScope.p(companion, detailsRef,
                                        (Function1) cachedDetailsConstraints), 0.0F, 1, null), null, false, 3, null);
                                layoutComposer.A(-483455358);
                                MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(),
                                        layoutComposer, 0);
                                // Node emission for the details column: create the node on first
                                // composition, reuse it afterwards, then push the measure policy,
                                // composition locals and key hash. The key hash is written only
                                // when it differs from the stored one or the node is new.
                                layoutComposer.A(-1323940314);
                                int compositeKeyHash = ComposablesKt.a(layoutComposer, 0);
                                CompositionLocalMap localMap = layoutComposer.r();
                                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
                                Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                                        ComposableModifierChain.c(detailsModifier);
                                if (!(layoutComposer.l() instanceof Applier)) {
                                    ComposablesKt.c();
                                }
                                layoutComposer.H();
                                if (layoutComposer.g()) {
                                    layoutComposer.N(nodeFactory);
                                } else {
                                    layoutComposer.s();
                                }
                                Composer updater = Updater.a(layoutComposer);
                                Updater.c(updater, columnPolicy, nodeCompanion.e());
                                Updater.c(updater, localMap, nodeCompanion.g());
                                Function2 setCompositeKeyHash = nodeCompanion.b();
                                if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                                    updater.t(compositeKeyHash);
                                    updater.B(compositeKeyHash, setCompositeKeyHash);
                                }
                                columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(layoutComposer)),
                                        layoutComposer, 0);
                                layoutComposer.A(2058660585);
                                TextStyle prizeNameStyle = AppTextStyles.labelStyle();
                                long prizeNameColor = theme.a(layoutComposer, themeKey).h();
                                float startPaddingValue = 10;
                                float startPadding = Dp.l(startPaddingValue);
                                float endPaddingValue = 20;
                                Modifier prizeNameModifier = PaddingKt.m(companion, startPadding, 0.0F,
                                        Dp.l(endPaddingValue), 0.0F, 10, null);
                                TextOverflow.Companion overflow = TextOverflow.a;
                                int ellipsis = overflow.b();
                                // The prize name is limited to one line with an ellipsis. Its
                                // dirty bits are shifted from slot 6-8 down to slot 0-2 so the
                                // text call can use them to skip.
                                TextComposable.b(prizeName, prizeNameModifier, prizeNameColor, 0L, null, null, null,
                                        0L, null, null, 0L, ellipsis, false, 1, 0, null, prizeNameStyle,
                                        layoutComposer, finalDirty >> 6 & 0xe | 0x30, 3120, 55288);
                                SpacerKt.a(SizeKt.i(companion, Dp.l(2)), layoutComposer, 6);
                                layoutComposer.A(-376326772);
                                // Each push of a span style is paired with a pop in a finally
                                // block. This keeps the builder's style stack balanced even if
                                // appending text throws.
                                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                                int underlineIndex = builder.m(new SpanStyle(0L, 0L, null, null, null, null, null,
                                        0L, null, null, null, 0L, TextDecoration.b.d(), null, null, null, 61439,
                                        null));
                                try {
                                    builder.i("Know More");
                                } finally {
                                    builder.k(underlineIndex);
                                }
                                int timerIndex = builder.m(new SpanStyle(
                                        ColorPalette.knowMoreLink(theme.a(layoutComposer, themeKey)), 0L, null,
                                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                                        65534, null));
                                try {
                                    // The timer text is read from state here, so each countdown
                                    // tick recomposes this span. The span's colour comes from the
                                    // theme's link colour.
                                    builder.i(access$getTimerText(timerText));
                                } finally {
                                    builder.k(timerIndex);
                                }
                                AnnotatedString knowMoreText = builder.n();
                                layoutComposer.S();
                                TextStyle knowMoreStyle = AppTextStyles.labelStyle();
                                long knowMoreColor = theme.a(layoutComposer, themeKey).h();
                                Modifier knowMoreModifier = ClipKt.a(PaddingKt.m(companion,
                                        Dp.l(startPaddingValue), 0.0F, Dp.l(endPaddingValue), Dp.l(6), 2, null),
                                        RoundedCornerShapeKt.f(Dp.l(4)));
                                // The click wrapper is keyed on the caller's lambda, so a new
                                // lambda from the parent replaces the cached handler.
                                layoutComposer.A(1157296644);
                                boolean clickChanged = layoutComposer.T(onOfferKnowMoreClick);
                                Object cachedClick = layoutComposer.C();
                                if (clickChanged || cachedClick == Composer.a.a()) {
                                    cachedClick = new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onOfferKnowMoreClick.invoke();
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.t(cachedClick);
                                }
                                layoutComposer.S();
                                TextComposable.c(knowMoreText,
                                        ClickableKt.e(knowMoreModifier, false, null, null, (Function0) cachedClick, 7,
                                                null),
                                        knowMoreColor, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false,
                                        1, 0, null, null, knowMoreStyle, layoutComposer, 0, 3120, 120824);
                                // These end calls must match, one for one, the group and node
                                // starts opened for the column above. Removing or reordering any
                                // of them unbalances the composition.
                                layoutComposer.S();
                                layoutComposer.u();
                                layoutComposer.S();
                                layoutComposer.S();
                                String imageUrl = prizeImageUrl;
                                // A null URL falls back to the full URL built from an empty path,
                                // so the painter always receives a string.
                                RemotePainter prizePainter = RemotePainterKt.a(
                                        imageUrl == null ? ImageUrls.fullUrl("") : imageUrl, null, null, null, 0,
                                        layoutComposer, 0, 30);
                                layoutComposer.A(1157296644);
                                boolean imageInputsChanged = layoutComposer.T(detailsRef);
                                Object cachedImageConstraints = layoutComposer.C();
                                if (imageInputsChanged || cachedImageConstraints == Composer.a.a()) {
                                    cachedImageConstraints = new Function1<ConstrainScope, Unit>() {
                                        @Override
                                        public Unit invoke(ConstrainScope constrainScope) {
                                            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                            // The image is inset 20 dp from the parent start and 4
                                            // dp from the parent edge. Its other vertical edge is
                                            // tied to the details block with the same 4 dp margin.
                                            VerticalAnchorable.DefaultImpls.a(constrainScope.g(),
                                                    constrainScope.f().d(), Dp.l(20), 0.0F, 4, null);
                                            HorizontalAnchorable imageAnchorable = constrainScope.c();
                                            ConstraintLayoutBaseScope.HorizontalAnchor parentAnchor =
                                                    constrainScope.f().a();
                                            float verticalMargin = 4;
                                            HorizontalAnchorable.DefaultImpls.a(imageAnchorable, parentAnchor,
                                                    Dp.l(verticalMargin), 0.0F, 4, null);
                                            HorizontalAnchorable.DefaultImpls.a(constrainScope.i(), detailsRef.e(),
                                                    Dp.l(verticalMargin), 0.0F, 4, null);
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.t(cachedImageConstraints);
                                }
                                layoutComposer.S();
                                // The image is drawn at a fixed 42 x 36 dp size.
                                ImageKt.a(prizePainter, "prize image",
                                        SizeKt.s(layoutScope.p(companion, imageRef, (Function1) cachedImageConstraints),
                                                Dp.l(42), Dp.l(36)),
                                        null, ContentScale.a.b(), 0.0F, null, layoutComposer, 24624, 104);
                                // A changed helper hash means the constraint set differs from the
                                // last measurement, so a remeasure is requested through the
                                // callback.
                                if (layoutScope.l() != helpersHashCode) {
                                    onHelpersChanged.invoke();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }), measurePolicy, restartComposer, 48, 0);
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // Registers a restart with the original arguments. The changed value is passed with bit 0
        // forced on, so the restart is treated as a forced recomposition.
        ScopeUpdateScope endScope = restartComposer.m();
        if (endScope != null) {
            final Modifier restartModifier = currentModifier;
            endScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartedComposer, Integer restartFlags) {
                    GlobalPassSubscriptionOfferTag(restartModifier, offerEndTime, prizeName, prizeImageUrl, planName,
                            onOfferKnowMoreClick, restartedComposer, ChangedFlags.a(changed | 1), defaults);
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
        Intrinsics.checkNotNullParameter(meldaVex, "meldaVex");
        Intrinsics.checkNotNullParameter(onOfferKnowMoreClick, "onOfferKnowMoreClick");
        Intrinsics.checkNotNullParameter(onClick, "onclick");
        Composer restartComposer = composer.i(337414199);
        if (ComposerKt.M()) {
            ComposerKt.X(337414199, changed, -1,
                    "com.dornerio.tbapp.calnotor.pass.composables.PassSubscriptionCard (PassSubscriptionComponent.kt:70)");
        }
        long borderColorTarget;
        // Border and background targets are picked inside separate keyed groups. This keeps each
        // branch's composition slots distinct when isSelected flips.
        if (isSelected) {
            restartComposer.A(1377974256);
            borderColorTarget = ColorPalette.swatch006(MaterialTheme.a.a(restartComposer, MaterialTheme.b));
            restartComposer.S();
        } else {
            restartComposer.A(1377974311);
            borderColorTarget = ColorPalette.swatch202(MaterialTheme.a.a(restartComposer, MaterialTheme.b));
            restartComposer.S();
        }
        // The animated State is read lazily inside the card lambda, so animation frames recompose
        // only the parts that read it.
        final State borderColor = ColorAnimationKt.b(borderColorTarget, null, null, null, restartComposer, 0, 14);
        long backgroundColorTarget;
        if (isSelected) {
            restartComposer.A(1377974428);
            // A selected card uses a fixed colour in dark theme and a palette swatch in light
            // theme.
            backgroundColorTarget = !DarkThemeKt.isDarkTheme(restartComposer, 0)
                    ? ColorPalette.swatch001(MaterialTheme.a.a(restartComposer, MaterialTheme.b))
                    : ColorKt.b(1023423418);
            restartComposer.S();
        } else {
            restartComposer.A(1377974590);
            backgroundColorTarget = MaterialTheme.a.a(restartComposer, MaterialTheme.b).n();
            restartComposer.S();
        }
        final State backgroundColor = ColorAnimationKt.b(backgroundColorTarget, null, null, null, restartComposer, 0,
                14);
        Modifier.Companion companion = Modifier.Companion;
        // 12 dp of top padding is reserved only for recommended passes. This leaves room for the
        // tag that straddles the card's top edge. Without the padding, the tag would be clipped by
        // the content above.
        float topPadding = Dp.l(meldaVex.isRecommended ? (float) 12 : 0);
        float horizontalPadding = 16;
        Modifier cardModifier = SizeKt.z(PaddingKt.m(companion, Dp.l(horizontalPadding), topPadding,
                Dp.l(horizontalPadding), 0.0F, 8, null), null, false, 3, null);
        restartComposer.A(-270267587);
        restartComposer.A(-3687241);
        Object cachedMeasurer = restartComposer.C();
        Composer.Companion composerCompanion = Composer.a;
        if (cachedMeasurer == composerCompanion.a()) {
            cachedMeasurer = new Measurer();
            restartComposer.t(cachedMeasurer);
        }
        restartComposer.S();
        final Measurer measurer = (Measurer) cachedMeasurer;
        restartComposer.A(-3687241);
        Object cachedScope = restartComposer.C();
        if (cachedScope == composerCompanion.a()) {
            cachedScope = new ConstraintLayoutScope();
            restartComposer.t(cachedScope);
        }
        restartComposer.S();
        final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) cachedScope;
        restartComposer.A(-3687241);
        Object cachedRemeasure = restartComposer.C();
        if (cachedRemeasure == composerCompanion.a()) {
            cachedRemeasure = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            restartComposer.t(cachedRemeasure);
        }
        restartComposer.S();
        Pair<MeasurePolicy, Function0<Unit>> measurePair = ConstraintLayoutKt.g(257, layoutScope,
                (MutableState) cachedRemeasure, measurer, restartComposer, 4544);
        MeasurePolicy measurePolicy = measurePair.a();
        final Function0 onHelpersChanged = measurePair.b();
        ComposableModifierChain.a(SemanticsModifierKt.c(cardModifier, false,
                new Function1<SemanticsPropertyReceiver, Unit>() {
                    @Override
                    public Unit invoke(SemanticsPropertyReceiver receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                        DesignInfoSemantics.a(receiver, measurer);
                        return Unit.INSTANCE;
                    }
                }, 1, null), (Function2) ComposableLambdaKt.b(restartComposer, -819894182, true,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer layoutComposer, Integer changedFlags) {
                        if (((changedFlags & 0xb) ^ 2) == 0 && layoutComposer.k()) {
                            layoutComposer.K();
                        } else {
                            int helpersHashCode = layoutScope.l();
                            layoutScope.n();
                            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
                            ConstrainedLayoutReference tagRef = refs.a();
                            final ConstrainedLayoutReference cardRef = refs.b();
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
                            // The surface is at least 76 dp tall and has a coloured shadow and 12
                            // dp rounded corners. The border is always created from the animated
                            // colour, but its width is 2 dp when selected and 0 otherwise.
                            SurfaceKt.b(cardClick,
                                    ShadowKt.coloredShadow(SizeKt.b(layoutScope.p(SizeKt.h(layoutCompanion, 0.0F, 1,
                                            null), cardRef, NO_CONSTRAINTS), 0.0F, Dp.l(76), 1, null),
                                            ColorKt.c(4285893292L), 0.12F, 0.0F, Dp.l(6), Dp.l(1), 0.0F, 36, null),
                                    false, RoundedCornerShapeKt.f(Dp.l(12)), 0L, 0L,
                                    isSelected ? BorderStrokeFactory.a(Dp.l(2), access$getBorderColor(borderColor))
                                            : BorderStrokeFactory.a(Dp.l(0), access$getBorderColor(borderColor)),
                                    0.0F, null,
                                    (Function2) ComposableLambdaKt.b(layoutComposer, -228447479, true,
                                            new Function2<Composer, Integer, Unit>() {
                                                @Override
                                                public Unit invoke(Composer cardComposer, Integer cardFlags) {
                                                    passCardContent(cardComposer, cardFlags, backgroundColor, meldaVex,
                                                            onOfferKnowMoreClick);
                                                    return Unit.INSTANCE;
                                                }
                                            }),
                                    layoutComposer, 805306368, 436);
                            // The tag group is opened and closed even when no tag is shown. This
                            // keeps slot positions stable when isRecommended changes.
                            layoutComposer.A(1377980391);
                            if (meldaVex.isRecommended) {
                                layoutComposer.A(1157296644);
                                boolean cardRefChanged = layoutComposer.T(cardRef);
                                Object cachedTagConstraints = layoutComposer.C();
                                if (cardRefChanged || cachedTagConstraints == Composer.a.a()) {
                                    cachedTagConstraints = new Function1<ConstrainScope, Unit>() {
                                        @Override
                                        public Unit invoke(ConstrainScope constrainScope) {
                                            Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                                            // Both vertical edges of the tag are linked to the
                                            // same card anchor, so the tag is centred on that
                                            // line. It is inset 16 dp from the card's end.
                                            HorizontalAnchorable.DefaultImpls.a(constrainScope.i(), cardRef.e(),
                                                    0.0F, 0.0F, 6, null);
                                            HorizontalAnchorable.DefaultImpls.a(constrainScope.c(), cardRef.e(),
                                                    0.0F, 0.0F, 6, null);
                                            VerticalAnchorable.DefaultImpls.a(constrainScope.d(), cardRef.b(),
                                                    Dp.l(16), 0.0F, 4, null);
                                            return Unit.INSTANCE;
                                        }
                                    };
                                    layoutComposer.t(cachedTagConstraints);
                                }
                                layoutComposer.S();
                                Modifier tagModifier = PaddingKt.m(layoutScope.p(layoutCompanion, tagRef,
                                        (Function1) cachedTagConstraints), 0.0F, 0.0F, Dp.l(5), 0.0F, 11, null);
                                int labelRes;
                                // The label reads "free" for free passes, otherwise "recommended".
                                // Either label is shown only for recommended passes.
                                if (isFree) {
                                    layoutComposer.A(1412593675);
                                    labelRes = R.string.free_uppercase;
                                } else {
                                    layoutComposer.A(1412593725);
                                    labelRes = R.string.recommended_text;
                                }
                                String label = StringResourcesKt.b(labelRes, layoutComposer, 0);
                                layoutComposer.S();
                                TagKt.Tag(tagModifier, label, null, null, null, 0L, null, layoutComposer, 0, 124);
                            }
                            layoutComposer.S();
                            if (layoutScope.l() != helpersHashCode) {
                                onHelpersChanged.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }), measurePolicy, restartComposer, 48, 0);
        restartComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope endScope = restartComposer.m();
        if (endScope != null) {
            endScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer restartedComposer, Integer restartFlags) {
                    PassSubscriptionCard(meldaVex, isSelected, reservedFlag, isFree, onOfferKnowMoreClick, onClick,
                            restartedComposer, ChangedFlags.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Body of the card surface: title, validity, price drop, prices and the active lucky-deal tag.
    private static void passCardContent(Composer cardComposer, int cardFlags, State backgroundColor,
            final MeldaVex meldaVex, final Function1<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick) {
        // When nothing has changed, the body is skipped and returns early, before any group is
        // opened, so no end calls are needed.
        if ((cardFlags & 0xb) == 2 && cardComposer.k()) {
            cardComposer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-228447479, cardFlags, -1,
                    "com.dornerio.tbapp.calnotor.pass.composables.PassSubscriptionCard.<anonymous>.<anonymous> (PassSubscriptionComponent.kt:124)");
        }
        // A remembered "now" is used to test whether the lucky deal is active. The result is fixed
        // for the lifetime of this slot.
        cardComposer.A(-492369756);
        Object cachedNow = cardComposer.C();
        if (cachedNow == Composer.a.a()) {
            cachedNow = new Date();
            cardComposer.t(cachedNow);
        }
        cardComposer.S();
        Date now = (Date) cachedNow;
        Modifier.Companion companion = Modifier.Companion;
        Modifier contentModifier = SizeKt.h(SizeKt.z(BackgroundKt.d(companion,
                access$getBackgroundColor(backgroundColor), null, 2, null), null, false, 3, null), 0.0F, 1, null);
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical contentArrangement = arrangement.b();
        cardComposer.A(-483455358);
        Alignment.Companion alignment = Alignment.a;
        MeasurePolicy contentPolicy = ColumnKt.a(contentArrangement, alignment.k(), cardComposer, 6);
        cardComposer.A(-1323940314);
        int contentKeyHash = ComposablesKt.a(cardComposer, 0);
        CompositionLocalMap contentLocals = cardComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> contentFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterialized =
                ComposableModifierChain.c(contentModifier);
        if (!(cardComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        cardComposer.H();
        if (cardComposer.g()) {
            cardComposer.N(contentFactory);
        } else {
            cardComposer.s();
        }
        Composer contentUpdater = Updater.a(cardComposer);
        Updater.c(contentUpdater, contentPolicy, nodeCompanion.e());
        Updater.c(contentUpdater, contentLocals, nodeCompanion.g());
        Function2 contentSetHash = nodeCompanion.b();
        if (contentUpdater.g() || !Intrinsics.areEqual(contentUpdater.C(), contentKeyHash)) {
            contentUpdater.t(contentKeyHash);
            contentUpdater.B(contentKeyHash, contentSetHash);
        }
        contentMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
        cardComposer.A(2058660585);
        Alignment.Vertical centerVertically = alignment.i();
        float horizontalPaddingValue = 20;
        float startPadding = Dp.l(horizontalPaddingValue);
        float endPadding = Dp.l(horizontalPaddingValue);
        float verticalPaddingValue = 16;
        // Row with 20 dp horizontal and 16 dp vertical padding. The title column takes weight
        // 0.75, and the price column takes the remaining space at its natural width.
        Modifier rowModifier = SizeKt.h(SizeKt.z(PaddingKt.l(companion, startPadding, Dp.l(verticalPaddingValue),
                endPadding, Dp.l(verticalPaddingValue)), null, false, 3, null), 0.0F, 1, null);
        cardComposer.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), centerVertically, cardComposer, 48);
        cardComposer.A(-1323940314);
        int rowKeyHash = ComposablesKt.a(cardComposer, 0);
        CompositionLocalMap rowLocals = cardComposer.r();
        Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterialized =
                ComposableModifierChain.c(rowModifier);
        if (!(cardComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        cardComposer.H();
        if (cardComposer.g()) {
            cardComposer.N(rowFactory);
        } else {
            cardComposer.s();
        }
        Composer rowUpdater = Updater.a(cardComposer);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
        Updater.c(rowUpdater, rowLocals, nodeCompanion.g());
        Function2 rowSetHash = nodeCompanion.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, rowSetHash);
        }
        rowMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
        cardComposer.A(2058660585);
        Modifier titleColumnModifier = RowScopeWeight.a(RowScopeInstance.a, companion, 0.75F, false, 2, null);
        cardComposer.A(-483455358);
        MeasurePolicy titleColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), cardComposer, 0);
        cardComposer.A(-1323940314);
        int titleKeyHash = ComposablesKt.a(cardComposer, 0);
        CompositionLocalMap titleLocals = cardComposer.r();
        Function0<ComposeUiNode> titleFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleMaterialized =
                ComposableModifierChain.c(titleColumnModifier);
        if (!(cardComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        cardComposer.H();
        if (cardComposer.g()) {
            cardComposer.N(titleFactory);
        } else {
            cardComposer.s();
        }
        Composer titleUpdater = Updater.a(cardComposer);
        Updater.c(titleUpdater, titleColumnPolicy, nodeCompanion.e());
        Updater.c(titleUpdater, titleLocals, nodeCompanion.g());
        Function2 titleSetHash = nodeCompanion.b();
        if (titleUpdater.g() || !Intrinsics.areEqual(titleUpdater.C(), titleKeyHash)) {
            titleUpdater.t(titleKeyHash);
            titleUpdater.B(titleKeyHash, titleSetHash);
        }
        titleMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
        cardComposer.A(2058660585);
        String title = meldaVex.title;
        MaterialTheme theme = MaterialTheme.a;
        int themeKey = MaterialTheme.b;
        long titleColor = theme.a(cardComposer, themeKey).i();
        TextStyle titleStyle = AppTextStyles.titleStyle();
        TextOverflow.Companion overflow = TextOverflow.a;
        int ellipsis = overflow.b();
        Intrinsics.checkNotNullExpressionValue(title, "title");
        TextComposable.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0,
                null, titleStyle, cardComposer, 0, 3120, 55290);
        cardComposer.A(-1779014764);
        // The validity line and its 4 dp spacer appear only when validityString is non-null.
        if (meldaVex.validityString != null) {
            SpacerKt.a(SizeKt.i(companion, Dp.l(4)), cardComposer, 6);
            String validityText = "Valid for " + meldaVex.validityString;
            long validityColor = ColorPalette.mutedText(theme.a(cardComposer, themeKey));
            TextStyle validityStyle = AppTextStyles.validityStyle();
            TextComposable.b(validityText, null, validityColor, 0L, null, null, null, 0L, null, null, 0L,
                    overflow.b(), false, 1, 0, null, validityStyle, cardComposer, 0, 3120, 55290);
        }
        cardComposer.S();
        cardComposer.A(-780114666);
        String prizeImageUrl;
        // The price-drop line appears only when the old cost is greater than the current cost. For
        // example, priceDrop 1500 is formatted as "Price drop ₹1,500" (the grouping separator
        // depends on the default locale). With a coupon applied, discountValue is appended in the
        // same way.
        if (meldaVex.oldCost > meldaVex.cost) {
            Boolean couponApplied = meldaVex.couponApplied;
            Intrinsics.checkNotNullExpressionValue(couponApplied, "meldaVex.couponApplied");
            String priceDropText;
            if (couponApplied) {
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
            long priceDropColor = ColorPalette.priceDropText(theme.a(cardComposer, themeKey));
            TextStyle priceDropStyle = AppTextStyles.labelStyle();
            Modifier priceDropModifier = PaddingKt.k(companion, 0.0F, Dp.l(2), 1, null);
            // prizeImageUrl starts as null on both paths. It is filled in only from the lucky
            // deal's minimum-size image below.
            prizeImageUrl = null;
            TextComposable.b(priceDropText, priceDropModifier, priceDropColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, priceDropStyle, cardComposer, 48, 0, 65528);
        } else {
            prizeImageUrl = null;
        }
        // These end calls close the validity group, the title column, and the row's first child
        // scope, in that order.
        cardComposer.S();
        cardComposer.S();
        cardComposer.u();
        cardComposer.S();
        cardComposer.S();
        Alignment.Horizontal centerHorizontally = alignment.j();
        cardComposer.A(-483455358);
        MeasurePolicy priceColumnPolicy = ColumnKt.a(arrangement.h(), centerHorizontally, cardComposer, 48);
        cardComposer.A(-1323940314);
        int priceKeyHash = ComposablesKt.a(cardComposer, 0);
        CompositionLocalMap priceLocals = cardComposer.r();
        Function0<ComposeUiNode> priceFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceMaterialized =
                ComposableModifierChain.c(companion);
        if (!(cardComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        cardComposer.H();
        if (cardComposer.g()) {
            cardComposer.N(priceFactory);
        } else {
            cardComposer.s();
        }
        Composer priceUpdater = Updater.a(cardComposer);
        Updater.c(priceUpdater, priceColumnPolicy, nodeCompanion.e());
        Updater.c(priceUpdater, priceLocals, nodeCompanion.g());
        Function2 priceSetHash = nodeCompanion.b();
        if (priceUpdater.g() || !Intrinsics.areEqual(priceUpdater.C(), priceKeyHash)) {
            priceUpdater.t(priceKeyHash);
            priceUpdater.B(priceKeyHash, priceSetHash);
        }
        priceMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
        cardComposer.A(2058660585);
        cardComposer.A(-1779012996);
        // The struck-through old price uses the same "old cost greater than cost" condition as the
        // price-drop line, so both appear together.
        if (meldaVex.oldCost > meldaVex.cost) {
            String oldCost = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.oldCost)}, 1));
            Intrinsics.checkNotNullExpressionValue(oldCost, "format(format, *args)");
            String oldCostText = "\u20b9" + oldCost;
            long oldCostColor = ColorPalette.mutedText(theme.a(cardComposer, themeKey));
            TextStyle oldCostStyle = TextStyle.g(AppTextStyles.strikePriceStyle(), 0L, 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, TextDecoration.b.b(), null, null, null, null, 0L, null, null, null, null,
                    null, null, 16773119, null);
            TextComposable.b(oldCostText, null, oldCostColor, 0L, null, null, null, 0L, null,
                    TextAlign.g(TextAlign.b.b()), 0L, 0, false, 0, 0, null, oldCostStyle, cardComposer, 0, 0, 65018);
        }
        cardComposer.S();
        // The current price is always shown. For example, a cost of 999 becomes "₹999" and 12000
        // becomes "₹12,000".
        Object[] costArgs = new Object[1];
        costArgs[0] = meldaVex.cost;
        String cost = String.format("%,d", Arrays.copyOf(costArgs, 1));
        Intrinsics.checkNotNullExpressionValue(cost, "format(format, *args)");
        String costText = "\u20b9" + cost;
        long costColor = theme.a(cardComposer, themeKey).i();
        TextStyle costStyle = AppTextStyles.priceStyle();
        TextComposable.b(costText, null, costColor, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.b.b()), 0L,
                0, false, 0, 0, null, costStyle, cardComposer, 0, 0, 65018);
        cardComposer.S();
        cardComposer.u();
        cardComposer.S();
        cardComposer.S();
        cardComposer.S();
        cardComposer.u();
        cardComposer.S();
        cardComposer.S();
        cardComposer.A(832614217);
        Offers offers = meldaVex.offers;
        LuckyDeal activeDeal;
        // The offer tag is shown only when offers and a lucky deal exist, the deal reports itself
        // active at the remembered time, and it has an end time.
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
            if (endTime != null) {
                Offers dealOffers = meldaVex.offers;
                final LuckyDeal luckyDeal;
                if (dealOffers != null) {
                    luckyDeal = dealOffers.getLuckyDeal();
                } else {
                    luckyDeal = null;
                }
                if (luckyDeal != null) {
                    Intrinsics.checkNotNullExpressionValue(luckyDeal, "luckyDeal");
                    String dealEndTime = luckyDeal.getEndTime();
                    // The end time was already checked non-null above; this asserts it again
                    // before it is passed on.
                    Intrinsics.checkNotNull(dealEndTime);
                    String prize = luckyDeal.getPrize();
                    // A missing prize name becomes an empty string so the tag's non-null parameter
                    // is satisfied.
                    if (prize == null) {
                        prize = "";
                    }
                    ImageInfo imageInfo = luckyDeal.getImageInfo();
                    if (imageInfo != null) {
                        PrizeImageApp prizeImage = imageInfo.getPrizeImage();
                        if (prizeImage != null) {
                            String min = prizeImage.getMin();
                            if (min != null) {
                                prizeImageUrl = ImageUrls.fullUrl(min);
                            }
                        }
                    }
                    String planTitle = meldaVex.title;
                    Intrinsics.checkNotNullExpressionValue(planTitle, "meldaVex.title");
                    // A null modifier with defaults bit 1 set makes the tag use
                    // Modifier.Companion.
                    GlobalPassSubscriptionOfferTag(null, dealEndTime, prize, prizeImageUrl, planTitle,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // The Know More payload is built at click time from the deal's
                                    // maximum-size image, its rules and its prize. A missing image
                                    // becomes "", missing rules become an empty list, and a
                                    // missing prize becomes "".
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
                                    onOfferKnowMoreClick.invoke(new PlansKnowMoreDTO(max, rules, prizeText, passTitle));
                                    return Unit.INSTANCE;
                                }
                            }, cardComposer, 0, 1);
                }
            }
        }
        // Closes the offer group, then the outer column's scope and node, matching the starts
        // opened at the top of this method.
        cardComposer.S();
        cardComposer.S();
        cardComposer.u();
        cardComposer.S();
        cardComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }

    /**
     * Property-style accessors that unwrap state for the lambdas above. The colour getters return
     * the packed long value of the animated Color.
     */
    public static final String getTimerText(MutableState<String> timerText) {
        return timerText.getValue();
    }

    public static final void setTimerText(MutableState<String> timerText, String value) {
        timerText.setValue(value);
    }

    public static final long getBorderColor(State<Color> borderColor) {
        return borderColor.getValue().C();
    }

    public static final long getBackgroundColor(State<Color> backgroundColor) {
        return backgroundColor.getValue().C();
    }

    /**
     * Bridges used by the anonymous classes to reach the state accessors.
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
