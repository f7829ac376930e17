/*
 * Builds the success-stories section as a Compose Column: a section title from a string resource
 * above a horizontal LazyRow with one SuccessStoriesCard per StudentStories. StoriesRowContent
 * declares the row items, handing each one to StoryItemContent and using IndexedStoryItems as the
 * content-type function. Composer groups are started and ended in strict nesting. When its scope
 * is invalidated, the Recompose lambda registered at the end re-runs SuccessStoriesHolder with the
 * same stories and view model.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories;
import com.dornerio.tbapp.ui.SectionTitleKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessStoriesHolderKt {
    public static final void SuccessStoriesHolder(final ArrayList<StudentStories> stories, final ObreDexLandingSharedViewModel viewModel, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(stories, "stories");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The restart group makes this call a recomposition scope. endRestartGroup below returns
        // its update scope, which may be null, hence the check there.
        Composer $composer2 = $composer.startRestartGroup(431154950);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(431154950, $changed, -1,
                    "com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories.SuccessStoriesHolder (SuccessStoriesHolder.kt:18)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The column spans the full width and wraps its content height, centered vertically; the
        // false flag keeps the content measured within the incoming maximum height.
        Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierComposable = LayoutKt.materializerOf(modifier);
        // The column node must be attached to a UI applier; otherwise invalidApplier reports the
        // misuse before any node is created.
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node is
        // reused.
        if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
        } else {
            $composer2.useNode();
        }
        Composer updater = $composer2;
        LayoutValues.setNode(updater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The composite key hash is remembered in the slot table, so it is pushed to the node only
        // on insert or when it differs from the stored value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        LayoutValues.materialize(modifierComposable, $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String title = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.testbook_zaltetia_success_stories, $composer2, 0);
        float padding = 16;
        // The 16 dp value is passed in the third and fifth positions; the last two ints are the
        // change flags and the default mask for sectionTitle.
        SectionTitleKt.sectionTitle(title, null, LayoutValues.dp(padding), 0L, LayoutValues.dp(padding), 0.0f, 0.0f, false, $composer2, 24960, 234);
        // Content of the horizontal list of success stories
        final class StoriesRowContent extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((LazyListScope) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                // Copies the captured stories, view model and flags into locals so that
                // StoryItemContent captures the same values.
                ArrayList<StudentStories> arrayList = stories;
                ObreDexLandingSharedViewModel obreDexLandingSharedViewModel = viewModel;
                int changed = $changed;
                SuccessStoriesHolderKt$SuccessStoriesHolder$1$1$invoke$$inlined$items$default$1 contentType = SuccessStoriesHolderKt$SuccessStoriesHolder$1$1$invoke$$inlined$items$default$1.INSTANCE;
                // Adds one item per story, so an empty list gives an empty row under the title.
                // The null key makes LazyRow key items by position, and the composable lambda
                // reuses key -632812321, the same key StoryItemContent traces with.
                $this$LazyRow.items(arrayList.size(), null, new IndexedStoryItems(contentType, arrayList),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new StoryItemContent(arrayList, obreDexLandingSharedViewModel, changed)));
            }

            public StoriesRowContent() {
                super(1);
            }
        }
        // The same 16 dp value pads the row through LayoutValues.padding; 6 and 254 are the change
        // flags and default mask, leaving every other LazyRow argument at its default.
        LazyDslKt.LazyRow(LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(padding), 0.0f), null, null, false, null, null, null,
                false, new StoriesRowContent(), $composer2, 6, 254);
        // Groups close in the reverse order of opening: the content group, the node, then the two
        // replaceable groups. Any other order would leave the composer's group stack mismatched.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            // Restarts this composable on recomposition
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $force) {
                    // Calls the composable again with the captured arguments. OR-ing 1 into
                    // $changed asks for a forced recompose, and $force is not read.
                    SuccessStoriesHolderKt.SuccessStoriesHolder(stories, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            updateScope.updateScope(new Recompose());
        }
    }
}
