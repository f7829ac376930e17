/*
 * Composes the lesson page: a full-size column holding a lazy list of the page model's lessons,
 * followed by a full-width filled button. LessonListContent carries the lessons, the Android
 * context read from LocalContext and the goal id down to LessonItemsContent, whose cards open
 * lessons through LessonClickAction. The button's callback is a remembered BackClickLambda around
 * onBackClick. When the composer hands back a recompose scope, RenderRecomposeLambda is registered
 * so that an invalidation replays RenderBeldaRixPage with the same arguments.
 */
package com.dornerio.tbapp.tb_super.beldaRix.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import ui.components.ButtonsKt;


import g0.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pagemodel.FreeLessonsPageModel;


import app.ui.theme.ColorPalette;

import app.jallatix.viewmodel.JallaTixViewModel;


public final class RenderBeldaRixPageKt {

    /**
     * Content builder for the lazy list. It captures the lessons, context and goal id so they
     * reach each row's click action.
     */
    public static final class LessonListContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {

        final List<LessonModel> $lessons;
        final Context $lessonContext;
        final String $goalId;

        public LessonListContent(List<LessonModel> lessons, Context lessonContext, String goalId) {
            super(1);
            this.$lessons = lessons;
            this.$lessonContext = lessonContext;
            this.$goalId = goalId;
        }

        @Override
        public Unit invoke(LazyListScope lazyListScope) {
            addItems(lazyListScope);
            return Unit.INSTANCE;
        }

        public final void addItems(LazyListScope LazyColumn) {
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
            // Passes the header composable from ComposableSingletons to w_2.a before the lesson
            // rows are supplied.
            w_2.a(LazyColumn, null, null, ComposableSingletons$RenderBeldaRixPageKt.INSTANCE.getHeaderContent(), 3, null);
            List<LessonModel> list = this.$lessons;
            // One list provides the count and both per-index lookups (IndexedLessonMapper and
            // LessonItemsContent), so they agree on every index. The key -632812321 matches the
            // trace key inside LessonItemsContent.
            LazyColumn.c(list.size(), null, new IndexedLessonMapper(NullKeyFunction.INSTANCE, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LessonItemsContent(list, this.$lessonContext, this.$goalId)));
        }
    }

    /**
     * Adapts the caller's back callback to a Function0 returning Unit. This is the instance kept
     * in the composition's remembered slot, so the button receives the same object until
     * onBackClick changes.
     */
    private static final class BackClickLambda extends Lambda<Unit> implements Function0<Unit> {

        final Function0<Unit> $onBackClick;

        BackClickLambda(Function0<Unit> onBackClick) {
            super(0);
            this.$onBackClick = onBackClick;
        }

