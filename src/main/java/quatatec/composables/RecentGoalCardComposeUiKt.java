/*
 * Compose UI for a coaching card. RecentGoalCoachingCard draws a bordered, shadowed, clickable
 * rounded card holding a goal image, an optional faculty row (avatar plus title), a list of pitch
 * lines and a footer with a summary and a join button; CustomPitchRowSection draws one pitch line
 * as a dot followed by text. Both functions follow the Composer restart-group protocol: open a
 * restart group, emit nested groups and layout nodes whose start and end calls must pair up in
 * reverse order, then register a lambda that re-runs the function with the same arguments. Footer
 * layout uses ConstraintLayout with PitchTopConstraints and PitchBottomConstraints, and the join
 * button fires through CardClickAction.
 */
package quatatec.composables;

import composeui.ColorValues;
import composeui.OfferCardValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardPrePurchaseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.models.tb_super.goalSelection.FacultyDetail;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import components.ImageUrlsKt;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.ui.modifier.ModifierExtensionsKt;


import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;


/**
 * Holds only static composable functions and has no fields; any state the card needs is remembered
 * in the Composer's slot table.
 */
public final class RecentGoalCardComposeUiKt {

    /**
     * Draws one full-width row: a 12dp dot, a 5dp gap and customTag as text. changedFlags carries
     * what the caller already knows about each argument's change state (low bit groups for
     * customTag, the next group for modifier), and defaultFlags marks arguments the caller did not
     * supply.
     */
    public static final void CustomPitchRowSection(String customTag, Modifier modifier, Composer composer,
                                                   int changedFlags, int defaultFlags) {
        // dirty starts from the caller's knowledge and gets per-argument change bits added below;
        // it decides whether the body can be skipped.
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(customTag, "customTag");
        Composer startRestartGroup = composer.startRestartGroup(-673537093);
        // When bit 1 of defaultFlags is set the tag bits are forced to 6; otherwise, if the caller
        // left the tag bits at zero, the composer compares customTag with its stored value and
        // records 4 for changed or 2 for unchanged.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            dirty = (startRestartGroup.changed(customTag) ? 4 : 2) | changedFlags;
        }
        // A non-zero value means the caller omitted modifier; the passed placeholder is kept for
        // now and swapped for Modifier.Companion only if the body runs.
        int modifierDefaulted = defaultFlags & 2;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changedFlags & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Worked case: tag unchanged (2) and modifier unchanged (16) give dirty & 0x5b == 18, so
        // if the composer is also skipping the previous output is kept. A changed tag sets 4
        // instead of 2 and a changed modifier 32 instead of 16; neither 4 nor 32 survives the 0x5b
        // mask, so the sum drops below 18 and the row recomposes.
        if ((dirty & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Done after the skip test, so on a skipped call resolvedModifier keeps the passed
            // value and the restart lambda re-resolves it through the unchanged defaultFlags.
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Tracing is bracketed: traceEventStart here is matched by traceEventEnd at the end of
            // the body, both only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-673537093, dirty, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.CustomPitchRowSection (RecentGoalCardComposeUI.kt:248)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row always fills the available width; the caller's modifier is chained after the
            // fill, for example the 2dp padding added for each pitch line in
            // RecentGoalCoachingCard.
            Modifier then = SizeKt.fillMaxWidth(modifierCompanion, 1.0F).then(resolvedModifier);
            // Opens the Row's groups; every startReplaceableGroup here is matched by an
            // endReplaceableGroup after the text and startReusableNode by endNode, so adding
            // children must keep those pairs balanced.
            startRestartGroup.startReplaceableGroup(693286680);
            // Children are placed from the start and centred vertically against each other, so the
            // dot lines up with the middle of the text.
            MeasurePolicy rowColumnMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(then);
            // Layout nodes may only be emitted through a UI-node applier; any other applier is
            // reported through invalidApplier before a node is created.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition at this position a new node is built from the constructor; on
            // later passes the existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            LayoutValues.setNode(updater, rowColumnMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only for a new node or when it differs
            // from the remembered one, so unchanged positions avoid a redundant update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Applies the row's modifier chain to the node through its materializer before any
            // child is emitted.
            LayoutValues.materialize(materializerOf, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            long dotColor;
            // Dot color depends on the theme: a palette color in dark mode, a fixed ARGB literal
            // otherwise.
            if (BackgroundsKt.isDarkMode(startRestartGroup, 0)) {
                dotColor = ColorPalette.pitchDotDarkColor();
            } else {
                dotColor = ColorKt.Color(4293935956L);
            }
            Modifier canvasModifier = LayoutValues.size(modifierCompanion, LayoutValues.dp(12));
            Color boxedDotColor = ColorValues.box(dotColor);
            // Remembers the draw lambda keyed on the boxed dot color: a new DrawPitchDot is
            // created only when the color changed or the slot is still empty, so across
            // recompositions with the same theme Canvas receives the same lambda instance.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(boxedDotColor);
            Object onDraw = startRestartGroup.rememberedValue();
            // getEmpty marks a slot that has never been written, which is the case on the first
            // composition.
            if (changed || onDraw == Composer.Companion.getEmpty()) {
                long circleColor = dotColor;
                // Draws the bullet dot in front of the pitch text.
                final class DrawPitchDot extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        invoke((DrawScope) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(DrawScope $this$Canvas) {
                        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                        s1.d_2.f($this$Canvas, circleColor, 5.0F, $this$Canvas.T0(), 0.0F, null, null, 0, 120, null);
                    }

                    public DrawPitchDot() {
                        super(1);
                    }
                }
                onDraw = new DrawPitchDot();
                startRestartGroup.updateRememberedValue(onDraw);
            }
            startRestartGroup.endReplaceableGroup();
            CanvasKt.Canvas(canvasModifier, (Function1) onDraw, startRestartGroup, 6);
            // 5dp gap between the dot and the text.
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(5)), startRestartGroup, 6);
            long textColor = e1_2.a.a(startRestartGroup, e1_2.b).i();
            TextStyle overline = TypographyKt.getOverline();
            int textAlign = TextAlign.Companion.f();
            long lineHeight = TextUnitKt.a(16.0F, TextUnitType.Companion.b());
            // The tag's own change bits (dirty & 0xe) are passed along with customTag as the text
            // call's flags.
            d3_2.b(customTag, null, textColor, 0L, null, null, null, 0L, null, TextAlign.g(textAlign), lineHeight, 0, false,
                    0, 0, null, overline, startRestartGroup, dirty & 0xe, 0, 63994);
            // Closes, innermost first, the row content group, the Row node and the two groups
            // opened for it.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer hands back an update scope, it receives a lambda that re-enters this
        // function with the same tag and resolved modifier.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = resolvedModifier;
            final class RecomposeCustomPitchRow extends Lambda implements Function2 {
                public RecomposeCustomPitchRow() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-enters with the original arguments; bit 1 is ORed into changedFlags
                    // before updateChangedFlags rewrites them for the new call, and defaultFlags
                    // pass through unchanged so a defaulted modifier resolves to
                    // Modifier.Companion again.
                    RecentGoalCardComposeUiKt.CustomPitchRowSection(customTag, restartModifier, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            endRestartGroup.updateScope(new RecomposeCustomPitchRow());
        }
    }

    /**
     * Builds the whole card from superCardUiModel, which may be null; every model read in this
     * function is null-guarded, so a null model shows no faculty row and no pitch lines and
     * neither click fires a callback. Layout: Box (card chrome) > Column > [Row: image, gap, text
     * Column with faculty row and pitch lines] then the ConstraintLayout footer.
     */
    public static final void RecentGoalCoachingCard(SuperCardUiModel superCardUiModel, Modifier modifier,
            Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked,
            Function1<? super SuperCardUiModel, Unit> onGoToSuperDashboardClicked,
            Function1<? super CourseUiData, Unit> onCourseCardClicked, Composer composer,
            int changedFlags, int defaultFlags) {
        // The three callbacks must be non-null; a null one throws here before anything is
        // composed.
        Intrinsics.checkNotNullParameter(onPrePurchaseCardBuyNowClicked, "onPrePurchaseCardBuyNowClicked");
        Intrinsics.checkNotNullParameter(onGoToSuperDashboardClicked, "onGoToSuperDashboardClicked");
        Intrinsics.checkNotNullParameter(onCourseCardClicked, "onCourseCardClicked");
        // Unlike CustomPitchRowSection there is no skip test: the body runs on every call, and
        // changedFlags is used only for tracing and by the restart lambda.
        Composer startRestartGroup = composer.startRestartGroup(-1511369743);
        Modifier resolvedModifier;
        // Bit 2 of defaultFlags marks modifier as omitted; it is then replaced by
        // Modifier.Companion, the empty modifier.
        if ((defaultFlags & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1511369743, changedFlags, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.RecentGoalCoachingCard (RecentGoalCardComposeUI.kt:67)");
        }
        // Shadow color and alpha follow the theme: dark mode takes the first color string and
        // alpha 0.16, light mode the second string and 0.12.
        long shadowColor = ColorPalette.parseColor(BackgroundsKt.isDarkMode(startRestartGroup, 0) ? "#09090A" : "#36394014");
        float shadowAlpha = BackgroundsKt.isDarkMode(startRestartGroup, 0) ? 0.16F : 0.12F;
        // cornerSize (12) is reused as card corner radius, shadow radius and blur, content-row
        // padding, the image-to-text gap and footer padding, so changing it moves all of these
        // together.
        float cornerSize = 12;
        float shadowRadius = LayoutValues.dp(cornerSize);
        float shadowBlur = LayoutValues.dp(cornerSize);
        float shadowOffsetY = LayoutValues.dp(0);
        // The fifth coloredShadow argument is 8dp in dark mode and 4dp in light mode.
        Modifier coloredShadow = ModifierExtensionsKt.coloredShadow(resolvedModifier, shadowColor, shadowAlpha, shadowRadius,
                shadowBlur, LayoutValues.dp(BackgroundsKt.isDarkMode(startRestartGroup, 0) ? (float) 8 : 4), shadowOffsetY);
        // 1dp width shared by the card border and the faculty avatar ring.
        float borderWidth = 1;
        // Subscribed users go to the dashboard, everyone else to the purchase flow.
        final class CardClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                SuperCardUiModel model = superCardUiModel;
                // A null model ignores the click.
                if (model != null) {
                    Function1<? super SuperCardUiModel, Unit> goToDashboard = onGoToSuperDashboardClicked;
                    Function1<? super SuperCardUiModel, Unit> buyNow = onPrePurchaseCardBuyNowClicked;
                    if (model.isSubscribed()) {
                        goToDashboard.invoke(model);
                    } else {
                        buyNow.invoke(model);
                    }
                }
            }

            public CardClick() {
                super(0);
            }
        }
        // Chain order: shadow, border, background, clip, then clickable, all with the same 12dp
        // rounded shape. The shadow precedes the clip so it is not cut off, and clickable follows
        // the clip so its touch feedback stays inside the rounded corners.
        Modifier cardModifier = LayoutValues.clickable(ClipKt.clip(LayoutValues.background(LayoutValues.border(coloredShadow, LayoutValues.dp(borderWidth), ColorPalette.cardBorderColor(e1_2.a.a(startRestartGroup, e1_2.b)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))),
                BackgroundsKt.isDarkMode(startRestartGroup, 0) ? ColorPalette.cardBackgroundDark() : ColorPalette.cardBackgroundLight(),
                LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))), new CardClick());
        // Card Box; its only child is the Column below, aligned top-start.
        startRestartGroup.startReplaceableGroup(733328855);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        // The card modifier, with its shadow, border, background, clip and click handler, is
        // attached to the Box node through this materializer.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(cardModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        LayoutValues.setNode(updater, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(materializerOf, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        // Column that stacks the padded content Row above the footer; its groups close only after
        // the footer has been emitted.
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(fillMaxWidth);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        LayoutValues.setNode(updater2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), currentCompositeKeyHash2)) {
            updater2.updateRememberedValue(currentCompositeKeyHash2);
            updater2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
        }
        LayoutValues.materialize(materializerOf2, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Modifier rowFillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        float paddingTop = LayoutValues.dp(cornerSize);
        // All four sides of the content Row get the same 12dp padding, so argument order does not
        // matter here.
        Modifier padding = LayoutValues.padding(rowFillMaxWidth, LayoutValues.dp(cornerSize), paddingTop, LayoutValues.dp(cornerSize), LayoutValues.dp(cornerSize));
        Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
        startRestartGroup.startReplaceableGroup(693286680);
        // Image box and text column sit side by side, centred vertically.
        MeasurePolicy rowColumnMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(padding);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor3);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater3 = startRestartGroup;
        LayoutValues.setNode(updater3, rowColumnMeasurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), currentCompositeKeyHash3)) {
            updater3.updateRememberedValue(currentCompositeKeyHash3);
            updater3.apply(currentCompositeKeyHash3, setCompositeKeyHash3);
        }
        LayoutValues.materialize(materializerOf3, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The image Box wraps its content width, centred horizontally, and clips to 8dp corners.
        Modifier wrapContent = SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false);
        float imageCorner = 8;
        Modifier clip = ClipKt.clip(wrapContent, LayoutValues.roundedCornerShape(LayoutValues.dp(imageCorner)));
        Alignment imageBoxAlignment = alignmentCompanion.getCenter();
        startRestartGroup.startReplaceableGroup(733328855);
        // Content inside the image Box is centred.
        MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(imageBoxAlignment, false, startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor4 = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.materializerOf(clip);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor4);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater4 = startRestartGroup;
        LayoutValues.setNode(updater4, rememberBoxMeasurePolicy2, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater4, currentCompositionLocalMap4, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), currentCompositeKeyHash4)) {
            updater4.updateRememberedValue(currentCompositeKeyHash4);
            updater4.apply(currentCompositeKeyHash4, setCompositeKeyHash4);
        }
        LayoutValues.materialize(materializerOf4, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // Icon and goal title are read null-safely; a null model passes null for both.
        String goalCardIcon = superCardUiModel != null ? superCardUiModel.getGoalCardIcon() : null;
        // getShowWideCardImage chooses between two content scales; a null model takes the second
        // one.
        ContentScale goalImageScale = (superCardUiModel != null && superCardUiModel.getShowWideCardImage())
                ? ContentScale.Companion.a() : ContentScale.Companion.e();
        // The goal image area is fixed at 144 by 72 dp, with two corners rounded at 8dp and two
        // left square.
        OfferCardValues.borderStroke(goalCardIcon, superCardUiModel != null ? superCardUiModel.getGoalTitle() : null,
                ClipKt.clip(LayoutValues.height(LayoutValues.width(modifierCompanion, LayoutValues.dp(144)), LayoutValues.dp(72)),
                        LayoutValues.roundedCornerShape(LayoutValues.dp(imageCorner), LayoutValues.dp(imageCorner), 0.0F, 0.0F)),
                null, null, null, goalImageScale, 0.0F, null, 0, startRestartGroup, 0, 952);
        // Closes the image Box: content group, node, then its two outer groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // 12dp gap between the image and the text column.
        SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(cornerSize)), startRestartGroup, 6);
        Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        Arrangement.Vertical top = arrangement.getTop();
        startRestartGroup.startReplaceableGroup(-483455358);
        // Text column fills the remaining width and stacks the faculty row above the pitch lines.
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap5 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor5 = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf5 = LayoutKt.materializerOf(fillMaxWidth2);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor5);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater5 = startRestartGroup;
        LayoutValues.setNode(updater5, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updater5, currentCompositionLocalMap5, companion2.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = companion2.getSetCompositeKeyHash();
        if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), currentCompositeKeyHash5)) {
            updater5.updateRememberedValue(currentCompositeKeyHash5);
            updater5.apply(currentCompositeKeyHash5, setCompositeKeyHash5);
        }
        LayoutValues.materialize(materializerOf5, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // This group wraps the conditional faculty row, so the positions of what follows stay
        // stable whether or not the row is emitted.
        startRestartGroup.startReplaceableGroup(716207242);
        FacultyDetail facultyDetail;
        CharSequence id;
        // Faculty id is read through model and faculty; any null link yields null.
        if (superCardUiModel != null && (facultyDetail = superCardUiModel.getFaculty()) != null) {
            id = facultyDetail.getId();
        } else {
            id = null;
        }
        // The faculty row is only shown when the card has a faculty.
        if (!(id == null || id.length() == 0)) {
            Alignment.Vertical centerVertically2 = alignmentCompanion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowColumnMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically2, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap6 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor6 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf6 = LayoutKt.materializerOf(modifierCompanion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor6);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater6 = startRestartGroup;
            LayoutValues.setNode(updater6, rowColumnMeasurePolicy2, companion2.getSetMeasurePolicy());
            LayoutValues.setNode(updater6, currentCompositionLocalMap6, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash6 = companion2.getSetCompositeKeyHash();
            if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), currentCompositeKeyHash6)) {
                updater6.updateRememberedValue(currentCompositeKeyHash6);
                updater6.apply(currentCompositeKeyHash6, setCompositeKeyHash6);
            }
            LayoutValues.materialize(materializerOf6, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // Coil request built with the Android Context read from LocalContext.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                    startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            FacultyDetail facultyDetail2;
            String photo;
            String photoUrl;
            // The photo path goes through ImageUrlsKt.resolveImageUrl only when model, faculty and
            // photo are all non-null; otherwise the request data is null.
            if (superCardUiModel != null && (facultyDetail2 = superCardUiModel.getFaculty()) != null
                    && (photo = facultyDetail2.getPhoto()) != null) {
                photoUrl = ImageUrlsKt.resolveImageUrl(photo);
            } else {
                photoUrl = null;
            }
            ImageRequest.Builder requestWithData = requestBuilder.d(photoUrl);
            int defaultUserDp = com.dornerio.tbapp.resource_module.R.drawable.default_user_dp;
            AsyncImagePainter rememberAsyncImagePainter = wa.j_2.a(requestWithData.h(defaultUserDp).m(defaultUserDp)
                    .z(hb.i_2.d).build(), null, null, null, 0, startRestartGroup, 8, 30);
            FacultyDetail facultyDetail3;
            String name;
            // The faculty name becomes the avatar image's content description; a null model or
            // faculty gives null.
            if (superCardUiModel != null && (facultyDetail3 = superCardUiModel.getFaculty()) != null) {
                name = facultyDetail3.getName();
            } else {
                name = null;
            }
            ContentScale facultyImageScale = ContentScale.Companion.a();
            Alignment facultyImageAlignment = alignmentCompanion.getTopCenter();
            // Avatar is a 16dp circle: clipped to a circle, ringed by a 1dp border on the circle
            // shape, with a palette background, and the photo aligned top-centre.
            ImageKt.Image(rememberAsyncImagePainter, name,
                    LayoutValues.background(LayoutValues.border(ClipKt.clip(LayoutValues.size(modifierCompanion,
                            LayoutValues.dp(16)), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(borderWidth), Color.Companion.i(), RoundedCornerShapeKt.getCircleShape()), ColorPalette.facultyAvatarBackground()),
                    facultyImageAlignment, facultyImageScale, 0.0F, null, startRestartGroup, 27648, 96);
            // 4dp gap between avatar and title.
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(4)), startRestartGroup, 6);
            SuperCardPrePurchaseUiData prePurchaseUiData;
            String recentlyViewedGoalTitle;
            // Missing model, pre-purchase data or title falls back to the empty string, so the
            // text call always gets a non-null value.
            if (superCardUiModel == null || (prePurchaseUiData = superCardUiModel.getPrePurchaseUiData()) == null
                    || (recentlyViewedGoalTitle = prePurchaseUiData.getRecentlyViewedGoalTitle()) == null) {
                recentlyViewedGoalTitle = "";
            }
            TextStyle titleSmall = TypographyKt.getTitleSmall();
            // Title color follows the theme, like the card background.
            long titleColor = BackgroundsKt.isDarkMode(startRestartGroup, 0) ? ColorPalette.goalTitleDark() : ColorPalette.goalTitleLight();
            MaterialValues.text(recentlyViewedGoalTitle, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), titleColor, titleSmall, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        // Closes the faculty-row group whether or not the row was emitted.
        startRestartGroup.endReplaceableGroup();
        // Group for the optional pitch list, closed right after the list whether or not it ran.
        startRestartGroup.startReplaceableGroup(1338165659);
        SuperCardPrePurchaseUiData prePurchaseUiData2;
        Collection customPitch;
        if (superCardUiModel != null && (prePurchaseUiData2 = superCardUiModel.getPrePurchaseUiData()) != null) {
            customPitch = prePurchaseUiData2.getCustomPitch();
        } else {
            customPitch = null;
        }
        // Pitch lines render only for a non-null, non-empty list; getCustomPitch is then read a
        // second time for iteration.
        if (customPitch != null && !customPitch.isEmpty()) {
            SuperCardPrePurchaseUiData prePurchaseUiData3;
            Iterable customPitchItems;
            if (superCardUiModel != null && (prePurchaseUiData3 = superCardUiModel.getPrePurchaseUiData()) != null) {
                customPitchItems = prePurchaseUiData3.getCustomPitch();
            } else {
                customPitchItems = null;
            }
            if (customPitchItems != null) {
                // index drives the spacer height; it turns negative only after int overflow, and
                // throwIndexOverflow then throws instead of continuing with a wrapped index.
                int index = 0;
                for (Object item : customPitchItems) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Each element is cast to String; an element of another type throws
                    // ClassCastException.
                    String pitch = (String) item;
                    Modifier.Companion itemCompanion = Modifier.Companion;
                    Modifier fillMaxWidth3 = SizeKt.fillMaxWidth(itemCompanion, 1.0F);
                    Arrangement.HorizontalOrVertical itemArrangement = Arrangement.INSTANCE.getCenter();
                    // Each pitch line gets its own full-width Column holding a spacer and the row,
                    // arranged centred.
                    startRestartGroup.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(itemArrangement, Alignment.Companion.getStart(), startRestartGroup, 6);
                    startRestartGroup.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash7 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap currentCompositionLocalMap7 = startRestartGroup.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor7 = itemNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf7 = LayoutKt.materializerOf(fillMaxWidth3);
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor7);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer updater7 = startRestartGroup;
                    LayoutValues.setNode(updater7, columnMeasurePolicy3, itemNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(updater7, currentCompositionLocalMap7, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash7 = itemNodeCompanion.getSetCompositeKeyHash();
                    if (updater7.getInserting() || !Intrinsics.areEqual(updater7.rememberedValue(), currentCompositeKeyHash7)) {
                        updater7.updateRememberedValue(currentCompositeKeyHash7);
                        updater7.apply(currentCompositeKeyHash7, setCompositeKeyHash7);
                    }
                    LayoutValues.materialize(materializerOf7, startRestartGroup, 0);
                    startRestartGroup.startReplaceableGroup(2058660585);
                    ColumnScopeInstance itemColumnScope = ColumnScopeInstance.INSTANCE;
                    // First line gets a 4dp top gap, later ones 2dp: three pitches give gaps of 4,
                    // 2 and 2 dp.
                    SpacerKt.Spacer(LayoutValues.height(itemCompanion, index == 0 ? LayoutValues.dp(4) : LayoutValues.dp(2)), startRestartGroup, 0);
                    // Flags 48 and 0: neither argument is defaulted, the tag bits are 0 so the
                    // callee compares customTag itself, and 48 fills the modifier bits so the
                    // modifier is not compared. Inside, 48 & 0x5b = 16; an unchanged tag adds 2,
                    // giving 18, so the row can still skip, while a changed tag (4) leaves 16 and
                    // forces it to recompose.
                    CustomPitchRowSection(pitch, LayoutValues.padding(itemCompanion, LayoutValues.dp(2), 0.0F, 0.0F, 0.0F), startRestartGroup,
                            48, 0);
                    // Closes this pitch line's Column before the next item opens a new one.
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endNode();
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    index = nextIndex;
                }
                Unit forEachResult = Unit.INSTANCE;
            }
        }
        // Closes, innermost first, the pitch-list group, the text Column and the content Row; the
        // count must match the starts above or the composer's group structure breaks.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // Footer spans the full width on a theme-dependent background; background comes before
        // padding, so the 12dp padding area is coloured too.
        Modifier footerModifier = LayoutValues.padding(LayoutValues.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), BackgroundsKt.isDarkMode(startRestartGroup, 0) ? ColorPalette.footerBackgroundDark() : ColorPalette.footerBackgroundLight()), LayoutValues.dp(cornerSize), LayoutValues.dp(cornerSize));
        // ConstraintLayout setup: a Measurer, a ConstraintLayoutScope and a Boolean state are each
        // remembered once for this position and reused on later passes.
        startRestartGroup.startReplaceableGroup(-270267587);
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedMeasurer = startRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // A new Measurer is created and stored only when the slot is still empty.
        if (rememberedMeasurer == composerCompanion.getEmpty()) {
            rememberedMeasurer = new Measurer();
            startRestartGroup.updateRememberedValue(rememberedMeasurer);
        }
        startRestartGroup.endReplaceableGroup();
        Measurer measurer = (Measurer) rememberedMeasurer;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedScope = startRestartGroup.rememberedValue();
        if (rememberedScope == composerCompanion.getEmpty()) {
            rememberedScope = new ConstraintLayoutScope();
            startRestartGroup.updateRememberedValue(rememberedScope);
        }
        startRestartGroup.endReplaceableGroup();
        ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedState = startRestartGroup.rememberedValue();
        if (rememberedState == composerCompanion.getEmpty()) {
            // Boolean state starts as false and is handed to the measure policy with the scope and
            // measurer.
            rememberedState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedState);
        }
        startRestartGroup.endReplaceableGroup();
        // The pair supplies the MeasurePolicy for the footer layout and a callback that content
        // building invokes when the scope's helper hash changes.
        Pair<MeasurePolicy, Function0<Unit>> rememberConstraintLayoutMeasurePolicy = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope,
                (MutableState) rememberedState, measurer, startRestartGroup, 4544);
        MeasurePolicy first = rememberConstraintLayoutMeasurePolicy.component1();
        Function0 second = rememberConstraintLayoutMeasurePolicy.component2();
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                e0_2.a($this$semantics, measurer);
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        // Footer: goal summary on the start side, "join now" button on the end side.
        final class ConstraintContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int changed) {
                if ((changed & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // Helper hash is captured before reset; if building the two children changes
                    // it, the pair's callback is invoked at the end so the policy learns of the
                    // change.
                    int helpersHashCode = scope.getHelpersHashCode();
                    // reset clears the previous pass's references before two new ones are made:
                    // the first for the summary, the second for the button.
                    scope.reset();
                    ConstraintLayoutScope constraintScope = scope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
                    ConstrainedLayoutReference summaryRef = refs.component1();
                    ConstrainedLayoutReference buttonRef = refs.component2();
                    SuperCardUiModel model = superCardUiModel;
                    Modifier.Companion contentCompanion = Modifier.Companion;
                    Modifier summaryModifier = LayoutValues.padding(SizeKt.fillMaxWidth(contentCompanion, 1.0F), 0.0F, 0.0F, LayoutValues.dp(5), 0.0F);
                    contentComposer.startReplaceableGroup(1157296644);
                    // Summary constraints are remembered keyed on buttonRef and button constraints
                    // on summaryRef, since each block refers to the other child; a new reference
                    // produces a new block.
                    boolean buttonRefChanged = contentComposer.changed(buttonRef);
                    Object summaryConstraints = contentComposer.rememberedValue();
                    if (buttonRefChanged || summaryConstraints == Composer.Companion.getEmpty()) {
                        // Summary spans the full height from parent start to the button's start,
                        // taking the width between them.
                        summaryConstraints = new PitchTopConstraints(buttonRef);
                        contentComposer.updateRememberedValue(summaryConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    // SuperCardSummary receives the model as is, including null.
                    SuperCardSummaryKt.SuperCardSummary(model, constraintScope.constrainAs(summaryModifier, summaryRef, (Function1) summaryConstraints), contentComposer, 8, 0);
                    String joinNow = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.join_now, contentComposer, 0);
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean summaryRefChanged = contentComposer.changed(summaryRef);
                    Object buttonConstraints = contentComposer.rememberedValue();
                    if (summaryRefChanged || buttonConstraints == Composer.Companion.getEmpty()) {
                        // Button is pinned to the parent end, with top and bottom aligned to the
                        // summary.
                        buttonConstraints = new PitchBottomConstraints(summaryRef);
                        contentComposer.updateRememberedValue(buttonConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier buttonModifier = constraintScope.constrainAs(contentCompanion, buttonRef, (Function1) buttonConstraints);
                    long buttonColor = ColorPalette.joinButtonColor(e1_2.a.a(contentComposer, e1_2.b));
                    long buttonTextColor = Color.Companion.i();
                    // The button always fires onPrePurchaseCardBuyNowClicked through
                    // CardClickAction, whatever isSubscribed returns, while the card click
                    // switches on it; a null model makes the button do nothing.
                    ButtonsKt.PrimaryButton(buttonModifier, joinNow, null,
                            PaddingKt.c(LayoutValues.dp(10), 0.0F, 2, null), buttonColor, buttonTextColor, false, 0L,
                            null, new CardClickAction(superCardUiModel, onPrePurchaseCardBuyNowClicked), contentComposer, 199680, 452);
                    if (scope.getHelpersHashCode() != helpersHashCode) {
                        second.invoke();
                    }
                }
            }

            public ConstraintContent() {
                super(2);
            }
        }
        // Footer is measured by the policy from the remembered pair; ConstraintContent is wrapped
        // as a composable lambda and the semantics lambda receives the measurer.
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics$default(footerModifier, false, new DesignInfoSemantics(), 1, null),
                (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new ConstraintContent()),
                first, startRestartGroup, 48, 0);
        // Closes, innermost first, the ConstraintLayout group, then the outer Column and the card
        // Box with their groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-calls this function with every original argument, including
        // onCourseCardClicked and the resolved modifier.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = resolvedModifier;
            final class RecomposeCoachingCard extends Lambda implements Function2 {
                public RecomposeCoachingCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Bit 1 is ORed into changedFlags before updateChangedFlags, and defaultFlags
                    // pass through unchanged, so an omitted modifier is resolved again on the next
                    // run.
                    RecentGoalCardComposeUiKt.RecentGoalCoachingCard(superCardUiModel, restartModifier, onPrePurchaseCardBuyNowClicked,
                            onGoToSuperDashboardClicked, onCourseCardClicked, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            endRestartGroup.updateScope(new RecomposeCoachingCard());
        }
    }
}
