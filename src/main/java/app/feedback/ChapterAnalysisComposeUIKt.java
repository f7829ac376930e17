/*
 * Draws two Compose cards that summarise a chapter's analysis. ChapterAnalysisCard shows a
 * strength-coloured frame and swaps its footer between stats and a hint, and
 * OngoingChapterAnalysisCard is a fixed-width card with stats and a full-width button. Each public
 * function compares its three arguments with the composer and skips when none changed. Otherwise
 * it draws a surface whose content lambda lays out a header, a divider and footer rows, then
 * registers a restart lambda that re-runs the same call. Layout nodes are emitted by hand, so
 * every group or node start is closed by a matching end in reverse order.
 */
package app.feedback;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.analysis.ChapterAnalysisUIData;
import app.analysis.OngoingChapterAnalysisUIData;
import ui.components.BackgroundsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.preparation_assessment.composables.ComposableSingletons$ChapterAnalysisComposeUIKt;
import com.dornerio.tbapp.resource_module.R;

import composeui.CardValues;
import composeui.ChapterAnalysisValues;
import composeui.MentorHubValues;
import composeui.PageValues;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static composable functions. Both cards build the same header of title, strength bars
 * and strength label, and differ in framing, footer and action.
 */
public final class ChapterAnalysisComposeUIKt {
    /**
     * Renders one chapter card. changed carries what the caller already knows about each argument,
     * and defaultMask marks defaulted parameters: 1 for chapterData, 2 for modifier, 4 for
     * onClick. When modifier is defaulted it becomes Modifier.Companion. onClick runs when any
     * part of the card body is tapped.
     */
    public static final void ChapterAnalysisCard(final ChapterAnalysisUIData chapterData, Modifier modifier, final Function0<Unit> onClick, Composer composer, final int changed, final int defaultMask) {
        // dirty collects one small bit field per parameter: chapterData under mask 0xe, modifier
        // under 0x70, onClick under 0x380. A field the caller already filled in changed is kept as
        // given, and an empty one is filled by asking the composer.
        int dirty = changed;
        // Opens this call's restart group. It is closed by endRestartGroup at the end of the
        // method on both the skip path and the draw path, and that pairing must stay intact.
        Composer restartComposer = composer.startRestartGroup(-1767877875);
        // A defaulted chapterData is marked 6. If the caller left the field empty, the composer's
        // comparison with the value stored at this position decides between 4 (changed) and 2
        // (same).
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(chapterData) ? 4 : 2) | changed;
        }
        // Non-zero when modifier was not supplied. The default is substituted only on the drawing
        // path, so a skipped call keeps the passed value untouched.
        int modifierDefault = defaultMask & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // onClick is compared by identity through changedInstance: 256 for a different lambda
        // object and 128 for the same one. A caller that builds a fresh lambda on each of its own
        // recompositions therefore makes this field report changed.
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // Skips only when every field reads "same" and the composer allows skipping: 2 + 16 + 128
        // = 146. A changed chapterData gives 4, which the 0x2db mask drops to 0, so the sum is 144
        // and drawing proceeds. A defaulted one gives 6, masked to 2, and still matches. A set low
        // bit in changed survives the mask and also blocks the skip.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is applied only after the skip decision, so both the layout and
            // the restart lambda see Modifier.Companion in that case.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // A trace section is opened only while a composition trace is recording. It is paired
            // with traceEventEnd after the surface has been drawn.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1767877875, dirty, -1, "com.dornerio.tbapp.preparation_assessment.composables.ChapterAnalysisCardComposeUI (ChapterAnalysisComposeUI.kt:52)");
            }
            // The card wraps its content height and is centred vertically in any extra height a
            // parent offers.
            Modifier wrappedModifier = SizeKt.wrapContentHeight(currentModifier, Alignment.Companion.getCenterVertically(), false);
            // The frame colour comes from the strength rating mapped by StrengthColorsKt against
            // the current Material colours. The strength label inside uses the same mapping, so
            // frame and label always share a colour.
            long trackColor = StrengthColorsKt.getTrackColor(chapterData.getStrengthRating(), MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
            float cornerRadius = 12;
            // Paints the strength colour behind a 12 dp rounded shape, then pads with 6 dp as the
            // first padding value and 0 for the other three. The surface sits inside that padding,
            // so a 6 dp band of the colour stays visible along one edge of the card.
            Modifier cardModifier = LayoutValues.padding(LayoutValues.background(wrappedModifier, trackColor, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))), LayoutValues.dp(6), 0.0F, 0.0F, 0.0F);
            // Uses the same 12 dp radius as the coloured background so that their corners line up.
            // The 4 dp elevation is handed to the surface together with this shape.
            RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));
            float elevation = LayoutValues.dp(4);

            // Card body: header with title and strength, footer with stats and action, optional compliment
            final class CardContent extends Lambda implements Function2 {
                /**
                 * The arity of 2 matches the (Composer, changed flags) call that the composable
                 * lambda wrapper makes into this body.
                 */
                public CardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    // Untyped Function2 entry point. It casts the composer and the flag number,
                    // runs the typed body and returns Unit as Kotlin callers expect.
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Builds the card body inside the surface from chapterData and onClick captured
                 * from the enclosing call. The column holds the header row, a divider, the footer
                 * row and an optional compliment row.
                 */
                public final void invoke(Composer composer, int changedFlags) {
                    // When the flags masked by 0xb equal 2 and the composer allows skipping, the
                    // body has nothing new to draw and the whole group is skipped.
                    if ((changedFlags & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(975363184, changedFlags, -1, "com.dornerio.tbapp.preparation_assessment.composables.ChapterAnalysisCardComposeUI.<anonymous> (ChapterAnalysisComposeUI.kt:70)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The body column is clipped to the same 12 dp radius before the surface
                    // colour is painted and the click area is added. Background and press feedback
                    // therefore stay inside the rounded corners.
                    Modifier wrapped = SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false);
                    float dp12 = 12;
                    Modifier clipped = ClipKt.clip(wrapped, LayoutValues.roundedCornerShape(LayoutValues.dp(dp12)));
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    Modifier background = LayoutValues.background(clipped, KitValues.surface(materialTheme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(dp12)));
                    Function0<Unit> clickHandler = onClick;
                    // Remembers the click wrapper in its own group. A new ChapterAnalysisCardClick
                    // is built on first composition, when the stored value is the empty marker, or
                    // when onClick differs. Otherwise the stored instance is reused, so the
                    // clickable modifier receives the same object across recompositions.
                    composer.startReplaceableGroup(1157296644);
                    boolean handlerChanged = composer.changed(clickHandler);
                    Object cachedClick = composer.rememberedValue();
                    if (handlerChanged || cachedClick == Composer.Companion.getEmpty()) {
                        cachedClick = new ChapterAnalysisCardClick(clickHandler);
                        composer.updateRememberedValue(cachedClick);
                    }
                    composer.endReplaceableGroup();
                    // clickable comes after clip and background in the chain, so the whole rounded
                    // body from header to compliment is one tap target.
                    Modifier clickable = LayoutValues.clickable(background, (Function0) cachedClick);
                    ChapterAnalysisUIData data = chapterData;
                    // Starts the column layout. Every layout below repeats one sequence: measure
                    // policy, composite key hash and composition locals, create or reuse the node,
                    // write policy, locals and hash to it, materialize the modifier, then open a
                    // content group for the children.
                    composer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // The hash identifies this position in the composition and is written into the
                    // node below, so the node carries the identity of where it was composed.
                    int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> cardConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardMaterializer = LayoutKt.modifierMaterializerOf(clickable);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition (inserting) a new layout node is created from the
                    // constructor. On later passes the node already at this position is reused,
                    // which keeps its measured state.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cardConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer cardUpdater = composer;
                    // Measure policy and resolved composition locals are handed to the node
                    // through the setters from ComposeUiNode.Companion on every pass through this
                    // block.
                    LayoutValues.setNode(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> cardSetKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged position does not rewrite it.
                    if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                        cardUpdater.updateRememberedValue(cardKeyHash);
                        cardUpdater.apply(cardKeyHash, cardSetKeyHash);
                    }
                    // Materializes the clip, background and clickable chain onto the column node.
                    // The content group opened next holds the column's children.
                    LayoutValues.materialize(cardMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier headerWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    float dp16 = 16;
                    float headerStart = LayoutValues.dp(dp16);
                    float headerEnd = LayoutValues.dp(dp16);
                    // The header row fills the width with padding values of 16, 16, 16 and 12 dp.
                    Modifier headerModifier = LayoutValues.padding(headerWidth, headerStart, LayoutValues.dp(dp16), headerEnd, LayoutValues.dp(dp12));
                    Arrangement.Horizontal headerArrangement = arrangement.getSpaceBetween();
                    Alignment.Vertical headerAlignment = alignment.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    // SpaceBetween places the title at one end and the strength column at the
                    // other, with both centred vertically.
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> headerConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(headerConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer headerUpdater = composer;
                    LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = node.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                        headerUpdater.updateRememberedValue(headerKeyHash);
                        headerUpdater.apply(headerKeyHash, headerSetKeyHash);
                    }
                    LayoutValues.materialize(headerMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The title is read from the captured data object each time this body runs.
                    String title = data.getChapterTitle();
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    long titleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
                    // Weight 1 with fill lets the title take all the width the strength column
                    // leaves free. The literal 2 is passed to KitValues.text together with the
                    // on-surface colour and the title style.
                    KitValues.text(title, rowScope.weight(modifierCompanion, 1.0F, true), titleColor, 2, titleStyle, composer, 0);
                    Alignment.Horizontal strengthAlignment = alignment.getCenterHorizontally();
                    composer.startReplaceableGroup(-483455358);
                    // A nested column centres the strength bars above their label.
                    MeasurePolicy strengthPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), strengthAlignment, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int strengthKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap strengthLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> strengthConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> strengthMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(strengthConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer strengthUpdater = composer;
                    LayoutValues.setNode(strengthUpdater, strengthPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(strengthUpdater, strengthLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> strengthSetKeyHash = node.getSetCompositeKeyHash();
                    if (strengthUpdater.getInserting() || !Intrinsics.areEqual(strengthUpdater.rememberedValue(), strengthKeyHash)) {
                        strengthUpdater.updateRememberedValue(strengthKeyHash);
                        strengthUpdater.apply(strengthKeyHash, strengthSetKeyHash);
                    }
                    LayoutValues.materialize(strengthMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Draws 5 bars for the chapter's strength rating. The label below uses
                    // strengthText for the same rating.
                    StrengthIndicatorKt.indicatorBars(5, data.getStrengthRating(), composer, 6);
                    String strengthLabel = StrengthColorsKt.strengthText(data.getStrengthRating(), composer, 0);
                    TextStyle labelStyle = TypographyKt.labelStyle();
                    // The label colour is taken from getTrackColor again, the same mapping that
                    // coloured the frame.
                    long strengthColor = StrengthColorsKt.getTrackColor(data.getStrengthRating(), materialTheme.getColors(composer, themeStable));
                    MaterialValues.text(strengthLabel, LayoutValues.padding(modifierCompanion, 0.0F, LayoutValues.dp(6), 0.0F, 0.0F), strengthColor, labelStyle, composer, 0);
                    // Closes, in reverse order of opening, the strength column's content group,
                    // node and two layout groups, then the header row's. Removing or reordering
                    // any of these calls unbalances the composer's groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Separates the header from the footer.
                    ChapterAnalysisValues.divider(composer, 0);
                    // The footer row fills the width with 16 dp and 12 dp as its two padding
                    // values, spreads its children apart and centres them vertically.
                    Modifier footerModifier = LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), LayoutValues.dp(dp16), LayoutValues.dp(dp12));
                    Alignment.Vertical footerAlignment = alignment.getCenterVertically();
                    Arrangement.Horizontal footerArrangement = arrangement.getSpaceBetween();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(footerArrangement, footerAlignment, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    int footerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> footerConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerMaterializer = LayoutKt.modifierMaterializerOf(footerModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(footerConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer footerUpdater = composer;
                    LayoutValues.setNode(footerUpdater, footerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(footerUpdater, footerLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> footerSetKeyHash = node.getSetCompositeKeyHash();
                    if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerKeyHash)) {
                        footerUpdater.updateRememberedValue(footerKeyHash);
                        footerUpdater.apply(footerKeyHash, footerSetKeyHash);
                    }
                    LayoutValues.materialize(footerMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // A rating above 0 means there is analysis to show, so accuracy and attempts
                    // are drawn. A rating of 0 or below shows a hint instead. The same test picks
                    // the action label further down.
                    if (data.getStrengthRating() > 0) {
                        // Each branch opens a group under its own key, so when the rating crosses
                        // 0 the composer replaces the footer's left side rather than reusing nodes
                        // of the other shape.
                        composer.startReplaceableGroup(629547032);
                        // Accuracy and attempts each take weight 1 with fill and split the width
                        // equally. The unweighted action row is measured first at its natural
                        // size.
                        Modifier accuracyModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        Alignment.Vertical accuracyAlignment = alignment.getCenterVertically();
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy accuracyPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), accuracyAlignment, composer, 48);
                        composer.startReplaceableGroup(-1323940314);
                        int accuracyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap accuracyLocals = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> accuracyConstructor = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> accuracyMaterializer = LayoutKt.modifierMaterializerOf(accuracyModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(accuracyConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer accuracyUpdater = composer;
                        LayoutValues.setNode(accuracyUpdater, accuracyPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(accuracyUpdater, accuracyLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> accuracySetKeyHash = node.getSetCompositeKeyHash();
                        if (accuracyUpdater.getInserting() || !Intrinsics.areEqual(accuracyUpdater.rememberedValue(), accuracyKeyHash)) {
                            accuracyUpdater.updateRememberedValue(accuracyKeyHash);
                            accuracyUpdater.apply(accuracyKeyHash, accuracySetKeyHash);
                        }
                        LayoutValues.materialize(accuracyMaterializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // Accuracy block: icon, localized label and value in a start-aligned row.
                        Painter accuracyIcon = PainterResources_androidKt.painterResource(R.drawable.ic_analytics_accuracy, composer, 0);
                        ColorFilter.Companion colorFilters = ColorFilter.Companion;
                        ColorFilter accuracyTint = KitValues.tint(ColorPalette.swatch196(materialTheme.getColors(composer, themeStable)));
                        // The icon is 12 dp and tinted with swatch196, the same colour as the
                        // label next to it.
                        ImageKt.Image(accuracyIcon, "accuracy", LayoutValues.size(modifierCompanion, LayoutValues.dp(dp12)), null, null, 0.0F, accuracyTint, composer, 440, 56);
                        String accuracyLabel = StringResources_androidKt.stringResource(R.string.accuracy, composer, 0);
                        TextStyle accuracyLabelStyle = TypographyKt.captionStyle();
                        long accuracyLabelColor = ColorPalette.swatch196(materialTheme.getColors(composer, themeStable));
                        float dp4 = 4;
                        MaterialValues.text(accuracyLabel, LayoutValues.padding(modifierCompanion, LayoutValues.dp(dp4), 0.0F), accuracyLabelColor, accuracyLabelStyle, composer, 0);
                        // The value is getAccuracy() converted with toString(), so its formatting
                        // is whatever that object produces.
                        String accuracyValue = data.getAccuracy().toString();
                        TextStyle accuracyValueStyle = TypographyKt.captionStyle();
                        long accuracyValueColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
                        float dp8 = 8;
                        // The value has 8 dp as its first padding value, which separates it from
                        // the label.
                        MaterialValues.text(accuracyValue, LayoutValues.padding(modifierCompanion, LayoutValues.dp(dp8), 0.0F, 0.0F, 0.0F), accuracyValueColor, accuracyValueStyle, composer, 0);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // The attempts block repeats the accuracy layout with its own icon and
                        // label resource.
                        Modifier attemptsModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        Alignment.Vertical attemptsAlignment = alignment.getCenterVertically();
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy attemptsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), attemptsAlignment, composer, 48);
                        composer.startReplaceableGroup(-1323940314);
                        int attemptsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap attemptsLocals = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> attemptsConstructor = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> attemptsMaterializer = LayoutKt.modifierMaterializerOf(attemptsModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(attemptsConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer attemptsUpdater = composer;
                        LayoutValues.setNode(attemptsUpdater, attemptsPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(attemptsUpdater, attemptsLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> attemptsSetKeyHash = node.getSetCompositeKeyHash();
                        if (attemptsUpdater.getInserting() || !Intrinsics.areEqual(attemptsUpdater.rememberedValue(), attemptsKeyHash)) {
                            attemptsUpdater.updateRememberedValue(attemptsKeyHash);
                            attemptsUpdater.apply(attemptsKeyHash, attemptsSetKeyHash);
                        }
                        LayoutValues.materialize(attemptsMaterializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        Painter attemptsIcon = PainterResources_androidKt.painterResource(R.drawable.ic_analytics_attempts, composer, 0);
                        ColorFilter attemptsTint = KitValues.tint(ColorPalette.swatch196(materialTheme.getColors(composer, themeStable)));
                        ImageKt.Image(attemptsIcon, "attempts", LayoutValues.size(modifierCompanion, LayoutValues.dp(dp12)), null, null, 0.0F, attemptsTint, composer, 440, 56);
                        String attemptsLabel = StringResources_androidKt.stringResource(R.string.attempts_without_colon, composer, 0);
                        TextStyle attemptsLabelStyle = TypographyKt.captionStyle();
                        long attemptsLabelColor = ColorPalette.swatch196(materialTheme.getColors(composer, themeStable));
                        MaterialValues.text(attemptsLabel, LayoutValues.padding(modifierCompanion, LayoutValues.dp(dp4), 0.0F), attemptsLabelColor, attemptsLabelStyle, composer, 0);
                        // Appends a literal Q to getDrameFen(). For example, a value of 12 is
                        // shown as 12Q.
                        String attemptsValue = data.getDrameFen() + "Q";
                        TextStyle attemptsValueStyle = TypographyKt.captionStyle();
                        long attemptsValueColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
                        MaterialValues.text(attemptsValue, LayoutValues.padding(modifierCompanion, LayoutValues.dp(dp8), 0.0F, 0.0F, 0.0F), attemptsValueColor, attemptsValueStyle, composer, 0);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Closes the footer's left-side group for the stats branch.
                        composer.endReplaceableGroup();
                    } else {
                        // Hint branch: one weighted text element that starts with an inline icon
                        // and asks for more attempts.
                        composer.startReplaceableGroup(629549459);
                        // The string building runs in an inner group that is closed before the
                        // inline map and the text call.
                        composer.startReplaceableGroup(629549503);
                        // 16 is the builder's initial capacity.
                        AnnotatedString.Builder hintBuilder = new AnnotatedString.Builder(16);
                        // Reserves an inline slot under the id pencil. The second argument is the
                        // alternate text stored with it.
                        InlineTextContentKt.appendInlineContent(hintBuilder, "pencil", "\uFFFD");
                        // Two leading spaces leave a gap between the inline icon and the localized
                        // hint.
                        hintBuilder.append("  " + StringResources_androidKt.stringResource(R.string.attempt_more_qs_to_generate_analysis, composer, 0));
                        AnnotatedString hintText = hintBuilder.toAnnotatedString();
                        composer.endReplaceableGroup();
                        // The map key must match the id used in appendInlineContent, or the slot
                        // is left empty. The placeholder comes from
                        // MentorHubValues.textCenterPlaceholder with 16 and 16, and lambda1 from
                        // the singletons object draws the icon into it.
                        Map hintContent = MapsKt.mapOf(TuplesKt.to("pencil", new InlineTextContent(MentorHubValues.textCenterPlaceholder(16, 16), ComposableSingletons$ChapterAnalysisComposeUIKt.INSTANCE.getLambda1())));
                        TextStyle hintStyle = TypographyKt.captionStyle();
                        long hintColor = ColorPalette.swatch196(materialTheme.getColors(composer, themeStable));
                        // Weight 1 lets the hint take whatever width the action row leaves.
                        ChapterAnalysisValues.text(hintText, rowScope.weight(modifierCompanion, 1.0F, true), hintColor, hintContent, hintStyle, composer, 0);
                        composer.endReplaceableGroup();
                    }
                    // The action row puts the label and arrow side by side, sized to their content
                    // and aligned to the top.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy actionPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int actionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> actionConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> actionMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(actionConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer actionUpdater = composer;
                    LayoutValues.setNode(actionUpdater, actionPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(actionUpdater, actionLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> actionSetKeyHash = node.getSetCompositeKeyHash();
                    if (actionUpdater.getInserting() || !Intrinsics.areEqual(actionUpdater.rememberedValue(), actionKeyHash)) {
                        actionUpdater.updateRememberedValue(actionKeyHash);
                        actionUpdater.apply(actionKeyHash, actionSetKeyHash);
                    }
                    LayoutValues.materialize(actionMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    String actionLabel;
                    // Shows the practice label when analysis exists and the start label otherwise.
                    // Each string is read in its own keyed group, so a change of branch is
                    // tracked.
                    if (data.getStrengthRating() > 0) {
                        composer.startReplaceableGroup(-902948713);
                        actionLabel = StringResources_androidKt.stringResource(R.string.practice, composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-902948617);
                        actionLabel = StringResources_androidKt.stringResource(R.string.start, composer, 0);
                        composer.endReplaceableGroup();
                    }
                    TextStyle actionStyle = TypographyKt.buttonTextStyle();
                    long actionColor = ColorPalette.actionColor(materialTheme.getColors(composer, themeStable));
                    // The label has 4 dp as its third padding value, spacing it from the arrow.
                    MaterialValues.text(actionLabel, LayoutValues.padding(modifierCompanion, 0.0F, 0.0F, LayoutValues.dp(4), 0.0F), actionColor, actionStyle, composer, 0);
                    int lightModeArrow = R.drawable.right_arrow_blue_light_mode;
                    // Chooses the dark-mode arrow drawable when BackgroundsKt.isDarkMode reports
                    // dark mode and the light-mode one otherwise.
                    ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer, 0) ? R.drawable.right_arrow_blue_dark_mode : lightModeArrow, composer, 0), "proceedIcon", null, null, null, 0.0F, null, composer, 56, 124);
                    // Closes the action row first and then the footer row, each with its content
                    // group, node and layout groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // This group is opened and closed whether or not the compliment is shown, so
                    // the composer's group positions after it are the same in both cases.
                    composer.startReplaceableGroup(-1836965327);
                    CharSequence compliment = data.getCompliment();
                    // The compliment row is drawn only for a non-null, non-empty compliment. A
                    // null or empty value draws nothing here.
                    if (!(compliment == null || compliment.length() == 0)) {
                        Arrangement.Horizontal complimentArrangement = arrangement.getSpaceBetween();
                        Alignment.Vertical complimentAlignment = alignment.getCenterVertically();
                        Modifier complimentBackground = LayoutValues.background(modifierCompanion, ColorPalette.complimentBackground(materialTheme.getColors(composer, themeStable)));
                        float complimentTop = LayoutValues.dp(10);
                        float complimentBottom = LayoutValues.dp(dp12);
                        float complimentEnd = LayoutValues.dp(dp16);
                        // The background is first in the chain, so it covers the padding values of
                        // 16, 10, 16 and 12 dp as well as the text. The row still fills the width.
                        Modifier complimentModifier = SizeKt.fillMaxWidth(LayoutValues.padding(complimentBackground, LayoutValues.dp(dp16), complimentTop, complimentEnd, complimentBottom), 1.0F);
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy complimentPolicy = RowKt.rowMeasurePolicy(complimentArrangement, complimentAlignment, composer, 54);
                        composer.startReplaceableGroup(-1323940314);
                        int complimentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap complimentLocals = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> complimentConstructor = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> complimentMaterializer = LayoutKt.modifierMaterializerOf(complimentModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(complimentConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer complimentUpdater = composer;
                        LayoutValues.setNode(complimentUpdater, complimentPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(complimentUpdater, complimentLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> complimentSetKeyHash = node.getSetCompositeKeyHash();
                        if (complimentUpdater.getInserting() || !Intrinsics.areEqual(complimentUpdater.rememberedValue(), complimentKeyHash)) {
                            complimentUpdater.updateRememberedValue(complimentKeyHash);
                            complimentUpdater.apply(complimentKeyHash, complimentSetKeyHash);
                        }
                        LayoutValues.materialize(complimentMaterializer, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        AnnotatedString.Builder complimentBuilder = new AnnotatedString.Builder(16);
                        // Uses the same inline-content pattern as the hint, with the id sparkles.
                        // The two spaces separate the icon from the compliment text.
                        InlineTextContentKt.appendInlineContent(complimentBuilder, "sparkles", "\uFFFD");
                        complimentBuilder.append("  " + data.getCompliment());
                        AnnotatedString complimentText = complimentBuilder.toAnnotatedString();
                        // The key sparkles matches the appended id, and lambda2 from the
                        // singletons object draws into the 16 by 16 placeholder.
                        Map complimentContent = MapsKt.mapOf(TuplesKt.to("sparkles", new InlineTextContent(MentorHubValues.textCenterPlaceholder(16, 16), ComposableSingletons$ChapterAnalysisComposeUIKt.INSTANCE.getLambda2())));
                        TextStyle complimentStyle = TypographyKt.captionStyle();
                        long complimentColor = ColorPalette.swatch196(materialTheme.getColors(composer, themeStable));
                        // The weight comes from the header's RowScopeInstance. It is a shared
                        // singleton, so the weight applies to this row as well.
                        ChapterAnalysisValues.text(complimentText, rowScope.weight(modifierCompanion, 1.0F, true), complimentColor, complimentContent, complimentStyle, composer, 0);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    // Closes the compliment group, then the column's content group, node and
                    // layout groups, which balances everything opened at the start of the body.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Wraps CardContent in a tracked composable lambda keyed for this call site so the
            // body can recompose on its own. That lambda is passed to
            // ChapterAnalysisValues.surface together with the framed modifier, the 12 dp shape and
            // the 4 dp elevation.
            ChapterAnalysisValues.surface(cardModifier, cardShape, elevation, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 975363184, true, new CardContent()), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this call can trigger a restart. Otherwise
        // the returned scope is told how to re-run the card.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the modifier chosen above. It is Modifier.Companion when the parameter was
            // defaulted and drawing took place.
            final Modifier finalModifier = currentModifier;

            final class CardRestart extends Lambda implements Function2 {
                /**
                 * Arity 2 matches the (Composer, changed flags) call the restart scope makes.
                 */
                public CardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // Re-runs the card with the original data, modifier and onClick. It passes
                    // changed with its low bit set, run through updateChangedFlags, and the
                    // original defaultMask so defaults are resolved again.
                    ChapterAnalysisComposeUIKt.ChapterAnalysisCard(chapterData, finalModifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            // Registers the restart lambda, which the runtime calls when this card alone has to be
            // recomposed.
            scope.updateScope(new CardRestart());
        }
    }

    /**
     * Renders the ongoing variant. Parameters are handled as in ChapterAnalysisCard, the card is
     * 300 dp wide with no coloured frame, the stats are always shown, and a button calls the same
     * onClick as the card body.
     */
    public static final void OngoingChapterAnalysisCard(final OngoingChapterAnalysisUIData chapterData, Modifier modifier, final Function0<Unit> onClick, Composer composer, final int changed, final int defaultMask) {
        // The changed-flag fields and the skip test against 146 follow the scheme of
        // ChapterAnalysisCard exactly, under this function's own restart group key.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1031228819);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(chapterData) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // As in the other card, the default modifier is substituted only on the drawing path.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1031228819, dirty, -1, "com.dornerio.tbapp.preparation_assessment.composables.OngoingChapterAnalysisCardComposeUI (ChapterAnalysisComposeUI.kt:258)");
            }
            // Fixes the width at 300 dp and wraps the height. No strength-coloured background is
            // drawn behind this card.
            Modifier cardModifier = SizeKt.wrapContentHeight(LayoutValues.width(currentModifier, LayoutValues.dp(300)), Alignment.Companion.getCenterVertically(), false);
            // The 12 dp radius matches the clip applied inside the body.
            RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));

            // Card body: header with title and strength, stats row and a full-width action button
            final class OngoingCardContent extends Lambda implements Function2 {
                /**
                 * Arity 2 matches the (Composer, changed flags) call of the composable lambda
                 * wrapper.
                 */
                public OngoingCardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    // Casts the untyped arguments, runs the typed body and returns Unit.
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Builds the ongoing card's body in four stacked parts: header, divider, stats row
                 * and action button.
                 */
                public final void invoke(Composer composer, int changedFlags) {
                    // Skips the whole body when the flags masked by 0xb equal 2 and the composer
                    // allows skipping.
                    if ((changedFlags & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1178702480, changedFlags, -1, "com.dornerio.tbapp.preparation_assessment.composables.OngoingChapterAnalysisCardComposeUI.<anonymous> (ChapterAnalysisComposeUI.kt:268)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier wrapped = SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false);
                    float dp12 = 12;
                    Modifier clipped = ClipKt.clip(wrapped, LayoutValues.roundedCornerShape(LayoutValues.dp(dp12)));
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    // The body column is clipped to 12 dp and painted with the surface colour
                    // before the click area is added.
                    Modifier background = LayoutValues.background(clipped, KitValues.surface(materialTheme.getColors(composer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(dp12)));
                    Function0<Unit> clickHandler = onClick;
                    // Remembers an OngoingChapterAnalysisCardClick for the body. It is recreated
                    // only on first composition or when onClick changes.
                    composer.startReplaceableGroup(1157296644);
                    boolean handlerChanged = composer.changed(clickHandler);
                    Object cachedClick = composer.rememberedValue();
                    if (handlerChanged || cachedClick == Composer.Companion.getEmpty()) {
                        cachedClick = new OngoingChapterAnalysisCardClick(clickHandler);
                        composer.updateRememberedValue(cachedClick);
                    }
                    composer.endReplaceableGroup();
                    Modifier clickable = LayoutValues.clickable(background, (Function0) cachedClick);
                    // The button uses the same onClick. It is held separately so that its wrapper
                    // can be remembered in its own group.
                    Function0<Unit> buttonHandler = onClick;
                    OngoingChapterAnalysisUIData data = chapterData;
                    composer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> cardConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardMaterializer = LayoutKt.modifierMaterializerOf(clickable);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cardConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer cardUpdater = composer;
                    LayoutValues.setNode(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> cardSetKeyHash = node.getSetCompositeKeyHash();
                    if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                        cardUpdater.updateRememberedValue(cardKeyHash);
                        cardUpdater.apply(cardKeyHash, cardSetKeyHash);
                    }
                    LayoutValues.materialize(cardMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier headerWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    float dp16 = 16;
                    float headerStart = LayoutValues.dp(dp16);
                    float headerEnd = LayoutValues.dp(dp16);
                    // The header uses the same layout as in ChapterAnalysisCard: 16, 16, 16 and 12
                    // dp padding values, a weighted title and a centred strength column.
                    Modifier headerModifier = LayoutValues.padding(headerWidth, headerStart, LayoutValues.dp(dp16), headerEnd, LayoutValues.dp(dp12));
                    Arrangement.Horizontal headerArrangement = arrangement.getSpaceBetween();
                    Alignment.Vertical headerAlignment = alignment.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> headerConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(headerConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer headerUpdater = composer;
                    LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = node.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                        headerUpdater.updateRememberedValue(headerKeyHash);
                        headerUpdater.apply(headerKeyHash, headerSetKeyHash);
                    }
                    LayoutValues.materialize(headerMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    String title = data.getChapterTitle();
                    TextStyle titleStyle = TypographyKt.titleStyle();
                    long titleColor = ColorValues.onSurface(materialTheme.getColors(composer, themeStable));
                    KitValues.text(title, rowScope.weight(modifierCompanion, 1.0F, true), titleColor, 2, titleStyle, composer, 0);
                    Alignment.Horizontal strengthAlignment = alignment.getCenterHorizontally();
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy strengthPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), strengthAlignment, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int strengthKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap strengthLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> strengthConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> strengthMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(strengthConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer strengthUpdater = composer;
                    LayoutValues.setNode(strengthUpdater, strengthPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(strengthUpdater, strengthLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> strengthSetKeyHash = node.getSetCompositeKeyHash();
                    if (strengthUpdater.getInserting() || !Intrinsics.areEqual(strengthUpdater.rememberedValue(), strengthKeyHash)) {
                        strengthUpdater.updateRememberedValue(strengthKeyHash);
                        strengthUpdater.apply(strengthKeyHash, strengthSetKeyHash);
                    }
                    LayoutValues.materialize(strengthMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Draws 5 strength bars, followed by a label that uses the track colour with 6
                    // dp as its second padding value.
                    StrengthIndicatorKt.indicatorBars(5, data.getStrengthRating(), composer, 6);
                    String strengthLabel = StrengthColorsKt.strengthText(data.getStrengthRating(), composer, 0);
                    TextStyle labelStyle = TypographyKt.labelStyle();
                    long strengthColor = StrengthColorsKt.getTrackColor(data.getStrengthRating(), materialTheme.getColors(composer, themeStable));
                    float dp6 = 6;
                    MaterialValues.text(strengthLabel, LayoutValues.padding(modifierCompanion, 0.0F, LayoutValues.dp(dp6), 0.0F, 0.0F), strengthColor, labelStyle, composer, 0);
                    // Closes the strength column, then the header row, in reverse order of
                    // opening.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Separates the header from the stats row.
                    ChapterAnalysisValues.divider(composer, 0);
                    Modifier statsModifier = LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), LayoutValues.dp(dp16), LayoutValues.dp(dp12));
                    Alignment.Vertical statsAlignment = alignment.getCenterVertically();
                    // Unlike the other card's footer, the stats row keeps a fixed 16 dp gap
                    // between its two halves and does not spread them to the ends.
                    Arrangement.Horizontal statsArrangement = LayoutValues.spacedBy(LayoutValues.dp(dp16));
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(statsArrangement, statsAlignment, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    int statsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> statsConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> statsMaterializer = LayoutKt.modifierMaterializerOf(statsModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(statsConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer statsUpdater = composer;
                    LayoutValues.setNode(statsUpdater, statsPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(statsUpdater, statsLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> statsSetKeyHash = node.getSetCompositeKeyHash();
                    if (statsUpdater.getInserting() || !Intrinsics.areEqual(statsUpdater.rememberedValue(), statsKeyHash)) {
                        statsUpdater.updateRememberedValue(statsKeyHash);
                        statsUpdater.apply(statsKeyHash, statsSetKeyHash);
                    }
                    LayoutValues.materialize(statsMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Each half takes weight 1 with fill, so accuracy and attempts always get
                    // equal width.
                    Modifier accuracyModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    Alignment.Vertical accuracyAlignment = alignment.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy accuracyPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), accuracyAlignment, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int accuracyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap accuracyLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> accuracyConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> accuracyMaterializer = LayoutKt.modifierMaterializerOf(accuracyModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(accuracyConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer accuracyUpdater = composer;
                    LayoutValues.setNode(accuracyUpdater, accuracyPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(accuracyUpdater, accuracyLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> accuracySetKeyHash = node.getSetCompositeKeyHash();
                    if (accuracyUpdater.getInserting() || !Intrinsics.areEqual(accuracyUpdater.rememberedValue(), accuracyKeyHash)) {
                        accuracyUpdater.updateRememberedValue(accuracyKeyHash);
                        accuracyUpdater.apply(accuracyKeyHash, accuracySetKeyHash);
                    }
                    LayoutValues.materialize(accuracyMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    Painter accuracyIcon = PainterResources_androidKt.painterResource(R.drawable.ic_analytics_accuracy, composer, 0);
                    ColorFilter.Companion colorFilters = ColorFilter.Companion;
                    ColorFilter accuracyTint = KitValues.tint(ColorPalette.swatch196(materialTheme.getColors(composer, themeStable)));
                    // Icons on this card are 16 dp, compared with 12 dp on the other card.
                    ImageKt.Image(accuracyIcon, "accuracy", LayoutValues.size(modifierCompanion, LayoutValues.dp(dp16)), null, null, 0.0F, accuracyTint, composer, 440, 56);
                    String accuracyLabel = StringResources_androidKt.stringResource(R.string.accuracy, composer, 0);
                    TextStyle accuracyLabelStyle = TypographyKt.captionStyle();
                    long accuracyLabelColor = ColorPalette.swatch196(materialTheme.getColors(composer, themeStable));
                    // The label takes weight 1 inside its half. That pushes the unpadded value to
                    // the far end of the half.
                    Modifier accuracyLabelWeight = rowScope.weight(modifierCompanion, 1.0F, true);
                    float dp4 = 4;
                    MaterialValues.text(accuracyLabel, LayoutValues.padding(accuracyLabelWeight, LayoutValues.dp(dp4), 0.0F), accuracyLabelColor, accuracyLabelStyle, composer, 0);
                    // The accuracy text is getAccuracy() converted with toString().
                    String accuracyValue = data.getAccuracy().toString();
                    TextStyle accuracyValueStyle = TypographyKt.captionStyle();
                    MaterialValues.text(accuracyValue, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer, themeStable)), accuracyValueStyle, composer, 0);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The attempts half repeats the accuracy layout with its own icon and label
                    // resource.
                    Modifier attemptsModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    Alignment.Vertical attemptsAlignment = alignment.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy attemptsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), attemptsAlignment, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int attemptsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap attemptsLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> attemptsConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> attemptsMaterializer = LayoutKt.modifierMaterializerOf(attemptsModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(attemptsConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer attemptsUpdater = composer;
                    LayoutValues.setNode(attemptsUpdater, attemptsPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(attemptsUpdater, attemptsLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> attemptsSetKeyHash = node.getSetCompositeKeyHash();
                    if (attemptsUpdater.getInserting() || !Intrinsics.areEqual(attemptsUpdater.rememberedValue(), attemptsKeyHash)) {
                        attemptsUpdater.updateRememberedValue(attemptsKeyHash);
                        attemptsUpdater.apply(attemptsKeyHash, attemptsSetKeyHash);
                    }
                    LayoutValues.materialize(attemptsMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    Painter attemptsIcon = PainterResources_androidKt.painterResource(R.drawable.ic_analytics_attempts, composer, 0);
                    ColorFilter attemptsTint = KitValues.tint(ColorPalette.swatch196(materialTheme.getColors(composer, themeStable)));
                    ImageKt.Image(attemptsIcon, "attempts", LayoutValues.size(modifierCompanion, LayoutValues.dp(dp16)), null, null, 0.0F, attemptsTint, composer, 440, 56);
                    String attemptsLabel = StringResources_androidKt.stringResource(R.string.attempts_without_colon, composer, 0);
                    TextStyle attemptsLabelStyle = TypographyKt.captionStyle();
                    long attemptsLabelColor = ColorPalette.swatch196(materialTheme.getColors(composer, themeStable));
                    MaterialValues.text(attemptsLabel, LayoutValues.padding(rowScope.weight(modifierCompanion, 1.0F, true), LayoutValues.dp(dp4), 0.0F), attemptsLabelColor, attemptsLabelStyle, composer, 0);
                    // Uses the same Q suffix as the other card, so a value of 3 is shown as 3Q.
                    String attemptsValue = data.getDrameFen() + "Q";
                    TextStyle attemptsValueStyle = TypographyKt.captionStyle();
                    MaterialValues.text(attemptsValue, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer, themeStable)), attemptsValueStyle, composer, 0);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Closes the attempts half and then the stats row.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The button fills the width under the stats row, with padding values of 16,
                    // 0, 16 and 16 dp.
                    Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, LayoutValues.dp(dp16), 0.0F, LayoutValues.dp(dp16), LayoutValues.dp(dp16)), 1.0F);
                    // The button has a 6 dp corner radius. Its content padding is passed as 12, 6,
                    // 12 and 6 dp.
                    RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(dp6));
                    PaddingValues buttonPadding = PageValues.paddingValues(LayoutValues.dp(dp12), LayoutValues.dp(dp6), LayoutValues.dp(dp12), LayoutValues.dp(dp6));
                    // Button colours are built from actionColor, the same colour used for the
                    // action label on the other card.
                    ButtonColors buttonColors = CardValues.buttonColors(ColorPalette.actionColor(materialTheme.getColors(composer, themeStable)), composer, 0);
                    // Remembers an OngoingChapterAnalysisButtonClick, built on first composition
                    // or when onClick changes, so Button receives a stable handler.
                    composer.startReplaceableGroup(1157296644);
                    boolean buttonHandlerChanged = composer.changed(buttonHandler);
                    Object cachedButtonClick = composer.rememberedValue();
                    if (buttonHandlerChanged || cachedButtonClick == Composer.Companion.getEmpty()) {
                        cachedButtonClick = new OngoingChapterAnalysisButtonClick(buttonHandler);
                        composer.updateRememberedValue(cachedButtonClick);
                    }
                    composer.endReplaceableGroup();
                    // The button content comes from lambda3 of the singletons object. Tapping the
                    // button and tapping the body both end in the same onClick.
                    ButtonKt.Button((Function0) cachedButtonClick, buttonModifier, false, null, null, buttonShape, null, buttonColors, buttonPadding, ComposableSingletons$ChapterAnalysisComposeUIKt.INSTANCE.getLambda3(), composer, 905969712, 92);
                    // Closes the column's content group, node and layout groups, balancing the
                    // opening of the body.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Hands the tracked body lambda to MaterialValues.surface with the fixed-width
            // modifier and the 12 dp shape. Unlike the other card, no elevation is passed here.
            MaterialValues.surface(cardModifier, cardShape, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1178702480, true, new OngoingCardContent()), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing can restart this call. Otherwise a restart lambda is
        // registered below.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier for use in the restart.
            final Modifier finalModifier = currentModifier;

            final class OngoingCardRestart extends Lambda implements Function2 {
                public OngoingCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // Re-runs the ongoing card with the original arguments, changed with its low
                    // bit set and run through updateChangedFlags, and the original defaultMask.
                    ChapterAnalysisComposeUIKt.OngoingChapterAnalysisCard(chapterData, finalModifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            // Registers the restart lambda so this card can be recomposed on its own.
            scope.updateScope(new OngoingCardRestart());
        }
    }
}
