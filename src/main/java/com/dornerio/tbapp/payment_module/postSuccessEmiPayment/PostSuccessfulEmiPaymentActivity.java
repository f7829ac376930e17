/*
 * Hosts the post-EMI-payment fragment. launch hands the bundle to the launcher, which copies the
 * bundle's params into Intent extras and starts this activity. onCreate inflates the layout
 * through data binding, then initFragment turns those same extras into a fragment and places it in
 * the layout's container.
 */
package com.dornerio.tbapp.payment_module.postSuccessEmiPayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.models.postSuccessEmiPayment.PostSuccessEmiPaymentBundle;
import com.dornerio.tbapp.payment.R;

import app.payment.databinding.FrameBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostSuccessfulEmiPaymentActivity extends BaseActivity {
    public static final int SCREEN_VERSION = 8;
    public static final PostSuccessEmiLauncher launcher = new PostSuccessEmiLauncher(null);
    public FrameBaseBinding binding;
    public PostSuccessfulEmiPaymentFragment fragment;

    public static final class PostSuccessEmiLauncher {
        public PostSuccessEmiLauncher() {
        }

        public PostSuccessEmiLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, PostSuccessEmiPaymentBundle postSuccessEmiPaymentBundle) {
            Intent intent = new Intent(context, PostSuccessfulEmiPaymentActivity.class);
            // getParamsAsBundle supplies the extras that initFragment later reads back through
            // getIntent().getExtras().
            intent.putExtras(postSuccessEmiPaymentBundle.getParamsAsBundle());
            context.startActivity(intent);
        }
    }

    public final void initFragment() {
        Bundle extras;
        Intent intent = getIntent();
        // When the intent or its extras are null, no new fragment is created. The field then keeps
        // whatever value it had, and if that is null, nothing is added to the container.
        if (!(intent == null || (extras = intent.getExtras()) == null)) {
            this.fragment = PostSuccessfulEmiPaymentFragment.FragmentFactory.newInstance(extras);
        }
        if (this.fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int containerId = R.id.post_emi_payment_success_FL;
            PostSuccessfulEmiPaymentFragment postSuccessfulEmiPaymentFragment = this.fragment;
            // initFragment runs on every onCreate, including recreation with a saved bundle.
            // replace therefore swaps in a freshly built fragment instead of stacking a second one
            // in the container.
            transaction.replace(containerId, postSuccessfulEmiPaymentFragment).commit();
        }
    }

    public static final void launch(Context context, PostSuccessEmiPaymentBundle postSuccessEmiPaymentBundle) {
        launcher.start(context, postSuccessEmiPaymentBundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_post_successful_emi_payment);
        // The cast assumes the binding generated for this layout is a FrameBaseBinding; any other
        // type throws ClassCastException here.
        this.binding = (FrameBaseBinding) contentBinding;
        initFragment();
    }
}
