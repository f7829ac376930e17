/*
 * Handles a button tap inside the pay-in-3 compose component by recording three analytics events
 * for the goal that the holder is showing. PayIn3DetailsLambda builds one instance per composition
 * and hands it to PayIn3Component as a one-argument callback that receives the tapped button's
 * text. The view model, goal data, holder and compose view are captured at construction and are
 * only read afterwards.
 */
package obredex.landing.viewholders;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import app.analytics.emi.ViewEmiPlansClickedEventAttributes;
import app.emi.events.ViewEmiPlansClickedEvent;

final class PayIn3ViewHolder$bind$1$1$1$1$1 extends Lambda implements Function1 {
    public final ComposeView $composeView;
    public final PayIn3ComponentUIModel $payIn3Data;
    public final ObreDexLandingSharedViewModel $viewModel;
    public final PayIn3ViewHolder this$0;

    public PayIn3ViewHolder$bind$1$1$1$1$1(ObreDexLandingSharedViewModel obreDexLandingSharedViewModel, PayIn3ComponentUIModel payIn3ComponentUIModel, PayIn3ViewHolder payIn3ViewHolder, ComposeView composeView) {
        super(1);
        this.$viewModel = obreDexLandingSharedViewModel;
        this.$payIn3Data = payIn3ComponentUIModel;
        this.this$0 = payIn3ViewHolder;
        this.$composeView = composeView;
    }

    @Override
    public Object invoke(Object value) {
        // Generic entry point used through Function1: the argument is cast to String, so a
        // non-string value fails with ClassCastException before any event is sent, and Unit is
        // returned because the typed overload returns nothing.
        invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String buttonText) {
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        ObreDexLandingSharedViewModel viewModel = this.$viewModel;
        String goalTitle = this.$payIn3Data.getGoalTitle();
        Context context = this.this$0.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        viewModel.trackExploreActivity(goalTitle, "JoinZalteTia", buttonText, "-1", context);
        ObreDexLandingSharedViewModel viewModel2 = this.$viewModel;
        String goalId = this.$payIn3Data.getGoalId();
        String goalTitle2 = this.$payIn3Data.getGoalTitle();
        Context context2 = this.this$0.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        // With limit -1 the join never truncates, so the "..." marker is never used; partners with
        // ids a and b give "a,b", and an empty partner list gives an empty string that is still
        // sent twice in the event.
        String partnerIds = CollectionsKt.joinToString(this.$payIn3Data.getPaymentPartners(), ",", "", "", -1, "...", PayIn3ViewHolder$bind$1$1$1$1$1$1.INSTANCE);
        // The shared view model has no payment-partner tracker, so the partners are reported here.
        Analytics.trackEvent(new app.analytics.events.PaymentPartnerSelectedEvent(new analytics.events.PaymentPartnerSelectedEventAttributes(partnerIds, partnerIds, goalId, goalTitle2, "goal", "payIn3", "", goalId, goalTitle2)), context2);
        // Uses the compose view's context, which is the same view as the holder's itemView because
        // PayIn3ViewHolder passes it to the ViewHolder constructor.
        Analytics.trackEvent(new ViewEmiPlansClickedEvent(new ViewEmiPlansClickedEventAttributes(this.$payIn3Data.getGoalId(), this.$payIn3Data.getGoalTitle(), "", "", "ZalteTia Landing Page", "", "", buttonText, "")), this.$composeView.getContext());
    }
}
