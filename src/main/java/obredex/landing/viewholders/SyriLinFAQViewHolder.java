/*
 * Shows an FAQ section in a RecyclerView row by hosting Jetpack Compose content in the inflated
 * binding's ComposeView. The companion inflates the row layout and wraps the binding in a holder.
 * bind then installs a composable that applies the app theme and renders the item's FAQ list
 * through superFaqWrapper. Two click callbacks go to that list, one for the section and one for a
 * single question. Both report to the shared landing view model, which may be null, in which case
 * clicks do nothing.
 */
package obredex.landing.viewholders;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.AbstractComposeContainerBinding;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPageFAQItem;
import com.dornerio.tbapp.tb_super.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.databinding.DataBindingUtil;

import app.alnolia.ui.SuperFaqContainerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

/**
 * Row holder whose ComposeView stays empty until bind is called; build it through Companion.create
 * so the binding matches layoutRes.
 */
public final class SyriLinFAQViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    public static final int stable;

    /**
     * Assigned in the static block and read through Companion.getLayoutRes, so create always
     * inflates this layout.
     */
    public static final int layoutRes;

    /**
     * Kept so every bind, including rebinds of a recycled holder, reaches the same
     * composeContainer.
     */
    public final AbstractComposeContainerBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return SyriLinFAQViewHolder.access$getLayoutRes$cp();
        }

        public final SyriLinFAQViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches item views itself; the parent
            // only supplies layout params for the inflated root.
            AbstractComposeContainerBinding binding = (AbstractComposeContainerBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            // A null binding fails here with an exception rather than later inside the
            // constructor.
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SyriLinFAQViewHolder(binding);
        }
    }

    /**
     * Outer composable set on the ComposeView. It wraps FaqContent in the app theme. It carries
     * item, model and view down because the nested lambdas hold no reference to the holder.
     */
    public static final class Content extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

        public final SyriLinPageFAQItem item;

        public final ObreDexLandingSharedViewModel model;

        public final ComposeView view;

        public static final class FaqContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

            public final SyriLinPageFAQItem item;

            public final ObreDexLandingSharedViewModel model;

            public final ComposeView view;

            /**
             * Section-level click: it only posts the FAQ-clicked event and does no activity
             * tracking.
             */
            public static final class FaqClickedAction extends Lambda<Unit> implements Function0<Unit> {

                public final ObreDexLandingSharedViewModel model;

                public FaqClickedAction(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
                    super(0);
                    this.model = obreDexLandingSharedViewModel;
                }

                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    ObreDexLandingSharedViewModel obreDexLandingSharedViewModel = this.model;
                    if (obreDexLandingSharedViewModel != null) {
                        obreDexLandingSharedViewModel.postSuperFAQClicked();
                    }
                }
            }

            /**
             * Per-question click. It posts the same FAQ-clicked event as the section click and
             * then tracks an explore activity with the current goal title. Each step checks the
             * model separately, so a null model makes the whole action a no-op.
             */
            public static final class FaqItemClickedAction extends Lambda<Unit> implements Function1<Integer, Unit> {

                public final ObreDexLandingSharedViewModel model;

                public final ComposeView view;

                public FaqItemClickedAction(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, ComposeView view) {
                    super(1);
                    this.model = obreDexLandingSharedViewModel;
                    this.view = view;
                }

                public final void invoke(int i) {
                    ObreDexLandingSharedViewModel obreDexLandingSharedViewModel = this.model;
                    if (obreDexLandingSharedViewModel != null) {
                        obreDexLandingSharedViewModel.postSuperFAQClicked();
                    }
                    ObreDexLandingSharedViewModel obreDexLandingSharedViewModel2 = this.model;
                    if (obreDexLandingSharedViewModel2 != null) {
                        String goalTitle = obreDexLandingSharedViewModel2.getGoalTitle();
                        // The Context comes from the ComposeView attached to this row, so tracking
                        // uses the context of the screen hosting the list.
                        Context context = this.view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        obreDexLandingSharedViewModel2.trackExploreActivity(goalTitle, "FAQClicked", "Frequently Asked Questions", "19", context);
                    }
                }

                @Override
                public Unit invoke(Integer num) {
                    invoke(num.intValue());
                    return Unit.INSTANCE;
                }
            }

            public FaqContent(SyriLinPageFAQItem item, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, ComposeView view) {
                super(2);
                this.item = item;
                this.model = obreDexLandingSharedViewModel;
                this.view = view;
            }

            @Override
            public Unit invoke(Composer composer, Integer changed) {
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Nothing changed and the composer may skip this group
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1288697903, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinFAQViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinFAQViewHolder.kt:39)");
                }
                // The FAQ list is passed straight from the bound item. New callback objects are
                // built each time this group recomposes.
                SuperFaqContainerKt.superFaqWrapper(this.item.getFaqsList(), new FaqClickedAction(this.model), new FaqItemClickedAction(this.model, this.view), composer, 8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        public Content(SyriLinPageFAQItem item, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, ComposeView view) {
            super(2);
            this.item = item;
            this.model = obreDexLandingSharedViewModel;
            this.view = view;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Nothing changed and the composer may skip this group
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-319200814, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinFAQViewHolder.bind.<anonymous>.<anonymous> (SyriLinFAQViewHolder.kt:38)");
            }
            // The key given to composableLambda is the same one FaqContent uses for its trace, so
            // the runtime keeps one lambda identity across recompositions.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1288697903, true, new FaqContent(this.item, this.model, this.view)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static {
        stable = 8;
        layoutRes = R.layout.layout_super_landing_faq_heading;
    }

    public SyriLinFAQViewHolder(AbstractComposeContainerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int access$getLayoutRes$cp() {
        return layoutRes;
    }

    /**
     * item must be non-null, while the model may be null. Each call replaces the ComposeView's
     * content, so a recycled holder shows only the latest item.
     */
    public final void bind(SyriLinPageFAQItem item, ObreDexLandingSharedViewModel obreDexLandingSharedViewModel) {
        Intrinsics.checkNotNullParameter(item, "item");
        ComposeView composeContainer = this.binding.composeContainer;
        // composableLambdaInstance is used because this runs outside composition; the matching key
        // appears in Content's trace start.
        composeContainer.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-319200814, true, new Content(item, obreDexLandingSharedViewModel, composeContainer)));
    }
}
