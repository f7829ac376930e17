/*
 * Full-screen loading dialog for the payment flow that the user cannot cancel, tied to a
 * lifecycle. The factory creates it and registers it as an observer, so ON_DESTROY dismisses it.
 * Callers show it through showForStatuses with the current loading statuses, which chooses between
 * a plain spinner and an image with a description; the no-argument show throws.
 */
package com.dornerio.tbapp.allPayments.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.LifecycleObserver;

import com.dornerio.tbapp.payment.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentLoadingDialog extends Dialog implements LifecycleObserver {
    public static final PaymentLoadingDialogFactory factory = new PaymentLoadingDialogFactory(null);

    @SuppressLint({"SetTextI18n"})
    public final void showForStatuses(ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The first show triggers onCreate, which sets the content view. The findViewById calls
        // below need that view, so the dialog is shown before the views are toggled.
        if (!this.isShowing()) {
            super.show();
        }

        // Any one of the three statuses selects the description view. For example,
        // ["juspay_initiate_loading"] shows the image and text, while an empty list shows only the
        // spinner.
        if (!list.contains("create_product_order_loading") && !list.contains("post_payment_status_loading") && !list.contains("juspay_initiate_loading")) {
            this.showProgress();
        } else {
            this.showDescription();
        }

    }

    public final void showProgress() {
        ((ImageView)this.findViewById(R.id.payment_loading_iv)).setVisibility(View.GONE);
        ((ProgressBar)this.findViewById(R.id.payment_loading_pb)).setVisibility(View.VISIBLE);
        ((TextView)this.findViewById(R.id.loading_description_tv)).setVisibility(View.GONE);
    }

    public final void showDescription() {
        ((ImageView)this.findViewById(R.id.payment_loading_iv)).setVisibility(View.VISIBLE);
        ((ProgressBar)this.findViewById(R.id.payment_loading_pb)).setVisibility(View.GONE);
        ((TextView)this.findViewById(R.id.loading_description_tv)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            window.setFlags(1024,1024);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.setContentView(R.layout.payment_loading_dialog);
        // Neither back presses nor outside taps close it; only dismiss or the lifecycle's
        // ON_DESTROY do.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public PaymentLoadingDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        this.dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
    }

    public static final class PaymentLoadingDialogFactory {
        public PaymentLoadingDialogFactory() {
        }

        public final PaymentLoadingDialog create(Context context, Lifecycle lifecycle) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            PaymentLoadingDialog dialog = new PaymentLoadingDialog(context);
            // Registration is what lets ON_DESTROY dismiss this dialog; the constructor alone does
            // not observe any lifecycle.
            lifecycle.addObserver(dialog);
            return dialog;
        }

        public PaymentLoadingDialogFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void show() {
        // Stops callers from showing the dialog without choosing a UI state. showForStatuses calls
        // super.show instead.
        throw new IllegalAccessError("Use fun show(list: ArrayList<String)>, for different types of UI.");
    }
}
