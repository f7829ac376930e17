/*
 * Shows the summary of one payment. It is launched with a transaction id and requests the receipt
 * in onCreate. When a PaymentLog event arrives on the main thread, it turns it into a list for
 * TransactionRecieptAdapter: a header row, one row per purchased bundle and a total row. The three
 * inner classes are plain row holders that the adapter reads directly. The screen is registered on
 * the greenrobot EventBus between onStart and onStop, so it receives payment logs only while
 * started.
 */
package com.dornerio.tbapp.android.tbmoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analyticsinit.Analytics;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.android.tbmoney.TransactionRecieptAdapter.ItemType;
import app.widgets.LoadingDialog;
import com.dornerio.tbapp.volley.ProfileApi;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.events.EventTransactionRecieptDetails;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;

import java.util.ArrayList;
import java.util.Date;

import de.greenrobot.event.EventBus;

/**
 * Holds the id being shown and the list widgets; the adapter tells the inner row classes apart by
 * their Java class, not by any shared type.
 */
public class TransactionRecieptActivity extends BaseActivity {

    public String transactionId;
    RecyclerView recyclerView;
    TransactionRecieptAdapter adapter;
    ProfileApi profileApi;
    private LoadingDialog detailsHandler;

    /**
     * Launches the screen for one transaction; the id travels as the "transId" extra that onCreate
     * reads back.
     */
    public static void start(Context context, String transId) {
        Intent intent = new Intent(context, TransactionRecieptActivity.class);
        intent.putExtra("transId", transId);
        context.startActivity(intent);
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        // Clicking the title view returned by Common.setToolbarTitle acts like the back button.
        Common.setToolbarTitle(toolbar, getString(R.string.order_summary), "")
                .setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_reciept);
        Bundle bundle = getIntent().getExtras();
        // Reads the id under the same key start() writes; a different key would leave
        // transactionId null.
        transactionId = bundle.getString("transId");

        recyclerView = (RecyclerView) findViewById(R.id.reciept_recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new SmoothScrollLayoutManager(this);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        setupToolbar();
        profileApi = new ProfileApi();
        detailsHandler = new LoadingDialog(this);

        // This call hands back no receipt; rows are built only when a PaymentLog event reaches
        // onEventMainThread.
        profileApi.fetchTransactionReceipt(this, transactionId, detailsHandler);
    }

    /**
     * Top row: payment status, the amount charged after discounts, order id and creation date.
     */
    public class HeaderItem {
        ItemType itemType;
        String status;
        int amount;
        String orderId;
        Date createdOn;

        public HeaderItem(ItemType itemType, String status, int amount, String orderId, Date createdOn) {
            this.itemType = itemType;
            this.status = status;
            this.orderId = orderId;
            this.createdOn = createdOn;
            this.amount = amount;
        }
    }

    public class ProductItem {
        public String productName;
        public ItemType itemType;
        /**
         * totalCost receives the payment's overall cost, the same for every product, while
         * unitCost is the bundle's own cost; position is 1-based.
         */
        public int totalCost, unitCost, testCount, position, quantity;
        public boolean isGroupPurchase;

        public ProductItem(ItemType itemType, String productName, int cost, int unitCost, int position, int testCount, boolean isGroupPurchase, int quantity, int groupPurchaseDiscount) {
            this.productName = productName;
            this.itemType = itemType;
            this.totalCost = cost;
            this.unitCost = unitCost;
            this.position = position;
            this.testCount = testCount;
            this.isGroupPurchase = isGroupPurchase;
            this.quantity = quantity;
        }
    }

    /**
     * Bottom row; couponAmount and coinsDiscount stay 0 unless their setters run, and the adapter
     * hides each discount row while it is 0.
     */
    public class TotalSummaryItem {
        public int totalCost;
        public int couponAmount;
        public int coinsDiscount;


        public TotalSummaryItem(ItemType itemType, int totalCost) {
            this.totalCost = totalCost;
        }

        public void setCoupon(int couponAmount, String couponCode) {
            this.couponAmount = couponAmount;
        }

        public void setCoinsDiscount(int coinsDiscount) {
            this.coinsDiscount = coinsDiscount;
        }
    }

    // Builds the receipt list (header, products, totals) from the payment log posted on the event bus.
    public void onEventMainThread(EventTransactionRecieptDetails.PaymentLog paymentLog) {
        if (null == paymentLog) {
            return;
        }

        int coinsDiscount = 0;
        int couponAmount = 0;

        ArrayList<Object> items = new ArrayList<>();

        if (null != paymentLog.bundles) {
            // Products keep bundle order and are numbered from 1; a bundle with no tests array
            // counts 0 tests.
            for (int i = 0; i < paymentLog.bundles.length; i++) {
                EventTransactionRecieptDetails.PaymentLog.TransactionBundles bundle = paymentLog.bundles[i];
                items.add(new ProductItem(ItemType.RECIEPT_PRODUCTS, bundle.name, paymentLog.cost, bundle.cost, i + 1, null != bundle.tests ? bundle.tests.length : 0, bundle.isGroupPurchase, bundle.quantity, bundle.groupPurchaseDiscount));
            }
        }

        TotalSummaryItem totalSummaryItem = new TotalSummaryItem(ItemType.TOTAL_ITEM, paymentLog.cost);
        // Coins count as a discount only when a coins object exists and its spent amount is
        // positive; otherwise coinsDiscount stays 0.
        if (paymentLog.coins != null && paymentLog.coins.expensed > 0) {
            totalSummaryItem.setCoinsDiscount(paymentLog.coins.expensed);
            coinsDiscount = paymentLog.coins.expensed;

        }

        // A coupon counts only with a positive amount and a non-empty code; otherwise couponAmount
        // stays 0.
        if (paymentLog.coupons != null && paymentLog.coupons.amount > 0 && paymentLog.coupons.coupon_code != null && !TextUtils.isEmpty(paymentLog.coupons.coupon_code)) {
            totalSummaryItem.setCoupon(paymentLog.coupons.amount, paymentLog.coupons.coupon_code);
            couponAmount = paymentLog.coupons.amount;
        }

        items.add(totalSummaryItem);

        // The header shows what was charged: for cost 500, coins 50 and coupon 100 it is 350, the
        // same figure TotalViewHolder computes for the paid row. Inserting at index 0 after the
        // others puts it first, so the list reads header, products, total.
        HeaderItem headerItem = new HeaderItem(ItemType.RECIEPT_HEADER, paymentLog.status, paymentLog.cost - coinsDiscount - couponAmount, paymentLog._id, Common.parseDate(paymentLog.createdOn));
        items.add(0, headerItem);

        // A new adapter replaces any earlier one, so a repeated event redraws the whole list from
        // scratch.
        adapter = new TransactionRecieptAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Analytics.trackScreenChange(new ScreenChangeEvent("OrderSummary",
                "", false), this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here pairs with the register call in onStart; EventBus throws if a
        // subscriber is registered twice, which would happen on the next start without this.
        EventBus.getDefault().unregister(this);
    }
}
