/*
 * Renders the share-payment option and shares a payment link delivered after a tap. bind shows the
 * title, an optional description and the image, and installs a throttled click listener that hands
 * a SharePaymentClickAction to the view model's runAfterHyperInit. observeShareLink registers, at
 * most once per holder, an observer on the view model's UPI VPA LiveData. That observer passes
 * each non-empty string it receives to shareLink and is tied to the lifecycle owner given at
 * creation.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.Unit;

import app.ui.dimens.ViewClickUtils;
import app.ui.dimens.ShareHelper;
import app.fragment.util.LiveDataUtils;
import app.payment.databinding.ShareItemBindingBase;

import com.dornerio.tbapp.allPayments.viewmodel.AllPaymentsViewModel;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.payment.PaymentUI;

import imageload.ImageTransformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import androidx.databinding.DataBindingUtil;

public final class SharePaymentViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE_COUNT = 8;
    public final ShareItemBindingBase binding;
    public final AllPaymentsViewModel viewModel;

    public final LifecycleOwner lifecycleOwner;
    /**
     * Set on the first observeShareLink call and never cleared, so later binds of the same holder
     * add no observers.
     */
    private boolean shareLinkObserved;
    public SharePaymentViewHolder(ShareItemBindingBase binding, AllPaymentsViewModel viewModel,
                                  LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void bind(PaymentUI paymentUI) {
        Intrinsics.checkNotNullParameter(paymentUI, "paymentUI");
        binding.titleTv.setText(paymentUI.getTitle());
        String description = paymentUI.getDescription();
        if (description == null || StringsKt.isBlank(description)) {
            // GONE removes the subtitle from the layout; null, empty and whitespace-only
            // descriptions all hide it.
            binding.subtitleTv.setVisibility(View.GONE);
        } else {
            binding.subtitleTv.setVisibility(View.VISIBLE);
            binding.subtitleTv.setText(paymentUI.getDescription());
        }
        ImageUtils.Companion imageUtils = ImageUtils.Companion;
        Context context = binding.ivImg.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.ivImg.context");
        ImageView imageView = binding.ivImg;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivImg");
        // mask 8 leaves the fourth argument at its default value
        ImageUtils.Companion.loadImage$default(imageUtils, context, imageView, paymentUI.getImg(), null,
                new ImageTransformation[0], 8, null);
        ConstraintLayout containerCl = binding.containerCl;
        Intrinsics.checkNotNullExpressionValue(containerCl, "binding.containerCl");
        // Each tap is deferred through runAfterHyperInit instead of starting the share flow
        // directly.
        ViewClickUtils.setThrottledClickListener(containerCl, 1000, new Function0() {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                viewModel.runAfterHyperInit(new SharePaymentClickAction(SharePaymentViewHolder.this, paymentUI));
            }

        });
        // The observer is registered only once per holder, so a rebound holder receives each link
        // once.
        observeShareLink();
    }

    /**
     * The guard is per holder, so each separately created holder registers its own observer on the
     * same LiveData.
     */
    public final void observeShareLink() {
        if (shareLinkObserved) {
            return;
        }
        shareLinkObserved = true;
        // The observer is tied to lifecycleOwner, so LiveData stops delivering to it once that
        // owner is destroyed.
        LiveDataUtils.toLiveData(this.viewModel.getUpiVpaLiveData()).observe(this.lifecycleOwner,new Observer<Object>() {
            @Override
            public final void onChanged(Object it) {
                // Only non-empty strings trigger sharing; null, values of other types and "" are
                // ignored.
                if(it instanceof String && ((CharSequence)(String)it).length() > 0) shareLink((String)it);
            }

        });
    }

    /**
     * The link is appended to a fixed message and passed to ShareHelper with the title "Share
     * Payment Link", using the root view's context.
     */
    public final void shareLink(String link) {
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        ShareHelper.INSTANCE.shareText(context, "Share Payment Link",
                "You can complete your payment using this link: "+link);
    }

    /**
     * Lets SharePaymentClickAction reach the view model.
     */
    public final AllPaymentsViewModel getViewModel() {
        return viewModel;
    }

    public static final class Factory {
        public Factory() {}

        /**
         * Inflates the vertical share item layout without attaching it to the parent, since
         * RecyclerView adds item views itself, and builds the holder with the view model and
         * lifecycle owner.
         */
        public final SharePaymentViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, AllPaymentsViewModel viewModel, String paymentUIType,
                                                   LifecycleOwner lifecycleOwner) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(paymentUIType, "paymentUIType");
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            ShareItemBindingBase binding = (ShareItemBindingBase) DataBindingUtil.inflate(inflater,
                    com.dornerio.tbapp.payment.R.layout.payment_partner_share_vertical_item,
                    viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SharePaymentViewHolder(binding, viewModel, lifecycleOwner);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    public static final Factory factory = new Factory(null);
}
