/*
 * Builds a Compose promo card from an entry type string and a list of GetAccessTo items.
 * TalneVikHeaderPitch2 first calls buildPitchData, which takes the pass-icon entry through
 * findPassIconAccessTo, picks heading text and a filter keyword from the type, and fills up to
 * three more captions from filterAccessToList. The resulting PitchGetAccessToData then drives the
 * whole card: a three-span heading, a logo, DottedLineBox, and UnlockWithTalneVikTable, which
 * places the captions in two columns and hands captions 1 to 3 to UnlockWithTalneVikTableItem. The
 * heading and each item keep their text sizes in MutableState holders that their layout callbacks
 * shrink, so the next composition reads the smaller value. The light or dark theme picks colours,
 * logos and icon URLs throughout.
 */
package app.talnevik.header;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import b0.BorderKt;
import b0.ImageKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.BoxKt;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;

import g3.Dp;
import g3.TextUnit;
import g3.TextUnitKt;

import app.fragment.util.ImageLoader;

import app.ui.custom.DottedLineShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.calnotor.talnevik.composables.PitchGetAccessToData;
import com.dornerio.tbapp.models.pageScreen.GetAccessTo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShapeKt;

import n2.SpanStyle;
import n2.TextLayoutResult;
import n2.TextStyle;

import q1.Brush;

import r0.MaterialTheme;
import r0.TextKt;

import ui.components.AutoSizeTextViewKt;
import ui.components.BackgroundsKt;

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
 * Holds only static composable functions and helpers; there are no instance fields, so all shared
 * data travels as parameters or as MutableState objects created inside the composables.
 */
