/*
 * Builds a pass page header and an "active users" strip with Jetpack Compose, shown inside Android
 * ComposeView hosts. renderPassPageHeader and renderActiveGlobalPassUsers set a view's content to
 * an AppTheme wrapper that calls MeldaVexHeader or ActivePassUserUI. MeldaVexHeader stacks a logo,
 * a partly bold heading, a row of two items built from PassPageTitle's exam count and mock-test
 * data, and an optional dotted divider. When isExpanded is true the two items are
 * PassPitchContainer cards; otherwise they are PassPitchPoints. Each composable carries
 * per-parameter flag bits in $changed and $default, must open and close its Composer groups in
 * matching order, and registers a lambda that calls the same function again with its resolved
 * arguments.
 */
package app.pass.header;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.pageScreen.ActiveGlobalPasses;
import com.dornerio.tbapp.models.student.StudentProfilePicsKt;
import com.dornerio.tbapp.models.viewType.PassPageTitle;

import ui.components.BadgesKt;
import components.DarkThemeKt;
import components.HtmlTextKt;
import ui.components.OverlapImagesKt;

import f0.b1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.d3_2;
import r0.e1_2;

import app.ui.custom.DottedLineShape;

import theme.AppThemeKt;
import theme.AppTypography;
import theme.ThemeColors;

/**
 * Holds only static composable functions and the two view helpers; it declares no fields, so all
 * data arrives through parameters and the Composer.
 */
public final class PassPageHeaderKt {

