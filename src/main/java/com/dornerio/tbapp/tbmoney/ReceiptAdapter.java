/*
 * Renders a transaction receipt as a vertical list built by TransactionReceiptActivity: a header
 * row with status, amount, order id and date, a product row, and a totals row with GST, coupon,
 * coins and paid amount. Each list element carries its own ReceiptViewType. getItemViewType
 * reports that type, onCreateViewHolder maps it to one of three holder classes, and
 * onBindViewHolder dispatches by the element's class. Decimal money goes through
 * roundToTwoDecimals via the static roundAmount helper. GST is backed out of GST-inclusive totals
 * rather than added on top.
 */
package com.dornerio.tbapp.tbmoney;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.events.EventTransactionReceiptDetails;
import com.dornerio.tbapp.payment.R;

import java.util.ArrayList;
import java.util.Locale;

import compat.DrawableProvider;

public class ReceiptAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor, so the activity's list and the adapter's list are
     * the same object. Elements are HeaderItem, ProductItem and TotalItem, in display order.
     */
    public ArrayList<Object> items;

    public ReceiptAdapter(ArrayList<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and product elements report the type stored in them. Anything else, including a
        // TotalItem, is reported as TOTAL_ITEM. The returned value must match a branch in
        // onCreateViewHolder.
        if (items.get(position) instanceof TransactionReceiptActivity.HeaderItem) {
            return ((TransactionReceiptActivity.HeaderItem) items.get(Integer.valueOf(position))).type.getValue();
        } else if (items.get(position) instanceof TransactionReceiptActivity.ProductItem) {
            return ((TransactionReceiptActivity.ProductItem) items.get(position)).type.getValue();
        }
        return ReceiptViewType.TOTAL_ITEM.getValue();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the element's class, not on the holder's view type. The holder casts
        // therefore hold only while each element's type field agrees with its class, as
        // bindReceipt sets them. An element of any other class is left unbound.
        if (items.get(position) instanceof TransactionReceiptActivity.HeaderItem) {
            ((HeaderViewHolder) holder).bind((TransactionReceiptActivity.HeaderItem) items.get(position), position);
        } else if (items.get(position) instanceof TransactionReceiptActivity.ProductItem) {
            ((ProductViewHolder) holder).bind((TransactionReceiptActivity.ProductItem) items.get(position), position);
        } else if (items.get(position) instanceof TransactionReceiptActivity.TotalItem) {
            ((TotalViewHolder) holder).bind((TransactionReceiptActivity.TotalItem) items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Each layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself. The parent is still passed so the root's layout params apply.
        if (viewType == ReceiptViewType.RECIEPT_HEADER.getValue()) {
            view = inflater.inflate(R.layout.list_item_transaction_reciept_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else if (viewType == ReceiptViewType.RECIEPT_PRODUCTS.getValue()) {
            view = inflater.inflate(R.layout.list_item_reciept_product_details, parent, false);
            holder = new ProductViewHolder(view);
        }
        else if (viewType == ReceiptViewType.TOTAL_ITEM.getValue()) {
            view = inflater.inflate(R.layout.list_item_reciept_total, parent, false);
            holder = new TotalViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView orderIdText;
        public ImageView successIcon;
        public TextView dateText;

        /**
         * Views are looked up once per holder and reused each time a recycled row is bound again.
         */
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.reciept_header_title);
            orderIdText = itemView.findViewById(R.id.order_id);
            successIcon = itemView.findViewById(R.id.success_image);
            dateText = itemView.findViewById(R.id.reciept_date);
        }

        public void bind(TransactionReceiptActivity.HeaderItem item, int position) {
            orderIdText.setText(item.orderId);
            // Copies the order id to the clipboard on tap
            orderIdText.setOnClickListener(new View.OnClickListener()
            {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) orderIdText.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(orderIdText.getText());
                    ToastUtil.showToast(orderIdText.getContext(), view.getContext().getString(com.dornerio.tbapp.resource_module.R.string.transation_id_copied));
                }
            });
            dateText.setText(LibsCommon.formatDate(item.date));
            // Only the exact status "success" shows the received text and the tick drawable; any
            // other status shows the failed text and the cross drawable. In either string, {cost}
            // is replaced by the integer amount, e.g. amount 1030 puts "1030" in the title.
            if(item.status.equals("success")) {
                titleText.setText("");
                titleText.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.payment_of_cost_received_by_testbook).replace("{cost}", "" + item.amount));
                successIcon.setImageDrawable(DrawableProvider.getDrawable(successIcon.getContext(), com.dornerio.tbapp.resource_module.R.drawable.referral_correct));
            }
            else {
                titleText.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.payment_of_cost_failed).replace("{cost}", "" + item.amount));
                successIcon.setImageDrawable(DrawableProvider.getDrawable(successIcon.getContext(), com.dornerio.tbapp.resource_module.R.drawable.referral_wrong));
            }
        }
    }

    /**
     * Static entry point used by the inner holders, which pass ReceiptAdapter.this as the instance
     * to round with.
     */
    public static double roundAmount(ReceiptAdapter receiptAdapter, double n) {
        return receiptAdapter.roundToTwoDecimals(n);
    }

    /**
     * Scales by 100, rounds to the nearest long (ties go up) and scales back, e.g. 846.6101
     * becomes 84661.01, then 84661, then 846.61. The result stays a double, so shown text drops
     * trailing zeros, e.g. "1000.0" rather than "1000.00".
     */
    public final double roundToTwoDecimals(double n) {
        double d = n * 100;
        d = Math.round(d);
        return d/100.0;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView amountText;
        public TextView testsText;
        public TextView quantityText;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.product_name);
            quantityText = itemView.findViewById(R.id.quantity_tv);
            amountText = itemView.findViewById(R.id.order_amount);
            testsText = itemView.findViewById(R.id.total_tests);
        }

        /**
         * Group purchases show the per-person price times the head count. Other products show the
         * total with GST removed and no quantity line.
         */
        @SuppressLint("SetTextI18n")
        public void bind(TransactionReceiptActivity.ProductItem item, int position) {
            if (item.isGroupPurchase) {
                bindWithQuantity(item, position);
            } else {
                bindWithoutQuantity(item, position);
            }
        }

        public void bindWithQuantity(TransactionReceiptActivity.ProductItem item, int position) {
            nameText.setText(item.index + ". " + item.name);
            quantityText.setText("x " + item.quantity + " people");
            quantityText.setVisibility(View.VISIBLE);
            // The total is split evenly per person and shown to one decimal, e.g. totalCost 1000
            // and quantity 3 give 333.33…, formatted as "333.3" and shown as "₹ 333.3 x 3". No GST
            // is removed on this path.
            double totalCost = (double)item.totalCost;
            totalCost = totalCost/((double)item.quantity);
            String costPerPerson = String.format("%.1f", totalCost);
            amountText.setText("\u20B9 " + costPerPerson + " x " + item.quantity);
            // The tests line is shown again before the count check, so a recycled holder that was
            // hidden shows the count of a later product with tests.
            testsText.setVisibility(View.VISIBLE);
            if (item.testCount > 0)
                testsText.setText(String.format(Locale.US, "%d%s", item.testCount, itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_test)));
            else
                testsText.setVisibility(View.GONE);
        }

        /**
         * The GST is removed by dividing by 1.18 rather than by reading item.gstData, e.g.
         * totalCost 999 gives 846.61…, shown as "₹ 846.61". The quantity line is hidden so a
         * recycled group-purchase holder does not keep its count.
         */
        public void bindWithoutQuantity(TransactionReceiptActivity.ProductItem item, int position) {
            // Amount without the 18% GST
            double amount = item.totalCost * (1 / (1 + ((double)18)/100));
            nameText.setText(item.index + ". " + item.name);

            quantityText.setVisibility(View.GONE);
            amountText.setText("\u20B9 " + ReceiptAdapter.roundAmount(ReceiptAdapter.this, amount));
            testsText.setVisibility(View.VISIBLE);
            if (item.testCount > 0)
                testsText.setText(String.format(Locale.US, "%d%s", item.testCount, itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.space_test)));
            else
                testsText.setVisibility(View.GONE);
        }
    }

    public class TotalViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout gstLayout;
        public TextView gstPercentText;
        public TextView gstAmountText;
        public TextView totalAmountText;
        public TextView couponAmountText;
        public TextView coinsAmountText;
        public TextView paidAmountText;
        public RelativeLayout totalAmountLayout;
        public RelativeLayout couponAmountLayout;
        public RelativeLayout coinsDiscountLayout;
        public RelativeLayout paidAmountLayout;

        public TotalViewHolder(@NonNull View itemView) {
            super(itemView);
            totalAmountLayout = itemView.findViewById(R.id.total_amount);
            couponAmountLayout = itemView.findViewById(R.id.coupon_amount);
            coinsDiscountLayout = itemView.findViewById(R.id.coins_discount);
            paidAmountLayout = itemView.findViewById(R.id.paid_amount);
            totalAmountText = itemView.findViewById(R.id.total_amount_text);
            coinsAmountText = itemView.findViewById(R.id.coins_amount_text);
            couponAmountText = itemView.findViewById(R.id.coupon_amount_text);
            paidAmountText = itemView.findViewById(R.id.paid_amount_text);
            gstLayout = itemView.findViewById(R.id.total_amount_gst_rl);
            gstAmountText = itemView.findViewById(R.id.total_gst_amount_text);
            gstPercentText = itemView.findViewById(R.id.total_gst_percentage);
        }

        public void bind(TransactionReceiptActivity.TotalItem item, int position) {
            int total = (int) item.total ;
            // Every view in this row is set only inside this block, so a row without bundles or
            // gstData keeps what its layout or an earlier bind set. Only the first bundle's type
            // picks the GST rate.
            if (item.bundles != null && item.bundles.length > 0 && item.gstData != null) {
                EventTransactionReceiptDetails.PaymentLog.TransactionBundles transactionBundles =
                        item.bundles[0];
                // GST share contained in a GST-inclusive total
                double passGST = 0;
                // Uses total × rate / (100 + rate), e.g. total 1180 with passGST 18 gives 1180 ×
                // 18 / 118 = 180.0, and the percentage reads "(18.0%)". A zero rate, or a type
                // matching neither check, leaves that share at 0.
                if (transactionBundles.type.equalsIgnoreCase("globalPass") &&
                        item.gstData.passGST > 0) {
                    passGST = ((double) total) * (((double) item.gstData.passGST) /
                            ((double) item.gstData.passGST + 100));
                    gstPercentText.setText("(" + (double) item.gstData.passGST + "%)");
                }
                double courseGST = 0;
                // "globalPass" and "Class" cannot both match the same type, so at most one of
                // passGST and courseGST is non-zero.
                if (transactionBundles.type.equalsIgnoreCase("Class") &&
                        item.gstData.courseGST > 0) {
                    gstPercentText.setText("(" + (double)item.gstData.courseGST + "%)");
                    courseGST = ((double) total) * (((double) item.gstData.courseGST) /
                            ((double) 100 + (double) item.gstData.courseGST));
                }
                double gstAmount = passGST + courseGST;

                gstLayout.setVisibility(View.VISIBLE);
                gstAmountText.setText("\u20B9 " + ReceiptAdapter.roundAmount(ReceiptAdapter.this, gstAmount));

                // Coupon and coins rows are shown only for positive amounts, but their texts are
                // set either way. The paid amount subtracts both from the total, e.g. 1180 − 100 −
                // 50 shows "₹ 1030", the same figure the activity puts in the header.
                totalAmountText.setText("\u20B9 " + item.total);
                couponAmountLayout.setVisibility((item.couponAmount > 0) ? View.VISIBLE : View.GONE);
                coinsDiscountLayout.setVisibility((item.coinsDiscount > 0) ? View.VISIBLE : View.GONE);
                couponAmountText.setText("- \u20B9 " + item.couponAmount);
                coinsAmountText.setText("- \u20B9 " + item.coinsDiscount);
                paidAmountText.setText("\u20B9 " + (int)(item.total - item.couponAmount - item.coinsDiscount));
            }
        }
    }

    /**
     * getItemViewType returns these numbers and onCreateViewHolder compares against them, so each
     * value must stay distinct.
     */
    public enum ReceiptViewType {
        RECIEPT_HEADER(0),
        RECIEPT_PRODUCTS(1),
        RECIEPT_DISCOUNT_ITEM(2),
        TOTAL_ITEM(3);

        public int value;

        ReceiptViewType(int val) {
            this.value = val;
        }

        public int getValue () {
            return this.value;
        }
    }

}
