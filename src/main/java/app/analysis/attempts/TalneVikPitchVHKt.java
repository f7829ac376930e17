/*
 * Renders a promotional card for a test item as a composable. It first builds two styled texts
 * from the item. It then lays out a faint ticket image, the title, the subtitle, a logo, a dotted
 * divider, a flow row of icon and unlock texts, and a full-width button inside a constraint layout
 * over a theme-dependent gradient. The constraint blocks in this package place each child relative
 * to the others through seven refs created on every layout pass. Clicks go through
 * OpenPypClickAction to the optional listener, and the restart scope reruns the function with the
 * same arguments.
 */
package app.analysis.attempts;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import appearance.ThemeModeKt;

import com.dornerio.tbapp.mivivo.ComposableSingletons$PYPAnalysisPageTalneVikPitchVHKt;
import com.dornerio.tbapp.models.tests.PYPTestCardItem;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import app.ui.custom.DottedLineShape;
import app.ui.custom.TalneVikTagKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.foundation.ImageKt;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import listeners.PypAnalysisClickListener;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.unit.Dp;

public final class TalneVikPitchVHKt {
    /**
     * item must be non-null, or the check below throws. listener may be null, in which case the
     * button does nothing. changed carries the parameter-change bits and is passed back, with its
     * lowest bit set, when the function restarts.
     */
    public static final void TalneVikPitch(PYPTestCardItem item, PypAnalysisClickListener listener, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Opens the restart group that endRestartGroup closes at the end. Every start and end call
        // below must pair up in nesting order, or the composer's slot table gets out of step.
        Composer startedComposer = composer.startRestartGroup(1050415086);
        // Trace events are emitted only while a trace is recording, and the matching traceEventEnd
        // uses the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1050415086, changed, -1,
                    "com.dornerio.tbapp.mivivo.PYPAnalysisPageTalneVikPitch (PYPAnalysisPageTalneVikPitchVH.kt:98)");
        }
        // Two-stop gradient from position 0 to position 1. Light theme takes both colours from
        // ColorPalette; dark theme uses a fixed ARGB literal for the start and the palette for the
        // end. The theme is read through the composer, so a theme switch recomposes with the other
        // brush.
        Brush backgroundBrush = !ThemeModeKt.isDarkTheme(startedComposer, 0)
                ? Brush.Companion.n(Brush.Companion,
                new Pair[]{TuplesKt.to(Float.valueOf(0.0F), Color.k(ColorPalette.getLightGradientStart())),
                TuplesKt.to(Float.valueOf(1.0F), Color.k(ColorPalette.getLightGradientEnd()))}, 0.0F, 0.0F, 0, 14, null)
                : Brush.Companion.n(Brush.Companion,
                new Pair[]{TuplesKt.to(Float.valueOf(0.0F), Color.k(ColorKt.Color(4282662958L))),
                TuplesKt.to(Float.valueOf(1.0F), Color.k(ColorPalette.getDarkGradientEnd()))}, 0.0F, 0.0F, 0, 14, null);
        // Title: "Get <count>+ <previous year papers> for"
        startedComposer.startReplaceableGroup(-923112744);
        // Builder for the title; the replaceable group opened just above stays open until the
        // title is finished.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        MaterialTheme materialTheme;
        int themeStable;
        // pushStyle returns an index that pop must receive. Each pop sits in finally, so the span
        // is closed even if an append throws, and each span covers exactly the text appended in
        // between. The theme and its $stable value are kept in locals for the later spans.
        int getStyle = builder.pushStyle(new SpanStyle((materialTheme = MaterialTheme.INSTANCE).getColors(startedComposer, themeStable = MaterialTheme.$stable).i(), 0L, null, null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, null, 65534, null));
        try {
            builder.append("Get");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(getStyle);
        }
        // Separator spaces are appended outside any span, so they carry no pushed style.
        builder.append(" ");
        // Nested group for the count segment; it is closed right after the segment and inside the
        // outer title group.
        startedComposer.startReplaceableGroup(-923112586);
        int countStyle = builder.pushStyle(new SpanStyle(ColorPalette.getPaperCountColor(materialTheme.getColors(startedComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null,
                0L, null, null, null, null, 65534, null));
        try {
            // The count is concatenated as is, without digit grouping. A target count of 50 gives
            // "50+ " followed by the resource string, so the title reads "Get 50+ <resource text>
            // for".
            builder.append(item.getTargetPypCount() + "+ ");
            builder.append(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.prev_year_papers, startedComposer, 0));
        } finally {
            builder.pop(countStyle);
        }
        startedComposer.endReplaceableGroup();
        builder.append(" ");
        int forStyle = builder.pushStyle(new SpanStyle(ColorValues.onSurface(materialTheme.getColors(startedComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, 65534, null));
        try {
            builder.append("for");
        } finally {
            builder.pop(forStyle);
        }
        // Freezes the spans into an AnnotatedString that the layout content later reads through
        // its captured reference.
        AnnotatedString titleText = builder.toAnnotatedString();
        startedComposer.endReplaceableGroup();
        // Subtitle: highlighted target name followed by "with"
        startedComposer.startReplaceableGroup(-923112190);
        // Second builder, for the subtitle, built the same way in its own group.
        AnnotatedString.Builder subtitleBuilder = new AnnotatedString.Builder(0, 1, null);
        SpanStyle targetStyle;
        // The twelfth SpanStyle argument is the background slot. The name is highlighted with a
        // fixed ARGB literal in dark theme and a palette colour in light theme, and onSurface is
        // its text colour.
        targetStyle = new SpanStyle(ColorValues.onSurface(materialTheme.getColors(startedComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null,
                ThemeModeKt.isDarkTheme(startedComposer, 0) ? ColorKt.Color(4288251968L) : ColorPalette.getTargetHighlightLight(), null, null, null, null, 63486, null);
        int targetStyleIndex = subtitleBuilder.pushStyle(targetStyle);
        try {
            // The name is padded with a space on each side inside the span, so the highlight
            // reaches past the first and last letters. For a name "ABC" the subtitle becomes " ABC
            // " highlighted, then " with ". A null name would be concatenated as the text null.
            subtitleBuilder.append(" " + item.getTargetName() + " ");
        } finally {
            subtitleBuilder.pop(targetStyleIndex);
        }
        subtitleBuilder.append(" ");
        int withStyle = subtitleBuilder.pushStyle(new SpanStyle(ColorValues.onSurface(materialTheme.getColors(startedComposer, themeStable)), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, 65534, null));
        try {
            subtitleBuilder.append("with");
        } finally {
            subtitleBuilder.pop(withStyle);
        }
        subtitleBuilder.append(" ");
        AnnotatedString subtitleText = subtitleBuilder.toAnnotatedString();
        startedComposer.endReplaceableGroup();
        // Modifier order matters here. Background is applied before padding, so the gradient fills
        // the whole full-width box including the 16 dp padding, and the children are inset by that
        // padding.
        Modifier modifier = LayoutValues.padding(BackgroundKt.b(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), backgroundBrush, null, 0.0F, 6, null), LayoutValues.dp(16));
        // Measurer, layout scope and remeasure flag are remembered across recompositions
        startedComposer.startReplaceableGroup(-270267587);
        // Each remembered value sits in its own group with the same key. rememberedValue returns
        // the Empty sentinel only on the first composition, when a new object is created and
        // stored.
        startedComposer.startReplaceableGroup(-3687241);
        Object measurerValue = startedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (measurerValue == composerCompanion.getEmpty()) {
            measurerValue = new Measurer();
            startedComposer.updateRememberedValue(measurerValue);
        }
        startedComposer.endReplaceableGroup();
        // The same measurer is returned on every recomposition, so its state carries across
        // passes.
        Measurer measurer = (Measurer) measurerValue;
        startedComposer.startReplaceableGroup(-3687241);
        Object scopeValue = startedComposer.rememberedValue();
        if (scopeValue == composerCompanion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            startedComposer.updateRememberedValue(scopeValue);
        }
        startedComposer.endReplaceableGroup();
        // One scope object that every layout pass below resets and refills.
        ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
        startedComposer.startReplaceableGroup(-3687241);
        Object remeasureState = startedComposer.rememberedValue();
        if (remeasureState == composerCompanion.getEmpty()) {
            // Boolean state, starting false, handed to the measure policy as its remeasure flag.
            remeasureState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startedComposer.updateRememberedValue(remeasureState);
        }
        startedComposer.endReplaceableGroup();
        // Yields the measure policy used by MultiMeasureLayout and a callback that the content
        // lambda invokes when its helpers change.
        Pair<MeasurePolicy, Function0<Unit>> policyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) remeasureState, measurer, startedComposer, 4544);
        MeasurePolicy measurePolicy = policyPair.component1();
        Function0 onHelpersChanged = policyPair.component2();
        // Semantics block that passes the receiver and the remembered measurer to
        // ToolingUtilsKt.a.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                invoke((SemanticsPropertyReceiver) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                ToolingUtilsKt.a($this$semantics, measurer);
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        // Layout content. It reads the captured scope, texts, item and listener, emits all seven
        // children and ties each one to its ref.
        final class LayoutContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer layoutComposer, int layoutChanged) {
                // Java evaluates & before ^, so this tests whether (layoutChanged & 0b1011) equals
                // 2. With layoutChanged 2 the result is 0 and the pass is skipped if the composer
                // allows it; 3 gives 1, so the body runs.
                if ((layoutChanged & 0xb ^ 2) == 0 && layoutComposer.getSkipping()) {
                    layoutComposer.skipToGroupEnd();
                } else {
                    // The helpers hash is saved before reset so it can be compared once all
                    // constrainAs calls in this pass are done.
                    int helpersHashCode = scope.getHelpersHashCode();
                    // reset clears the previous pass, so createRefs below starts over and hands
                    // out refs in the same order each time.
                    scope.reset();
                    ConstraintLayoutScope layoutScope = scope;
                    // The seven refs are taken by position. Their order decides which ref each
                    // child gets, so any new ref must keep these assignments in step.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference dividerRef = refs.component1();
                    ConstrainedLayoutReference titleRef = refs.component2();
                    ConstrainedLayoutReference subtitleRef = refs.component3();
                    ConstrainedLayoutReference ticketRef = refs.component4();
                    ConstrainedLayoutReference logoRef = refs.component5();
                    ConstrainedLayoutReference unlockRowRef = refs.component6();
                    ConstrainedLayoutReference buttonRef = refs.component7();
                    Painter ticketPainter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.mivivo_module.R.drawable.ic_pass_pro_small_ticket_light,
                            layoutComposer, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Ticket image, 120 dp square, drawn with alpha 0.05F so it shows only
                    // faintly. Its constraint block is the stateless singleton and needs no
                    // remembering.
                    ImageKt.Image(ticketPainter, "pass pro ticket",
                            layoutScope.constrainAs(LayoutValues.size(modifierCompanion, LayoutValues.dp(120)), ticketRef, TicketConstraints.INSTANCE), null,
                            null, 0.05F, null, layoutComposer, 196664, 88);
                    AnnotatedString title = titleText;
                    // Remember pattern used for every ref-dependent block. changed compares the
                    // ref with the value stored in this slot, and a new block is built only when
                    // it differs or on first composition, so constrainAs receives the same object
                    // while the refs are stable.
                    layoutComposer.startReplaceableGroup(1157296644);
                    boolean subtitleRefChanged = layoutComposer.changed(subtitleRef);
                    Object titleConstraints = layoutComposer.rememberedValue();
                    if (subtitleRefChanged || titleConstraints == Composer.Companion.getEmpty()) {
                        titleConstraints = new TitleConstraints(subtitleRef);
                        layoutComposer.updateRememberedValue(titleConstraints);
                    }
                    layoutComposer.endReplaceableGroup();
                    // Title text, positioned by TitleConstraints and passed to TextKt.c with the
                    // title typography.
                    TextKt.c(title, layoutScope.constrainAs(modifierCompanion, titleRef, (Function1) titleConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, TypographyKt.getTitleStyle(), layoutComposer, 0, 0, 131068);
                    AnnotatedString subtitle = subtitleText;
                    layoutComposer.startReplaceableGroup(511388516);
                    // Bitwise | is needed rather than ||. Each changed call reads and writes its
                    // own composer slot, so short-circuiting would skip the second call and shift
                    // every later slot.
                    boolean labelRefsChanged = layoutComposer.changed(dividerRef) | layoutComposer.changed(titleRef);
                    Object labelConstraints = layoutComposer.rememberedValue();
                    if (labelRefsChanged || labelConstraints == Composer.Companion.getEmpty()) {
                        // The subtitle's block: start on the divider's start, top under the title,
                        // bottom 12 above the divider.
                        labelConstraints = new LabelConstraints(dividerRef, titleRef);
                        layoutComposer.updateRememberedValue(labelConstraints);
                    }
                    layoutComposer.endReplaceableGroup();
                    TextKt.c(subtitle, layoutScope.constrainAs(modifierCompanion, subtitleRef, (Function1) labelConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, TypographyKt.getSubtitleStyle(), layoutComposer, 0, 0, 131068);
                    // Logo drawable chosen by theme on every composition; both choices share the
                    // same constraint block.
                    Painter logoPainter = PainterResources_androidKt.painterResource(ThemeModeKt.isDarkTheme(layoutComposer, 0)
                            ? com.dornerio.tbapp.mivivo_module.R.drawable.ic_pass_pro_logo_dark
                            : com.dornerio.tbapp.mivivo_module.R.drawable.ic_testbook_pass_pro_dark, layoutComposer, 0);
                    layoutComposer.startReplaceableGroup(511388516);
                    boolean logoRefsChanged = layoutComposer.changed(titleRef) | layoutComposer.changed(subtitleRef);
                    Object logoConstraints = layoutComposer.rememberedValue();
                    if (logoRefsChanged || logoConstraints == Composer.Companion.getEmpty()) {
                        // Places the logo under the title and after the subtitle's end.
                        logoConstraints = new LogoConstraints(titleRef, subtitleRef);
                        layoutComposer.updateRememberedValue(logoConstraints);
                    }
                    layoutComposer.endReplaceableGroup();
                    ImageKt.Image(logoPainter, "pass pro logo", layoutScope.constrainAs(modifierCompanion, logoRef, (Function1) logoConstraints), null, null, 0.0F, null, layoutComposer, 56, 120);
                    // Full-width strip 1 dp tall that becomes the dotted divider once its
                    // background shape is applied.
                    Modifier lineModifier = SizeKt.fillMaxWidth(LayoutValues.height(modifierCompanion, LayoutValues.dp(1)), 1.0F);
                    MaterialTheme contentTheme = MaterialTheme.INSTANCE;
                    int contentThemeStable = MaterialTheme.$stable;
                    // Divider-colour background clipped to a DottedLineShape built with 10 dp and
                    // null.
                    Modifier dottedLineModifier = LayoutValues.background(lineModifier, ColorPalette.getDividerColor(contentTheme.getColors(layoutComposer, contentThemeStable)), new DottedLineShape(LayoutValues.dp(10), null));
                    layoutComposer.startReplaceableGroup(511388516);
                    boolean dividerRefsChanged = layoutComposer.changed(subtitleRef) | layoutComposer.changed(titleRef);
                    Object dividerConstraints = layoutComposer.rememberedValue();
                    if (dividerRefsChanged || dividerConstraints == Composer.Companion.getEmpty()) {
                        // The divider's block: top under the subtitle, bottom above the title,
                        // start on the subtitle's start.
                        dividerConstraints = new PitchIconConstraints(subtitleRef, titleRef);
                        layoutComposer.updateRememberedValue(dividerConstraints);
                    }
                    layoutComposer.endReplaceableGroup();
                    // An empty Box is enough, because the divider is drawn entirely by its
                    // modifier.
                    BoxKt.Box(layoutScope.constrainAs(dottedLineModifier, dividerRef, (Function1) dividerConstraints), layoutComposer, 0);
                    // Only a resource id here; the painter for it is loaded inside the row below.
                    int pitchIcon = !ThemeModeKt.isDarkTheme(layoutComposer, 0) ? com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_pyp
                            : com.dornerio.tbapp.resource_module.R.drawable.ic_unlockpro_pyp_dark;
                    // The row wraps its own height with vertical centring; its width is left to
                    // the constraints.
                    Modifier rowModifier = SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false);
                    layoutComposer.startReplaceableGroup(511388516);
                    boolean unlockRefsChanged = layoutComposer.changed(dividerRef) | layoutComposer.changed(buttonRef);
                    Object unlockConstraints = layoutComposer.rememberedValue();
                    if (unlockRefsChanged || unlockConstraints == Composer.Companion.getEmpty()) {
                        // The row's block: 12 below the divider, 12 above the button, start on the
                        // button's start.
                        unlockConstraints = new UnlockConstraints(dividerRef, buttonRef);
                        layoutComposer.updateRememberedValue(unlockConstraints);
                    }
                    layoutComposer.endReplaceableGroup();
                    // This is the modifier that the row node built below materialises.
                    Modifier unlockRowModifier = layoutScope.constrainAs(rowModifier, unlockRowRef, (Function1) unlockConstraints);
                    // Inlined flow row holding the icon and the unlock pitch texts
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    layoutComposer.startReplaceableGroup(1098475987);
                    // Flow-row measure policy, arranging items from the start horizontally and
                    // from the top vertically.
                    MeasurePolicy rowPolicy = FlowLayoutKt.s(arrangement.getStart(), verticalArrangement, Integer.MAX_VALUE, layoutComposer, 48);
                    layoutComposer.startReplaceableGroup(-1323940314);
                    // The key hash and composition locals are read before the node opens, so they
                    // describe this position in the tree.
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(layoutComposer, 0);
                    CompositionLocalMap localMap = layoutComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableMaterializer = LayoutKt.materializerOf(unlockRowModifier);
                    if (!(layoutComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    layoutComposer.startReusableNode();
                    // On first insertion a new layout node is created from the factory; on later
                    // passes the existing node is reused.
                    if (layoutComposer.getInserting()) {
                        layoutComposer.createNode(nodeFactory);
                    } else {
                        layoutComposer.useNode();
                    }
                    Composer nodeUpdater = layoutComposer;
                    // Measure policy and composition locals are pushed into the node through
                    // LayoutValues.setNode.
                    LayoutValues.setNode(nodeUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is applied only when the node is new or the stored hash
                    // differs, so unchanged passes skip the write.
                    if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), keyHash)) {
                        nodeUpdater.updateRememberedValue(keyHash);
                        nodeUpdater.apply(keyHash, setKeyHash);
                    }
                    // Applies the row's constrained modifier to the node.
                    LayoutValues.materialize(skippableMaterializer, layoutComposer, 0);
                    layoutComposer.startReplaceableGroup(2058660585);
                    FlowRowScopeInstance rowScope = FlowRowScopeInstance.INSTANCE;
                    // 24 sets the icon size and is reused later as the button's horizontal content
                    // padding.
                    float iconSize = 24;
                    Modifier iconModifier = LayoutValues.size(modifierCompanion, LayoutValues.dp(iconSize));
                    ImageKt.Image(PainterResources_androidKt.painterResource(pitchIcon, layoutComposer, 0), "pitch icon", iconModifier, null, null, 0.0F, null,
                            layoutComposer, 440, 120);
                    // 8 is the gap after the icon and is reused as the button's corner radius.
                    float spacing = 8;
                    SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(spacing)), layoutComposer, 6);
                    TextStyle alsoStyle = TypographyKt.getBodyStyle();
                    // Each text is a separate flow item, so the spaces between words live inside
                    // the strings, as in "Also " and " for All exams with ".
                    MaterialValues.text("Also ", Modifier.Companion, ColorValues.onSurface(contentTheme.getColors(layoutComposer, contentThemeStable)), alsoStyle, layoutComposer, 0);
                    // The underline comes from UnderlineDraw painting behind this text, not from a
                    // text decoration.
                    Modifier underlinedModifier = DrawModifierKt.drawBehind(modifierCompanion, UnderlineDraw.INSTANCE);
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // Grouped formatting in the default locale. A total of 12345 becomes "12,345"
                    // in an English locale, giving "Unlock 12,345+ PYP's". Arrays.copyOf only
                    // copies the one-element argument array.
                    String totalCount = String.format("%,d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(item.getTotalPypCount())}, 1));
                    // Throws with the given message if format returned null.
                    Intrinsics.checkNotNullExpressionValue(totalCount, "format(format, *args)");
                    String unlockText = "Unlock " + totalCount + "+ PYP's";
                    // Body style passed through TextStyle.g, with medium font weight as the only
                    // value supplied.
                    TextStyle unlockStyle = TextStyle.g(TypographyKt.getBodyStyle(), 0L, 0L, FontWeight.Companion.getMedium(), null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null,
                            null, null, null, 16777211, null);
                    MaterialValues.text(unlockText, underlinedModifier, ColorValues.onSurface(contentTheme.getColors(layoutComposer, contentThemeStable)), unlockStyle, layoutComposer, 0);
                    TextStyle examsStyle = TypographyKt.getBodyStyle();
                    MaterialValues.text(" for All exams with ", Modifier.Companion, ColorValues.onSurface(contentTheme.getColors(layoutComposer, contentThemeStable)), examsStyle, layoutComposer, 0);
                    // The tag is the row's last flow item.
                    TalneVikTagKt.TalneVikTag(layoutComposer, 0);
                    // Groups close in reverse order of opening: row content, node, then the two
                    // outer row groups.
                    layoutComposer.endReplaceableGroup();
                    layoutComposer.endNode();
                    layoutComposer.endReplaceableGroup();
                    layoutComposer.endReplaceableGroup();
                    // The button spans the full width and wraps its height.
                    Modifier buttonModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false), 1.0F);
                    layoutComposer.startReplaceableGroup(1157296644);
                    boolean unlockRowRefChanged = layoutComposer.changed(unlockRowRef);
                    Object buttonConstraints = layoutComposer.rememberedValue();
                    if (unlockRowRefChanged || buttonConstraints == Composer.Companion.getEmpty()) {
                        buttonConstraints = new ButtonConstraints(unlockRowRef);
                        layoutComposer.updateRememberedValue(buttonConstraints);
                    }
                    layoutComposer.endReplaceableGroup();
                    Modifier constrainedButtonModifier = layoutScope.constrainAs(buttonModifier, buttonRef, (Function1) buttonConstraints);
                    ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    long buttonColor = ColorPalette.getUnlockButtonColor();
                    int buttonDefaultsStable = ButtonDefaults.$stable;
                    // Colours from ButtonDefaults.a with the palette's unlock colour first;
                    // elevation below comes from ButtonDefaults.b with 0 dp first.
                    ButtonColors buttonColors = buttonDefaults.a(buttonColor, 0L, 0L, 0L, layoutComposer, buttonDefaultsStable << 12, 14);
                    // Corners rounded by 8 dp, the same value as the icon spacing.
                    RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(spacing));
                    ButtonElevation buttonElevation = buttonDefaults.b(LayoutValues.dp(0), 0.0F, 0.0F, 0.0F, 0.0F, layoutComposer, buttonDefaultsStable << 15 | 6, 30);
                    float verticalPadding = LayoutValues.dp(12);
                    // Content padding from PaddingKt.b with 24 dp and 12 dp.
                    PaddingValues contentPadding = PaddingKt.b(LayoutValues.dp(iconSize), verticalPadding);
                    // A new OpenPypClickAction is built on each pass from the current listener and
                    // item. The button content comes from a shared singleton lambda.
                    ButtonKt.Button(new OpenPypClickAction(listener, item), constrainedButtonModifier, false, null, buttonElevation, buttonShape, null, buttonColors, contentPadding,
                            ComposableSingletons$PYPAnalysisPageTalneVikPitchVHKt.INSTANCE.getUnlockButtonContent(), layoutComposer, 805306368, 76);
                    // Helpers changed during this pass, so the layout has to be measured again
                    if (scope.getHelpersHashCode() != helpersHashCode) {
                        // The callback is the second half of the pair returned by
                        // rememberConstraintLayoutMeasurePolicy; equal hashes skip it.
                        onHelpersChanged.invoke();
                    }
                }
            }

            public LayoutContent() {
                super(2);
            }
        }
        // MultiMeasureLayout hosts the content lambda under a fixed composable-lambda key, with
        // the semantics modifier and the remembered measure policy.
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics$default(modifier, false, new DesignInfoSemantics(), 1, null), (Function2) ComposableLambdaKt.composableLambda(startedComposer, -819894182, true, new LayoutContent()), measurePolicy,
                startedComposer, 48, 0);
        // Closes the group opened before the remembered measurer.
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the scope gets
        // a block that reruns this function.
        RecomposeScope endScope = startedComposer.endRestartGroup();
        if (endScope != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Reruns with the same captured item and listener, setting the lowest bit of
                    // changed before passing it through updateChangedFlags.
                    TalneVikPitchVHKt.TalneVikPitch(item, listener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endScope.updateScope(new RecomposeBlock());
        }
    }
}