public final class TalneVikHeaderPitch2Kt {
    /**
     * Draws a full-width box with the dotted line behind and the "Also Includes" label centred on
     * top of it. It takes no data, so its only input is the changed flag passed on to the restart
     * lambda.
     */
    public static final void DottedLineBox(Composer composer, final int changed) {
        Composer $composer;
        Composer $composer2 = composer.i(215788238);
        // The body runs whenever changed is non-zero or $composer2.k() returns false; otherwise
        // the else branch calls K() and nothing inside is emitted again.
        if (changed != 0 || !$composer2.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(215788238, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.DottedLineBox (TalneVikHeaderPitch2.kt:71)");
            }
            Modifier.Companion companion = Modifier.b_4;
            Modifier boxModifier = SizeKt.h(PaddingKt.k(companion, Dp.l(16), 0.0f, 2, null), 0.0f, 1, null);
            Alignment center = Alignment.a.e();
            $composer2.A(733328855);
            MeasurePolicy boxPolicy = BoxKt.h(center, false, $composer2, 6);
            $composer2.A(-1323940314);
            int boxKeyHash = ComposablesKt.a($composer2, 0);
            CompositionLocalMap boxLocals = $composer2.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> createBoxNode = nodeFactory.a();
            Function3 boxContent = LayoutKt.c(boxModifier);
            if (!($composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.H();
            if ($composer2.g()) {
                $composer2.N(createBoxNode);
            } else {
                $composer2.s();
            }
            Composer boxUpdater = Updater.a($composer2);
            Updater.c(boxUpdater, boxPolicy, nodeFactory.e());
            Updater.c(boxUpdater, boxLocals, nodeFactory.g());
            Function2 setBoxKeyHash = nodeFactory.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.A(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            Modifier lineModifier = SizeKt.h(SizeKt.i(companion, Dp.l(1)), 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            $composer = $composer2;
            // The dotted line is emitted before the label, so in the box the label is drawn over
            // the line and hides its middle section. Its colour and the label's background both
            // come from swatch203 of the same theme value.
            BoxKt.a(BackgroundKt.c(lineModifier, ColorPalette.swatch203(materialTheme.a($composer, themeFlags)), new DottedLineShape(Dp.l(10), null)), $composer, 0);
            TextStyle overline = TypographyKt.getOverline();
            long swatch189 = ColorPalette.swatch189();
            // The label gets its own rounded background in the same swatch as the line, which
            // blanks out the dots behind the text. Its text colour is swatch189 and its style is
            // the overline typography.
            AutoSizeTextViewKt.AutoSizeTextView(PaddingKt.k(BackgroundKt.c(companion, ColorPalette.swatch203(materialTheme.a($composer, themeFlags)), RoundedCornerShapeKt.f(Dp.l(24))), Dp.l(6), 0.0f, 2, null), "Also Includes", swatch189, 0L, y2.j_2.g(y2.j_2.b.b()), 0L, 0, false, 0, overline, 0.0f, $composer, 48, 0, 1512);
            $composer.S();
            $composer.u();
            $composer.S();
            $composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            $composer = $composer2;
            $composer.K();
        }
        // When a restart scope exists, the lambda registered here calls DottedLineBox again with
        // the same changed value, with its lowest bit set.
        ScopeUpdateScope scopeUpdate = $composer.m();
        if (scopeUpdate != null) {
            final class DottedLineBoxRestart extends Lambda implements Function2 {
                public DottedLineBoxRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Only changed is captured; the flags argument the runtime passes in is ignored.
                 */
                public final void invoke(Composer restartComposer, int flags) {
                    TalneVikHeaderPitch2Kt.DottedLineBox(restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdate.a(new DottedLineBoxRestart());
        }
    }

    /**
     * Entry point for the card. openFromEntityType picks the heading text and which captions are
     * shown; getAccessToList supplies the caption entries and may be null, in which case
     * buildPitchData still returns data, with only its placeholder caption 0 set.
     */
    public static final void TalneVikHeaderPitch2(final String openFromEntityType, final List<GetAccessTo> getAccessToList, Composer composer, final int changed) {
        Composer $composer = composer.i(-1166798621);
        if (ComposerKt.M()) {
            ComposerKt.X(-1166798621, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikHeaderPitch2 (TalneVikHeaderPitch2.kt:280)");
        }
        // Built again on every composition of this function, so a change to either argument shows
        // up the next time the function runs, with no caching of the filtering work.
        final PitchGetAccessToData pitchGetAccessToData = buildPitchData(openFromEntityType, getAccessToList);
        // Each gradient is a list of (position, colour) pairs. The light and dark variants differ
        // only in their colours and in the second stop's position, and one of each kind is chosen
        // below.
        Pair[] backgroundStops = {TuplesKt.to(Float.valueOf(0.0f), Color.k(ColorKt.c(4294965457L))), TuplesKt.to(Float.valueOf(1.37f), Color.k(Color.b.i()))};
        Pair[] darkBackgroundStops = {TuplesKt.to(Float.valueOf(0.0f), Color.k(ColorKt.c(4282662958L))), TuplesKt.to(Float.valueOf(0.56f), Color.k(ColorPalette.swatch102()))};
        Pair[] borderStops = {TuplesKt.to(Float.valueOf(0.0f), Color.k(Color.b.i())), TuplesKt.to(Float.valueOf(1.0f), Color.k(ColorPalette.swatch187()))};
        Pair[] darkBorderStops = {TuplesKt.to(Float.valueOf(0.0f), Color.k(ColorKt.c(4280623641L))), TuplesKt.to(Float.valueOf(1.0f), Color.k(ColorPalette.swatch187()))};
        // isDarkMode is queried separately for the background, the border and the logo. All three
        // calls read the same theme state in one composition, so they agree.
        Pair[] backgroundColors = BackgroundsKt.isDarkMode($composer, 0) ? darkBackgroundStops : backgroundStops;
        Pair[] borderColors = BackgroundsKt.isDarkMode($composer, 0) ? darkBorderStops : borderStops;
        int logoRes;
        // The dark theme uses ic_pass_pro_logo_dark. The light theme uses the other drawable,
        // whose name also ends in _dark; that name is kept as written.
        if (BackgroundsKt.isDarkMode($composer, 0)) {
            logoRes = com.dornerio.tbapp.resource_module.R.drawable.ic_pass_pro_logo_dark;
        } else {
            logoRes = com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_pro_dark;
        }
        Modifier fillWidth = SizeKt.h(Modifier.b_4, 0.0f, 1, null);
        float borderWidth = Dp.l(1);
        Brush.Companion companion = Brush.b;
        // The modifier is applied in this order: fill the width, draw a 1-unit border with the
        // border gradient, then paint the background gradient. Border and background use the same
        // corner radius, 16, so their outlines line up.
        Modifier cardModifier = BackgroundKt.b(BorderKt.h(fillWidth, borderWidth, Brush.Companion.n(companion, Arrays.copyOf(borderColors, borderColors.length), 0.0f, 0.0f, 0, 14, null), RoundedCornerShapeKt.f(Dp.l(16))), Brush.Companion.n(companion, Arrays.copyOf(backgroundColors, backgroundColors.length), 0.0f, 0.0f, 0, 14, null), RoundedCornerShapeKt.f(Dp.l(16)), 0.0f, 4, null);
        Arrangement arrangement = Arrangement.a;
        Arrangement.HorizontalOrVertical rowArrangement = arrangement.b();
        $composer.A(693286680);
        Alignment.Companion alignments = Alignment.a;
        MeasurePolicy rowPolicy = RowKt.a(rowArrangement, alignments.l(), $composer, 6);
        $composer.A(-1323940314);
        int rowKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap rowLocals = $composer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> createRowNode = nodeFactory.a();
        Function3 rowContent = LayoutKt.c(cardModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(createRowNode);
        } else {
            $composer.s();
        }
        Composer rowUpdater = Updater.a($composer);
        Updater.c(rowUpdater, rowPolicy, nodeFactory.e());
        Updater.c(rowUpdater, rowLocals, nodeFactory.g());
        Function2 setRowKeyHash = nodeFactory.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        Alignment.Horizontal centerHorizontally = alignments.g();
        // The single column fills the row and centres its children horizontally. Every element of
        // the card is a child of this column, emitted in the order of the calls below.
        Modifier columnModifier = SizeKt.h(Modifier.b_4, 0.0f, 1, null);
        $composer.A(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), centerHorizontally, $composer, 48);
        $composer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap columnLocals = $composer.r();
        Function0<ComposeUiNode> createColumnNode = nodeFactory.a();
        Function3 columnContent = LayoutKt.c(columnModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(createColumnNode);
        } else {
            $composer.s();
        }
        Composer columnUpdater = Updater.a($composer);
        Updater.c(columnUpdater, columnPolicy, nodeFactory.e());
        Updater.c(columnUpdater, columnLocals, nodeFactory.g());
        Function2 setColumnKeyHash = nodeFactory.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        // The heading's top spacing. The following spacers, 6, 16, 12 and 12, separate the
        // heading, the logo, the dotted line, the table and the card's bottom edge.
        SpacerKt.a(SizeKt.i(Modifier.b_4, Dp.l((float) 16)), $composer, 6);
        $composer.A(-492369756);
        // The heading size state is created only when $composer.C() returns the empty marker from
        // Composer.a.a(); on later compositions the stored object is reused. This lets a shrink
        // made by the layout callback outlive recomposition instead of being reset to 16.
        Object it = $composer.C();
        Composer.Companion composerCompanion = Composer.a;
        if (it == composerCompanion.a()) {
            it = SnapshotStateKt.j(TextUnit.b(TextUnitKt.g(16)), null, 2, null);
            $composer.t(it);
        }
        $composer.S();
        // Shared by the three span styles below and by the HeaderTextLayout callback. The spans
        // read it and the callback writes it, so a write changes the size of the whole heading at
        // once.
        final MutableState<TextUnit> headerTextSizeState = (MutableState<TextUnit>) it;
        $composer.A(338811630);
        // The heading is assembled as prefix, highlight and suffix from PitchHeadingText. For a
        // "live" entry type this gives "Unlock all " + "Pro Live Tests" + " with".
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        FontWeight.Companion fontWeights = FontWeight.b;
        FontWeight prefixWeight = fontWeights.d();
        long headerTextSize = getHeaderTextSize(headerTextSizeState);
        MaterialTheme materialTheme = MaterialTheme.a;
        int themeFlags = MaterialTheme.b;
        long prefixColor = materialTheme.a($composer, themeFlags).i();
        // The prefix and suffix use the theme's i() colour; only the highlight differs, using
        // ColorPalette.darkenColor of the same theme. All three use the same font weight and the
        // current size from headerTextSizeState.
        int pushStart = builder.m(new SpanStyle(prefixColor, headerTextSize, prefixWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
        // The finally block passes pushStart back to builder.k even if getHeadingText() throws.
        // Each style is therefore closed before the next span opens, and the spans never nest.
        try {
            builder.i(pitchGetAccessToData.getHeadingText().getPrefix());
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.k(pushStart);
        }
        FontWeight highlightWeight = fontWeights.d();
        long headerTextSize2 = getHeaderTextSize(headerTextSizeState);
        long darkenColor = ColorPalette.darkenColor(materialTheme.a($composer, themeFlags));
        int pushStart2 = builder.m(new SpanStyle(darkenColor, headerTextSize2, highlightWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
        try {
            builder.i(pitchGetAccessToData.getHeadingText().getHighlight());
        } finally {
            builder.k(pushStart2);
        }
        FontWeight suffixWeight = fontWeights.d();
        long headerTextSize3 = getHeaderTextSize(headerTextSizeState);
        long suffixColor = materialTheme.a($composer, themeFlags).i();
        int pushStart3 = builder.m(new SpanStyle(suffixColor, headerTextSize3, suffixWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
        try {
            builder.i(pitchGetAccessToData.getHeadingText().getSuffix());
        } finally {
            builder.k(pushStart3);
        }
        // The finished AnnotatedString is the only text passed to the heading's Text call. The
        // size held by the Text call itself is not changed; all sizing lives in the spans.
        AnnotatedString headerText = builder.n();
        $composer.S();
        $composer.A(1157296644);
        boolean stateChanged = $composer.T(headerTextSizeState);
        Object layoutCallback = $composer.C();
        // The callback is rebuilt only when stateChanged reports a different state object or
        // nothing is stored yet. Otherwise the stored callback is reused, so Text gets the same
        // function instance on each recomposition.
        if (stateChanged || layoutCallback == composerCompanion.a()) {
            // Shrinks the header font by 10% each time the text overflows.
            final class HeaderTextLayout extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    invoke((TextLayoutResult) p1);
                    return Unit.INSTANCE;
                }

                public final void invoke(TextLayoutResult textLayoutResult) {
                    // Runs on every text layout but shrinks only when textLayoutResult.h() is
                    // true; an unchanged layout leaves the state alone, so this stops once the
                    // check passes.
                    if (textLayoutResult.h()) {
                        long currentSize = getHeaderTextSize(headerTextSizeState);
                        TextUnitKt.b(currentSize);
                        // The new size keeps the unit type of the old one and scales its value by
                        // 0.9. Starting at 16 this gives 14.4, then 12.96, then about 11.66 on
                        // each further triggering layout, with no lower limit in this code.
                        setTextSizeState(headerTextSizeState, TextUnitKt.j(TextUnit.f(currentSize), TextUnit.h(currentSize) * 0.9f));
                    }
                }

                public HeaderTextLayout() {
                    super(1);
                }
            }
            layoutCallback = new HeaderTextLayout();
            $composer.t(layoutCallback);
        }
        $composer.S();
        Function1 onTextLayout = (Function1) layoutCallback;
        Composer $composer3;
        Composer textComposer = $composer3 = $composer;
        // The heading Text gets onTextLayout, which closes the loop with headerTextSizeState:
        // layout, possible shrink, recomposition with smaller spans, layout again.
        TextKt.c(headerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, onTextLayout, null, textComposer, 0, 3072, 188414);
        SpacerKt.a(SizeKt.i(Modifier.b_4, Dp.l((float) 6)), $composer3, 6);
        // The logo has a fixed height of 32 and fills the column width. Its drawable is the
        // logoRes chosen by theme above.
        ImageKt.a(androidx.compose.ui.res.a_2.d(logoRes, $composer3, 0), null, SizeKt.h(SizeKt.i(Modifier.b_4, Dp.l((float) 32)), 0.0f, 1, null), null, null, 0.0f, null, $composer3, 440, 120);
        SpacerKt.a(SizeKt.i(Modifier.b_4, Dp.l((float) 16)), $composer3, 6);
        // DottedLineBox gets 0 as changed, so its skip check relies only on $composer.k().
        DottedLineBox($composer3, 0);
        SpacerKt.a(SizeKt.i(Modifier.b_4, Dp.l((float) 12)), $composer3, 6);
        // Passes the same PitchGetAccessToData built at the top. The table reads captions 0 to 3
        // from it and never changes it.
        UnlockWithTalneVikTable(pitchGetAccessToData, $composer3, 8);
        SpacerKt.a(SizeKt.i(Modifier.b_4, Dp.l((float) 12)), $composer3, 6);
        $composer3.S();
        $composer3.u();
        $composer3.S();
        $composer3.S();
        $composer3.S();
        $composer3.u();
        $composer3.S();
        $composer3.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart lambda captures the original two arguments rather than the derived pitch
        // data, so a restart runs buildPitchData again from the same inputs.
        ScopeUpdateScope scopeUpdate = $composer3.m();
        if (scopeUpdate != null) {
            final class HeaderRestart extends Lambda implements Function2 {
                public HeaderRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    TalneVikHeaderPitch2Kt.TalneVikHeaderPitch2(openFromEntityType, getAccessToList, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdate.a(new HeaderRestart());
        }
    }

    /**
     * Writes a new size into the heading state. Every reader of that state, here the three heading
     * spans, picks up the value on the next composition.
     */
    public static final void setTextSizeState(MutableState<TextUnit> textSizeState, long textSize) {
        textSizeState.setValue(TextUnit.b(textSize));
    }

    /**
     * Lays out the caption table: a row with its two columns spread apart. The left column holds
     * caption 0's icon and title block, then caption 1. The right column holds captions 2 and 3.
     * Any null caption is skipped.
     */
    public static final void UnlockWithTalneVikTable(final PitchGetAccessToData pitchGetAccessToData, Composer composer, final int changed) {
        Composer $composer = composer.i(-499931998);
        if (ComposerKt.M()) {
            ComposerKt.X(-499931998, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.UnlockWithTalneVikTable (TalneVikHeaderPitch2.kt:105)");
        }
        String iconUrl;
        // Caption 0 is checked for null even though buildPitchData always sets it. If it were
        // null, iconUrl stays null and the image below is loaded from null.
        if (BackgroundsKt.isDarkMode($composer, 0)) {
            GetAccessTo captionText0 = pitchGetAccessToData.getCaptionText0();
            iconUrl = captionText0 != null ? captionText0.getDarkIconUrl() : null;
        } else {
            GetAccessTo captionText02 = pitchGetAccessToData.getCaptionText0();
            iconUrl = captionText02 != null ? captionText02.getLightIconUrl() : null;
        }
        int passIconRes;
        // The pass icon drawn inside caption 0's title is chosen separately from the caption icon
        // URL, with a light and a dark variant.
        if (BackgroundsKt.isDarkMode($composer, 0)) {
            passIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_dark_theme;
        } else {
            passIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_light_theme;
        }
        Arrangement arrangement = Arrangement.a;
        // The outer row's arrangement pushes the left and right columns apart. The modifier fills
        // the width and pads all sides by 16.
        Arrangement.HorizontalOrVertical tableArrangement = arrangement.f();
        Alignment.Companion alignments = Alignment.a;
        Alignment.Vertical tableAlignment = alignments.i();
        Modifier tableModifier = PaddingKt.i(SizeKt.h(Modifier.b_4, 0.0f, 1, null), Dp.l((float) 16));
        $composer.A(693286680);
        MeasurePolicy tablePolicy = RowKt.a(tableArrangement, tableAlignment, $composer, 54);
        $composer.A(-1323940314);
        int tableKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap tableLocals = $composer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> createTableNode = nodeFactory.a();
        Function3 tableContent = LayoutKt.c(tableModifier);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(createTableNode);
        } else {
            $composer.s();
        }
        Composer tableUpdater = Updater.a($composer);
        Updater.c(tableUpdater, tablePolicy, nodeFactory.e());
        Updater.c(tableUpdater, tableLocals, nodeFactory.g());
        Function2 setTableKeyHash = nodeFactory.b();
        if (tableUpdater.g() || !Intrinsics.areEqual(tableUpdater.C(), tableKeyHash)) {
            tableUpdater.t(tableKeyHash);
            tableUpdater.B(tableKeyHash, setTableKeyHash);
        }
        tableContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        // Both side columns use arrangement.e() and the same horizontal alignment. The right
        // column repeats these settings, so the two columns line up in the same way.
        Arrangement.HorizontalOrVertical leftArrangement = arrangement.e();
        $composer.A(-483455358);
        MeasurePolicy leftPolicy = ColumnKt.a(leftArrangement, alignments.k(), $composer, 6);
        $composer.A(-1323940314);
        int leftKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap leftLocals = $composer.r();
        Function0<ComposeUiNode> createLeftNode = nodeFactory.a();
        Function3 leftContent = LayoutKt.c(Modifier.b_4);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(createLeftNode);
        } else {
            $composer.s();
        }
        Composer leftUpdater = Updater.a($composer);
        Updater.c(leftUpdater, leftPolicy, nodeFactory.e());
        Updater.c(leftUpdater, leftLocals, nodeFactory.g());
        Function2 setLeftKeyHash = nodeFactory.b();
        if (leftUpdater.g() || !Intrinsics.areEqual(leftUpdater.C(), leftKeyHash)) {
            leftUpdater.t(leftKeyHash);
            leftUpdater.B(leftKeyHash, setLeftKeyHash);
        }
        leftContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        // Caption 0's icon and its two-line text sit in one row, aligned vertically by the same
        // alignment as the outer table row.
        Alignment.Vertical iconRowAlignment = alignments.i();
        $composer.A(693286680);
        MeasurePolicy iconRowPolicy = RowKt.a(arrangement.g(), iconRowAlignment, $composer, 48);
        $composer.A(-1323940314);
        int iconRowKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap iconRowLocals = $composer.r();
        Function0<ComposeUiNode> createIconRowNode = nodeFactory.a();
        Function3 iconRowContent = LayoutKt.c(Modifier.b_4);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(createIconRowNode);
        } else {
            $composer.s();
        }
        Composer iconRowUpdater = Updater.a($composer);
        Updater.c(iconRowUpdater, iconRowPolicy, nodeFactory.e());
        Updater.c(iconRowUpdater, iconRowLocals, nodeFactory.g());
        Function2 setIconRowKeyHash = nodeFactory.b();
        if (iconRowUpdater.g() || !Intrinsics.areEqual(iconRowUpdater.C(), iconRowKeyHash)) {
            iconRowUpdater.t(iconRowKeyHash);
            iconRowUpdater.B(iconRowKeyHash, setIconRowKeyHash);
        }
        iconRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        // Unlike the table items, this image is emitted even when iconUrl is null; resolveImageUrl
        // is skipped and null goes straight to the loader.
        ImageKt.a(wa.j_2.a(iconUrl != null ? ImageLoader.resolveImageUrl(iconUrl) : null, null, null, null, 0, $composer, 0, 30), "pitch image", SizeKt.q(Modifier.b_4, Dp.l((float) 24)), null, null, 0.0f, null, $composer, 432, 120);
        SpacerKt.a(SizeKt.v(Modifier.b_4, Dp.l((float) 8)), $composer, 6);
        $composer.A(-483455358);
        MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.h(), alignments.k(), $composer, 0);
        $composer.A(-1323940314);
        int textColumnKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap textColumnLocals = $composer.r();
        Function0<ComposeUiNode> createTextColumnNode = nodeFactory.a();
        Function3 textColumnContent = LayoutKt.c(Modifier.b_4);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(createTextColumnNode);
        } else {
            $composer.s();
        }
        Composer textColumnUpdater = Updater.a($composer);
        Updater.c(textColumnUpdater, textColumnPolicy, nodeFactory.e());
        Updater.c(textColumnUpdater, textColumnLocals, nodeFactory.g());
        Function2 setTextColumnKeyHash = nodeFactory.b();
        if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), textColumnKeyHash)) {
            textColumnUpdater.t(textColumnKeyHash);
            textColumnUpdater.B(textColumnKeyHash, setTextColumnKeyHash);
        }
        textColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        // Caption 0's title is read again here rather than reused. Each read goes through
        // getCaptionText0(), so all of them see the same object.
        GetAccessTo captionText03 = pitchGetAccessToData.getCaptionText0();
        String title = captionText03 != null ? captionText03.getTitle() : null;
        // The title has the pass icon placeholder between its two text parts.
        String[] unlockTextParts = title != null ? Pattern.compile("Testbook <pass_icon>").split(title) : null;
        // Pattern.split cuts the title at each exact marker string. "A Testbook <pass_icon> B"
        // gives ["A ", " B"]. A title with no marker gives one part. A title ending in the marker
        // gives one part, because split drops trailing empty strings, so only the first part is
        // filled.
        Arrangement.HorizontalOrVertical titleRowArrangement = arrangement.b();
        Alignment.Vertical titleRowAlignment = alignments.i();
        $composer.A(693286680);
        MeasurePolicy titleRowPolicy = RowKt.a(titleRowArrangement, titleRowAlignment, $composer, 54);
        $composer.A(-1323940314);
        int titleRowKeyHash = ComposablesKt.a($composer, 0);
        CompositionLocalMap titleRowLocals = $composer.r();
        Function0<ComposeUiNode> createTitleRowNode = nodeFactory.a();
        Function3 titleRowContent = LayoutKt.c(Modifier.b_4);
        if (!($composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer.H();
        if ($composer.g()) {
            $composer.N(createTitleRowNode);
        } else {
            $composer.s();
        }
        Composer titleRowUpdater = Updater.a($composer);
        Updater.c(titleRowUpdater, titleRowPolicy, nodeFactory.e());
        Updater.c(titleRowUpdater, titleRowLocals, nodeFactory.g());
        Function2 setTitleRowKeyHash = nodeFactory.b();
        if (titleRowUpdater.g() || !Intrinsics.areEqual(titleRowUpdater.C(), titleRowKeyHash)) {
            titleRowUpdater.t(titleRowKeyHash);
            titleRowUpdater.B(titleRowKeyHash, setTitleRowKeyHash);
        }
        titleRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.A(2058660585);
        String firstPart;
        // getOrNull returns null past the end of the array, so a missing part, a null title or a
        // null caption all become an empty string here, not an exception.
        if (unlockTextParts == null || (firstPart = (String) ArraysKt.getOrNull(unlockTextParts, 0)) == null) {
            firstPart = "";
        }
        TextStyle titleSmall = TypographyKt.getTitleSmall();
        MaterialTheme materialTheme = MaterialTheme.a;
        int themeFlags = MaterialTheme.b;
        long textColor = materialTheme.a($composer, themeFlags).i();
        Composer textComposer;
        Composer $composer2 = textComposer = $composer;
        // The first part, the pass icon and the second part share one row. The icon therefore
        // appears where the marker stood, even when one of the parts is empty.
        AutoSizeTextViewKt.AutoSizeTextView(null, firstPart, textColor, 0L, null, 0L, 0, false, 0, titleSmall, 0.0f, textComposer, 0, 0, 1529);
        // The icon's size is built from 0 and 14. Its drawable is passIconRes, chosen by theme.
        ImageKt.a(androidx.compose.ui.res.a_2.d(passIconRes, $composer2, 0), null, SizeKt.j(Modifier.b_4, Dp.l((float) 0), Dp.l((float) 14)), null, null, 0.0f, null, $composer2, 440, 120);
        String secondPart;
        if (unlockTextParts == null || (secondPart = (String) ArraysKt.getOrNull(unlockTextParts, 1)) == null) {
            secondPart = "";
        }
        TextStyle titleSmall2 = TypographyKt.getTitleSmall();
        AutoSizeTextViewKt.AutoSizeTextView(null, secondPart, materialTheme.a($composer2, themeFlags).i(), 0L, null, 0L, 0, false, 0, titleSmall2, 0.0f, $composer2, 0, 0, 1529);
        $composer2.S();
        $composer2.u();
        $composer2.S();
        $composer2.S();
        // The subtitle is shown under the title row only when it is non-null. It uses titleLarge,
        // while the title parts use titleSmall.
        GetAccessTo captionText04 = pitchGetAccessToData.getCaptionText0();
        String subtitle = captionText04 != null ? captionText04.getSubtitle() : null;
        $composer2.A(800422015);
        if (subtitle != null) {
            TextStyle titleLarge = TypographyKt.getTitleLarge();
            AutoSizeTextViewKt.AutoSizeTextView(null, subtitle, materialTheme.a($composer2, themeFlags).i(), 0L, null, 0L, 0, false, 0, titleLarge, 0.0f, $composer2, 0, 0, 1529);
            Unit unit = Unit.INSTANCE;
        }
        $composer2.S();
        $composer2.S();
        $composer2.u();
        $composer2.S();
        $composer2.S();
        $composer2.S();
        $composer2.u();
        $composer2.S();
        $composer2.S();
        // The same gap of 12 separates caption 0 from caption 1 on the left and caption 2 from
        // caption 3 on the right.
        float itemSpacing = 12;
        SpacerKt.a(SizeKt.i(Modifier.b_4, Dp.l(itemSpacing)), $composer2, 6);
        // Caption 1 is the first entry that filterAccessToList left for the chosen keyword. When
        // fewer entries remain it is null and nothing is drawn in its place.
        GetAccessTo captionText1 = pitchGetAccessToData.getCaptionText1();
        $composer2.A(1709186978);
        if (captionText1 != null) {
            UnlockWithTalneVikTableItem(captionText1, $composer2, 8);
            Unit unit2 = Unit.INSTANCE;
        }
        $composer2.S();
        $composer2.S();
        $composer2.u();
        $composer2.S();
        $composer2.S();
        // The right column has the same layout settings as the left one but no header block, so
        // captions 2 and 3 start at its top.
        Arrangement.HorizontalOrVertical rightArrangement = arrangement.e();
        $composer2.A(-483455358);
        MeasurePolicy rightPolicy = ColumnKt.a(rightArrangement, alignments.k(), $composer2, 6);
        $composer2.A(-1323940314);
        int rightKeyHash = ComposablesKt.a($composer2, 0);
        CompositionLocalMap rightLocals = $composer2.r();
        Function0<ComposeUiNode> createRightNode = nodeFactory.a();
        Function3 rightContent = LayoutKt.c(Modifier.b_4);
        if (!($composer2.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer2.H();
        if ($composer2.g()) {
            $composer2.N(createRightNode);
        } else {
            $composer2.s();
        }
        Composer rightUpdater = Updater.a($composer2);
        Updater.c(rightUpdater, rightPolicy, nodeFactory.e());
        Updater.c(rightUpdater, rightLocals, nodeFactory.g());
        Function2 setRightKeyHash = nodeFactory.b();
        if (rightUpdater.g() || !Intrinsics.areEqual(rightUpdater.C(), rightKeyHash)) {
            rightUpdater.t(rightKeyHash);
            rightUpdater.B(rightKeyHash, setRightKeyHash);
        }
        rightContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
        $composer2.A(2058660585);
        // Captions 2 and 3 are the second and third remaining entries. The spacer between them is
        // emitted even if one or both are null.
        GetAccessTo captionText2 = pitchGetAccessToData.getCaptionText2();
        $composer2.A(-1099169242);
        if (captionText2 != null) {
            UnlockWithTalneVikTableItem(captionText2, $composer2, 8);
            Unit unit3 = Unit.INSTANCE;
        }
        $composer2.S();
        SpacerKt.a(SizeKt.i(Modifier.b_4, Dp.l(itemSpacing)), $composer2, 6);
        // With zero to two remaining entries, this slot is null and the right column ends after
        // the spacer.
        GetAccessTo captionText3 = pitchGetAccessToData.getCaptionText3();
        $composer2.A(1709187411);
        if (captionText3 != null) {
            UnlockWithTalneVikTableItem(captionText3, $composer2, 8);
            Unit unit4 = Unit.INSTANCE;
        }
        $composer2.S();
        $composer2.S();
        $composer2.u();
        $composer2.S();
        $composer2.S();
        $composer2.S();
        $composer2.u();
        $composer2.S();
        $composer2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart lambda re-runs the table with the same pitch data object it captured.
        ScopeUpdateScope scopeUpdate = $composer2.m();
        if (scopeUpdate != null) {
            final class TableRestart extends Lambda implements Function2 {
                public TableRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    TalneVikHeaderPitch2Kt.UnlockWithTalneVikTable(pitchGetAccessToData, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdate.a(new TableRestart());
        }
    }

    /**
     * Draws one caption as a row of an optional icon and a two-span text. The row's width is fixed
     * at 142, so the callback below shrinks the text sizes until the text fits that width.
     */
    public static final void UnlockWithTalneVikTableItem(final GetAccessTo captionText, Composer composer, final int changed) {
        Composer $composer;
        Composer $composer2 = composer.i(371941743);
        if (ComposerKt.M()) {
            ComposerKt.X(371941743, changed, -1, "com.dornerio.tbapp.calnotor.talnevik.composables.UnlockWithTalneVikTableItem (TalneVikHeaderPitch2.kt:174)");
        }
        // The URL is picked by theme. A null URL for the active theme means the row starts
        // directly with the 8-wide spacer.
        String iconUrl = BackgroundsKt.isDarkMode($composer2, 0) ? captionText.getDarkIconUrl() : captionText.getLightIconUrl();
        Modifier itemModifier = SizeKt.v(Modifier.b_4, Dp.l((float) 142));
        Alignment.Vertical itemAlignment = Alignment.a.i();
        $composer2.A(693286680);
        MeasurePolicy itemPolicy = RowKt.a(Arrangement.a.g(), itemAlignment, $composer2, 48);
        $composer2.A(-1323940314);
        int itemKeyHash = ComposablesKt.a($composer2, 0);
        CompositionLocalMap itemLocals = $composer2.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> createItemNode = nodeFactory.a();
        Function3 itemContent = LayoutKt.c(itemModifier);
        if (!($composer2.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        $composer2.H();
        if ($composer2.g()) {
            $composer2.N(createItemNode);
        } else {
            $composer2.s();
        }
        Composer itemUpdater = Updater.a($composer2);
        Updater.c(itemUpdater, itemPolicy, nodeFactory.e());
        Updater.c(itemUpdater, itemLocals, nodeFactory.g());
        Function2 setItemKeyHash = nodeFactory.b();
        if (itemUpdater.g() || !Intrinsics.areEqual(itemUpdater.C(), itemKeyHash)) {
            itemUpdater.t(itemKeyHash);
            itemUpdater.B(itemKeyHash, setItemKeyHash);
        }
        itemContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
        $composer2.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        $composer2.A(-245481078);
        // Unlike caption 0's image, the image here is skipped entirely when the URL is null, so
        // resolveImageUrl never receives null.
        if (iconUrl != null) {
            ImageKt.a(wa.j_2.a(ImageLoader.resolveImageUrl(iconUrl), null, null, null, 0, $composer2, 0, 30), "pitch image", SizeKt.q(Modifier.b_4, Dp.l((float) 24)), null, null, 0.0f, null, $composer2, 432, 120);
        }
        $composer2.S();
        SpacerKt.a(SizeKt.v(Modifier.b_4, Dp.l((float) 8)), $composer2, 6);
        // Two size states are stored per item, starting from 12 and 18. They survive recomposition
        // the same way as the heading state, and they belong to this item only: each call creates
        // its own pair.
        $composer2.A(-492369756);
        Object it = $composer2.C();
        Composer.Companion composerCompanion = Composer.a;
        if (it == composerCompanion.a()) {
            it = SnapshotStateKt.j(TextUnit.b(TextUnitKt.g(12)), null, 2, null);
            $composer2.t(it);
        }
        $composer2.S();
        final MutableState<TextUnit> titleSizeState = (MutableState<TextUnit>) it;
        $composer2.A(-492369756);
        Object it2 = $composer2.C();
        if (it2 == composerCompanion.a()) {
            it2 = SnapshotStateKt.j(TextUnit.b(TextUnitKt.g(18)), null, 2, null);
            $composer2.t(it2);
        }
        $composer2.S();
        final MutableState<TextUnit> subtitleSizeState = (MutableState<TextUnit>) it2;
        $composer2.A(-245480614);
        // Title and subtitle go into one AnnotatedString, joined by a single unstyled space. They
        // differ in font weight, d() for the title and e() for the subtitle, but share colour and
        // the 0.25 letter spacing.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        FontWeight.Companion fontWeights = FontWeight.b;
        FontWeight titleWeight = fontWeights.d();
        long titleTextSize = getTitleTextSize(titleSizeState);
        long titleLetterSpacing = TextUnitKt.e(0.25d);
        MaterialTheme materialTheme = MaterialTheme.a;
        int themeFlags = MaterialTheme.b;
        long titleColor = materialTheme.a($composer2, themeFlags).i();
        $composer = $composer2;
        int pushStart = builder.m(new SpanStyle(titleColor, titleTextSize, titleWeight, null, null, null, null, titleLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
        try {
            builder.i(captionText.getTitle());
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.k(pushStart);
        }
        builder.i(" ");
        FontWeight subtitleWeight = fontWeights.e();
        // The subtitle span is sized from titleSizeState too, so both spans share the title size.
        long titleTextSize2 = getTitleTextSize(titleSizeState);
        long subtitleLetterSpacing = TextUnitKt.e(0.25d);
        long subtitleColor = materialTheme.a($composer, themeFlags).i();
        int pushStart2 = builder.m(new SpanStyle(subtitleColor, titleTextSize2, subtitleWeight, null, null, null, null, subtitleLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
        try {
            builder.i(captionText.getSubtitle());
        } finally {
            builder.k(pushStart2);
        }
        AnnotatedString headerText = builder.n();
        $composer.S();
        // subtitleSizeState is read here and passed as a separate argument to the Text call below,
        // not into either span.
        long subtitleTextSize = getSubtitleTextSize(subtitleSizeState);
        $composer.A(511388516);
        // The two T() results are combined with a bitwise or, not a short-circuit or, so both
        // states are checked every time before the cached callback is reused.
        boolean statesChanged = $composer.T(titleSizeState) | $composer.T(subtitleSizeState);
        Object layoutCallback = $composer.C();
        if (statesChanged || layoutCallback == composerCompanion.a()) {
            // Shrinks both text sizes each time the text overflows.
            final class TableItemTextLayout extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    invoke((TextLayoutResult) p1);
                    return Unit.INSTANCE;
                }

                public final void invoke(TextLayoutResult textLayoutResult) {
                    // On each layout where textLayoutResult.h() is true, both states shrink in one
                    // step, so the span sizes and the separate Text argument stay linked.
                    if (textLayoutResult.h()) {
                        long currentTitleSize = getTitleTextSize(titleSizeState);
                        TextUnitKt.b(currentTitleSize);
                        // The title size scales by 0.9: 12 becomes 10.8, then 9.72.
                        setTitleTextSize(titleSizeState, TextUnitKt.j(TextUnit.f(currentTitleSize), TextUnit.h(currentTitleSize) * 0.9f));
                        long currentSubtitleSize = getSubtitleTextSize(subtitleSizeState);
                        TextUnitKt.b(currentSubtitleSize);
                        // The subtitle size scales by 0.85, faster than the title: 18 becomes
                        // 15.3, then about 13.0. After two steps the ratio between them has
                        // dropped from 1.5 to about 1.34.
                        setSubtitleTextSize(subtitleSizeState, TextUnitKt.j(TextUnit.f(currentSubtitleSize), TextUnit.h(currentSubtitleSize) * 0.85f));
                    }
                }

                public TableItemTextLayout() {
                    super(1);
                }
            }
            layoutCallback = new TableItemTextLayout();
            $composer.t(layoutCallback);
        }
        $composer.S();
        // The Text call passes 2 where the heading call passes 1, and the layout callback stored
        // above.
        TextKt.c(headerText, null, 0L, 0L, null, null, null, 0L, null, null, subtitleTextSize, 0, false, 2, 0, null, (Function1) layoutCallback, null, $composer, 0, 3072, 187390);
        $composer.S();
        $composer.u();
        $composer.S();
        $composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scopeUpdate = $composer.m();
        if (scopeUpdate != null) {
            final class TableItemRestart extends Lambda implements Function2 {
                public TableItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    TalneVikHeaderPitch2Kt.UnlockWithTalneVikTableItem(captionText, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scopeUpdate.a(new TableItemRestart());
        }
    }

    /**
     * Writes the title size of one item. Both spans of that item read it on their next
     * composition.
     */
    public static final void setTitleTextSize(MutableState<TextUnit> titleTextSizeState, long textSize) {
        titleTextSizeState.setValue(TextUnit.b(textSize));
    }

    /**
     * Writes the subtitle size of one item. It reaches the Text call argument, not the spans.
     */
    public static final void setSubtitleTextSize(MutableState<TextUnit> subtitleTextSizeState, long textSize) {
        subtitleTextSizeState.setValue(TextUnit.b(textSize));
    }

    /**
     * Finds caption 0: the first entry whose title or subtitle contains "pass_icon", ignoring
     * case. Later matches are ignored.
     */
    public static final GetAccessTo findPassIconAccessTo(List<GetAccessTo> getAccessToList) {
        if (getAccessToList != null) {
            for (GetAccessTo access : getAccessToList) {
                // Both title and subtitle are checked, so the marker may sit in either field. An
                // entry matching in both is returned once.
                if (StringsKt.contains(access.getTitle(), "pass_icon", true) || StringsKt.contains(access.getSubtitle(), "pass_icon", true)) {
                    return access;
                }
            }
        }
        // A null list or one with no match yields a new GetAccessTo built from empty strings, so
        // buildPitchData always has a non-null caption 0.
        return new GetAccessTo("", "", "", "");
    }

    /**
     * Turns the entry type and the raw list into the data the card shows: caption 0 from
     * findPassIconAccessTo, heading text from the type, and captions 1 to 3 from the list filtered
     * by a type-specific keyword.
     */
    public static final PitchGetAccessToData buildPitchData(String openFromEntityType, List<GetAccessTo> getAccessToList) {
        // Starts from the data class's default values; every field used later is then set
        // explicitly below.
        PitchGetAccessToData returnValue = new PitchGetAccessToData(null, null, null, null, null, 31, null);
        // Caption 0 is set before any type check, so every branch shares the same pass-icon entry.
        returnValue.setCaptionText0(findPassIconAccessTo(getAccessToList));
        List<GetAccessTo> captionList;
        // The order of the checks decides ties. A type containing both "live" and "practice", such
        // as "practiceLive", takes the live branch, because "live" is tested first, ignoring case.
        if (StringsKt.contains(openFromEntityType, "live", true)) {
            returnValue.setHeadingText(new PitchHeadingText("Unlock all ", "Pro Live Tests", " with"));
            captionList = getAccessToList != null ? filterAccessToList(getAccessToList, "live") : null;
        } else if (StringsKt.contains(openFromEntityType, "practice", true)) {
            returnValue.setHeadingText(new PitchHeadingText("Unlock all ", "Practice Pro Questions", " with"));
            captionList = getAccessToList != null ? filterAccessToList(getAccessToList, "practice") : null;
        } else {
            // The alternatives are matched against the lowercased type, so "PYP" and "pyp" both
            // select the previous-year branch.
            Regex previousYearRegex = new Regex("pyp|individual|testserieslist");
            // Locale.ROOT keeps the lowercasing independent of the device language, so the regex
            // sees the same letters on every device.
            String lowerCaseType = openFromEntityType.toLowerCase(Locale.ROOT);
            if (previousYearRegex.a(lowerCaseType)) {
                returnValue.setHeadingText(new PitchHeadingText("Unlock ", "17,000+ Prev. Year Papers", " with"));
                captionList = getAccessToList != null ? filterAccessToList(getAccessToList, "prev") : null;
            } else if (new Regex("Analysis|Leaderboard|Attempted").a(openFromEntityType)) {
                returnValue.setHeadingText(new PitchHeadingText("Get ", "Unlimited Reattempts", " for All Tests with"));
                captionList = getAccessToList != null ? filterAccessToList(getAccessToList, "attempt") : null;
            } else {
                returnValue.setHeadingText(new PitchHeadingText("Get ", "Unlimited Reattempts", " for All Tests with"));
                captionList = getAccessToList != null ? filterAccessToList(getAccessToList, "attempt") : null;
            }
        }
        // getOrNull gives null past the end of the list. A filtered list of two entries sets
        // captions 1 and 2 and leaves caption 3 null, and a null input list leaves all three null.
        returnValue.setCaptionText1(captionList != null ? CollectionsKt.getOrNull(captionList, 0) : null);
        returnValue.setCaptionText2(captionList != null ? CollectionsKt.getOrNull(captionList, 1) : null);
        returnValue.setCaptionText3(captionList != null ? CollectionsKt.getOrNull(captionList, 2) : null);
        return returnValue;
    }

    /**
     * Returns a copy of the list. Walking the original in order, it removes each pass_icon entry
     * it meets until the first entry matching keyWord, removes that entry too, then stops.
     * Example, keyword "live": [P(pass_icon), L(live), X, Q(pass_icon)] becomes [X, Q]; Q stays
     * because the walk ended at L.
     */
    public static final List<GetAccessTo> filterAccessToList(List<GetAccessTo> getAccessToList, String keyWord) {
        // Removing from the copy while iterating the original avoids changing the list being
        // walked. The caller's list itself is never modified.
        List remainingList = CollectionsKt.toMutableList(getAccessToList);
        for (GetAccessTo access : getAccessToList) {
            // The keyword check runs first. An entry matching both the keyword and "pass_icon" is
            // removed by this branch and also ends the walk.
            if (StringsKt.contains(access.getTitle(), keyWord, true) || StringsKt.contains(access.getSubtitle(), keyWord, true)) {
                remainingList.remove(access);
                break;
            }
            // Only reached for entries before the first keyword match, so pass_icon entries after
            // it are kept in the result.
            if (StringsKt.contains(access.getTitle(), "pass_icon", true) || StringsKt.contains(access.getSubtitle(), "pass_icon", true)) {
                remainingList.remove(access);
            }
        }
        // If no entry matches keyWord, the walk covers the whole list and the result is the list
        // without any of its pass_icon entries.
        return remainingList;
    }

    /**
     * Reads the heading size as a packed long through k(). The heading spans and HeaderTextLayout
     * both go through this getter, so they see the same value.
     */
    public static final long getHeaderTextSize(MutableState<TextUnit> headerTextSizeState) {
        return headerTextSizeState.getValue_2().k();
    }

    /**
     * Reads an item's title size; used for both of the item's spans and by its layout callback.
     */
    public static final long getTitleTextSize(MutableState<TextUnit> titleTextSizeState) {
        return titleTextSizeState.getValue_2().k();
    }

    /**
     * Reads an item's subtitle size; used only for the separate Text argument and by the layout
     * callback.
     */
    public static final long getSubtitleTextSize(MutableState<TextUnit> subtitleSizeState) {
        return subtitleSizeState.getValue_2().k();
    }
}
