package app.talnevik.pitch;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.alnolia.ui.SubscriptionComponentKt;
import app.ui.custom.DottedLineShape;
import ui.components.BackgroundsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import b0.BorderKt;
import b0.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.passes.Offers;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.resource_module.R;

import d2.ContentScale;
import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;

import g3.Dp;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import n0.h_2;

import n1.ClipKt;

import n2.TextStyle;

import q1.Brush;

import r0.MaterialTheme;
import r0.RadioButtonColors;
import r0.RadioButtonDefaults;
import r0.RadioButtonKt;
import r0.TextKt;

import y2.TextDecoration;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.MutableState;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.SnapshotStateKt;
import z0.Updater;

/**
 * Composable pass-pitch card and its offer-countdown strip. The shared gradients below are built
 * once per class load, so only the light-mode highlighted card reuses them; every other colour
 * choice builds its brush during composition.
 */
public final class PlanPassPitchKt {
    // Light-mode gradients for a highlighted pass card: background and border.
    public static final Brush highlightedBackground;
    public static final Brush highlightedBorder;

    static {
        Brush.Companion brushCompanion = Brush.Companion;
        // Both the background and border brushes take a two-colour list. The border passes the
        // same colour twice, so it paints as a flat colour while still being a Brush, which the
        // border call below requires.
        highlightedBackground = Brush.Companion.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorKt.Color(4293521407L)), Color.k(ColorPalette.swatch194())}), 0L, 0L, 0, 14, null);
        highlightedBorder = Brush.Companion.g(brushCompanion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.passHighlightBorder()), Color.k(ColorPalette.passHighlightBorder())}), 0L, 0L, 0, 14, null);
    }

    /**
     * Draws a full-width strip with a timer icon and a countdown text for an offer ending at
     * offerEndTime. If the string parses to null, nothing is drawn and the function returns early.
     * It still registers a restart lambda so it can be called again on a later pass.
     */
    public static final void bottomOfferTag(final String offerEndTime, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(offerEndTime, "offerEndTime");
        Composer startedComposer = composer.i(1866473900);
        int dirty = changed;
        // Only the low bits of changed are checked for the single parameter. When those bits say
        // nothing is known, the flag is worked out from offerEndTime here, so the skip test below
        // can rely on it.
        if ((changed & 14) == 0) {
            dirty |= startedComposer.T(offerEndTime) ? 4 : 2;
        }
        // The body is skipped only when the flags mark offerEndTime as unchanged. Changing the
        // masks 14 or 11 without matching the caller's encoding would make the strip redraw too
        // often or not at all.
        if ((dirty & 11) == 2 && startedComposer.k()) {
            startedComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(1866473900, changed, -1, "com.dornerio.tbapp.utils.PlanPassPitchBottomOfferTag (TbPlanPassPitch.kt:259)");
            }
            // In dark mode both gradient stops use one colour, so the strip looks flat. In light
            // mode it blends between two swatches.
            Brush tagBackground = !BackgroundsKt.isDarkMode(startedComposer, 0)
                    ? Brush.Companion.c(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch118()), Color.k(ColorPalette.swatch120())}), 0.0F, 0.0F, 0, 14, null)
                    : Brush.Companion.c(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch117()), Color.k(ColorPalette.swatch117())}), 0.0F, 0.0F, 0, 14, null);
            startedComposer.A(-492369756);
            Object rememberedDate = startedComposer.C();
            Composer.Companion composerCompanion = Composer.Companion;
            // The date is parsed only the first time this call site runs and is kept afterwards. A
            // later recomposition with a different offerEndTime therefore still uses the first
            // parsed date.
            if (rememberedDate == composerCompanion.a()) {
                rememberedDate = LibsCommon.parseDate(offerEndTime);
                startedComposer.t(rememberedDate);
            }
            startedComposer.S();
            Date date = (Date) rememberedDate;
            // An unparseable end time means no strip at all. The early return still closes the
            // tracing section and sets a restart, because the function leaves before the normal
            // tail.
            if (date == null) {
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                ScopeUpdateScope earlyScope = startedComposer.m();
                if (earlyScope != null) {
                    final class OfferTagEarlyRestart extends Lambda implements Function2 {
                        OfferTagEarlyRestart() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            invoke((Composer) composerArg, ((Number) changedArg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer restartComposer, int restartChanged) {
                            PlanPassPitchKt.bottomOfferTag(offerEndTime, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        }
                    }
                    earlyScope.updateScope(new OfferTagEarlyRestart());
                }
                return;
            }
            startedComposer.A(-492369756);
            Object rememberedState = startedComposer.C();
            if (rememberedState == composerCompanion.a()) {
                // The countdown text starts empty and is filled only by the callback below. Until
                // the first tick arrives, the row shows the icon and a blank label.
                rememberedState = SnapshotStateKt.j("", null, 2, null);
                startedComposer.t(rememberedState);
            }
            startedComposer.S();
            final MutableState countdownState = (MutableState) rememberedState;
            // now is taken fresh on every composition, unlike the remembered end date. The
            // countdown is started again each time this body runs.
            Date now = new Date();
            startedComposer.A(1157296644);
            boolean stateChanged = startedComposer.T(countdownState);
            Object countdownCallback = startedComposer.C();
            // The callback is rebuilt only when the state object differs from the stored one.
            // Otherwise the same lambda instance is passed to the countdown each time.
            if (stateChanged || countdownCallback == composerCompanion.a()) {
                final class CountdownTextUpdate extends Lambda implements Function1 {
                    CountdownTextUpdate() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object text) {
                        invoke((String) text);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        PlanPassPitchKt.updateState(countdownState, it);
                    }
                }
                countdownCallback = new CountdownTextUpdate();
                startedComposer.t(countdownCallback);
            }
            startedComposer.S();
            // The prefix and suffix strings frame the remaining time. The callback writes each
            // formatted result into countdownState, which the Text below reads.
            SubscriptionComponentKt.startOfferCountdown(date, now, "Offer ends in", ", Hurry up!", (Function1) countdownCallback);
            Modifier.Companion companion = Modifier.Companion;
            Modifier tagModifier = SizeKt.h(BackgroundKt.b(companion, tagBackground, null, 0.0F, 6, null), 0.0F, 1, null);
            float verticalPadding = Dp.l(8);
            // space16 is reused both as the horizontal padding and as the icon size. Changing it
            // moves both.
            float space16 = 16;
            Modifier paddedModifier = PaddingKt.j(tagModifier, Dp.l(space16), verticalPadding);
            startedComposer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.l(), startedComposer, 0);
            startedComposer.A(-1323940314);
            int keyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(paddedModifier);
            if (!(startedComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.H();
            if (startedComposer.g()) {
                startedComposer.N(nodeFactory);
            } else {
                startedComposer.s();
            }
            Composer updater = Updater.a(startedComposer);
            Updater.c(updater, rowPolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written again only on first insertion or when it differs from the
            // stored one. This avoids redundant writes on every recomposition.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), keyHash)) {
                updater.t(keyHash);
                updater.B(keyHash, setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The timer icon is tinted with the same swatch as the countdown text, so the two
            // always match.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_timer_new_black, startedComposer, 0), "stopwatch", SizeKt.q(companion, Dp.l(space16)), null, null, 0.0F, ColorFilter.Companion.c(ColorFilter.Companion, ColorPalette.swatch194(), 0, 2, null), startedComposer, 440, 56);
            SpacerKt.Spacer(SizeKt.v(companion, Dp.l(6)), startedComposer, 6);
            String countdownText = getStateValue(countdownState);
            TextStyle countdownStyle = TypographyKt.getTitleSmall();
            TextKt.b(countdownText, null, ColorPalette.swatch194(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countdownStyle, startedComposer, 0, 0, 65530);
            startedComposer.S();
            startedComposer.u();
            startedComposer.S();
            startedComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            final class OfferTagRestart extends Lambda implements Function2 {
                OfferTagRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    PlanPassPitchKt.bottomOfferTag(offerEndTime, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new OfferTagRestart());
        }
    }

    /**
     * Renders one selectable pass card. It shows a header with the pass icon and a radio button
     * reflecting highlighted, then validity and price, with the old price struck through and the
     * savings when discounted. Below that come an optional feature list and, when a lucky deal is
     * active, the countdown strip. Tapping the card or the radio button calls onClick.
     */
    public static final void planPassPitch(final boolean highlighted, final MeldaVex meldaVex, final List<String> features, final Function0<Unit> onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(meldaVex, "meldaVex");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startedComposer = composer.i(-1548907447);
        if (ComposerKt.M()) {
            ComposerKt.X(-1548907447, changed, -1, "com.dornerio.tbapp.utils.TbPlanPassPitch (TbPlanPassPitch.kt:79)");
        }
        // There are four colour cases, from theme × highlighted. Only the light highlighted case
        // uses the shared static brush; the dark highlighted case uses swatch121 at 24% alpha for
        // both stops.
        Brush background = !BackgroundsKt.isDarkMode(startedComposer, 0)
                ? highlighted ? highlightedBackground
                : Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch194()), Color.k(ColorPalette.swatch194())}), 0L, 0L, 0, 14, null)
                : highlighted
                ? Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorPalette.swatch121(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null)), Color.k(Color.s(ColorPalette.swatch121(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null))}), 0L, 0L, 0, 14, null)
                : Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch102()), Color.k(ColorPalette.swatch102())}), 0L, 0L, 0, 14, null);
        Brush border;
        // The border is chosen in separate branches, each with its own group key. The two branches
        // therefore hold different composition slots. Keep the keys distinct if the branches
        // change.
        if (highlighted) {
            startedComposer.A(-680426558);
            border = !BackgroundsKt.isDarkMode(startedComposer, 0) ? highlightedBorder
                    : Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch117()), Color.k(ColorPalette.swatch117())}), 0L, 0L, 0, 14, null);
            startedComposer.S();
        } else {
            startedComposer.A(-680426374);
            border = !BackgroundsKt.isDarkMode(startedComposer, 0)
                    ? Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch133()), Color.k(ColorPalette.swatch133())}), 0L, 0L, 0, 14, null)
                    : Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch100()), Color.k(ColorPalette.swatch100())}), 0L, 0L, 0, 14, null);
            startedComposer.S();
        }
        int passIcon = BackgroundsKt.isDarkMode(startedComposer, 0) ? R.drawable.ic_testbook_pass_dark_theme : R.drawable.ic_testbook_pass_light_theme;
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
        float space2 = 2;
        float borderWidth = Dp.l(space2);
        float space12 = 12;
        // The same 12 dp rounded shape is used for border, background and clip, so the fill and
        // the touch ripple stay inside the outline. A different radius in any one of them would
        // let colour show past the corners.
        Modifier cardModifier = ClipKt.clip(BackgroundKt.b(BorderKt.h(fillWidth, borderWidth, border, h_2.f(Dp.l(space12))), background, h_2.f(Dp.l(space12)), 0.0F, 4, null), h_2.f(Dp.l(space12)));
        startedComposer.A(1157296644);
        boolean onClickChanged = startedComposer.T(onClick);
        Object clickCallback = startedComposer.C();
        // The click wrapper is rebuilt only when onClick changes. A stable onClick keeps the same
        // lambda across recompositions.
        if (onClickChanged || clickCallback == Composer.Companion.a()) {
            final class PitchClick extends Lambda implements Function0 {
                PitchClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }
            }
            clickCallback = new PitchClick();
            startedComposer.t(clickCallback);
        }
        startedComposer.S();
        Modifier clickableModifier = ClickableKt.e(cardModifier, false, null, null, (Function0) clickCallback, 7, null);
        startedComposer.A(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.m_2 topArrangement = arrangement.h();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.k(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int outerColumnKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap outerColumnLocals = startedComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> outerColumnFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerColumnContent = LayoutKt.materializerOf(clickableModifier);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(outerColumnFactory);
        } else {
            startedComposer.s();
        }
        Composer outerColumnUpdater = Updater.a(startedComposer);
        Updater.c(outerColumnUpdater, outerColumnPolicy, nodeCompanion.e());
        Updater.c(outerColumnUpdater, outerColumnLocals, nodeCompanion.g());
        Function2 outerColumnSetKeyHash = nodeCompanion.b();
        if (outerColumnUpdater.g() || !Intrinsics.areEqual(outerColumnUpdater.C(), outerColumnKeyHash)) {
            outerColumnUpdater.t(outerColumnKeyHash);
            outerColumnUpdater.B(outerColumnKeyHash, outerColumnSetKeyHash);
        }
        outerColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier innerFillWidth = SizeKt.h(companion, 0.0F, 1, null);
        float space16 = 16;
        float topPadding = Dp.l(space16);
        // Padding is 16 dp on the left, top and right with no bottom padding. The bottom spacing
        // comes from the 12 dp spacer after the price block and from the feature spacers.
        Modifier innerColumnModifier = PaddingKt.m(innerFillWidth, Dp.l(space16), topPadding, Dp.l(space16), 0.0F, 8, null);
        startedComposer.A(-483455358);
        MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int innerColumnKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap innerColumnLocals = startedComposer.r();
        Function0<ComposeUiNode> innerColumnFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerColumnContent = LayoutKt.materializerOf(innerColumnModifier);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(innerColumnFactory);
        } else {
            startedComposer.s();
        }
        Composer innerColumnUpdater = Updater.a(startedComposer);
        Updater.c(innerColumnUpdater, innerColumnPolicy, nodeCompanion.e());
        Updater.c(innerColumnUpdater, innerColumnLocals, nodeCompanion.g());
        Function2 innerColumnSetKeyHash = nodeCompanion.b();
        if (innerColumnUpdater.g() || !Intrinsics.areEqual(innerColumnUpdater.C(), innerColumnKeyHash)) {
            innerColumnUpdater.t(innerColumnKeyHash);
            innerColumnUpdater.B(innerColumnKeyHash, innerColumnSetKeyHash);
        }
        innerColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        Modifier headerModifier = SizeKt.h(companion, 0.0F, 1, null);
        Arrangement.f_2 headerArrangement = arrangement.e();
        Alignment.Vertical headerAlignment = alignment.i();
        startedComposer.A(693286680);
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, startedComposer, 54);
        startedComposer.A(-1323940314);
        int headerKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap headerLocals = startedComposer.r();
        Function0<ComposeUiNode> headerFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(headerFactory);
        } else {
            startedComposer.s();
        }
        Composer headerUpdater = Updater.a(startedComposer);
        Updater.c(headerUpdater, headerPolicy, nodeCompanion.e());
        Updater.c(headerUpdater, headerLocals, nodeCompanion.g());
        Function2 headerSetKeyHash = nodeCompanion.b();
        if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerKeyHash)) {
            headerUpdater.t(headerKeyHash);
            headerUpdater.B(headerKeyHash, headerSetKeyHash);
        }
        headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
        ImageKt.Image(PainterResources_androidKt.painterResource(passIcon, startedComposer, 0), "talneVikLongIcon", SizeKt.i(companion, Dp.l(28)), null, ContentScale.Companion.c(), 0.0F, null, startedComposer, 25016, 104);
        RadioButtonDefaults radioDefaults = RadioButtonDefaults.INSTANCE;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeChanged = MaterialTheme.b;
        // The radio colours depend on the current Material colour scheme for the selected state
        // only. The unselected colour is fixed.
        RadioButtonColors radioColors = radioDefaults.a(ColorPalette.radioSelected(materialTheme.a(startedComposer, themeChanged)), ColorPalette.radioUnselected(), 0L, startedComposer, RadioButtonDefaults.b << 9, 4);
        float space4 = 4;
        // The radio button uses highlighted as its selected state and the same onClick as the
        // card, so tapping either does the same thing. The bit mixing carries the caller's change
        // flags for highlighted and onClick through to the radio call.
        RadioButtonKt.RadioButton(highlighted, onClick, SizeKt.q(PaddingKt.m(companion, 0.0F, 0.0F, Dp.l(space4), 0.0F, 11, null), Dp.l(18)), false, null, radioColors, startedComposer, changed & 0xe | 0x180 | changed >> 6 & 0x70, 24);
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        float space6 = 6;
        SpacerKt.Spacer(SizeKt.i(companion, Dp.l(space6)), startedComposer, 6);
        Modifier priceRowModifier = SizeKt.h(companion, 0.0F, 1, null);
        Arrangement.f_2 priceRowArrangement = arrangement.e();
        Alignment.Vertical priceRowAlignment = alignment.i();
        startedComposer.A(693286680);
        MeasurePolicy priceRowPolicy = RowKt.rowMeasurePolicy(priceRowArrangement, priceRowAlignment, startedComposer, 54);
        startedComposer.A(-1323940314);
        int priceRowKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap priceRowLocals = startedComposer.r();
        Function0<ComposeUiNode> priceRowFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceRowContent = LayoutKt.materializerOf(priceRowModifier);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(priceRowFactory);
        } else {
            startedComposer.s();
        }
        Composer priceRowUpdater = Updater.a(startedComposer);
        Updater.c(priceRowUpdater, priceRowPolicy, nodeCompanion.e());
        Updater.c(priceRowUpdater, priceRowLocals, nodeCompanion.g());
        Function2 priceRowSetKeyHash = nodeCompanion.b();
        if (priceRowUpdater.g() || !Intrinsics.areEqual(priceRowUpdater.C(), priceRowKeyHash)) {
            priceRowUpdater.t(priceRowKeyHash);
            priceRowUpdater.B(priceRowKeyHash, priceRowSetKeyHash);
        }
        priceRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        // String.valueOf turns a null validityString into the text "null" rather than failing.
        String validity = String.valueOf(meldaVex.validityString);
        TextStyle validityStyle = TypographyKt.getTitleLargeMedium();
        TextKt.b(validity, null, materialTheme.a(startedComposer, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, validityStyle, startedComposer, 0, 0, 65530);
        Alignment.Horizontal priceColumnAlignment = alignment.j();
        startedComposer.A(-483455358);
        MeasurePolicy priceColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), priceColumnAlignment, startedComposer, 48);
        startedComposer.A(-1323940314);
        int priceColumnKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap priceColumnLocals = startedComposer.r();
        Function0<ComposeUiNode> priceColumnFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> priceColumnContent = LayoutKt.materializerOf(companion);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(priceColumnFactory);
        } else {
            startedComposer.s();
        }
        Composer priceColumnUpdater = Updater.a(startedComposer);
        Updater.c(priceColumnUpdater, priceColumnPolicy, nodeCompanion.e());
        Updater.c(priceColumnUpdater, priceColumnLocals, nodeCompanion.g());
        Function2 priceColumnSetKeyHash = nodeCompanion.b();
        if (priceColumnUpdater.g() || !Intrinsics.areEqual(priceColumnUpdater.C(), priceColumnKeyHash)) {
            priceColumnUpdater.t(priceColumnKeyHash);
            priceColumnUpdater.B(priceColumnKeyHash, priceColumnSetKeyHash);
        }
        priceColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        Alignment.Vertical costRowAlignment = alignment.i();
        startedComposer.A(693286680);
        MeasurePolicy costRowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), costRowAlignment, startedComposer, 48);
        startedComposer.A(-1323940314);
        int costRowKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap costRowLocals = startedComposer.r();
        Function0<ComposeUiNode> costRowFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> costRowContent = LayoutKt.materializerOf(companion);
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        if (startedComposer.g()) {
            startedComposer.N(costRowFactory);
        } else {
            startedComposer.s();
        }
        Composer costRowUpdater = Updater.a(startedComposer);
        Updater.c(costRowUpdater, costRowPolicy, nodeCompanion.e());
        Updater.c(costRowUpdater, costRowLocals, nodeCompanion.g());
        Function2 costRowSetKeyHash = nodeCompanion.b();
        if (costRowUpdater.g() || !Intrinsics.areEqual(costRowUpdater.C(), costRowKeyHash)) {
            costRowUpdater.t(costRowKeyHash);
            costRowUpdater.B(costRowKeyHash, costRowSetKeyHash);
        }
        costRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        startedComposer.A(-834150925);
        // The struck-through old price appears only when oldCost is strictly greater than cost.
        // Equal or lower old prices show just the current price.
        if (meldaVex.oldCost > meldaVex.cost) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // %,d groups digits with the default locale's separator, e.g. 12999 becomes "12,999"
            // in an English locale. The rupee sign is prepended outside the format.
            String oldCostText = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.oldCost)}, 1));
            Intrinsics.checkNotNullExpressionValue(oldCostText, "format(format, *args)");
            TextKt.b("\u20b9" + oldCostText, null, ColorPalette.swatch189(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.g(TypographyKt.getTitleLarge(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.b(), null, null, null, null, 0L, null, null, null, null, null, null, 16773119, null), startedComposer, 0, 0, 65530);
            SpacerKt.Spacer(SizeKt.v(companion, Dp.l(space6)), startedComposer, 6);
        }
        startedComposer.S();
        StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
        String costText = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.cost)}, 1));
        Intrinsics.checkNotNullExpressionValue(costText, "format(format, *args)");
        TextKt.b("\u20b9" + costText, null, materialTheme.a(startedComposer, themeChanged).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getHeadlineMediumRegular(), startedComposer, 0, 0, 65530);
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        startedComposer.A(-1314344707);
        // The savings line uses the same strict test as the struck price, so both appear together.
        // For example, oldCost 15000 and cost 12000 show "Your Savings ₹3,000". The difference is
        // never negative here.
        if (meldaVex.oldCost > meldaVex.cost) {
            String savingsText = "Your Savings \u20b9" + String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(meldaVex.oldCost - meldaVex.cost)}, 1));
            startedComposer.A(559791726);
            long savingsColor = !BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.savingsText(materialTheme.a(startedComposer, themeChanged)) : ColorPalette.savingsTextDark();
            startedComposer.S();
            TextStyle savingsStyle = TypographyKt.getBodyLarge();
            startedComposer.A(559791942);
            // Dark mode uses the savings background at 24% alpha, matching the dark highlighted
            // card tint. Light mode takes its colour from the Material scheme.
            long savingsBackground = !BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.savingsBackground(materialTheme.a(startedComposer, themeChanged)) : Color.s(ColorPalette.savingsBackgroundDark(), 0.24F, 0.0F, 0.0F, 0.0F, 14, null);
            startedComposer.S();
            Modifier savingsModifier = BackgroundKt.d(companion, savingsBackground, null, 2, null);
            float savingsVerticalPadding = Dp.l(space2);
            TextKt.b(savingsText, PaddingKt.j(savingsModifier, Dp.l(space4), savingsVerticalPadding), savingsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, savingsStyle, startedComposer, 0, 0, 65528);
        }
        startedComposer.S();
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        SpacerKt.Spacer(SizeKt.i(companion, Dp.l(space12)), startedComposer, 6);
        startedComposer.A(146071079);
        // A null features list drops the dotted divider and the whole list. An empty list still
        // draws the divider and its spacer with no rows under it.
        if (features != null) {
            // The divider is a 1 dp tall, full-width spacer painted with a dotted shape, using the
            // same swatches as the non-highlighted border for each theme.
            SpacerKt.Spacer(BackgroundKt.c(SizeKt.h(SizeKt.i(companion, Dp.l(1)), 0.0F, 1, null), BackgroundsKt.isDarkMode(startedComposer, 0) ? ColorPalette.swatch100() : ColorPalette.swatch133(), new DottedLineShape(Dp.l(10), null)), startedComposer, 0);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.l(space12)), startedComposer, 6);
            // Every feature row is followed by a 12 dp spacer, including the last. That trailing
            // space forms the gap above the offer strip or the card's bottom edge.
            for (String feature : features) {
                Alignment.Vertical featureAlignment = Alignment.Companion.i();
                startedComposer.A(693286680);
                Modifier.Companion featureCompanion = Modifier.Companion;
                MeasurePolicy featurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), featureAlignment, startedComposer, 48);
                startedComposer.A(-1323940314);
                int featureKeyHash = ComposablesKt.a(startedComposer, 0);
                CompositionLocalMap featureLocals = startedComposer.r();
                ComposeUiNode.Companion featureNodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> featureFactory = featureNodeCompanion.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> featureContent = LayoutKt.materializerOf(featureCompanion);
                if (!(startedComposer.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                startedComposer.H();
                if (startedComposer.g()) {
                    startedComposer.N(featureFactory);
                } else {
                    startedComposer.s();
                }
                Composer featureUpdater = Updater.a(startedComposer);
                Updater.c(featureUpdater, featurePolicy, featureNodeCompanion.e());
                Updater.c(featureUpdater, featureLocals, featureNodeCompanion.g());
                Function2 featureSetKeyHash = featureNodeCompanion.b();
                if (featureUpdater.g() || !Intrinsics.areEqual(featureUpdater.C(), featureKeyHash)) {
                    featureUpdater.t(featureKeyHash);
                    featureUpdater.B(featureKeyHash, featureSetKeyHash);
                }
                featureContent.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
                startedComposer.A(2058660585);
                RowScopeInstance featureScope = RowScopeInstance.INSTANCE;
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_tick, startedComposer, 0), "tick", SizeKt.q(featureCompanion, Dp.l(space16)), null, null, 0.0F, null, startedComposer, 440, 120);
                SpacerKt.Spacer(SizeKt.v(featureCompanion, Dp.l(8)), startedComposer, 6);
                TextStyle featureStyle = TypographyKt.getTitleLarge();
                TextKt.b(feature, null, MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, featureStyle, startedComposer, 0, 0, 65530);
                startedComposer.S();
                startedComposer.u();
                startedComposer.S();
                startedComposer.S();
                SpacerKt.Spacer(SizeKt.i(featureCompanion, Dp.l(space12)), startedComposer, 6);
            }
        }
        startedComposer.S();
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        // The reference time for the offer check is stored the first time the card is composed and
        // is not refreshed. If the card stays on screen past the deal's end, it keeps showing the
        // strip until this call site is recreated.
        startedComposer.A(-492369756);
        Object rememberedNow = startedComposer.C();
        if (rememberedNow == Composer.Companion.a()) {
            rememberedNow = new Date();
            startedComposer.t(rememberedNow);
        }
        startedComposer.S();
        Date date = (Date) rememberedNow;
        Offers offers = meldaVex.offers;
        LuckyDeal luckyDeal = offers != null ? offers.getLuckyDeal() : null;
        startedComposer.A(-680420702);
        // The countdown strip needs offers, a lucky deal, the deal being active at the stored
        // time, and a non-null end time. Missing any of these leaves the card without the strip.
        if (luckyDeal != null) {
            Intrinsics.checkNotNullExpressionValue(luckyDeal, "luckyDeal");
            if (luckyDeal.isOfferActive(date) && luckyDeal.getEndTime() != null) {
                String endTime = luckyDeal.getEndTime();
                // The end time is read again and checked for null before use, because the earlier
                // check and this read are separate getter calls.
                if (endTime != null) {
                    bottomOfferTag(endTime, startedComposer, 0);
                }
            }
        }
        startedComposer.S();
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart lambda calls planPassPitch again with the captured arguments. It forces the
        // low changed bit so the restarted call is not skipped as unchanged.
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            final class PitchRestart extends Lambda implements Function2 {
                PitchRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    PlanPassPitchKt.planPassPitch(highlighted, meldaVex, features, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PitchRestart());
        }
    }

    /**
     * These helpers read and write the countdown text state. updateState takes a raw MutableState
     * because the callback only holds the untyped reference.
     */
    public static final String getStateValue(MutableState<String> state) {
        return state.getValue();
    }

    public static final void setStateValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    public static final void updateState(MutableState state, String value) {
        setStateValue(state, value);
    }
}