    /**
     * Draws a row of three overlapping profile images followed by an HTML-formatted line of text.
     * Bits of $default mark parameters as defaulted: 1 for activeUserCount, 2 for contentPadding,
     * 4 for subtitle. A defaulted subtitle is rebuilt from activeUserCount, so the count is needed
     * even when no subtitle is given.
     */
    public static final void ActivePassUserUI(String activeUserCount, PaddingValues contentPadding, String subtitle,
            Composer composer, int $changed, int $default) {
        // $dirty collects which parameters changed since the last composition
        int $dirty = $changed;
        // Throws before any composer work when activeUserCount is null; contentPadding and
        // subtitle are not checked here because both may be defaulted.
        Intrinsics.checkNotNullParameter(activeUserCount, "activeUserCount");
        // From here on, every call goes to the composer returned by composer.i with this
        // function's key, not to the one passed in.
        composer = composer.i(-391722809);
        // activeUserCount owns the 3-bit slot under mask 0xe. A defaulted value ORs in 6; if the
        // caller left the slot empty, composer.T decides between 4 and 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.T(activeUserCount) ? 4 : 2) | $changed;
        }
        // Bit 2 of $default is kept because the default padding is built only later, after the
        // skip check.
        int paddingDefault = $default & 2;
        PaddingValues padding;
        // All three branches copy contentPadding into padding; any substitution for a defaulted
        // value happens only inside the body below.
        if (paddingDefault != 0) {
            $dirty |= 0x30;
            padding = contentPadding;
        } else if (($changed & 0x70) == 0) {
            padding = contentPadding;
            $dirty |= composer.T(contentPadding) ? 32 : 16;
        } else {
            padding = contentPadding;
        }
        String text;
        // subtitle's slot is mask 0x380. A defaulted subtitle ORs in 128, the same value as an
        // unchanged one, so it never blocks the skip check below.
        if (($changed & 0x380) == 0) {
            int subtitleFlag;
            if (($default & 4) == 0) {
                text = subtitle;
                if (composer.T(subtitle)) {
                    subtitleFlag = 256;
                } else {
                    subtitleFlag = 128;
                }
            } else {
                text = subtitle;
                subtitleFlag = 128;
            }
            $dirty |= subtitleFlag;
        } else {
            text = subtitle;
        }
        // The body runs unless the masked flags equal 146 and composer.k() is true. Example:
        // activeUserCount flag 2, padding defaulted (0x30) and subtitle 128 give 178, and 178 &
        // 0x2db is 146. A flag of 4, 32 or 256 in any slot clears the bit the check expects, and
        // so does bit 0 being set; in either case the body always runs.
        if (($dirty & 0x2db) == 146 && composer.k()) {
            composer.K();
        } else {
            composer.F();
            // When bit 0 of $changed is set and composer.M() is false, the padding and text passed
            // in are kept even if $default marks them defaulted; only the subtitle slot is
            // cleared.
            if (($changed & 1) != 0 && !composer.M()) {
                composer.K();
                $dirty = ($default & 4) != 0 ? $dirty & ~0x380 : $dirty;
            } else {
                // A defaulted padding becomes the value from PaddingKt.e with Dp.l(16) as its
                // second argument; a caller's padding is used as is.
                padding = paddingDefault != 0 ? PaddingKt.e(0.0F, Dp.l(16), 0.0F, 0.0F, 13, null) : padding;
                if (($default & 4) != 0) {
                    // Example: activeUserCount "1200" gives "Trusted by <b>1200</b> Students",
                    // which goes to HtmlText. The subtitle slot is then cleared, so HtmlText gets
                    // no change flag from the caller for this generated text.
                    text = "Trusted by <b>" + activeUserCount + "</b> Students";
                    $dirty &= ~0x380;
                }
            }
            composer.v();
            // ComposerKt.X runs only when ComposerKt.M() is true, and the matching ComposerKt.W()
            // at the end of the body is guarded by the same check, so both run or neither does.
            if (ComposerKt.M()) {
                ComposerKt.X(-391722809, $dirty, -1,
                        "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.ActivePassUserUI (PassPageHeader.kt:298)");
            }
            Modifier.Companion companion = Modifier.b_4;
            // The resolved padding is the last modifier in the chain, so a caller's contentPadding
            // replaces the default top padding instead of adding to it.
            Modifier rowModifier = PaddingKt.h(SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false,
                    3, null), padding);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.a.b();
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            composer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.r();
            ComposeUiNode.Companion nodes = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = nodes.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            // Checks that composer.l() is an Applier before any node is inserted for the row.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // composer.g() picks the path: only composer.N receives rowFactory; the other path
            // calls composer.s() and never uses the factory.
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            // The measure policy and composition locals are written to the node on every pass. The
            // key hash is written only when rowUpdater.g() is true or rowUpdater.C() differs from
            // rowKeyHash, so an unchanged hash is not set twice.
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, nodes.e());
            Updater.c(rowUpdater, rowLocals, nodes.g());
            Function2 setRowKeyHash = nodes.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, setRowKeyHash);
            }
            // The modifier content built from rowModifier is invoked after the node is set up and
            // before any child of the row is emitted.
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // the profile pictures are picked once and remembered across recompositions
            composer.A(-492369756);
            Object profilePics = composer.C();
            if (profilePics == Composer.a.a()) {
                profilePics = StudentProfilePicsKt.getRandom3Image();
                composer.t(profilePics);
            }
            composer.S();
            // The value read back from the composer is cast to List, so OverlapImages receives
            // whatever getRandom3Image() first returned for this slot, drawn with size argument
            // 24.
            OverlapImagesKt.OverlapImages(24, (List) profilePics, composer, 70);
            // Only the first TextStyle argument, the color, is taken from the e1_2 theme; the
            // remaining arguments are zero or null placeholders.
            TextStyle textStyle = new TextStyle(e1_2.a.a(composer, e1_2.b).i(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null,
                    16777214, null);
            // The text's change flag is shifted from bits 7–9 down into HtmlText's first slot.
            // Example: subtitle flag 256 gives 256 >> 6 = 4, so 4 | 0x30 = 52. A generated default
            // text, whose slot was cleared, gives 48.
            HtmlTextKt.HtmlText(text, PaddingKt.m(companion, Dp.l(10), 0.0F, 0.0F, 0.0F, 14, null), textStyle,
                    false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, composer,
                    $dirty >> 6 & 0xe | 0x30, 0, 524280);
            // Closes, in reverse order, the groups opened for the row; the count of closing calls
            // must match the openers above or the composer's groups fall out of step.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // composer.m() may return null. When it does not, the lambda calls ActivePassUserUI again
        // with the original count, the already-resolved padding and text, $changed | 1 passed
        // through RecomposeScopeImplKt.a, and the same $default.
        ScopeUpdateScope scope = composer.m();
        if (scope != null) {
            // Final copies are needed because padding and text are reassigned above, and an
            // anonymous class can capture only effectively final locals.
            final PaddingValues finalPadding = padding;
            final String finalText = text;
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer changed) {
                    PassPageHeaderKt.ActivePassUserUI(activeUserCount, finalPadding, finalText, innerComposer,
                            RecomposeScopeImplKt.a($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a rounded card with a gradient border and gradient background, holding a title over a
     * caption, plus a "NEW" badge when isNew is true. The four slots are modifier (0xe), title
     * (0x70), subTitle (0x380) and isNew (0x1c00). Only modifier and isNew get substitute values
     * when defaulted.
     */
    public static final void PassPitchContainer(Modifier modifier, String title, String subTitle, boolean isNew,
            Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        composer = composer.i(1677234701);
        int modifierDefault = $default & 1;
        Modifier containerModifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            containerModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            containerModifier = modifier;
            $dirty = (composer.T(modifier) ? 4 : 2) | $changed;
        } else {
            containerModifier = modifier;
        }
        // A defaulted title or subTitle only sets flags (0x30, 0x180); there is no replacement
        // string, and both are already required to be non-null.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.T(title) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.T(subTitle) ? 256 : 128;
        }
        int isNewDefault = $default & 8;
        if (isNewDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.a(isNew) ? 2048 : 1024;
        }
        // Same scheme as ActivePassUserUI with a fourth slot. Example: flags 2, 16, 128 and 1024
        // sum to 1170, and 1170 & 0x16db stays 1170. A defaulted isNew (0xc00) also keeps bit 10,
        // so it does not force the body to run.
        if (($dirty & 0x16db) == 1170 && composer.k()) {
            composer.K();
        } else {
            // Defaults are substituted on every run of the body, without the bit-0 check
            // ActivePassUserUI uses: a defaulted modifier becomes Modifier.b_4 and a defaulted
            // isNew becomes false.
            if (modifierDefault != 0) {
                containerModifier = Modifier.b_4;
            }
            if (isNewDefault != 0) {
                isNew = false;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1677234701, $dirty, -1,
                        "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPitchContainer (PassPageHeader.kt:195)");
            }
            // Builds three border stops. The dark theme puts a fixed color at both ends and a 0.1F
            // passGradientColor variant in the middle. The light theme goes from passGradientColor
            // to its 0.3F variant, then to its 0.1F variant.
            List borderColors = DarkThemeKt.isDarkTheme(composer, 0)
                    ? CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(1095722082918L)),
                    Color.k(Color.s(ThemeColors.passGradientColor(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)),
                    Color.k(ColorKt.c(1095722082918L))})
                    : CollectionsKt.listOf(new Color[]{Color.k(ThemeColors.passGradientColor()),
                    Color.k(Color.s(ThemeColors.passGradientColor(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null)),
                    Color.k(Color.s(ThemeColors.passGradientColor(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))});
            // Builds two background stops, each ending at the 0.0F passGradientColor variant: the
            // first stop is the 0.1F variant in dark theme and the 0.3F variant in light theme.
            // isDarkTheme is read once per list.
            List backgroundColors = DarkThemeKt.isDarkTheme(composer, 0)
                    ? CollectionsKt.listOf(new Color[]{Color.k(Color.s(ThemeColors.passGradientColor(),
                    0.1F, 0.0F, 0.0F, 0.0F, 14, null)),
                    Color.k(Color.s(ThemeColors.passGradientColor(), 0.0F, 0.0F, 0.0F, 0.0F, 14, null))})
                    : CollectionsKt.listOf(new Color[]{Color.k(Color.s(ThemeColors.passGradientColor(),
                    0.3F, 0.0F, 0.0F, 0.0F, 14, null)),
                    Color.k(Color.s(ThemeColors.passGradientColor(), 0.0F, 0.0F, 0.0F, 0.0F, 14, null))});
            composer.A(733328855);
            Modifier.Companion companion = Modifier.b_4;
            Alignment.Companion alignments = Alignment.a;
            // The outer box uses a bare Modifier.b_4, not the caller's modifier. It exists so that
            // the card and, after the card closes, the badge are both children aligned through the
            // same boxScope.
            MeasurePolicy outerPolicy = BoxKt.h(alignments.o(), false, composer, 0);
            composer.A(-1323940314);
            int outerKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap outerLocals = composer.r();
            ComposeUiNode.Companion nodes = ComposeUiNode.N;
            Function0<ComposeUiNode> outerFactory = nodes.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.c(companion);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(outerFactory);
            } else {
                composer.s();
            }
            Composer outerUpdater = Updater.a(composer);
            Updater.c(outerUpdater, outerPolicy, nodes.e());
            Updater.c(outerUpdater, outerLocals, nodes.g());
            Function2 setOuterKeyHash = nodes.b();
            if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), outerKeyHash)) {
                outerUpdater.t(outerKeyHash);
                outerUpdater.B(outerKeyHash, setOuterKeyHash);
            }
            outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            // The caller's modifier starts the card chain, so sizing or weight from the caller
            // applies to the card itself, with border and background added after it.
            Modifier wrappedModifier = SizeKt.z(containerModifier, null, false, 3, null);
            float borderWidth = Dp.l(1);
            Brush.Companion brushes = Brush.b;
            Brush borderBrush = Brush.Companion.g(brushes, borderColors, 0L, 0L, 0, 14, null);
            // The same cornerRadius feeds both RoundedCornerShapeKt.f calls, so the border and the
            // filled background share the same corner shape.
            float cornerRadius = 8;
            Modifier cardModifier = BackgroundKt.b(BorderKt.h(wrappedModifier, borderWidth, borderBrush,
                    RoundedCornerShapeKt.f(Dp.l(cornerRadius))),
                    Brush.Companion.m(brushes, backgroundColors, 0.0F, 0.0F, 0, 14, null),
                    RoundedCornerShapeKt.f(Dp.l(cornerRadius)), 0.0F, 4, null);
            composer.A(733328855);
            MeasurePolicy cardPolicy = BoxKt.h(alignments.o(), false, composer, 0);
            composer.A(-1323940314);
            int cardKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap cardLocals = composer.r();
            Function0<ComposeUiNode> cardFactory = nodes.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.c(cardModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(cardFactory);
            } else {
                composer.s();
            }
            Composer cardUpdater = Updater.a(composer);
            Updater.c(cardUpdater, cardPolicy, nodes.e());
            Updater.c(cardUpdater, cardLocals, nodes.g());
            Function2 setCardKeyHash = nodes.b();
            if (cardUpdater.g() || !Intrinsics.areEqual(cardUpdater.C(), cardKeyHash)) {
                cardUpdater.t(cardKeyHash);
                cardUpdater.B(cardKeyHash, setCardKeyHash);
            }
            cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            float verticalPadding = Dp.l(6);
            // The column sits inside the card box, placed by boxScope.g with alignments.e(), and
            // padded with Dp.l(12) and verticalPadding.
            Modifier columnModifier = boxScope.g(PaddingKt.j(companion, Dp.l(12), verticalPadding), alignments.e());
            Arrangement.HorizontalOrVertical columnArrangement = Arrangement.a.b();
            Alignment.Horizontal columnAlignment = alignments.g();
            composer.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 54);
            composer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.r();
            Function0<ComposeUiNode> columnFactory = nodes.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(columnFactory);
            } else {
                composer.s();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, nodes.e());
            Updater.c(columnUpdater, columnLocals, nodes.g());
            Function2 setColumnKeyHash = nodes.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.a;
            TextStyle titleStyle = AppTypography.titleStyle();
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            long titleColor = theme.a(composer, themeStable).i();
            Modifier titleModifier = columnScope.b(SizeKt.D(companion, null, false, 3, null), alignments.g());
            TextAlign.Companion textAligns = TextAlign.b;
            // The title's flag moves from bits 4–6 down to bits 1–3: a title flag of 32 becomes 32
            // >> 3 & 0xe = 4. The caption call below does the same with a shift of 6.
            d3_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.g(textAligns.a()), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, $dirty >> 3 & 0xe, 0, 65016);
            // A Dp.l(4) spacer separates the title from the caption in the column.
            SpacerKt.a(SizeKt.i(companion, Dp.l(4)), composer, 6);
            TextStyle subTitleStyle = AppTypography.captionStyle();
            long subTitleColor = theme.a(composer, themeStable).i();
            d3_2.b(subTitle, columnScope.b(SizeKt.D(companion, null, false, 3, null), alignments.g()), subTitleColor,
                    0L, null, null, null, 0L, null, TextAlign.g(textAligns.a()), 0L, 0, false, 0, 0, null,
                    subTitleStyle, composer, $dirty >> 6 & 0xe, 0, 65016);
            // The first four calls close the column and the next four close the card box. The
            // outer box stays open, so the badge that follows becomes its child and not the
            // card's.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            // This group wraps the isNew check and is opened and closed whether or not the badge
            // is drawn.
            composer.A(-478567301);
            if (isNew) {
                Brush badgeBrush = Brush.Companion.g(brushes,
                        CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294735405L)),
                        Color.k(ColorKt.c(4294943344L))}), 0L, 0L, 0, 14, null);
                // The badge is aligned in the outer box with alignments.m(), then passed to
                // OffsetKt.e with Dp.l(-14.0F) as its second argument. The two badge colors are
                // fixed and do not depend on the theme.
                BadgesKt.GradientBadge("NEW",
                        OffsetKt.e(boxScope.g(companion, alignments.m()), 0.0F, Dp.l(-14.0F), 1, null), badgeBrush,
                        composer, 390, 0);
            }
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = composer.m();
        if (scope != null) {
            // Copies containerModifier and isNew because both may be reassigned above. title and
            // subTitle are never reassigned, so the lambda captures them directly; $default is
            // passed on unchanged, so defaults are substituted again on the next call.
            final Modifier finalModifier = containerModifier;
            final boolean finalIsNew = isNew;
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer changed) {
                    PassPageHeaderKt.PassPitchContainer(finalModifier, title, subTitle, finalIsNew, innerComposer,
                            RecomposeScopeImplKt.a($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one row: a small round dot, an 8-dp gap, the count in title style, a 4-dp gap, then
     * the title in caption style. It uses the three-slot layout and the 0x2db/146 skip check of
     * ActivePassUserUI. Only modifier has a substitute default.
     */
    public static final void PassPitchPoints(Modifier modifier, String count, String title, Composer composer,
            int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(title, "title");
        composer = composer.i(-1440671187);
        int modifierDefault = $default & 1;
        Modifier pointModifier;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            pointModifier = modifier;
        } else if (($changed & 0xe) == 0) {
            pointModifier = modifier;
            $dirty = (composer.T(modifier) ? 4 : 2) | $changed;
        } else {
            pointModifier = modifier;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.T(count) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.T(title) ? 256 : 128;
        }
        if (($dirty & 0x2db) == 146 && composer.k()) {
            composer.K();
        } else {
            if (modifierDefault != 0) {
                pointModifier = Modifier.b_4;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-1440671187, $dirty, -1,
                        "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.PassPitchPoints (PassPageHeader.kt:167)");
            }
            // The caller's modifier, or Modifier.b_4 when defaulted, starts the row's modifier
            // chain before SizeKt.B.
            Modifier rowModifier = SizeKt.B(pointModifier, null, false, 3, null);
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            composer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), verticalAlignment, composer, 48);
            composer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.r();
            ComposeUiNode.Companion nodes = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = nodes.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, nodes.e());
            Updater.c(rowUpdater, rowLocals, nodes.g());
            Function2 setRowKeyHash = nodes.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier.Companion companion = Modifier.b_4;
            // The dot is a content-less Spacer: SizeKt.q with Dp.l(6), clipped by
            // RoundedCornerShapeKt.i(). The same shape is reused for its themed background below.
            Modifier dotModifier = ClipKt.a(SizeKt.q(companion, Dp.l(6)), RoundedCornerShapeKt.i());
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            SpacerKt.a(BackgroundKt.c(dotModifier, theme.a(composer, themeStable).m(), RoundedCornerShapeKt.i()),
                    composer, 0);
            SpacerKt.a(SizeKt.v(companion, Dp.l(8)), composer, 6);
            TextStyle countStyle = AppTypography.titleStyle();
            // Neither text gets a modifier. The count's flag shifts down by 3 and the title's by
            // 6, so each reaches the first slot of d3_2.b; for example, a title flag of 128
            // becomes 2.
            d3_2.b(count, null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, countStyle, composer, $dirty >> 3 & 0xe, 0, 65530);
            SpacerKt.a(SizeKt.v(companion, Dp.l(4)), composer, 6);
            TextStyle titleStyle = AppTypography.captionStyle();
            d3_2.b(title, null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, $dirty >> 6 & 0xe, 0, 65530);
            // Closes the row's groups in reverse order of opening; there is no branch group here,
            // unlike the header's row.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = composer.m();
        if (scope != null) {
            // Only the modifier needs a final copy; count and title are unmodified parameters,
            // captured directly.
            final Modifier finalModifier = pointModifier;
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer changed) {
                    PassPageHeaderKt.PassPitchPoints(finalModifier, count, title, innerComposer,
                            RecomposeScopeImplKt.a($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out the full header column. There is no $default mask and no skip check, so the body
     * runs on every call, and $changed reaches only ComposerKt.X and the re-call lambda. The
     * heading text is fixed; only the counts, the mock-test title, the layout choice and the
     * divider come from heading and isExpanded.
     */
    public static final void MeldaVexHeader(PassPageTitle heading, boolean isExpanded, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(heading, "heading");
        composer = composer.i(1504896450);
        if (ComposerKt.M()) {
            ComposerKt.X(1504896450, $changed, -1,
                    "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.MeldaVexHeader (PassPageHeader.kt:70)");
        }
        Alignment.Companion alignments = Alignment.a;
        Alignment.Horizontal horizontalAlignment = alignments.g();
        Modifier.Companion companion = Modifier.b_4;
        Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
        // dividerSpacing is reused three times: as the column's top padding, as the argument to
        // DottedLineShape and as the spacer below the divider. Changing it moves all three.
        float dividerSpacing = 10;
        Modifier columnModifier = PaddingKt.m(fullWidth, 0.0F, Dp.l(dividerSpacing), 0.0F, 0.0F, 13, null);
        composer.A(-483455358);
        Arrangement arrangements = Arrangement.a;
        MeasurePolicy columnPolicy = ColumnKt.a(arrangements.h(), horizontalAlignment, composer, 48);
        composer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap columnLocals = composer.r();
        ComposeUiNode.Companion nodes = ComposeUiNode.N;
        Function0<ComposeUiNode> columnFactory = nodes.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(columnFactory);
        } else {
            composer.s();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnPolicy, nodes.e());
        Updater.c(columnUpdater, columnLocals, nodes.g());
        Function2 setColumnKeyHash = nodes.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, setColumnKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // isDarkTheme picks the white logo drawable for the dark theme and the dark one for the
        // light theme. The second argument is the image's content description.
        ImageKt.a(PainterResources_androidKt.d(DarkThemeKt.isDarkTheme(composer, 0)
                ? com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_white
                : com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_dark, composer, 0), "testbook logo", null,
                null, null, 0.0F, null, composer, 56, 124);
        // "One Pass " and "All Exams" are bold, the text between them is not
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        FontWeight.Companion fontWeights;
        // Each index returned by builder.m is handed back to builder.k in a finally block, so a
        // span is closed even if appending throws. The result reads "One Pass to ace All Exams",
        // and fontWeights, assigned inside this expression, is reused for the second span.
        int boldStart = builder.m(new SpanStyle(0L, 0L, (fontWeights = FontWeight.b).d(), null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, null, 65531, null));
        try {
            builder.i("One Pass ");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.k(boldStart);
        }
        builder.i("to ace ");
        int boldEnd = builder.m(new SpanStyle(0L, 0L, fontWeights.d(), null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, 65531, null));
        try {
            builder.i("All Exams");
        } finally {
            builder.k(boldEnd);
        }
        AnnotatedString string = builder.n();
        TextStyle headingStyle = AppTypography.headingStyle();
        float itemPadding = 4;
        // itemPadding (4) is the heading's top padding and also the padding around each expanded
        // card below.
        Modifier headingModifier = PaddingKt.m(companion, 0.0F, Dp.l(itemPadding), 0.0F, 0.0F, 13, null);
        e1_2 theme = e1_2.a;
        int themeStable = e1_2.b;
        d3_2.c(string, headingModifier, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, headingStyle, composer, 48, 0, 131064);
        // Each branch opens its own group before building its row. That group is closed by the
        // fifth closing call at the end of the branch, after the row's four.
        if (isExpanded) {
            composer.A(111988352);
            Arrangement.HorizontalOrVertical rowArrangement = arrangements.d();
            Alignment.Vertical verticalAlignment = alignments.i();
            Modifier rowWidth = SizeKt.h(companion, 0.0F, 1, null);
            float topPadding = Dp.l(12);
            float sidePadding = 16;
            // The expanded row gets Dp.l(16) on both sides and topPadding on top. The collapsed
            // row has only a Dp.l(12) top padding.
            Modifier rowModifier = PaddingKt.m(rowWidth, Dp.l(sidePadding), topPadding, Dp.l(sidePadding), 0.0F, 8,
                    null);
            composer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, verticalAlignment, composer, 54);
            composer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.r();
            Function0<ComposeUiNode> rowFactory = nodes.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, nodes.e());
            Updater.c(rowUpdater, rowLocals, nodes.g());
            Function2 setRowKeyHash = nodes.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScope;
            RowScopeInstance weightScope = rowScope = RowScopeInstance.a;
            // Both cards get weight 1.0F through b1_2.a, so they split the row equally. Example:
            // examCount 250 gives "250+" over "Exams". The flag 384 fills the subTitle slot, so
            // PassPitchContainer does not check the literal "Exams", and $default 8 defaults isNew
            // to false.
            PassPitchContainer(PaddingKt.i(b1_2.a(rowScope, companion, 1.0F, false, 2, null), Dp.l(itemPadding)),
                    heading.getExamCount() + "+", "Exams", false, composer, 384, 8);
            Modifier mockTestsModifier = PaddingKt.i(b1_2.a(weightScope, companion, 1.0F, false, 2, null),
                    Dp.l(itemPadding));
            // The mock-test count gets "+" appended the same way. A null title falls back to "Mock
            // Tests". With $changed 0, every slot is checked inside PassPitchContainer.
            String str = heading.getMockTests().getCountInt() + "+";
            String title = heading.getMockTests().getTitle();
            PassPitchContainer(mockTestsModifier, str, title == null ? "Mock Tests" : title, false, composer, 0, 8);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
        } else {
            composer.A(111989704);
            Arrangement.HorizontalOrVertical rowArrangement = arrangements.f();
            Alignment.Vertical verticalAlignment = alignments.i();
            Modifier rowModifier = PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), 0.0F, Dp.l(12),
                    0.0F, 0.0F, 13, null);
            composer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, verticalAlignment, composer, 54);
            composer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.r();
            Function0<ComposeUiNode> rowFactory = nodes.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, nodes.e());
            Updater.c(rowUpdater, rowLocals, nodes.g());
            Function2 setRowKeyHash = nodes.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // A null modifier with $default 1 makes PassPitchPoints substitute Modifier.b_4, and
            // 384 marks its title slot for the literal "Exams".
            PassPitchPoints(null, heading.getExamCount() + "+", "Exams", composer, 384, 1);
            String str2 = heading.getMockTests().getCountInt() + "+";
            String title2 = heading.getMockTests().getTitle();
            PassPitchPoints(null, str2, title2 == null ? "Mock Tests" : title2, composer, 0, 1);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
        }
        // This group surrounds the divider check and is opened whether or not the divider is
        // shown.
        composer.A(750715162);
        if (heading.getShowDashedDivider()) {
            // The divider is a 20-dp spacer, then a 1-dp-tall full-width Box whose background is
            // dividerColor drawn with DottedLineShape, then a dividerSpacing spacer.
            SpacerKt.a(SizeKt.i(companion, Dp.l(20)), composer, 6);
            BoxKt.a(BackgroundKt.c(SizeKt.h(SizeKt.i(companion, Dp.l(1)), 0.0F, 1, null),
                    ThemeColors.dividerColor(theme.a(composer, themeStable)),
                    new DottedLineShape(Dp.l(dividerSpacing), null)), composer, 0);
            SpacerKt.a(SizeKt.i(companion, Dp.l(dividerSpacing)), composer, 6);
        }
        // The first call closes the divider group; the remaining four close the header column's
        // groups.
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = composer.m();
        if (scope != null) {
            // heading and isExpanded are parameters that are never reassigned, so the lambda
            // captures them without copies.
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer changed) {
                    PassPageHeaderKt.MeldaVexHeader(heading, isExpanded, innerComposer,
                            RecomposeScopeImplKt.a($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Replaces composeView's content with an AppTheme that shows ActivePassUserUI. When getCount()
     * returns null, nothing is drawn inside the theme.
     */
    public static final void renderActiveGlobalPassUsers(ComposeView composeView, ActiveGlobalPasses activeGlobalPasses) {
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        Intrinsics.checkNotNullParameter(activeGlobalPasses, "activeGlobalPasses");
        composeView.setContent((Function2) ComposableLambdaKt.c(-1526215069, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                // 11 masks bits 0, 1 and 3 of num. When they equal 2 and composer.k() is true,
                // composer.K() runs instead of the body; any other value, for example 3, builds
                // the content.
                if (!((num & 11) == 2 && composer.k())) {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1526215069, num, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.renderActiveGlobalPassUsers.<anonymous>.<anonymous> (PassPageHeader.kt:287)");
                    }
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.b(composer, -544120192, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer, Integer num) {
                            if (!((num & 11) == 2 && composer.k())) {
                                if (ComposerKt.M()) {
                                    ComposerKt.X(-544120192, num, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.renderActiveGlobalPassUsers.<anonymous>.<anonymous>.<anonymous> (PassPageHeader.kt:288)");
                                }
                                // The count is read each time this lambda runs, from the
                                // activeGlobalPasses object captured when the content was set.
                                String count = activeGlobalPasses.getCount();
                                if (count != null) {
                                    // $default 6 marks padding and subtitle as defaulted, so the
                                    // null arguments are replaced by the default top padding and
                                    // the "Trusted by … Students" text built from count.
                                    PassPageHeaderKt.ActivePassUserUI(count, null, null, composer, 0, 6);
                                }
                                if (ComposerKt.M()) {
                                    ComposerKt.W();
                                }
                            } else {
                                composer.K();
                            }
                            return Unit.INSTANCE;
                        }
                    }), composer, 6);
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                } else {
                    composer.K();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Replaces passComposeView's content with an AppTheme that shows MeldaVexHeader. heading and
     * isExpanded are captured once here; a later change requires calling this method again.
     */
    public static final void renderPassPageHeader(ComposeView passComposeView, PassPageTitle heading, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(passComposeView, "passComposeView");
        Intrinsics.checkNotNullParameter(heading, "heading");
        passComposeView.setContent(
                (Function2) ComposableLambdaKt.c(-1073150428, true, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer composer, Integer integer) {
                                if (!((integer & 11) == 2 && composer.k())) {
                                    if (ComposerKt.M()) {
                                        ComposerKt.X(-1073150428, integer, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.renderPassPageHeader.<anonymous> (PassPageHeader.kt:62)");
                                    }
                                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.b(composer, 1962760871, true, new Function2<Composer, Integer, Unit>() {
                                                @Override
                                                public Unit invoke(Composer composer, Integer integer) {
                                                    // Same 11/2 check as the outer lambda; only when it
                                                    // fails to match, or composer.k() is false, is
                                                    // MeldaVexHeader called.
                                                    if (!((integer & 11) == 2 && composer.k())) {
                                                        if (ComposerKt.M()) {
                                                            ComposerKt.X(1962760871, integer, -1, "com.dornerio.tbapp.calnotor.meldaVexBottomSheet.composables.renderPassPageHeader.<anonymous>.<anonymous> (PassPageHeader.kt:63)");
                                                        }
                                                        MeldaVexHeader(heading, isExpanded, composer, 8);
                                                        if (ComposerKt.M()) {
                                                            ComposerKt.W();
                                                        }
                                                    } else {
                                                        composer.K();
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                    ), composer, 6);
                                    if (ComposerKt.M()) {
                                        ComposerKt.W();
                                    }
                                } else {
                                    composer.K();
                                }
                                return Unit.INSTANCE;
                            }
                        }
                )
        );
    }

    /**
     * Bit 4 of mask marks isExpanded as omitted. Example: mask 4 always yields false, while mask 0
     * passes the given isExpanded through.
     */
    public static void renderPassPageHeader$default(ComposeView passComposeView, PassPageTitle heading,
            boolean isExpanded, int mask, Object marker) {
        renderPassPageHeader(passComposeView, heading, (mask & 4) != 0 ? false : isExpanded);
    }
}
