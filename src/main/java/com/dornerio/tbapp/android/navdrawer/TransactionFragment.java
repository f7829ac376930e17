/*
 * Lists the user's transactions in a vertically scrolling RecyclerView with pull-to-refresh.
 * onCreateView sends a transactions request through ProfileApi, and each pull sends another. Each
 * result arrives as an EventBus event. Its handler stops the refresh indicator and then either
 * installs a new TransactionsAdapter over the returned transactions or shows the empty-state
 * container. That container's button switches the dashboard to the passes tab.
 */
package com.dornerio.tbapp.android.navdrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.android.base.BaseFragment;
import com.dornerio.tbapp.transactionsScreen.TransactionsAdapter;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.events.EventTransactionsResponse;
import com.dornerio.tbapp.base.utils.AnimUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

public class TransactionFragment extends BaseFragment {

    View rootView;
    TransactionsAdapter adapter;
    RecyclerView transactionsRecyclerView;
    ArrayList<EventTransactionsResponse.TransactionResponse.AllTransactions> transactionList;
    LinearLayout noTransactionContainer;
    TextView getPassButton;

    public SwipeRefreshLayout refreshLayout;
    ProfileApi profileApi;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports having an options menu, though onCreateOptionsMenu adds no items of its own.
        setHasOptionsMenu(true);

        profileApi = new ProfileApi();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_transaction, container, false);
        transactionsRecyclerView = (RecyclerView) rootView.findViewById(R.id.transactions_recycler_view);
        noTransactionContainer = (LinearLayout) rootView.findViewById(R.id.no_transaction_container);
        getPassButton = (TextView) rootView.findViewById(R.id.get_pass);

        noTransactionContainer.setVisibility(View.GONE);

        getPassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The instanceof check keeps the button from casting a different host. The passes
                // tab index is looked up from the dashboard rather than fixed here.
                if(getActivity() instanceof DashboardActivity) {
                    DashboardActivity dashboardActivity = (DashboardActivity)getActivity();
                    int index = dashboardActivity.getTabIndex(PassesFragment.class);
                    dashboardActivity.selectTab(index,true);
                }
            }
        });

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.pull_to_refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hidden before the request so it reappears only if the new response is empty as
                // well.
                noTransactionContainer.setVisibility(View.GONE);
                profileApi.fetchTransactions(getContext(), null);
            }
        });

        LinearLayoutManager layoutManager = new SmoothScrollLayoutManager(getContext());
        layoutManager.D2(LinearLayoutManager.VERTICAL);
        transactionsRecyclerView.setLayoutManager(layoutManager);

        // Unlike CoinsFragment, this passes no request handler; the result still comes back
        // through the event handler below.
        profileApi.fetchTransactions(getContext(), null);
        return rootView;
    }

    public void onEventMainThread( EventTransactionsResponse.TransactionResponse transactionResponse ) {
        // Every call, including one with a null response, ends the pull-to-refresh indicator
        // first.
        refreshLayout.setRefreshing(false);
        if ( transactionResponse == null ) {
            return;
        }
        // A non-empty response gets a fresh adapter over a copy of the array, replacing any
        // earlier list, and replays the layout animation. An empty one shows the empty state but
        // leaves any earlier adapter on screen.
        if ( transactionResponse.transactions != null && transactionResponse.transactions.length > 0 ) {

            transactionList = new ArrayList<>(Arrays.asList(transactionResponse.transactions));
            adapter = new TransactionsAdapter(transactionList);
            transactionsRecyclerView.setAdapter(adapter);

            AnimUtils.runLayoutAnimation(transactionsRecyclerView);
        } else {
            noTransactionContainer.setVisibility(View.VISIBLE);
        }
    }

    public void onStart() {
        super.onStart();
        EventBus.b().m(this);
    }

    public void onStop() {
        super.onStop();
        EventBus.b().q(this);
    }
}
