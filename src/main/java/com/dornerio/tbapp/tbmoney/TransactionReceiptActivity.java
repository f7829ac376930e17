/*
 * Shows the receipt for one transaction. start() passes the transaction id, onStart asks
 * OrderSummaryViewModel to load its details, and the observer set up in onCreate receives the
 * outcome in handleResult. bindReceipt turns a successful PaymentLog into header, product and
 * total items, and a fresh ReceiptAdapter renders them. A loading dialog opened in onCreate is
 * closed when any result arrives, and the activity is on the EventBus only while started.
 */
package com.dornerio.tbapp.tbmoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ScreenViewEvent;

import app.ui.dimens.AppViewUtils;

import app.widgets.LoadingDialog;

import app.orderSummary.OrderSummaryViewModel;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.SmoothScrollLayoutManager;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.events.EventTransactionReceiptDetails;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.payment.R;
import com.dornerio.tbapp.repo.repositories.OrderSummaryRepo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;

public class TransactionReceiptActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public OrderSummaryViewModel orderSummaryViewModel;
    public LoadingDialog loadingDialog;
    public String transactionId;
    public ReceiptAdapter receiptAdapter;

    /**
     * The id travels under the "transId" extra, which onCreate reads back.
     */
    public static void start(Context context, String transactionId) {
        Intent intent = new Intent(context, TransactionReceiptActivity.class);
        intent.putExtra("transId", transactionId);
        context.startActivity(intent);
    }

    /**
     * The dialog is ended for every result kind before the result is inspected. A success whose
     * data is null or not a PaymentLog leaves the list unchanged; an error goes to the base
     * activity's onApiResponseFailure.
     */
    public final void handleResult(RequestResult<Object> result) {
        if(loadingDialog != null) {
            loadingDialog.endLoading();
        }
        if(result instanceof RequestResult.Success) {
            if (((RequestResult.Success<Object>) result).getData() != null &&
                    ((RequestResult.Success<Object>) result).getData() instanceof EventTransactionReceiptDetails.PaymentLog) {
                EventTransactionReceiptDetails.PaymentLog paymentLog = (EventTransactionReceiptDetails.PaymentLog) ((RequestResult.Success<Object>) result).getData();
                bindReceipt(paymentLog);
            }
        }
        else if (result instanceof RequestResult.Error) {
            onApiResponseFailure(result);
        }
    }

    public void bindReceipt(EventTransactionReceiptDetails.PaymentLog paymentLog) {
        if (paymentLog == null) {
            return;
        }
        // Items are added product first, then total, and the header is inserted at index 0 last,
        // so the order is header, product, total. The header is built last because it needs the
        // coins and coupon amounts found while building the total.
        ArrayList<Object> dataArray  = new ArrayList<>();
        if (paymentLog.bundles != null && paymentLog.bundles.length > 0) {
            // Only the first bundle gets a product row. The bundle count is passed along instead,
            // and an empty bundles array adds no product row.
            EventTransactionReceiptDetails.PaymentLog.TransactionBundles bundle = paymentLog.bundles[0];
            // The index is fixed at 1 because only one product row is built, which the adapter
            // shows as "1. name". The receipt cost becomes totalCost and the bundle cost becomes
            // unitCost.
            ProductItem productItem = new ProductItem(ReceiptAdapter.ReceiptViewType.RECIEPT_PRODUCTS,
                    bundle.name, paymentLog.cost, bundle.cost, 1, (bundle.tests != null ? bundle.tests.length : 0),
                    bundle.isGroupPurchase, bundle.quantity, bundle.groupPurchaseDiscount, paymentLog.gstData, bundle.type, paymentLog.bundles.length);
            dataArray.add(productItem);
        }
        TotalItem totalItem = new TotalItem(ReceiptAdapter.ReceiptViewType.TOTAL_ITEM,
                paymentLog.cost, paymentLog.gstData, paymentLog.bundles);
        // Coins and a coupon apply only when positive, and a coupon also needs a non-empty code.
        // Their amounts are kept in locals so the header shows the net paid amount, e.g. cost 1180
        // with 50 coins and a 100 coupon gives 1030.
        int coins = 0, coupon = 0;
        if (paymentLog.coins != null && paymentLog.coins.expensed > 0) {
            totalItem.setCoinsDiscount(paymentLog.coins.expensed);
            coins = paymentLog.coins.expensed;
        }
        if (paymentLog.coupons != null && paymentLog.coupons.amount > 0 && paymentLog.coupons.coupon_code != null && !TextUtils.isEmpty(paymentLog.coupons.coupon_code)) {
            totalItem.setCoupon(paymentLog.coupons.amount, paymentLog.coupons.coupon_code);
            coupon = paymentLog.coupons.amount;
        }
        dataArray.add(totalItem);
        HeaderItem headerItem = new HeaderItem(ReceiptAdapter.ReceiptViewType.RECIEPT_HEADER, paymentLog.status,
                paymentLog.cost - coins - coupon, paymentLog._id, LibsCommon.parseDate(paymentLog.createdOn));
        dataArray.add(0,headerItem);
        // Each successful result creates a new adapter instead of updating the old one, so the
        // whole list is replaced.
        receiptAdapter = new ReceiptAdapter(dataArray);
        recyclerView.setAdapter(receiptAdapter);
    }

    private void onToolbarBackClick(View view) {
        this.onBackPressed();
    }

    public void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        Context c = this;
        TextView titleTextView = AppViewUtils.setupTitleToolbar(toolbar, c.getString(com.dornerio.tbapp.resource_module.R.string.order_summary), "");

        // Tapping the toolbar title acts as back navigation.
        titleTextView.setOnClickListener(this::onToolbarBackClick);
    }

    public final void initViewModelObservers() {
        // With the activity as lifecycle owner, LiveData delivers results only while the activity
        // is at least started, and removes the observer on destroy.
        orderSummaryViewModel.getDetailLiveData().observe(this, this::handleResult);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_reciept);
        // The extras must hold "transId", as start() sets. The id is kept for the load in onStart.
        transactionId = getIntent().getExtras().getString("transId");

        recyclerView = findViewById(R.id.reciept_recycler_view);
        LinearLayoutManager manager = new SmoothScrollLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);


        setupToolbar();

        // ViewModelProvider calls this factory only when no OrderSummaryViewModel exists yet for
        // this activity, so the instance and its repo survive configuration changes. The cast
        // assumes only OrderSummaryViewModel is requested.
        orderSummaryViewModel = new ViewModelProvider
                (TransactionReceiptActivity.this, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) new OrderSummaryViewModel(new OrderSummaryRepo());
                    }
                }).get(OrderSummaryViewModel.class);
        // Observers are attached before loading begins in onStart, so the first result has a
        // listener. The dialog opens only here, while onStart reloads on every start.
        initViewModelObservers();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.startLoading(getString(R.string.getting_details));
    }

    @Override
    public void onStart() {
        super.onStart();
        orderSummaryViewModel.loadOrderDetail(transactionId, "");
        Analytics.trackScreen(new ScreenViewEvent("OrderSummary", "", false),this);
        // Registration here is paired with unregistration in onStop, so bus events reach the
        // activity only between those calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Data for one product row; the adapter reads name, totalCost, testCount, index,
     * isGroupPurchase and quantity. As a non-static inner class, each instance holds a reference
     * to the activity.
     */
    public class ProductItem {
        public ReceiptAdapter.ReceiptViewType type;
        public String name;
        public int totalCost;
        public int unitCost;
        public int testCount;
        public int index;
        public boolean isGroupPurchase;
        public int quantity, groupPurchaseDiscount;
        public EventTransactionReceiptDetails.PaymentLog.GSTData gstData;
        public String productType;
        public int bundleCount;

        public ProductItem(ReceiptAdapter.ReceiptViewType type, String name, int totalCost, int unitCost, int index,
                          int testCount, boolean isGroupPurchase, int quantity, int groupPurchaseDiscount,
                           EventTransactionReceiptDetails.PaymentLog.GSTData gstData, String productType, int bundleCount) {
            this.name = name;
            this.type = type;
            this.totalCost = totalCost;
            this.unitCost = unitCost;
            this.index = index;
            this.testCount = testCount;
            this.isGroupPurchase = isGroupPurchase;
            this.quantity = quantity;
            this.groupPurchaseDiscount = groupPurchaseDiscount;
            this.gstData = gstData;
            this.productType = productType;
            this.bundleCount = bundleCount;
        }
    }

    /**
     * Data for the totals row. couponAmount and coinsDiscount stay 0 until their setters run, and
     * the adapter hides the matching row for 0.
     */
    public class TotalItem {
        public ReceiptAdapter.ReceiptViewType type;
        public EventTransactionReceiptDetails.PaymentLog.GSTData gstData;

        public int total;
        public int couponAmount;
        public String couponCode;
        public int coinsDiscount;
        public EventTransactionReceiptDetails.PaymentLog.TransactionBundles bundles[];

        public TotalItem(ReceiptAdapter.ReceiptViewType type, int total, EventTransactionReceiptDetails.PaymentLog.GSTData gstData,
                         EventTransactionReceiptDetails.PaymentLog.TransactionBundles[] bundles) {
            this.type = type;
            this.total = total;
            this.gstData = gstData;
            this.bundles = bundles;
        }
        public void setCoupon(int amount, String code) {
            this.couponAmount = amount;
            this.couponCode = code;
        }

        public void setCoinsDiscount(int coins) {
            this.coinsDiscount = coins;
        }
    }

    /**
     * Data for the header row. amount is the net paid amount worked out in bindReceipt, and date
     * comes from LibsCommon.parseDate on createdOn.
     */
    public class HeaderItem {
        public ReceiptAdapter.ReceiptViewType type;
        public String status;
        public int amount;
        public String orderId;
        public Date date;

        public HeaderItem(ReceiptAdapter.ReceiptViewType type, String status, int amount, String orderId, Date date) {
            this.type = type;
            this.status = status;
            this.orderId = orderId;
            this.date = date;
            this.amount = amount;
        }
    }

}
