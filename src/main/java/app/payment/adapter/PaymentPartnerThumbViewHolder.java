/*
 * Renders one payment partner as a thumbnail and turns a tap on it into analytics plus a deferred
 * payment action. bind fills the title, image and description from a PaymentUI and installs a
 * throttled click listener. On a tap, the listener works out the partner's one-based position from
 * the view model's payment sequence and calls trackPaymentClick. It then looks up the netbanking,
 * wallet or UPI partner for the item's ppid and hands the matching click action to the view
 * model's runAfterHyperInit. trackPaymentClick reads the purchase model and payment UI state from
 * the view model's LiveData, sends a partner-selected event and posts a lead.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.PaymentPartnerSelectedEvent;

import kotlin.Unit;

import app.ui.dimens.ViewClickUtils;
import app.payment.databinding.ListItemBindingBase;
import analytics.events.PaymentPartnerSelectedEventAttributes;

import com.dornerio.tbapp.allPayments.paymentutil.EMIUtils;
import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.payment.PaymentUI;
import com.dornerio.tbapp.models.payment.PurchaseGoalBundle;
import com.dornerio.tbapp.models.payment.ToPurchaseModel;
import com.dornerio.tbapp.models.payment.netbanking.NetbankingPartner;
import com.dornerio.tbapp.models.payment.upi.UpiPartner;
import com.dornerio.tbapp.models.payment.wallet.WalletPartner;

import java.util.List;

import imageload.ImageTransformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import data.Resource;

import androidx.databinding.DataBindingUtil;

public final class PaymentPartnerThumbViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE_COUNT = 8;

    public final ListItemBindingBase binding;
    public final AllPaymentsViewModel viewModel;
    /**
     * Fixed at creation; it selects the click branch and, through the payment sequence, the
     * reported position.
     */
    public final String paymentUiType;

    public PaymentPartnerThumbViewHolder(ListItemBindingBase binding, AllPaymentsViewModel viewModel, String paymentUIType) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(paymentUIType, "paymentUIType");
        this.binding = binding;
        this.viewModel = viewModel;
        this.paymentUiType = paymentUIType;
    }

    public final void bind(PaymentUI paymentUI) {
        Intrinsics.checkNotNullParameter(paymentUI, "paymentUI");
        // The short title is preferred, and the full title is shown only when the short one is
        // blank.
        binding.subtitleTv.setText(!StringsKt.isBlank(paymentUI.getShortTitle())?paymentUI.getShortTitle():paymentUI.getTitle());
        ImageUtils.Companion imageUtils = ImageUtils.Companion;
        Context context = binding.ivImg.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.ivImg.context");
        ImageView imageView = binding.ivImg;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivImg");
        // mask 8 leaves the fourth argument at its default value
        ImageUtils.Companion.loadImage$default(imageUtils, context, imageView, paymentUI.getImg(), null,
                new ImageTransformation[0], 8, null);
        String shortDescription = paymentUI.getShortDescription();
        if (shortDescription == null || StringsKt.isBlank(shortDescription)) {
            // INVISIBLE rather than GONE keeps the space the description would take in the layout.
            binding.titleTv.setVisibility(View.INVISIBLE);
        } else {
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(paymentUI.getShortDescription());
        }
        ConstraintLayout containerCl = binding.containerCl;
        Intrinsics.checkNotNullExpressionValue(containerCl, "binding.containerCl");
        // Each bind installs a new listener, with an interval of 1000, that captures the paymentUI
        // of that bind.
        ViewClickUtils.setThrottledClickListener(containerCl, 1000, new Function0() {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                // The position is one-based: indexOf gives the zero-based slot of this holder's UI
                // type, and one is then added. With the sequence [upi, wallet, netbanking], a
                // wallet tap gives 2; a type missing from the sequence gives -1 and so 0, and a
                // null sequence gives 1.
                List<String> paymentSequence = viewModel.getPaymentSequence();
                int position;
                if (paymentSequence != null) {
                    position = paymentSequence.indexOf(paymentUiType);
                } else {
                    position = 0;
                }
                position++;
                // Each branch tracks the click before looking up the partner, so a click is
                // reported even when no partner is found for the ppid and no action follows; an
                // unknown UI type neither tracks nor acts.
                if(Intrinsics.areEqual("netbanking",paymentUiType)) {
                    // The medium label joins the type prefix and the item title, for example
                    // "netbanking-" followed by the title.
                    trackPaymentClick("netbanking-"+paymentUI.getTitle(),paymentUI.getPpid(),position);
                    NetbankingPartner partner = viewModel.getNetbankingPartner(paymentUI.getPpid());
                    if(partner != null) {
                        // The action is not run here; it is handed to the view model's
                        // runAfterHyperInit, which decides when to invoke it.
                        viewModel.runAfterHyperInit(new NetbankingClickAction(PaymentPartnerThumbViewHolder.this,paymentUI,partner));
                    }
                } else if(Intrinsics.areEqual("wallet",paymentUiType)) {
                    trackPaymentClick("wallet-"+paymentUI.getTitle(),paymentUI.getPpid(),position);
                    WalletPartner partner = viewModel.getWalletPartner(paymentUI.getPpid());
                    if(partner != null) {
                        viewModel.runAfterHyperInit(new WalletClickAction(PaymentPartnerThumbViewHolder.this,paymentUI,partner));
                    }
                } else if(Intrinsics.areEqual("upi",paymentUiType)) {
                    trackPaymentClick("upi-"+paymentUI.getTitle(),paymentUI.getPpid(),position);
                    UpiPartner partner = viewModel.getUpiPartner(paymentUI.getPpid());
                    if(partner != null) {
                        viewModel.runAfterHyperInit(new UpiClickAction(PaymentPartnerThumbViewHolder.this,paymentUI,partner));
                    }
                }
            }

        });
    }

    /**
     * The position arrives as an int and is sent in the event as its decimal text.
     */
    public final void trackPaymentClick(String paymentMedium, String ppId, int position) {
        Intrinsics.checkNotNullParameter(paymentMedium, "paymentMedium");
        Intrinsics.checkNotNullParameter(ppId, "ppId");
        ToPurchaseModel toPurchaseModel = (ToPurchaseModel)this.viewModel.getToPurchaseModelLiveData().getValue();
        // While the purchase model LiveData has no value, this early return skips both the
        // analytics event and the lead.
        if(toPurchaseModel == null) {
            return;
        }

        // The payment UI state is optional: a missing resource or missing data leaves it null,
        // which forces the full-payment branch below.
        Resource resource = (Resource)this.viewModel.getPaymentUiStateLiveData().getValue();
        AllPaymentsViewModel.PaymentUIState paymentUIState = null;
        if(resource != null) {
            paymentUIState = (AllPaymentsViewModel.PaymentUIState)resource.getData();
        }

        String paymentType;
        // The EMI helper derives the payment type only for products whose type equals
        // "selectCourse" ignoring case, and only when the UI state is known; every other case
        // reports "FullPayment".
        if(StringsKt.equals(toPurchaseModel.getProductType(),"selectCourse",true) && paymentUIState != null) {
            paymentType = EMIUtils.helper.getPaymentType(toPurchaseModel, paymentUIState);
        } else {
            paymentType = "FullPayment";
        }

        String productTypeName = toPurchaseModel.getProductType();
        // A "selectCourse" product that is a skill course is reported as "skillCourse", and this
        // renamed type is used for both the event and the lead.
        if(StringsKt.equals(productTypeName,"selectCourse",true) && toPurchaseModel.isSkillCourse()) {
            productTypeName = "skillCourse";
        }

        String productId = toPurchaseModel.getProductId();
        String title = toPurchaseModel.getTitle();
        String positionText = String.valueOf(position);
        PurchaseGoalBundle goalBundle = toPurchaseModel.getGoalBundle();
        // Starts empty and is overwritten only with the goal bundle's id, so the lead always
        // receives a non-null goal id.
        String goalIdForLead = "";
        String goalId;
        // A missing goal bundle, or a null goal id or name, falls back to an empty string, so the
        // event attributes never carry null goal fields.
        if(goalBundle == null || (goalId = goalBundle.getGoalId()) == null) {
            goalId = "";
        }

        PurchaseGoalBundle goalBundleForName = toPurchaseModel.getGoalBundle();
        String goalName;
        if(goalBundleForName == null || (goalName = goalBundleForName.getGoalName()) == null) {
            goalName = "";
        }

        PaymentPartnerSelectedEventAttributes attributes = new PaymentPartnerSelectedEventAttributes(paymentMedium,
                ppId, productId, title, productTypeName, paymentType, positionText, goalId, goalName);
        // The event is sent with the context of this holder's root view.
        Analytics.trackEvent(new PaymentPartnerSelectedEvent(attributes),
                binding.getRoot().getContext());
        String leadProductId = toPurchaseModel.getProductId();
        PurchaseGoalBundle leadGoalBundle = toPurchaseModel.getGoalBundle();
        if(leadGoalBundle != null) {
            String leadGoalId = leadGoalBundle.getGoalId();
            if(leadGoalId != null) {
                goalIdForLead = leadGoalId;
            }
        }
        // The lead is posted after the event, with the same product id, the possibly renamed
        // product type and the goal id or "".
        this.viewModel.postPaymentPartnerSelectedLead(leadProductId, productTypeName,
                goalIdForLead);
    }

    /**
     * Gives the click actions access to the view model, through which they start their payment
     * flows.
     */
    public final AllPaymentsViewModel getViewModel() {
        return this.viewModel;
    }

    public static final Factory factory = new Factory(null);
    public static final class Factory {
        public Factory() {
        }

        /**
         * Inflates the thumbnail layout without attaching it to the parent and stores the UI type
         * that will choose the click branch.
         */
        public final PaymentPartnerThumbViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, AllPaymentsViewModel viewModel, String paymentUIType) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(paymentUIType, "paymentUIType");
            ListItemBindingBase binding = (ListItemBindingBase) DataBindingUtil.inflate(inflater,
                    com.dornerio.tbapp.payment.R.layout.payment_partner_thumb_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new PaymentPartnerThumbViewHolder(binding, viewModel, paymentUIType);
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
