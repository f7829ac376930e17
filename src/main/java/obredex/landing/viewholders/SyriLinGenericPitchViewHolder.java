/*
 * Shows a generic pitch card in a RecyclerView row by hosting Compose content in the binding's
 * ComposeView. bind installs a themed composable that draws the item through
 * GoalGenericContentPitchItem and attaches one click action. The handleDirectly flag decides how
 * that click is served. When it is true, the holder itself opens a deeplink or shows a details
 * bottom sheet via handleAction. When it is false, the click sends an explored analytics event and
 * hands the deeplink or popup data to the shared landing view model, if one was given.
 */
package obredex.landing.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.SuperPrepurchasedExploredEvent;
import app.baseui.BaseUiModule;
import app.config.GoalRepository;
import app.databinding5.AbstractComposeViewBinding;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.base_tb_super.ui.IxbeVexGenericUIComponentKt;
import com.dornerio.tbapp.composables.GoalContentDetailsGenericBottomSheet;
import com.dornerio.tbapp.models.SelectBannerDeeplinkBundle;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.tb_super.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.ui.theme.BaseThemeKt;

/**
 * Row holder for one pitch item; create it through Companion.create so the binding matches
 * layoutRes, and call bind before the row can show or react to anything.
 */
public final class SyriLinGenericPitchViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    public static final int stable;

    public static final int layoutRes;

    /**
     * Kept so each bind reaches the same composeView, including after the holder is recycled.
     */
    public final AbstractComposeViewBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return SyriLinGenericPitchViewHolder.access$getLayoutRes$cp();
        }

        public final SyriLinGenericPitchViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds item views itself; the parent only
            // provides layout params.
            AbstractComposeViewBinding binding = (AbstractComposeViewBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            // A null binding fails here instead of inside the constructor.
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SyriLinGenericPitchViewHolder(binding);
        }
    }

    /**
     * Outer composable installed by bind. It wraps PitchContent in the app theme and passes down
     * every value the click action needs, including the holder for the direct path.
     */
    public static final class Content extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

        public final GoalGenericPitchData item;

        /**
         * Chosen once per bind. Every click on this row follows the same path until bind runs
         * again.
         */
        public final boolean handleDirectly;

        public final SyriLinGenericPitchViewHolder holder;

        public final ComposeView view;

        public final ObreDexLandingSharedViewModel model;

        public static final class PitchContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

            public final GoalGenericPitchData item;

            public final boolean handleDirectly;

            public final SyriLinGenericPitchViewHolder holder;

            public final ComposeView view;

            public final ObreDexLandingSharedViewModel model;

            /**
             * Click handler for the card; it reads only values captured at bind time, so a rebind
             * builds a new action instead of changing this one.
             */
            public static final class PitchClickAction extends Lambda<Unit> implements Function0<Unit> {

                public final boolean handleDirectly;

                public final SyriLinGenericPitchViewHolder holder;

                public final GoalGenericPitchData item;

                public final ComposeView view;

                public final ObreDexLandingSharedViewModel model;

                public PitchClickAction(boolean handleDirectly, SyriLinGenericPitchViewHolder holder, GoalGenericPitchData item, ComposeView view, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
                    super(0);
                    this.handleDirectly = handleDirectly;
                    this.holder = holder;
                    this.item = item;
                    this.view = view;
                    this.model = obreDexLandingSharedViewModel;
                }

                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    // Direct path: no analytics event is sent and the model is ignored even when
                    // non-null; handleAction does the navigation on the holder's own context.
                    if (this.handleDirectly) {
                        SyriLinGenericPitchViewHolder.access$handleAction(this.holder, this.item.getTriggerType(), this.item.getDeeplink(), this.item.getPopupData(), this.item.getGoalId());
                        return;
                    }
                    // Indirect path: the click is always tracked first, even when no model is
                    // given to act on it.
                    SuperPrepurchasedExploredEventAttributes superPrepurchasedExploredEventAttributes = new SuperPrepurchasedExploredEventAttributes();
                    superPrepurchasedExploredEventAttributes.setProductName("Generic Pitch Component Clicked");
                    superPrepurchasedExploredEventAttributes.setCategory(this.item.getGoalId());
                    superPrepurchasedExploredEventAttributes.setProductId("ZalteTia Landing Page");
                    superPrepurchasedExploredEventAttributes.setScreen(this.item.getTitle());
                    GoalRepository goalRepository = GoalRepository.INSTANCE;
                    Goal goal = goalRepository.getCurrentGoal();
                    GoalProperties goalProperties;
                    GoalCategory weGoalCategory;
                    String title;
                    // Any null along goal, properties, category or title falls back to an empty
                    // click text. For example, a current goal with no goal properties gives "".
                    if (goal == null || (goalProperties = goal.getGoalProperties()) == null || (weGoalCategory = goalProperties.getWeGoalCategory()) == null || (title = weGoalCategory.getTitle()) == null) {
                        title = "";
                    }
                    superPrepurchasedExploredEventAttributes.setClickText(title);
                    // Sent with the ComposeView's context, which belongs to the screen hosting the
                    // list.
                    Analytics.trackEvent(new SuperPrepurchasedExploredEvent(superPrepurchasedExploredEventAttributes, "zaltetia_entity_explored"), this.view.getContext());
                    // With a null model the event is still tracked, but nothing opens.
                    ObreDexLandingSharedViewModel obreDexLandingSharedViewModel = this.model;
                    if (obreDexLandingSharedViewModel != null) {
                        String triggerType = this.item.getTriggerType();
                        // The constant is compared first so a null triggerType simply fails the
                        // match. Any value other than "deeplink" or "popup" leaves the click
                        // tracked only. Unlike handleAction, this path does not check the deeplink
                        // or popup data for null or blank.
                        if ("deeplink".equals(triggerType)) {
                            obreDexLandingSharedViewModel.setStateValue(this.item.getDeeplink());
                        } else if ("popup".equals(triggerType)) {
                            obreDexLandingSharedViewModel.setFeatureDetailsPopup(this.item.getPopupData());
                        }
                    }
                }
            }

            public PitchContent(GoalGenericPitchData item, boolean handleDirectly, SyriLinGenericPitchViewHolder holder, ComposeView view, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
                super(2);
                this.item = item;
                this.handleDirectly = handleDirectly;
                this.holder = holder;
                this.view = view;
                this.model = obreDexLandingSharedViewModel;
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            /**
             * The existing skip check returns before anything is drawn when the inputs are
             * unchanged and the composer allows skipping.
             */
            public final void invoke(Composer composer, int i) {
                // Nothing changed and the composer may skip this group
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(92180787, i, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinGenericPitchViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinGenericPitchViewHolder.kt:48)");
                }
                GoalGenericPitchData goalGenericPitchData = this.item;
                IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(goalGenericPitchData, false, new PitchClickAction(this.handleDirectly, this.holder, goalGenericPitchData, this.view, this.model), composer, 8, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        public Content(GoalGenericPitchData item, boolean handleDirectly, SyriLinGenericPitchViewHolder holder, ComposeView view, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
            super(2);
            this.item = item;
            this.handleDirectly = handleDirectly;
            this.holder = holder;
            this.view = view;
            this.model = obreDexLandingSharedViewModel;
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Nothing changed and the composer may skip this group
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1607270448, i, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinGenericPitchViewHolder.bind.<anonymous>.<anonymous> (SyriLinGenericPitchViewHolder.kt:47)");
            }
            // The key passed here matches PitchContent's trace key, so the lambda keeps one
            // identity across recompositions of the theme.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 92180787, true, new PitchContent(this.item, this.handleDirectly, this.holder, this.view, this.model)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static {
        stable = 8;
        layoutRes = R.layout.layout_generic_ui_component;
    }

    public SyriLinGenericPitchViewHolder(AbstractComposeViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int access$getLayoutRes$cp() {
        return layoutRes;
    }

    /**
     * Static bridge that lets PitchClickAction call the holder's handleAction with the item's
     * trigger, deeplink, popup data and goal id.
     */
    public static final void access$handleAction(SyriLinGenericPitchViewHolder syriLinGenericPitchViewHolder, String triggerType, String deeplink, GoalFeatureDetailsPopupData popupData, String goalId) {
        syriLinGenericPitchViewHolder.handleAction(triggerType, deeplink, popupData, goalId);
    }

    /**
     * Fills the omitted third argument: bit 4 in the mask means handleDirectly was not given. For
     * example, mask 4 gives false, while mask 0 keeps the caller's value.
     */
    public static void bind$default(SyriLinGenericPitchViewHolder syriLinGenericPitchViewHolder, GoalGenericPitchData goalGenericPitchData, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, boolean handleDirectly, int i, Object obj) {
        if ((i & 4) != 0) {
            handleDirectly = false;
        }
        syriLinGenericPitchViewHolder.bind(goalGenericPitchData, obreDexLandingSharedViewModel, handleDirectly);
    }

    /**
     * Serves a click without the view model. A non-blank deeplink is sent to the base UI channel,
     * and popup data opens a details bottom sheet. Any other combination does nothing.
     */
    public final void handleAction(String triggerType, String deeplink, GoalFeatureDetailsPopupData popupData, String goalId) {
        // A blank deeplink does not open anything. For example, triggerType "deeplink" with "   "
        // fails isBlank, the popup branch then fails its "popup" match, and the click is dropped.
        if ("deeplink".equals(triggerType) && deeplink != null && !StringsKt.isBlank(deeplink)) {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The context is paired with the deeplink bundle so whoever consumes the select
            // channel knows where to open it.
            Pair<Context, SelectBannerDeeplinkBundle> pair = new Pair<>(context, new SelectBannerDeeplinkBundle(deeplink));
            BaseUiModule.INSTANCE.emitChannelSelect(pair);
        } else if ("popup".equals(triggerType) && popupData != null) {
            Context context2 = itemView.getContext();
            // A context that is not a BaseActivity has no fragment manager to use here, so the
            // popup is silently not shown.
            BaseActivity baseActivity = context2 instanceof BaseActivity ? (BaseActivity) context2 : null;
            if (baseActivity != null) {
                BaseBottomSheetDialogFragment fragment = GoalContentDetailsGenericBottomSheet.Companion.newInstance(popupData, goalId, false);
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
                // The tag names the sheet in the fragment manager. Each click shows a new
                // instance, with no check for one already showing.
                fragment.show(supportFragmentManager, "GoalContentDetailsGenericBottomSheet");
            }
        }
    }

    /**
     * item must be non-null, while the model may be null. Each call replaces the ComposeView
     * content, so a recycled holder drops the previous item and click path.
     */
    public final void bind(GoalGenericPitchData item, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, boolean handleDirectly) {
        Intrinsics.checkNotNullParameter(item, "item");
        ComposeView composeView = this.binding.composeView;
        // The holder itself is captured so the direct click path can call handleAction with
        // itemView's context.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1607270448, true, new Content(item, handleDirectly, this, composeView, obreDexLandingSharedViewModel)));
    }
}
