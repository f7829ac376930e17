/*
 * Shows a recommended-goals card section in a RecyclerView row through a data-bound ComposeView.
 * Factory.create inflates the layout and fixes the row position and Activity in the holder, and
 * bind installs a themed composable that renders DetailedQuataTecSection for the model. A card tap
 * first saves the chosen goal and dispatches navigation to the goal landing screen through
 * openGoalLanding, then reports a GoalSelection to the optional callback. The nested lambdas reach
 * position and openGoalLanding through two static access methods.
 */
package app.syrilin.viewholders;

import composeui.LayoutValues;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ComposeWidgetBinding;

import goalselection.GoalSelection;
import goalselection.GoalSelectionCallback;

import com.dornerio.tbapp.base_tb_super.R;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams;

import app.config.AppPreferences;

import app.goals.ui.DetailedQuataTecSectionKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.RecommendedGoalsModel;

import app.telravia.ui.BaseObreDexModule;

import app.ui.theme.BaseThemeKt;

public final class SuperRecommendedGoalsViewHolder
extends RecyclerView.ViewHolder {
    /**
     * Binding for the inflated row; bind writes content into its composeView.
     */
    public final ComposeWidgetBinding binding;
    /**
     * Fixed when the holder is created, not at bind time. It is passed to DetailedQuataTecSection
     * on every composition, so a recycled holder keeps the position it was created with.
     */
    public final int position;
    /**
     * Context for the navigation Triple sent by openGoalLanding.
     */
    public final Activity activity;
    public static final Factory factory;
    public static final int stable;

    public SuperRecommendedGoalsViewHolder(ComposeWidgetBinding binding, int position, Activity activity) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(activity, "activity");
        super(binding.getRoot());
        this.binding = binding;
        this.position = position;
        this.activity = activity;
    }

    /**
     * callback is not null-checked and may be null. screenName goes into the GoalSelection
     * reported on each card tap, and each call replaces the view's whole Compose content.
     */
    public final void bind(RecommendedGoalsModel dataModel, String screenName, GoalSelectionCallback callback) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // The composable captures this holder, so card taps route back to openGoalLanding of
        // whichever holder last bound it.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(111912083, true, new SuperRecommendedGoalsComposable(dataModel, this, callback, screenName)));
    }

    /**
     * Writes the goal id and the dashboard suggestion to AppPreferences before dispatching, so
     * both are stored by the time the landing screen is requested. The Triple carries the
     * Activity, the fragment params and the super goal landing target.
     */
    public final void openGoalLanding(SuperCardUiModel model) {
        AppPreferences.saveSelectedGoalId(model.getId());
        AppPreferences.saveDashboardPageSuggestion("goalSelectionPage");
        ZaltetiaFragmentParams params = new ZaltetiaFragmentParams(model.getId(), null, "ZalteTia Pitch", null, 10, null);
        this.binding.getRoot().getContext();
        Triple navigationEvent = new Triple<>(this.activity, params, BaseObreDexModule.NavigationTarget.START_SUPER_GOAL_LANDING_ACTIVITY);
        BaseObreDexModule.INSTANCE.dispatchTriple(navigationEvent);
    }

    /**
     * Static bridge that lets the nested CardComposable read position.
     */
    public static final int access$getPosition$p(SuperRecommendedGoalsViewHolder $this) {
        return $this.position;
    }

    /**
     * Static bridge that lets CardClickHandler run openGoalLanding.
     */
    public static final void access$handleCardClick(SuperRecommendedGoalsViewHolder $this, SuperCardUiModel card) {
        $this.openGoalLanding(card);
    }

    static {
        factory = new Factory(null);
        stable = 8;
    }

    /**
     * Outer content level: applies TbAppTheme around CardComposable and passes on the model,
     * holder, callback and screen name.
     */
    public static final class SuperRecommendedGoalsComposable
    extends Lambda
    implements Function2 {
        public final RecommendedGoalsModel dataModel;
        public final SuperRecommendedGoalsViewHolder holder;
        public final GoalSelectionCallback callback;
        public final String screenName;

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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(111912083, $changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.DetailedSuperRecommendedGoalsCardViewHolder.bind.<anonymous>.<anonymous> (DetailedSuperRecommendedGoalsCardViewHolder.kt:56)");
            }
            // CardComposable receives the same captured values, and the theme applies to
            // everything it draws.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda($composer, -626264400, true, new CardComposable(this.dataModel, this.holder, this.callback, this.screenName)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Stores the four values that bind captured, for use on every recomposition.
         */
        public SuperRecommendedGoalsComposable(RecommendedGoalsModel $dataModel, SuperRecommendedGoalsViewHolder $holder, GoalSelectionCallback $callback, String $screenName) {
            this.dataModel = $dataModel;
            this.holder = $holder;
            this.callback = $callback;
            this.screenName = $screenName;
            super(2);
        }

        /**
         * Inner content level: renders the section with a CardClickHandler bound to this holder.
         */
        public static final class CardComposable
        extends Lambda
        implements Function2 {
            public final RecommendedGoalsModel dataModel;
            public final SuperRecommendedGoalsViewHolder holder;
            public final GoalSelectionCallback callback;
            public final String screenName;

            @Override
            public Object invoke(Object composer, Object changed) {
                this.invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Skips recomposition when no change flag is set and the composer allows it.
             */
            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 0xB) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-626264400, $changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.DetailedSuperRecommendedGoalsCardViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (DetailedSuperRecommendedGoalsCardViewHolder.kt:57)");
                }
                // The section gets 12 dp and 100 dp in the second and fourth padding slots and
                // zero in the others, plus the holder's fixed position.
                DetailedQuataTecSectionKt.DetailedQuataTecSection(LayoutValues.padding(Modifier.Companion, 0.0F, LayoutValues.dp(12), 0.0F, LayoutValues.dp(100)), this.dataModel, SuperRecommendedGoalsViewHolder.access$getPosition$p(this.holder), new CardClickHandler(this.holder, this.callback, this.screenName), $composer, 70, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            public CardComposable(RecommendedGoalsModel $dataModel, SuperRecommendedGoalsViewHolder $holder, GoalSelectionCallback $callback, String $screenName) {
                this.dataModel = $dataModel;
                this.holder = $holder;
                this.callback = $callback;
                this.screenName = $screenName;
                super(2);
            }

            /**
             * Turns a tapped card into navigation plus an optional selection report.
             */
            public static final class CardClickHandler
            extends Lambda
            implements Function1 {
                public final SuperRecommendedGoalsViewHolder holder;
                public final GoalSelectionCallback callback;
                public final String screenName;

                public final void onCardSelected(SuperCardUiModel superCardUiModel) {
                    Intrinsics.checkNotNullParameter(superCardUiModel, "superCardUiModel");
                    // Navigation and the preference writes run before the callback, so they happen
                    // even when no callback was given.
                    SuperRecommendedGoalsViewHolder.access$handleCardClick(this.holder, superCardUiModel);
                    GoalSelectionCallback goalSelectionCallback = this.callback;
                    // With a null callback the tap still opens the landing screen; only the
                    // GoalSelection report is skipped.
                    if (goalSelectionCallback != null) {
                        // The selection carries the card's id and title together with the screen
                        // name passed to bind.
                        goalSelectionCallback.onGoalSelected(new GoalSelection(superCardUiModel.getId(), superCardUiModel.getGoalTitle(), this.screenName));
                    }
                }

                public CardClickHandler(SuperRecommendedGoalsViewHolder superRecommendedGoalsViewHolder, GoalSelectionCallback goalSelectionCallback, String string) {
                    this.holder = superRecommendedGoalsViewHolder;
                    this.callback = goalSelectionCallback;
                    this.screenName = string;
                    super(1);
                }

                /**
                 * Casts the untyped argument, so anything other than a SuperCardUiModel throws
                 * ClassCastException.
                 */
                @Override
                public Object invoke(Object object) {
                    this.onCardSelected((SuperCardUiModel) object);
                    return Unit.INSTANCE;
                }
            }

        }

    }

    /**
     * Builds holders from the recommended-goals card layout.
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * Each call inflates a new row, and the holder keeps position and activity fixed for its
         * lifetime.
         */
        public final SuperRecommendedGoalsViewHolder create(LayoutInflater inflater, ViewGroup parent, int position, Activity activity) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Inflates with attachToRoot false, so the row view is not added to parent here. The
            // cast expects the layout's binding to be a ComposeWidgetBinding.
            ComposeWidgetBinding binding = (ComposeWidgetBinding) DataBindingUtil.inflate(inflater, R.layout.layout_super_recommended_goals_card_item, parent, false);
            // Throws if inflation yields no binding, before any holder is made.
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SuperRecommendedGoalsViewHolder(binding, position, activity);
        }

        /**
         * Delegating constructor used by the static initializer.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Applies the default position of 0 when bit 4 of the mask is set.
        public static SuperRecommendedGoalsViewHolder create$default(Factory factory, LayoutInflater layoutInflater, ViewGroup viewGroup, int position, Activity activity, int mask, Object marker) {
            if ((mask & 4) != 0) {
                position = 0;
            }
            return factory.create(layoutInflater, viewGroup, position, activity);
        }
    }

}
