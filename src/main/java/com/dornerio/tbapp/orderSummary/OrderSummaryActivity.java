/*
 * An activity that shows the order summary by placing OrderSummaryFragment in its container. It
 * hands the fragment the launching intent's extras unchanged. Companion.start builds that intent
 * with "transId" and "superBookId" extras and starts it from the given context.
 */
package com.dornerio.tbapp.orderSummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.payment.R;

import app.payment.databinding.FrameBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSummaryActivity extends BaseActivity {
    public FrameBinding binding;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras can return null when the intent carries no extras, and the value is passed on
        // unchanged.
        Bundle bundle = getIntent().getExtras();
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_summary);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…t.activity_order_summary)");
        setBinding((FrameBinding) contentBinding);
        // On recreation the fragment manager restores the earlier fragment, and replacing it again
        // would discard that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, OrderSummaryFragment.Companion.newInstance(bundle)).commit();
        }
    }

    public final void setBinding(FrameBinding frameBinding) {
        Intrinsics.checkNotNullParameter(frameBinding, "<set-?>");
        this.binding = frameBinding;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Both IDs must be non-null. They are stored under the keys "transId" and "superBookId",
         * which reach the fragment through onCreate's extras bundle.
         */
        public final void start(Context context, String transactionId, String superBookId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            Intrinsics.checkNotNullParameter(superBookId, "superBookId");
            Intent intent = new Intent(context, OrderSummaryActivity.class);
            intent.putExtra("transId", transactionId);
            intent.putExtra("superBookId", superBookId);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
