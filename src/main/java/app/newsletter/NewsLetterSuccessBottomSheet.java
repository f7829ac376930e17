/*
 * Renders a success sheet inside a surface with rounded top corners. The sheet holds a Lottie
 * confetti animation that plays once, a centered title and subtitle, and a full-width button that
 * forwards taps to the caller's okGotClicked callback. SuccessBottomSheet loads the composition
 * and its progress state at the top level and hands them to the SheetContent lambda. That lambda
 * builds two nested columns by hand through the Composer's group and node calls. A Restart lambda
 * lets the runtime rerun SuccessBottomSheet with the same callback whenever its scope is
 * invalidated.
 */
package app.newsletter;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.KitValues;
import composeui.LayoutValues;
import composeui.LottieValues;
import composeui.MaterialValues;
import composeui.TextValues;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import ui.components.ButtonsKt;

/**
 * Holds one composable entry point plus small static accessors that read the Lottie state holders;
 * it has no instance state.
 */
public final class NewsLetterSuccessBottomSheet {
    // Bottom sheet shown after enrolling: confetti animation, confirmation texts and an "Ok" button.
    public static final void SuccessBottomSheet(final Function0<Unit> okGotClicked, Composer composer, final int changed) {
        // dirty starts from the caller's changed mask, where bit 0 forces recomposition and bits
        // 1–3 describe okGotClicked: 2 means the same as last time, 4 means different.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(okGotClicked, "okGotClicked");
        Composer restartGroup = composer.startRestartGroup(433866784);
        // When bits 1–3 are all zero the caller did not know whether okGotClicked changed. The
        // group then compares it by instance with the stored one, giving 4 for a new lambda and 2
        // for the same one.
        if ((changed & 14) == 0) {
            dirty = (restartGroup.changedInstance(okGotClicked) ? 4 : 2) | changed;
        }
        // Masking with 11 keeps the force bit and the low and high bits of the parameter slot. The
        // result is 2 only when nothing is forced and the callback is the same, e.g. dirty 2
        // skips, while 3 (forced) or 4 (changed) runs the body.
        if ((dirty & 11) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(433866784, dirty, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.NewsLetterSuccessBottomSheet (NewsLetterSucessBottomSheet.kt:32)");
            }
            // Loads the raw confetti animation under a cache key and remembers the result across
            // recompositions. The result is a state holder that fills in once loading finishes, so
            // readers of it recompose when it arrives.
            final LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(LottieValues.rawRes(com.dornerio.tbapp.resource_module.R.raw.check_with_confetti), null, null, null, "confetti_lottie_animation", null, restartGroup, 24576, 46);
            // Requests a single iteration, so progress runs once to the end of the animation and
            // then stays there instead of looping.
            final LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(unwrapComposition(composition), false, false, false, null, 0.0f, 1, null, false, false, restartGroup, 1572872, 958);
            // The surface spans the full width. cornerRadius 14 rounds only the two top corners
            // and the bottom ones get 0, so the sheet sits flush against the bottom edge.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            float cornerRadius = 14;
            int capturedDirty = dirty;
            // SheetContent is the surface's content; it captures okGotClicked, the composition
            // result and the progress state from the enclosing call and reads them each time the
            // surface composes it.
            final class SheetContent extends Lambda implements Function2 {
                public SheetContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer content, int contentChanged) {
                    // Applies the same skip rule as the outer function, but to the lambda's own
                    // changed mask.
                    if ((contentChanged & 11) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1987751268, contentChanged, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.NewsLetterSuccessBottomSheet.<anonymous> (NewsLetterSucessBottomSheet.kt:50)");
                    }
                    final Function0<Unit> onOk = okGotClicked;
                    LottieCompositionResult compositionResult = composition;
                    LottieAnimationState animationState = progress;
                    // Opens the first of the groups, nodes and groups that the end calls further
                    // down close in reverse order. Every start here needs its matching end, or the
                    // composition's slot table falls out of step.
                    content.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The outer column stacks from the top, aligned to the start, and holds the
                    // centered inner column followed by the button.
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap outerLocals = content.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> outerFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerSkippable = LayoutKt.materializerOf(companion);
                    // Layout nodes can only be emitted into a UI applier, so any other applier is
                    // reported before a node is created.
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    // A new layout node is created on first composition; on later passes the
                    // existing node is reused.
                    if (content.getInserting()) {
                        content.createNode(outerFactory);
                    } else {
                        content.useNode();
                    }
                    Composer outerUpdater = content;
                    // Measure policy and composition locals are pushed into the node on every
                    // pass. The composite key hash is applied only on insert or when it differs
                    // from the remembered value.
                    LayoutValues.setNode(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
                    Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
                    if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                        outerUpdater.updateRememberedValue(outerKeyHash);
                        outerUpdater.apply(outerKeyHash, outerSetKeyHash);
                    }
                    LayoutValues.materialize(outerSkippable, content, 0);
                    content.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The inner column fills the width and centers its children both vertically
                    // and horizontally, so the handle, animation and texts line up down the
                    // middle.
                    Modifier innerModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical center = arrangement.getCenter();
                    content.startReplaceableGroup(-483455358);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, content, 54);
                    content.startReplaceableGroup(-1323940314);
                    int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap innerLocals = content.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> innerFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerSkippable = LayoutKt.materializerOf(innerModifier);
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(innerFactory);
                    } else {
                        content.useNode();
                    }
                    Composer innerUpdater = content;
                    LayoutValues.setNode(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
                    Function2 innerSetKeyHash = node.getSetCompositeKeyHash();
                    if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                        innerUpdater.updateRememberedValue(innerKeyHash);
                        innerUpdater.apply(innerKeyHash, innerSetKeyHash);
                    }
                    LayoutValues.materialize(innerSkippable, content, 0);
                    content.startReplaceableGroup(2058660585);
                    // Small handle bar at the top of the sheet.
                    float thickness = LayoutValues.dp(4);
                    long dividerColor = ColorPalette.swatch133;
                    Modifier dividerSize = LayoutValues.width(companion, LayoutValues.dp(48));
                    float spacing = 12;
                    // The handle is 48 dp wide and 4 dp thick, with 12 dp of top padding, drawn in
                    // the palette's swatch color.
                    KitValues.divider(LayoutValues.padding(dividerSize, 0.0f, LayoutValues.dp(spacing), 0.0f, 0.0f), dividerColor, thickness, content, 390);
                    // A 175 dp square, centered. Composition and progress are read through the
                    // accessors inside this lambda, so each progress change recomposes the
                    // animation and advances its frame.
                    LottieAnimationKt.LottieAnimation(NewsLetterSuccessBottomSheet.access$unwrapComposition(compositionResult), NewsLetterSuccessBottomSheet.access$unwrapProgress(animationState), LayoutValues.size(companion, LayoutValues.dp(175)), false, false, false, null, false, null, alignment.getCenter(), null, false, false, null, content, 805306760, 0, 15864);
                    // Both texts take 60% of the width with centered alignment, so longer lines
                    // wrap into a narrow block. The title sits 6 dp below the animation.
                    Modifier titleModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0f, LayoutValues.dp(6), 0.0f, 0.0f), 0.6f);
                    TextStyle titleStyle = TypographyKt.getTitleLarge();
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.$stable;
                    MaterialValues.text("You have been Enrolled!", titleModifier, ColorPalette.textColor(theme.getColors(content, themeFlags)), TextValues.textAlignCenter(), titleStyle, content, 54);
                    // The subtitle reuses the 12 dp spacing as its top padding and uses the
                    // secondary text color, so it reads as lighter than the title.
                    Modifier subtitleModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, 0.0f, LayoutValues.dp(spacing), 0.0f, 0.0f), 0.6f);
                    TextStyle subtitleStyle = TypographyKt.getBodyMedium();
                    MaterialValues.text("Check your inbox for more details", subtitleModifier, ColorPalette.secondaryText(theme.getColors(content, themeFlags)), TextValues.textAlignCenter(), subtitleStyle, content, 54);
                    // Closes the inner column's content group, its node and the two groups opened
                    // before it.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    float buttonTop = LayoutValues.dp(24);
                    float buttonSpacing = 16;
                    float buttonBottom = LayoutValues.dp(buttonSpacing);
                    // The button fills the width with 16 dp sides and bottom and 24 dp top
                    // padding, below the inner column.
                    Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(buttonSpacing), buttonTop, LayoutValues.dp(buttonSpacing), buttonBottom), 1.0f);
                    // The click handler is rebuilt only when okGotClicked changes or nothing is
                    // stored yet. Otherwise the button receives the same lambda instance on every
                    // recomposition.
                    content.startReplaceableGroup(1157296644);
                    boolean clickChanged = content.changed(onOk);
                    Object remembered = content.rememberedValue();
                    if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                        final class OkClick extends Lambda implements Function0 {
                            public OkClick() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                click();
                                return Unit.INSTANCE;
                            }

                            /**
                             * Forwards the tap as is. Nothing in this sheet changes state, so
                             * closing the sheet is up to the caller's callback.
                             */
                            public final void click() {
                                onOk.invoke();
                            }
                        }
                        remembered = new OkClick();
                        content.updateRememberedValue(remembered);
                    }
                    content.endReplaceableGroup();
                    // Only the label, the modifier and the remembered handler are set; the
                    // button's remaining arguments keep their defaults.
                    ButtonsKt.primaryButton(null, "Ok, Got it", null, null, 0L, 0L, buttonModifier, false, (Function0) remembered, content, 48, 189);
                    // Closes the outer column in the same order as the inner one.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Wraps SheetContent in a composable lambda keyed under this restart group, so the
            // runtime can track and recompose the content on its own.
            MaterialValues.surface(modifier, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0f, 0.0f), (Function2) ComposableLambdaKt.composableLambda(restartGroup, 1987751268, true, new SheetContent()), restartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be rerun by itself. Registering Restart gives the
        // runtime a way to do that without recomposing the parent.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // Reruns with the original callback. updateChangedFlags on changed | 1 sets
                    // the force bit so the rerun does not skip.
                    NewsLetterSuccessBottomSheet.SuccessBottomSheet(okGotClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Reads the current value of the result; reading it during composition subscribes the caller
     * to later changes, such as the load finishing.
     */
    public static final LottieComposition unwrapComposition(LottieCompositionResult result) {
        return result.getValue();
    }

    /**
     * Progress is held as a boxed Number and is unboxed here to the float the animation expects.
     */
    public static final float unwrapProgress(LottieAnimationState state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Gives the nested SheetContent class a path to the accessors; neither access method adds
     * logic of its own.
     */
    public static final LottieComposition access$unwrapComposition(LottieCompositionResult result) {
        return unwrapComposition(result);
    }

    public static final float access$unwrapProgress(LottieAnimationState state) {
        return unwrapProgress(state);
    }
}
