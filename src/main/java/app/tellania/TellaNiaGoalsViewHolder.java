/*
 * Shows one goal card in a RecyclerView row by hosting Jetpack Compose content inside a data-bound
 * layout, and turns a click on the card into a navigation event. bind sets the content of the
 * binding's composeView to a themed wrapper around GoalsCardUI. GoalsCardUI receives the card, its
 * subscription state, the source, the screen name and the row's layout position. A click calls
 * openZaltetiaFromGoal, which forwards to openZaltetia. There a remote config flag decides which
 * target the Triple sent to BaseObreDexModule names. Companion.create inflates layoutRes without
 * attaching it and wraps the binding together with the hosting activity.
 */
package app.tellania;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.databinding3.ComposeHostBaseBinding;
import app.goals.ui.GoalsCardUIKt;
import app.telravia.ui.BaseObreDexModule;
import app.telravia.ui.BaseObreDexModule.NavigationTarget;
import app.ui.theme.BaseThemeKt;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base_tb_super.R;
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import goalselection.GoalSelection;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TellaNiaGoalsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Inflated layout whose composeView receives the card content on each bind; its root becomes
     * the row's itemView.
     */
    public final ComposeHostBaseBinding binding;
    /**
     * Becomes the first element of the navigation event on the revamp path; the other path uses
     * the root view's context instead.
     */
    public final Activity activity;

    public TellaNiaGoalsViewHolder(
            ComposeHostBaseBinding binding,
            Activity activity
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.binding = binding;
        this.activity = activity;
    }

    public final void bind(
            GoalCard goalsResponseData,
            String screenName,
            String source
    ) {
        Intrinsics.checkNotNullParameter(goalsResponseData, "goalsResponseData");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Calling setContent again on a rebound row replaces the earlier composition, so a
        // recycled holder shows only the latest card.
        binding.composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        1958632246,
                        true,
                        (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                            // Unless the masked change bits equal 2 while the composer is
                            // skipping, the body recomposes; otherwise skipToGroupEnd below keeps
                            // the earlier output.
                            if ((changed & 11) != 2 || !composer.getSkipping()) {
                                // Trace calls run only while a composition trace is active, and
                                // each start is paired with the traceEventEnd after the content.
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(
                                            1958632246,
                                            changed,
                                            -1,
                                            "com.dornerio.tbapp.base_tb_super.tellaNia.viewholders.TellaNiaGoalsViewHolder.bind.<anonymous>.<anonymous> (TellaNiaGoalsViewHolder.kt:44)"
                                    );
                                }
                                BaseThemeKt.TbAppTheme(
                                        (Function2) ComposableLambdaKt.composableLambda(
                                                composer,
                                                -901470125,
                                                true,
                                                (Function2<Composer, Integer, Unit>) (composer2, changed2) -> {
                                                    // Same skip test as the outer lambda, applied to the
                                                    // content the theme wraps.
                                                    if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
                                                        if (ComposerKt.isTraceInProgress()) {
                                                            ComposerKt.traceEventStart(
                                                                    -901470125,
                                                                    changed2,
                                                                    -1,
                                                                    "com.dornerio.tbapp.base_tb_super.tellaNia.viewholders.TellaNiaGoalsViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (TellaNiaGoalsViewHolder.kt:45)"
                                                            );
                                                        }
                                                        // The click handler routes through
                                                        // openZaltetiaFromGoal with the goal's id and
                                                        // title; item events go to EmptyEventHandler, which
                                                        // ignores them.
                                                        GoalsCardUIKt.GoalsCardUI(
                                                                goalsResponseData,
                                                                false,
                                                                goalsResponseData.isSubscribed(),
                                                                true,
                                                                false,
                                                                source,
                                                                screenName,
                                                                getLayoutPosition(),
                                                                null,
                                                                EmptyEventHandler.instance,
                                                                (Function1<GoalCard, Unit>) (goal) -> {
                                                                    // The id and title are read from the goal handed to
                                                                    // this callback, not from the goalsResponseData
                                                                    // captured by bind.
                                                                    Intrinsics.checkNotNullParameter(goal, "goal");
                                                                    // The title may be null here; openZaltetia
                                                                    // replaces null with an empty string only on the
                                                                    // revamp path.
                                                                    openZaltetiaFromGoal(TellaNiaGoalsViewHolder.this, goal.getId(), goal.getProperties().getTitle());
                                                                    return Unit.INSTANCE;
                                                                },
                                                                composer2,
                                                                805309496,
                                                                0,
                                                                272
                                                        );
                                                        if (ComposerKt.isTraceInProgress()) {
                                                            ComposerKt.traceEventEnd();
                                                        }
                                                    } else {
                                                        composer2.skipToGroupEnd();
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                        ),
                                        composer,
                                        6
                                );
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                )
        );
    }

    /**
     * A remote config flag picks the path: when set, the goal id is saved as selected and the goal
     * landing activity opens from the activity; otherwise the zaltetia fragment opens from
     * the view's context with a different source label.
     */
    public final void openZaltetia(String goalId, String goalTitle) {
        if (RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
            // The selected goal id is persisted only on this branch, and before the navigation
            // event is built.
            AppPreferences.saveSelectedGoalId(goalId);
            if (goalTitle == null) {
                goalTitle = "";
            }
            ZaltetiaFragmentParams zaltetiaFragmentParams = new ZaltetiaFragmentParams(
                    goalId,
                    goalTitle,
                    "Similar Goals",
                    ""
            );
            Context context = binding.getRoot().getContext();
            Triple navigationEvent = new Triple(
                    activity,
                    zaltetiaFragmentParams,
                    NavigationTarget.START_SUPER_GOAL_LANDING_ACTIVITY
            );
            BaseObreDexModule.INSTANCE.dispatchTriple(navigationEvent);
        } else {
            ZaltetiaFragmentParams zaltetiaFragmentParams = new ZaltetiaFragmentParams(
                    goalId,
                    goalTitle,
                    "ZalteTia Pitch",
                    ""
            );
            Context context = binding.getRoot().getContext();
            // Rejects a null context before it is placed in the event.
            Intrinsics.checkNotNullExpressionValue(context, "this");
            Triple navigationEvent = new Triple(
                    context,
                    zaltetiaFragmentParams,
                    NavigationTarget.START_ZALTETIA_FRAGMENT
            );
            // Both branches pass their Triple to the same dispatchTriple. They differ only in the
            // first element (activity or context), the source label and the navigation target.
            BaseObreDexModule.INSTANCE.dispatchTriple(navigationEvent);
        }
    }

    public static final class Companion {
        /**
         * Inflates layoutRes into parent without attaching it, because RecyclerView adds the row
         * itself, then pairs the binding with the activity that openZaltetia uses.
         */
        public final TellaNiaGoalsViewHolder create(
                LayoutInflater inflater,
                ViewGroup parent,
                Activity activity
        ) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(activity, "activity");
            ComposeHostBaseBinding binding = (ComposeHostBaseBinding)
                    DataBindingUtil.inflate(
                            inflater,
                            getLayoutRes(),
                            parent,
                            false
                    );
            // A null inflation result stops here, before the view holder constructor reads its
            // root.
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TellaNiaGoalsViewHolder(binding, activity);
        }

        public Companion() { }

        /**
         * The marker form simply delegates to the no-argument constructor; the static companion
         * field is built through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return TellaNiaGoalsViewHolder.layoutRes;
        }
    }

    public static final Companion companion = new Companion(null);

    public static final int defaultSpan = 8;

    public static final int layoutRes;

    static {
        // Resolved once at class load; getLayoutRes, and so create, reads this value.
        layoutRes = R.layout.layout_pre_super_landing_goals;
    }

    // Default-argument form of bind: bit 4 of the mask substitutes an empty source
    public static void bind$default(
            TellaNiaGoalsViewHolder viewHolder,
            GoalCard goalCard,
            String screenName,
            String source,
            int mask,
            Object marker
    ) {
        if ((mask & 4) != 0) {
            source = "";
        }
        // Only the 4 bit is tested. With mask 4 the call becomes bind(goalCard, screenName, "").
        // With mask 0 the given source passes through unchanged, even null, since bind checks only
        // the card and screenName.
        viewHolder.bind(goalCard, screenName, source);
    }

    public static final void openZaltetiaFromGoal(
            TellaNiaGoalsViewHolder tellaNiaGoalsViewHolder,
            String id,
            String title
    ) {
        // Static bridge that the click lambda in bind calls with the holder passed explicitly.
        tellaNiaGoalsViewHolder.openZaltetia(id, title);
    }

    /**
     * Stateless handler passed as the item event callback of GoalsCardUI; one shared instance
     * serves every row.
     */
    private static final class EmptyEventHandler extends Lambda<Unit> implements Function1<GoalSelection, Unit> {
        public static final EmptyEventHandler instance = new EmptyEventHandler();

        public EmptyEventHandler() {
            super(1);
        }

        /**
         * A null event throws here; any other event has no effect.
         */
        public final void onItemEvent(GoalSelection it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Unit invoke(GoalSelection it) {
            onItemEvent(it);
            return Unit.INSTANCE;
        }
    }

}
