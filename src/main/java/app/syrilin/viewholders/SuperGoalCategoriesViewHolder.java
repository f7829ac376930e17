/*
 * Renders a goal-category section inside a RecyclerView row by hosting Compose content in a
 * ComposeView. Factory.create builds the view and the holder, and bind installs a two-level
 * composable: the outer level applies the app theme, and the inner level lays out a column with a
 * section title, the category list and a full-width button. Both click handlers turn taps into a
 * navigation Triple dispatched through BaseObreDexModule to the goal selection screen. The title
 * text depends on goalSuffix, which the holder reads from remote config once, when it is
 * constructed.
 */
package app.syrilin.viewholders;

import composeui.LayoutValues;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsByCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsResponseData;
import com.dornerio.tbapp.ui.SectionTitleKt;

import ui.components.OutlinedButtonsKt;

import goalselection.AllGoalsCategoriesKt;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.telravia.ui.BaseObreDexModule;

import app.ui.theme.BaseThemeKt;

public final class SuperGoalCategoriesViewHolder
extends RecyclerView.ViewHolder {
    /**
     * Root view of this row; bind replaces its content, and the click handlers use its context for
     * navigation.
     */
    public final ComposeView composeView;
    /**
     * Read once in the constructor, so a remote config change after the holder exists does not
     * reach an already created row.
     */
    public final String goalSuffix;
    /**
     * Single shared Factory; each create call makes a new ComposeView and holder.
     */
    public static final Factory factory;
    /**
     * Set from ComposeView.$stable in the static block.
     */
    public static final int stable;

    public SuperGoalCategoriesViewHolder(ComposeView composeView) {
        super(composeView);
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        this.composeView = composeView;
        // Remote config is queried here rather than in bind, so rebinding a recycled holder reuses
        // the same suffix.
        this.goalSuffix = RemoteConfigManager2.getInstance().getGoalPagePassesPacksKey();
    }

    // Applies the default showBottomPadding of true when bit 2 of the mask is set.
    public static void bind$default(SuperGoalCategoriesViewHolder superGoalCategoriesViewHolder, GoalsResponseData goalsResponseData, boolean showBottomPadding, int mask, Object marker) {
        if ((mask & 2) != 0) {
            showBottomPadding = true;
        }
        superGoalCategoriesViewHolder.bind(goalsResponseData, showBottomPadding);
    }

    /**
     * Each call replaces the whole Compose content of the view, so a recycled holder shows only
     * the latest data and padding choice. The lambda captures the data, this holder, the padding
     * flag and the view.
     */
    public final void bind(GoalsResponseData goalResponseData, boolean showBottomPadding) {
        Intrinsics.checkNotNullParameter(goalResponseData, "goalResponseData");
        ComposeView view = this.composeView;
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-507443938, true, new GoalCategoriesComposable(goalResponseData, this, showBottomPadding, view)));
    }

    public final String getGoalSuffix() {
        return this.goalSuffix;
    }

    static {
        factory = new Factory(null);
        stable = ComposeView.$stable;
    }

    /**
     * Outer content level: wraps everything in TbAppTheme and hands the same four captured values
     * down to GoalCategoriesListComposable.
     */
    public static final class GoalCategoriesComposable
    extends Lambda
    implements Function2 {
        public final GoalsResponseData goalResponseData;
        public final SuperGoalCategoriesViewHolder holder;
        public final boolean showBottomPadding;
        public final ComposeView view;

        /**
         * Generic Function2 entry point called by Compose; it unboxes the change flags and
         * forwards them to the typed invoke.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // Skip when nothing changed and the composer allows skipping.
            if (($changed & 0xB) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            // Tracing calls are paired: traceEventEnd below runs only under the same
            // isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-507443938, $changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SuperGoalCategoriesViewHolder.bind.<anonymous>.<anonymous> (SuperGoalCategoriesViewHolder.kt:39)");
            }
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda($composer, 1339957345, true, new GoalCategoriesListComposable(this.goalResponseData, this.holder, this.showBottomPadding, this.view)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        public GoalCategoriesComposable(GoalsResponseData $goalResponseData, SuperGoalCategoriesViewHolder $holder, boolean $showBottomPadding, ComposeView $view) {
            super(2);
            this.goalResponseData = $goalResponseData;
            this.holder = $holder;
            this.showBottomPadding = $showBottomPadding;
            this.view = $view;
        }

        /**
         * Inner content level: emits an inlined Column whose children appear only when the
         * response has a category list.
         */
        public static final class GoalCategoriesListComposable
        extends Lambda
        implements Function2 {
            public final GoalsResponseData goalResponseData;
            public final SuperGoalCategoriesViewHolder holder;
            public final boolean showBottomPadding;
            public final ComposeView view;

            @Override
            public Object invoke(Object composer, Object changed) {
                this.invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            /**
             * When $changed marks nothing as changed and the composer can skip, the previous
             * output is kept and no groups are opened.
             */
            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 0xB) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1339957345, $changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SuperGoalCategoriesViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SuperGoalCategoriesViewHolder.kt:40)");
                }
                GoalsResponseData goalsResponseData = this.goalResponseData;
                SuperGoalCategoriesViewHolder superGoalCategoriesViewHolder = this.holder;
                boolean showPadding = this.showBottomPadding;
                ComposeView composeView = this.view;
                // Inlined Column layout.
                $composer.startReplaceableGroup(-483455358);
                Modifier.Companion companion = Modifier.Companion;
                // Children stack from the top and align to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion$iv = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory$iv = companion$iv.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
                // Checks that the composer's applier can build UI nodes before a layout node is
                // created.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused and only updated.
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv);
                } else {
                    $composer.useNode();
                }
                Composer updater = $composer;
                LayoutValues.setNode(updater, measurePolicy, companion$iv.getSetMeasurePolicy());
                LayoutValues.setNode(updater, localMap, companion$iv.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion$iv.getSetCompositeKeyHash();
                // The composite key hash is written to the node only on insert or when it differs
                // from the remembered value, which avoids redundant node updates.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                    updater.updateRememberedValue(currentCompositeKeyHash);
                    updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
                }
                // Applies the modifier materializer after the measure policy, locals and key hash
                // have been set on the node.
                LayoutValues.materialize(materializerOf, $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                List<GoalsByCategory> items = goalsResponseData.getCategoryGoals();
                $composer.startReplaceableGroup(1411780740);
                // A null category list leaves the column empty, with no title or button. An empty
                // but non-null list still shows both the title and the button.
                if (items != null) {
                    String passesTitle = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.explore_all_passes, $composer, 0);
                    String goalSuffix = superGoalCategoriesViewHolder.getGoalSuffix();
                    // Throws if remote config supplied no suffix, before any replacement is
                    // attempted.
                    Intrinsics.checkNotNullExpressionValue(goalSuffix, "goalSuffix");
                    // Replaces every case-sensitive occurrence of Passes in the localized title
                    // with goalSuffix. Example: with goalSuffix Plans, each Passes in the title
                    // shows as Plans, and a title without that word is left unchanged.
                    String title = StringsKt.replace(passesTitle, "Passes", goalSuffix, false);
                    SectionTitleKt.sectionTitle(title, null, LayoutValues.dp((float)32), 0L, 0.0f, 0.0f, 0.0f, false, $composer, 384, 250);
                    // Each category tap reaches CategoryClickHandler with the tapped
                    // GoalsByCategory.
                    AllGoalsCategoriesKt.AllGoalsCategories(items, new CategoryClickHandler(composeView), $composer, 8);
                    String exploreLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.explore_other_categories, $composer, 0);
                    Modifier modifier$iv = SizeKt.fillMaxWidth(companion, 1.0F);
                    // The fourth padding value is 100 dp when showPadding is true and 0 dp
                    // otherwise, so a row bound through bind$default gets the 100 dp gap.
                    Modifier modifier2 = LayoutValues.padding(modifier$iv, LayoutValues.dp((float)16), LayoutValues.dp((float)16), LayoutValues.dp((float)16), LayoutValues.dp(showPadding ? 100 : 0));
                    OutlinedButtonsKt.TbAppFilledButtonMedium(modifier2, LayoutValues.padding(companion, LayoutValues.dp(12)), exploreLabel, null, 0L, null, 0L, null, 0.0f, 0L, new ExploreAllClickHandler(composeView), $composer, 48, 0, 1016);
                }
                // Groups close in reverse of their opening order: the category group, the column
                // content group, the node, then the two layout groups. An unbalanced end would
                // break the composer's group structure.
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            public GoalCategoriesListComposable(GoalsResponseData $goalResponseData, SuperGoalCategoriesViewHolder $holder, boolean $showBottomPadding, ComposeView $view) {
                super(2);
                this.goalResponseData = $goalResponseData;
                this.holder = $holder;
                this.showBottomPadding = $showBottomPadding;
                this.view = $view;
            }

            /**
             * Handles the button under the categories. It sends the same goal selection target as
             * CategoryClickHandler, but with an empty string where a category click sends the
             * tapped category.
             */
            public static final class ExploreAllClickHandler
            extends Lambda
            implements Function0 {
                public final ComposeView view;

                public final void handleClick() {
                    Triple navigationEvent = new Triple<>(this.view.getContext(), "", BaseObreDexModule.NavigationTarget.START_GOAL_SELECTION_ACTIVITY);
                    BaseObreDexModule.INSTANCE.dispatchTriple(navigationEvent);
                }

                public ExploreAllClickHandler(ComposeView composeView) {
                    super(0);
                    this.view = composeView;
                }

                @Override
                public Object invoke() {
                    this.handleClick();
                    return Unit.INSTANCE;
                }
            }

            /**
             * Handles a tap on one category; the Triple carries the view's context, the tapped
             * category and the goal selection target.
             */
            public static final class CategoryClickHandler
            extends Lambda
            implements Function1 {
                public final ComposeView view;

                public final void onCategoryClicked(GoalsByCategory it) {
                    // A null category throws here instead of being dispatched.
                    Intrinsics.checkNotNullParameter(it, "it");
                    Triple navigationEvent = new Triple<>(this.view.getContext(), it, BaseObreDexModule.NavigationTarget.START_GOAL_SELECTION_ACTIVITY);
                    BaseObreDexModule.INSTANCE.dispatchTriple(navigationEvent);
                }

                public CategoryClickHandler(ComposeView composeView) {
                    super(1);
                    this.view = composeView;
                }

                /**
                 * Casts the untyped argument, so anything other than a GoalsByCategory throws
                 * ClassCastException.
                 */
                @Override
                public Object invoke(Object object) {
                    this.onCategoryClicked((GoalsByCategory) object);
                    return Unit.INSTANCE;
                }
            }

        }

    }

    /**
     * Builds holders without inflating XML; the new ComposeView uses the parent's context but is
     * not added to the parent here.
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * Delegating constructor used by the static initializer, which passes null for the marker.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final SuperGoalCategoriesViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            ComposeView composeView = new ComposeView(context);
            return new SuperGoalCategoriesViewHolder(composeView);
        }
    }

}
