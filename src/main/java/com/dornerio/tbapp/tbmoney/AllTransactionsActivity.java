/*
 * Shows a vertical list of transactions. The list starts from a serializable list passed in the
 * launch intent, or is empty, and is then replaced by what the presenter delivers. onCreate starts
 * one fetch right away and another on each pull-to-refresh, and the results arrive in
 * onEventMainThread. That handler is reachable only while the activity is registered with the
 * EventDispatcher, from onStart until onStop. A response with no transactions leaves the current
 * rows on screen.
 */
package com.dornerio.tbapp.tbmoney;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import utils.RecyclerViewHelper;
import utils.ToolbarHelper;

import adapters.TransactionsAdapter;
import bus.EventDispatcher;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.events.EventTransactionsResponse;
import com.dornerio.tbapp.payment.R;

import presenters.AccountPresenter;

import java.util.ArrayList;
import java.util.Arrays;

import app.analytics.events.ScreenViewEvent;

public class AllTransactionsActivity extends BaseActivity {

    RecyclerView recyclerView;
    AccountPresenter presenter;

    public SwipeRefreshLayout swipeRefreshLayout;

    TransactionsAdapter adapter;

    /**
     * Backing list for the adapter, always swapped for a new list rather than changed in place
     * when fresh data arrives.
     */
    ArrayList<EventTransactionsResponse.TransactionResponse.AllTransactions> transactions;

    public void setupToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        View title = ToolbarHelper.setupToolbar(toolbar, getString(com.dornerio.tbapp.resource_module.R.string.dash_title_txns), "");
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Intent extra key under which a launching screen may hand over an already loaded list of
     * transactions to show before the fetch returns.
     */
    public final String transactionsExtraKey = "allTrans";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transactions);

        setupToolbar();

        recyclerView = (RecyclerView) findViewById(R.id.transactions_recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.pull_to_refresh);
        presenter = new AccountPresenter();
        // The response comes back through the event bus rather than a return value, so it lands in
        // onEventMainThread once the activity has registered in onStart.
        presenter.fetchTransactions(this, null);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.fetchTransactions(AllTransactionsActivity.this,null);
            }
        });

        // The checks short-circuit left to right, so a missing intent, a missing bundle or an
        // absent key each fall through to an empty list.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getSerializable(transactionsExtraKey) != null) {
            transactions = (ArrayList<EventTransactionsResponse.TransactionResponse.AllTransactions>) getIntent().getExtras().getSerializable(transactionsExtraKey);
        } else {
            transactions = new ArrayList<>();
        }

        LinearLayoutManager layoutManager = new SmoothScrollLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TransactionsAdapter(transactions);
        recyclerView.setAdapter(adapter);
    }



    public void onEventMainThread(EventTransactionsResponse.TransactionResponse transactionResponse) {

        // The spinner is stopped before any other check, so it also clears when the response is
        // null or empty.
        swipeRefreshLayout.setRefreshing(false);

        if(transactionResponse == null) {
            return;
        }

        // A null or zero-length array is ignored, so a refresh that returns no transactions keeps
        // the previously shown rows rather than blanking the list.
        if(transactionResponse.transactions != null && transactionResponse.transactions.length > 0) {
            // Arrays.asList gives a fixed-size view of the array, so it is copied into a growable
            // ArrayList.
            transactions = new ArrayList<>(Arrays.asList(transactionResponse.transactions));
            // A new adapter is attached instead of notifying the old one, because the old adapter
            // still holds the previous list.
            adapter = new TransactionsAdapter(transactions);
            recyclerView.setAdapter(adapter);
            RecyclerViewHelper.refresh(recyclerView);
        }

    }

    @Override
    protected void onStart() {
        // Registration happens here and is undone in onStop, so responses that arrive while the
        // screen is stopped are not delivered to it.
        EventDispatcher.getInstance().register(this);
        Analytics.trackScreen(new ScreenViewEvent("Transactions",  "", false), this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventDispatcher.getInstance().unregister(this);
    }
}
