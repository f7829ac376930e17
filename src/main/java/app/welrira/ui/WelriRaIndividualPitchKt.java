/*
 * Renders a goal card as a clickable panel with rounded corners and a border. Inside is a column
 * of up to three parts. The first is a header row with the card's icon loaded from a URL, its
 * title and an arrow image. The second is a stats row with a total-tests label and a free-tests
 * tag, each shown only when its count is non-zero. The third, present only when the card has
 * pointers, is a two-column grid filled by PointerGridContent and PointerRow. Clicking passes the
 * card id to the callback, and a registered RestartGroup re-invokes the composable with the same
 * arguments when it must recompose.
 */
package app.welrira.ui;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.graphics.Brush;

import composeui.ColorValues;
import composeui.KitValues;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import coil.compose.AsyncImagePainter;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import android.graphics.Typeface;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.content.res.ResourcesCompat;


import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCardProperties;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalStats;
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard;

import components.GradientTagKt;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import app.ui.theme.ColorPalette;
import composeui.PageValues;
import composeui.PostPurchaseValues;
import composeui.TextValues;
import composeui.CardValues;
import androidx.compose.foundation.layout.ColumnKt;


import androidx.compose.ui.unit.Dp;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import theme.AppColors;
import theme.AppTypography;

import app.fragment.util.ImageLoader;

import coil.compose.SingletonAsyncImagePainterKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

public final class WelriRaIndividualPitchKt {
    /**
     * modifier, goalCard and onEliteCardClicked must be non-null; the checks below throw on null
     * before composition starts. changed carries the caller's change flags and is passed on, with
     * its lowest bit set, when the method restarts.
     */
    public static final void WelriRaIndividualPitchComposable(Modifier modifier, GoalCard goalCard,
            Function1<? super String, Unit> onEliteCardClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(goalCard, "goalCard");
        Intrinsics.checkNotNullParameter(onEliteCardClicked, "onEliteCardClicked");
        // Opened here and closed by endRestartGroup near the end. Every composing call in between
        // goes through restartComposer.
        Composer restartComposer = composer.startRestartGroup(-363527400);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-363527400, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.welriRa.WelriRaIndividualPitchComposable (WelriRaIndividualPitchComposable.kt:55)");
        }
        // Fills the width of the given modifier and wraps content height, so the card's height
        // comes from its content.
        Modifier cardModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
        // The corner size 12 is used both to clip the card and to shape its border, so the border
        // follows the clipped edge.
        float cornerSize = 12;
        // The click handler reads goalCard.getId() at click time and hands it to the callback
        // captured from the outer call.
        final class OnCardClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            /**
             * The id is read when the click happens, not when the handler is created.
             */
            public final void handleClick() {
                onEliteCardClicked.invoke(goalCard.getId());
            }

