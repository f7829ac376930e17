/*
 * Builds two variants of a full-width bottom bar: an outlined Previous button and a filled Next
 * button of equal width, separated by a 16 dp spacer, drawn over a themed shadow and surface
 * background. The MCQ variant works with integer positions. It enables its buttons from the
 * current index and the total count, and calls back with the neighbouring index. The QNA variant
 * takes its neighbours as strings. It enables each button when its string is non-empty and passes
 * that string to a separate callback. Both follow the same order: compare arguments to decide on
 * skipping, emit one Row node, remember click lambdas keyed on the values they capture, then
 * register a restart lambda that calls the same function again.
 */
package app.qna.answercard;

import androidx.compose.ui.Alignment;
import composeui.PageValues;
import composeui.KitValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composeui.LayoutValues;
import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import androidx.compose.ui.draw.ShadowKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class QuestionNavigationFooterKt {
    /**
     * currentPosition is treated as an index from 0 to totalQuestions - 1. Bit 0 of defaults means
     * the caller left currentPosition out, in which case it becomes 0.
     */
    public static final void QuestionNavigationMCQFooter(int currentPosition, final int totalQuestions, final kotlin.jvm.functions.Function1<? super Integer, Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-393988306);
        // A set defaults bit marks that argument's slot as static without comparing it: 6 in bits
        // 1-3, 48 in bits 4-6 and 384 in bits 7-9.
        int positionDefault = defaults & 1;
        if (positionDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(currentPosition) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(totalQuestions) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128, meaning all three arguments are unchanged, and the mask 731 folds
        // static (6) down to 2. Example: if only currentPosition moved, dirty is 4 | 16 | 128 =
        // 148, which masks to 144, not 146, so the body runs.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default of 0 is applied only once it is known that the body will run.
            if (positionDefault != 0) {
                currentPosition = 0;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-393988306, dirty, -1, "com.example.app.qna_module.questionAnswersMcq.composables.QuestionNavigationMCQFooter (QuestionNavigationFooter.kt:26)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Shadow is darker and stronger in dark theme
            Modifier shadowModifier = PageValues.coloredShadow(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorKt.Color(4278716425L) : ColorPalette.cardShadowColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), BackgroundsKt.isDarkMode(restartComposer, 0) ? 0.3f : 0.06f, 0.0f, 20.0f, 0.0f, 0.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The background sits after the shadow and before the padding, so the surface colour
            // fills the padded area while the 16 and 12 dp values only push the buttons inward.
            Modifier backgroundModifier = LayoutValues.background(shadowModifier, KitValues.surface(materialTheme.getColors(restartComposer, themeFlags)));
            float verticalPadding = 12;
            float verticalPaddingDp = LayoutValues.dp(verticalPadding);
            float horizontalPadding = 16;
            Modifier rowModifier = LayoutValues.padding(backgroundModifier, LayoutValues.dp(horizontalPadding), verticalPaddingDp);
            // Both buttons carry weight 1 with fill, so they take all the width left after the
            // spacer and end up the same size.
            Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 6);
            // The same node steps as any Row: read the key hash and locals, create the node on
            // insert or reuse it, then refresh its measure policy, locals and key hash.
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only on first composition at this position. Later passes reuse it
            // and only update its properties.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is applied only on insert or when it differs from the remembered copy.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(skippableContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Both labels come from string resources, so they follow the device locale.
            String previousLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.qna_module.R.string.previous, restartComposer, 0);
            float buttonHorizontalPadding = 26;
            float previousStart = LayoutValues.dp(buttonHorizontalPadding);
            float previousEnd = LayoutValues.dp(buttonHorizontalPadding);
            // paddingValues gets 26 dp for the values named start and end and 12 dp for the other
            // two. The Next button rebuilds identical values.
            PaddingValues previousPadding = PageValues.paddingValues(previousStart, LayoutValues.dp(verticalPadding), previousEnd, LayoutValues.dp(verticalPadding));
            long transparent = PageValues.transparent();
            Modifier previousModifier = rowScope.weight(companion, 1.0f, true);
            // Previous is disabled at the first index. For example, currentPosition 0 gives false,
            // and any position from 1 gives true.
            boolean hasPrevious = currentPosition > 0;
            Integer previousKey = currentPosition;
            // The click lambda captures the position, so it is remembered under the keys onClick
            // and currentPosition. A change to either rebuilds it; otherwise the callback would
            // keep reporting the neighbour of an old position.
            restartComposer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run. Each one reads and stores its
            // own slot, so the slot layout stays the same on every pass.
            boolean previousChanged = restartComposer.changed(onClick) | restartComposer.changed(previousKey);
            Object previousClick = restartComposer.rememberedValue();
            if (previousChanged || previousClick == Composer.Companion.getEmpty()) {
                int clickedPosition = currentPosition;
                final class PreviousClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        // Reports the index before the captured one: from position 3 it calls
                        // onClick(2). The lower bound is expressed only through hasPrevious.
                        onClick.invoke(clickedPosition - 1);
                    }

                    public PreviousClick() {
                        super(0);
                    }
                }
                previousClick = new PreviousClick();
                restartComposer.updateRememberedValue(previousClick);
            }
            restartComposer.endReplaceableGroup();
            // hasPrevious is passed as the enabled flag and the remembered lambda as the click
            // action. The transparent colour fills one of the colour arguments.
            ButtonsKt.outlinedButtonSmall(previousModifier, previousLabel, null, 0L, transparent, previousPadding, 0L, 0L, hasPrevious, (kotlin.jvm.functions.Function0) previousClick, restartComposer, 24576, 204);
            // A fixed 16 dp gap between the buttons, reusing the row's horizontal padding value.
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(horizontalPadding)), restartComposer, 6);
            String nextLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.qna_module.R.string.next, restartComposer, 0);
            float nextStart = LayoutValues.dp(buttonHorizontalPadding);
            float nextEnd = LayoutValues.dp(buttonHorizontalPadding);
            PaddingValues nextPadding = PageValues.paddingValues(nextStart, LayoutValues.dp(verticalPadding), nextEnd, LayoutValues.dp(verticalPadding));
            // The Next button takes the theme's secondary colour as its background and
            // ColorPalette's button text colour for its label.
            long nextBackground = PageValues.secondary(materialTheme.getColors(restartComposer, themeFlags));
            long nextTextColor = ColorPalette.buttonTextColor();
            boolean hasNext = true;
            Modifier nextModifier = rowScope.weight(companion, 1.0f, true);
            // Next is disabled on the last index. With totalQuestions 10, positions 0-8 keep it
            // enabled and position 9 meets 9 >= 9. With totalQuestions 0 the bound is -1, so it is
            // disabled at any non-negative position.
            if (currentPosition >= totalQuestions - 1) {
                hasNext = false;
            }
            Integer nextKey = currentPosition;
            // The same keying as Previous: both changed calls always run, and a new position or a
            // new onClick rebuilds the lambda so it adds 1 to the current index.
            restartComposer.startReplaceableGroup(511388516);
            boolean onClickChanged = restartComposer.changed(onClick);
            boolean nextChanged = restartComposer.changed(nextKey) | onClickChanged;
            Object nextClick = restartComposer.rememberedValue();
            if (nextChanged || nextClick == Composer.Companion.getEmpty()) {
                int clickedPosition = currentPosition;
                final class NextClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        // Reports the index after the captured one: from position 3 it calls
                        // onClick(4). The upper bound is expressed only through hasNext.
                        onClick.invoke(clickedPosition + 1);
                    }

                    public NextClick() {
                        super(0);
                    }
                }
                nextClick = new NextClick();
                restartComposer.updateRememberedValue(nextClick);
            }
            restartComposer.endReplaceableGroup();
            ButtonsKt.filledButtonSmall(nextModifier, nextLabel, null, nextPadding, nextBackground, nextTextColor, hasNext, 0L, null, (kotlin.jvm.functions.Function0) nextClick, restartComposer, 0, 388);
            // The closing order mirrors the opening: content group, node, then the two replaceable
            // groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures currentPosition as it stands after the default step. defaults is passed on
            // unchanged, so a restart applies the same default again.
            int restartPosition = currentPosition;
            final class McqFooterRestart extends Lambda implements Function2 {
                public McqFooterRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // changed | 1 sets bit 0, which 731 keeps, so the restarted call cannot meet
                    // the skip condition and always runs its body.
                    QuestionNavigationFooterKt.QuestionNavigationMCQFooter(restartPosition, totalQuestions, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new McqFooterRestart());
        }
    }

    /**
     * Takes the neighbours as strings. An empty string disables the matching button, and a
     * non-empty one is handed back to its own callback as is.
     */
    public static final void QuestionNavigationQNAFooter(final String prevQuestion, final String nextQuest, final kotlin.jvm.functions.Function1<? super String, Unit> onPrevClick, final kotlin.jvm.functions.Function1<? super String, Unit> onNextClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1603326082);
        // Four argument slots of three bits each. The strings are compared with changed, which
        // uses equality, and the callbacks with changedInstance, which compares by reference.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(prevQuestion) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(nextQuest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onPrevClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onNextClick) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, all four unchanged, and 5851 extends the mask to four slots
        // plus bit 0. The body is skipped only when nothing changed and the call is not forced.
        if (((dirty & 5851) ^ 1170) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1603326082, dirty, -1, "com.example.app.qna_module.questionAnswersMcq.composables.QuestionNavigationQNAFooter (QuestionNavigationFooter.kt:69)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Shadow is darker and stronger in dark theme
            Modifier shadowModifier = PageValues.coloredShadow(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorKt.Color(4278716425L) : ColorPalette.cardShadowColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), BackgroundsKt.isDarkMode(restartComposer, 0) ? 0.3f : 0.06f, 0.0f, 20.0f, 0.0f, 0.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The surface background is drawn over the shadow and under the 16 and 12 dp padding,
            // the same layering as the MCQ bar.
            Modifier backgroundModifier = LayoutValues.background(shadowModifier, KitValues.surface(materialTheme.getColors(restartComposer, themeFlags)));
            float verticalPadding = 12;
            float verticalPaddingDp = LayoutValues.dp(verticalPadding);
            float horizontalPadding = 16;
            Modifier rowModifier = LayoutValues.padding(backgroundModifier, LayoutValues.dp(horizontalPadding), verticalPaddingDp);
            Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The node is created on insert and reused afterwards, with the measure policy, locals
            // and key hash refreshed below.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            LayoutValues.materialize(skippableContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String previousLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.qna_module.R.string.previous, restartComposer, 0);
            float buttonHorizontalPadding = 26;
            float previousStart = LayoutValues.dp(buttonHorizontalPadding);
            float previousEnd = LayoutValues.dp(buttonHorizontalPadding);
            PaddingValues previousPadding = PageValues.paddingValues(previousStart, LayoutValues.dp(verticalPadding), previousEnd, LayoutValues.dp(verticalPadding));
            long transparent = PageValues.transparent();
            Modifier previousModifier = rowScope.weight(companion, 1.0f, true);
            // Previous is enabled only for a non-empty prevQuestion; "" yields false.
            boolean hasPrevious = prevQuestion.length() > 0;
            // The lambda captures prevQuestion, so it is keyed on that string and on onPrevClick.
            // A new string rebuilds it, ensuring the callback receives the current neighbour
            // rather than an old one.
            restartComposer.startReplaceableGroup(511388516);
            boolean previousChanged = restartComposer.changed(onPrevClick) | restartComposer.changed(prevQuestion);
            Object previousClick = restartComposer.rememberedValue();
            if (previousChanged || previousClick == Composer.Companion.getEmpty()) {
                final class PreviousQuestionClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        // Passes the captured string to onPrevClick without checking it; the empty
                        // case is covered only by hasPrevious.
                        onPrevClick.invoke(prevQuestion);
                    }

                    public PreviousQuestionClick() {
                        super(0);
                    }
                }
                previousClick = new PreviousQuestionClick();
                restartComposer.updateRememberedValue(previousClick);
            }
            restartComposer.endReplaceableGroup();
            ButtonsKt.outlinedButtonSmall(previousModifier, previousLabel, null, 0L, transparent, previousPadding, 0L, 0L, hasPrevious, (kotlin.jvm.functions.Function0) previousClick, restartComposer, 24576, 204);
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(horizontalPadding)), restartComposer, 6);
            String nextLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.qna_module.R.string.next, restartComposer, 0);
            float nextStart = LayoutValues.dp(buttonHorizontalPadding);
            float nextEnd = LayoutValues.dp(buttonHorizontalPadding);
            PaddingValues nextPadding = PageValues.paddingValues(nextStart, LayoutValues.dp(verticalPadding), nextEnd, LayoutValues.dp(verticalPadding));
            long nextBackground = PageValues.secondary(materialTheme.getColors(restartComposer, themeFlags));
            long nextTextColor = ColorPalette.buttonTextColor();
            boolean hasNext = true;
            Modifier nextModifier = rowScope.weight(companion, 1.0f, true);
            // A nextQuest of length 0 disables Next; any non-empty value leaves it enabled.
            if (nextQuest.length() <= 0) {
                hasNext = false;
            }
            restartComposer.startReplaceableGroup(511388516);
            // Keyed on onNextClick and nextQuest for the same reason as Previous. The | evaluates
            // both changed calls on every pass.
            boolean nextChanged = restartComposer.changed(onNextClick) | restartComposer.changed(nextQuest);
            Object nextClick = restartComposer.rememberedValue();
            if (nextChanged || nextClick == Composer.Companion.getEmpty()) {
                final class NextQuestionClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        // Passes the captured string to onNextClick unchanged.
                        onNextClick.invoke(nextQuest);
                    }

                    public NextQuestionClick() {
                        super(0);
                    }
                }
                nextClick = new NextQuestionClick();
                restartComposer.updateRememberedValue(nextClick);
            }
            restartComposer.endReplaceableGroup();
            ButtonsKt.filledButtonSmall(nextModifier, nextLabel, null, nextPadding, nextBackground, nextTextColor, hasNext, 0L, null, (kotlin.jvm.functions.Function0) nextClick, restartComposer, 0, 388);
            // The closing order mirrors the opening: content group, node, then the two replaceable
            // groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class QnaFooterRestart extends Lambda implements Function2 {
                public QnaFooterRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The restart calls the function again with the four captured arguments. Bit 0
                    // from changed | 1, which 5851 keeps, stops the restarted call from skipping.
                    QuestionNavigationFooterKt.QuestionNavigationQNAFooter(prevQuestion, nextQuest, onPrevClick, onNextClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new QnaFooterRestart());
        }
    }
}