        @Override
        public Unit invoke() {
            this.$onBackClick.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Re-runs RenderBeldaRixPage when its recompose scope is invalidated, passing along the
     * arguments that were captured.
     */
    private static final class RenderRecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

        /**
         * Change flags of the call being replayed; invoke ORs in 1 and passes the result through
         * updateChangedFlags before calling RenderBeldaRixPage again.
         */
        final int $$changed;
        final FreeLessonsPageModel $pageModel;
        final String $goalId;
        final String $goalTitle;
        final Function0<Unit> $onBackClick;
        final JallaTixViewModel $viewModel;

        public RenderRecomposeLambda(JallaTixViewModel jallaTixViewModel, FreeLessonsPageModel beldaRixPageModel, String str, String str2, Function0<Unit> function0, int changed) {
            super(2);
            this.$viewModel = jallaTixViewModel;
            this.$pageModel = beldaRixPageModel;
            this.$goalId = str;
            this.$goalTitle = str2;
            this.$onBackClick = function0;
            this.$$changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            RenderBeldaRixPageKt.RenderBeldaRixPage(this.$viewModel, this.$pageModel, this.$goalId, this.$goalTitle, this.$onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }
    }

    /**
     * Must be called during composition, because it opens a restart group on composer and reads
     * LocalContext. A null for any of the five object arguments fails its Intrinsics check with an
     * exception that names the parameter.
     */
    public static final void RenderBeldaRixPage(JallaTixViewModel viewModel, FreeLessonsPageModel pageModel, String goalId, String goalTitle, Function0<Unit> onBackClick, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(pageModel, "pageModel");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalTitle, "goalTitle");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        // This restart group is closed by endRestartGroup at the end, and every group or node
        // opened in between must be closed in reverse order; a mismatch corrupts the composer's
        // group stack.
        Composer startedComposer = composer.startRestartGroup(9914220);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(9914220, $changed, -1, "com.dornerio.tbapp.tb_super.beldaRix.presentation.RenderBeldaRixPage (RenderBeldaRixPage.kt:31)");
        }
        // This context is what each LessonClickAction later uses to launch the lesson screen.
        Context context = (Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        List<LessonModel> lessons = pageModel.getLessons();
        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The replaceable groups -483455358 and -1323940314 wrap the column and its layout node;
        // they are closed by the last two endReplaceableGroup calls, after endNode.
        startedComposer.startReplaceableGroup(-483455358);
        // The column's children are stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillModifier);
        // invalidApplier is called when the composer's applier fails the Applier check, before any
        // node work is done.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // A node is created only while the composer is inserting; on recomposition the existing
        // node is reused and updated by the setters below.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(nodeFactory);
        } else {
            startedComposer.useNode();
        }
        Composer updater = startedComposer;
        // The measure policy and the current composition locals are pushed onto the node on every
        // pass, through the ComposeUiNode companion's setters.
        LayoutValues.setNode(updater, measurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered value, which avoids a redundant update on each recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies fillModifier, so the column fills all available space, before the column's
        // content is emitted.
        LayoutValues.materialize(materializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        LazyListState listState = LazyListStateKt.a(0, 0, startedComposer, 0, 3);
        // The value 16 is turned into dp for three spacings: the list's modifier padding, the
        // list's content padding and the button's padding.
        float padding = 16;
        // A new LessonListContent holding the lessons, context and goal id is built on each run of
        // this function and handed to LazyDslKt.a with listState.
        LazyDslKt.a(n_2.a(columnScopeInstance, LayoutValues.padding(Modifier.Companion, LayoutValues.dp(padding), 0.0f), 1.0f, false, 2, null), listState, PaddingKt.a(LayoutValues.dp(padding)), false, null, null, null, false, new LessonListContent(lessons, context, goalId), startedComposer, 384, 248);
        Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(padding)), 1.0F);
        // swatch021 is computed from a value read through the composer, so it is worked out on
        // each pass; swatch194 is read from a static field.
        long swatch021 = ColorPalette.swatch021(e1_2.a.a(startedComposer, e1_2.b));
        long swatch194 = ColorPalette.swatch194;
        // Standard remember step: a BackClickLambda is built on first composition (empty slot) or
        // whenever onBackClick changes, and otherwise the stored instance is reused, so the
        // button's callback stays stable.
        startedComposer.startReplaceableGroup(1157296644);
        boolean changed = startedComposer.changed(onBackClick);
        Object remembered = startedComposer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new BackClickLambda(onBackClick);
            startedComposer.updateRememberedValue(remembered);
        }
        startedComposer.endReplaceableGroup();
        // The button comes after the list inside the column, and tapping it runs onBackClick
        // through the remembered lambda.
        ButtonsKt.TbAppFilledButtonMedium(buttonModifier, null, "Explore Zaltetia For Free", null, swatch021, null, swatch194, null, 0.0f, 0L, (Function0) remembered, startedComposer, 390, 0, 938);
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup returns a scope, RenderRecomposeLambda is attached to it so that a
        // later invalidation re-runs this function with the arguments captured here, including the
        // original $changed.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RenderRecomposeLambda(viewModel, pageModel, goalId, goalTitle, onBackClick, $changed));
        }
    }
}