            public OnCardClick() {
                super(0);
            }
        }
        // The body of the background box. It builds the column with the header, the stats row and
        // the optional pointer grid, opening each layout node by hand.
        final class CardContent extends Lambda implements Function3 {
            public final void invoke(BoxScope $this$WelriRaBoxWithBackground, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter($this$WelriRaBoxWithBackground, "$this$WelriRaBoxWithBackground");
                // Skip rule: masked with 0x51, the value must equal 16 and the composer must allow
                // skipping. contentChanged 16 gives 16 and can skip; 17 gives 17, so the content
                // is rebuilt.
                if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(927873888, contentChanged, -1,
                                "com.dornerio.tbapp.base_tb_super.welriRa.WelriRaIndividualPitchComposable.<anonymous> (WelriRaIndividualPitchComposable.kt:75)");
                    }
                    // Loads the font resource through the current Android context. If getFont
                    // returns null, checkNotNull throws and composition fails.
                    Typeface typeface = ResourcesCompat.getFont(
                            contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                            com.dornerio.tbapp.resource_module.R.font.metropolis_black);
                    Intrinsics.checkNotNull(typeface);
                    // This family is used only in the title style.
                    FontFamily fontFamily = AndroidTypeface_androidKt.FontFamily(typeface);
                    GoalCard card = goalCard;
                    // Each start call in this method is matched by an end call in reverse order.
                    // The column opened here is closed by the last four calls before the trace
                    // end.
                    contentComposer.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = node.getConstructor();
                    // The column carries no modifier of its own beyond Modifier.Companion.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    // Creates the column node on first composition and reuses the existing one
                    // afterwards.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = contentComposer;
                    // The measure policy and composition locals are set on the node on each pass,
                    // before the modifier is materialized below.
                    LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = node.getSetCompositeKeyHash();
                    // Sets the key hash only when inserting or when it changed, which avoids
                    // redundant node updates.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                    }
                    LayoutValues.materialize(columnContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The value 16 is shared by all sides of the header, the title's leading
                    // padding, the start of the stats row and both sides of the pointer area.
                    float padding = 16;
                    Modifier headerModifier = LayoutValues.padding(companion, LayoutValues.dp(padding));
                    Alignment.Vertical headerAlignment = alignment.getCenterVertically();
                    // In the header row, children are laid out from the start and centered
                    // vertically.
                    contentComposer.startReplaceableGroup(693286680);
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), headerAlignment, contentComposer, 48);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap headerLocals = contentComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> headerFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(headerFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer headerUpdater = contentComposer;
                    LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = node.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                        headerUpdater.updateRememberedValue(headerKeyHash);
                        headerUpdater.apply(headerKeyHash, headerSetKeyHash);
                    }
                    LayoutValues.materialize(headerContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance headerRowScope = RowScopeInstance.INSTANCE;
                    GoalCardProperties properties;
                    String icon;
                    String iconUrl;
                    // A null anywhere along the card, its properties, the icon or the resolved URL
                    // falls back to an empty URL string, so the painter always gets a non-null
                    // value.
                    if (card == null || (properties = card.getProperties()) == null
                            || (icon = properties.getIcon()) == null || (iconUrl = ImageLoader.getImageUrl(icon)) == null) {
                        iconUrl = "";
                    }
                    AsyncImagePainter iconPainter = CardValues.rememberAsyncImagePainter(iconUrl, contentComposer, 0);
                    float iconSize = 40;
                    // The icon is 40 by 40, and the same iconSize also sizes the arrow.
                    ImageKt.Image(iconPainter, "Pass Pro Image", LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize)), null, null, 0.0F, null, contentComposer, 432, 120);
                    String title = card.getProperties().getTitle();
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    // The title style is bold, with 18 sp size and 18 sp line height, 0.04 em
                    // letter spacing, and the font family loaded above.
                    long titleFontSize = TextUnitKt.getSp(18);
                    long titleLineHeight = TextUnitKt.getSp(18);
                    long titleLetterSpacing = TextUnitKt.getEm(0.04);
                    TextStyle titleStyle = TextValues.textStyle(titleFontSize, titleWeight, fontFamily, titleLetterSpacing, titleLineHeight);
                    long titleColor = ColorPalette.getWhite();
                    // The title text is white, gets 16 dp in its first padding slot, and passes
                    // 210 dp as its width limit.
                    MaterialValues.text(title,
                            PostPurchaseValues.widthInMax(LayoutValues.padding(companion, LayoutValues.dp(padding), 0.0F, 0.0F, 0.0F),
                            LayoutValues.dp(210)), titleColor,
                            titleStyle, contentComposer, 0);
                    // Pushes the arrow to the end of the header row
                    SpacerKt.Spacer(headerRowScope.weight(companion, 1.0F, true), contentComposer, 0);
                    Painter arrowPainter = PainterResources_androidKt.painterResource(com.dornerio.ui_kit.R.drawable.ic_exam_button_tp_border,
                            contentComposer, 0);
                    float arrowPadding = 12;
                    // The arrow gets 12 dp in its first and third padding slots and the same 40 dp
                    // size as the icon.
                    ImageKt.Image(arrowPainter, "Pass Pro Image Arrow", LayoutValues.width(LayoutValues.height(LayoutValues.padding(companion, LayoutValues.dp(arrowPadding), 0.0F, LayoutValues.dp(arrowPadding), 0.0F), LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize)), null, null, 0.0F, null, contentComposer, 440, 120);
                    // Closes the header in reverse order: the row scope group, the node, then the
                    // two groups opened before it.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The stats strip uses white at 0.08 alpha as its background and fills the
                    // width. It gets 16 in the first padding slot and 10 in the second and fourth.
                    Modifier statsBackground = LayoutValues.background(companion, ColorValues.copyAlpha(ColorValues.white(), 0.08F));
                    float statsStart = LayoutValues.dp(padding);
                    float statsPadding = 10;
                    Modifier statsModifier = SizeKt.fillMaxWidth(LayoutValues.padding(statsBackground, statsStart, LayoutValues.dp(statsPadding), 0.0F, LayoutValues.dp(statsPadding)), 1.0F);
                    Alignment.Vertical statsAlignment = alignment.getCenterVertically();
                    contentComposer.startReplaceableGroup(693286680);
                    MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), statsAlignment, contentComposer, 48);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int statsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap statsLocals = contentComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> statsFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> statsContent = LayoutKt.materializerOf(statsModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(statsFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer statsUpdater = contentComposer;
                    LayoutValues.setNode(statsUpdater, statsPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(statsUpdater, statsLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> statsSetKeyHash = node.getSetCompositeKeyHash();
                    if (statsUpdater.getInserting() || !Intrinsics.areEqual(statsUpdater.rememberedValue(), statsKeyHash)) {
                        statsUpdater.updateRememberedValue(statsKeyHash);
                        statsUpdater.apply(statsKeyHash, statsSetKeyHash);
                    }
                    // The stats row modifier, with its background and padding, is applied after
                    // the node settings.
                    LayoutValues.materialize(statsContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    GoalStats stats = card.getStats();
                    long calviVikValue = 0L;
                    Long testsCount;
                    long totalTestsValue;
                    // Null stats or a null tests count both give 0, which hides the total label.
                    if (stats != null && (testsCount = stats.getTestsCount()) != null) {
                        totalTestsValue = testsCount;
                    } else {
                        totalTestsValue = 0L;
                    }
                    // The count is narrowed to int, so a value beyond int range wraps. With a
                    // count of 25 the label reads 25 Total Tests.
                    int totalCount = (int) totalTestsValue;
                    GoalStats freeStats = card.getStats();
                    // The free count uses the same fallback: missing stats or a missing value
                    // leave it at 0.
                    if (freeStats != null) {
                        Long calviVikCount = freeStats.getCalviVikCount();
                        if (calviVikCount != null) {
                            calviVikValue = calviVikCount;
                        }
                    }
                    int freeCount = (int) calviVikValue;
                    // Each optional element sits in its own group, so the composer keeps the slot
                    // layout stable whether the element is shown or not.
                    contentComposer.startReplaceableGroup(2146867501);
                    if (totalCount != 0) {
                        String totalTestsText = totalCount + " Total Tests";
                        TextStyle totalTestsStyle = AppTypography.smallText();
                        MaterialValues.text(totalTestsText, Modifier.Companion, ColorPalette.getWhite(), totalTestsStyle, contentComposer, 0);
                    }
                    contentComposer.endReplaceableGroup();
                    contentComposer.startReplaceableGroup(893526932);
                    // With a free count of 3 the tag reads 3 Free Tests. The tag is 20 dp tall,
                    // wraps its width, has 8 dp in its first padding slot, and is shaded by a
                    // two-color linear gradient.
                    if (freeCount != 0) {
                        GradientTagKt.GradientTag(freeCount + " Free Tests",
                                LayoutValues.padding(SizeKt.wrapContentWidth(LayoutValues.height(companion, LayoutValues.dp(20)), Alignment.Companion.getCenterHorizontally(),
                                false), LayoutValues.dp(8), 0.0F, 0.0F, 0.0F),
                                ColorValues.linearGradient(
                                CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4281915795L)),
                                ColorValues.box(ColorPalette.badgeGradientEnd())}), 0L, 9187343241974906880L), contentComposer, 48, 0);
                    }
                    contentComposer.endReplaceableGroup();
                    // Closes the stats row: the row scope group, the node, then its two outer
                    // groups.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Wraps the optional pointer area in its own group, which is closed after the
                    // if block.
                    contentComposer.startReplaceableGroup(-310278675);
                    Collection pointerData = card.getProperties().getPointerData();
                    // The pointer grid is shown only when the card has pointers
                    if ((pointerData != null && !pointerData.isEmpty() ? 0 : 1) == 0) {
                        // The pointer area background uses the theme's surface color; the area
                        // wraps its content height and fills the width.
                        Modifier pointerBackground = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(LayoutValues.background(companion, KitValues.surface(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable))), Alignment.Companion.getCenterVertically(), false), 1.0F);
                        float pointerStart = LayoutValues.dp(padding);
                        float pointerEnd = LayoutValues.dp(padding);
                        float pointerBottom = LayoutValues.dp(statsPadding);
                        // Padding is 16 in the first and third slots, 6 in the second, and 10 in
                        // the last, reusing the stats padding value.
                        Modifier pointerModifier = LayoutValues.padding(pointerBackground, pointerStart, LayoutValues.dp(6), pointerEnd, pointerBottom);
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy pointerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int pointerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap pointerLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> pointerFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> pointerContent = LayoutKt.materializerOf(pointerModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(pointerFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer pointerUpdater = contentComposer;
                        LayoutValues.setNode(pointerUpdater, pointerPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(pointerUpdater, pointerLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> pointerSetKeyHash = node.getSetCompositeKeyHash();
                        if (pointerUpdater.getInserting() || !Intrinsics.areEqual(pointerUpdater.rememberedValue(), pointerKeyHash)) {
                            pointerUpdater.updateRememberedValue(pointerKeyHash);
                            pointerUpdater.apply(pointerKeyHash, pointerSetKeyHash);
                        }
                        LayoutValues.materialize(pointerContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // Uses two fixed columns, so 5 pointers give rows of 2, 2 and 1. Content
                        // padding of 8 and 2 dp is set, and PointerGridContent registers one item
                        // per pointer.
                        LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(2), null, null,
                                PageValues.paddingValues(0.0F, LayoutValues.dp(8), LayoutValues.dp(2), 0.0F),
                                false, null, null, null, false, new PointerGridContent(card), contentComposer, 3072, 502);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    }
                    // Closes the pointer group, then the column's scope group, its node and its
                    // two outer groups.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public CardContent() {
                super(3);
            }

            @Override
            public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                invoke((BoxScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        // The box gets the card modifier clipped to 12 dp corners, a 1 dp border in borderDark on
        // the same shape, and the click handler. It is also passed 0.24F and 90 converted to
        // pixels with the current density. Its body is CardContent under key 927873888, the same
        // key CardContent uses for tracing.
        WelriRaComponentsKt.WelriRaBoxWithBackground(LayoutValues.clickable(LayoutValues.border(ClipKt.clip(cardModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))), LayoutValues.dp(1), ColorPalette.borderDark(), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))), new OnCardClick()), 0L, 0.0F, 0L, 0.24F, 0L,
                LayoutValues.toPx(restartComposer.consume(CompositionLocalsKt.getLocalDensity()), 90), (Function3) ComposableLambdaKt.composableLambda(restartComposer, 927873888, true, new CardContent()), restartComposer, 12607488, 46);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object recomposeChanged) {
                    invoke((Composer) recomposer, ((Number) recomposeChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // Re-invokes with the captured arguments. ORing in 1 sets the lowest bit, so
                    // changed 0 becomes 1 before updateChangedFlags adjusts it.
                    WelriRaIndividualPitchKt.WelriRaIndividualPitchComposable(modifier, goalCard, onEliteCardClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new RestartGroup());
        }
    }
}
