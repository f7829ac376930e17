/*
 * Screen that hosts the transaction list fragment for one transaction type. Companion.start
 * launches it with the type under the "transaction_type" extra. onCreate binds the layout, reads
 * that extra, wires the toolbar back icon, and then places NewTransactionFragment, created for
 * that type, into the container. This order matters because the fragment is built from
 * transactionType and the back icon is reached through binding.
 */
package com.dornerio.tbapp.transactionsScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.payment.databinding.FrameContentBaseBinding;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.dimens.ViewClickUtils;

public final class TransactionsListActivity extends BaseActivity {
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    /**
     * Set in onCreate from setContentView; reading it before then throws, as setupBackNavigation
     * shows.
     */
    public FrameContentBaseBinding binding;
    /**
     * Stays empty when the launching intent carries no type.
     */
    public String transactionType = "";

    public final void loadTransactionType() {
        String stringExtra = getIntent().getStringExtra("transaction_type");
        if (stringExtra != null) {
            this.transactionType = stringExtra;
        }
    }

    /**
     * Replaces whatever is in the container with a new fragment tagged "NewTransactionsFragment".
     * It runs on every onCreate, including after the activity is recreated.
     */
    public final void initFragment() {
        FragmentTransaction transaction;
        FragmentTransaction updatedTransaction;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager != null && (transaction = supportFragmentManager.beginTransaction()) != null && (updatedTransaction = transaction.replace(com.dornerio.tbapp.payment.R.id.transactions_list_fragment_container, NewTransactionFragment.Companion.newInstance(this.transactionType), "NewTransactionsFragment")) != null) {
            updatedTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.dornerio.tbapp.payment.R.layout.activity_transactions_list);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…tivity_transactions_list)");
        this.binding = (FrameContentBaseBinding) contentView;
        // Must come before initFragment, which reads transactionType.
        loadTransactionType();
        setupBackNavigation();
        initFragment();
    }

    public final void setupBackNavigation() {
        FrameContentBaseBinding frameContentBaseBinding = this.binding;
        // Throws when binding has not been set, so this only works after onCreate has bound the
        // layout.
        if (frameContentBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameContentBaseBinding = null;
        }
        ImageView imageView = frameContentBaseBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.toolbarNavigationIv");

        // Click action for the toolbar icon: goes back
        final class BackNavigationAction extends Lambda<Unit> implements Function0<Unit> {
            public BackNavigationAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigateBack();
                return Unit.INSTANCE;
            }

            public final void navigateBack() {
                TransactionsListActivity.this.onBackPressed();
            }
        }
        // The toolbar icon gets a debounced click listener that calls onBackPressed through
        // BackNavigationAction.
        ViewClickUtils.setDebouncedClickListener$default(imageView, 0L, new BackNavigationAction(), 1, null);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point for other screens. context and type must be non-null, and
         * loadTransactionType reads type back from the extra.
         */
        public final void start(Context context, String type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            Intent intent = new Intent(context, TransactionsListActivity.class);
            intent.putExtra("transaction_type", type);
            context.startActivity(intent);
        }
    }
}
