/*
 * Renders the receipt list built by TransactionRecieptActivity. getItemViewType maps each row
 * object to an ItemType code, onCreateViewHolder inflates the matching layout and holder for that
 * code, and onBindViewHolder casts row and holder back by class and binds them. Header rows show a
 * copyable order id, the date, and a success or failure title with an icon. Product rows switch
 * between a group-purchase and a single layout of the same view. The total row lists the total,
 * the optional coupon and coins discounts, and the paid amount.
 */
package com.dornerio.tbapp.android.tbmoney;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;

import java.util.ArrayList;
import java.util.Locale;

public class TransactionRecieptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list of the activity's HeaderItem, ProductItem and TotalSummaryItem objects; being a
     * raw list, each row is told apart with instanceof.
     */
    public ArrayList items;

    /**
     * The codes double as RecyclerView view types that onCreateViewHolder compares against, so
     * each must stay distinct.
     */
    public enum ItemType {
        RECIEPT_HEADER(0), RECIEPT_PRODUCTS(1), RECIEPT_DISCOUNT_ITEM(2), TOTAL_ITEM(3);
        int code;

        ItemType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public TransactionRecieptAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header and product rows report their own itemType code; every other object, such as the
        // total row, falls through to TOTAL_ITEM's code 3.
        if (items.get(position) instanceof TransactionRecieptActivity.HeaderItem) {
            return ((TransactionRecieptActivity.HeaderItem) items.get(position)).itemType.getCode();
        } else if (items.get(position) instanceof TransactionRecieptActivity.ProductItem) {
            return ((TransactionRecieptActivity.ProductItem) items.get(position)).itemType.getCode();
        }
        return ItemType.TOTAL_ITEM.getCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder was created from the same view type, so each cast matches the row's class; an
        // object of none of these three classes is left unbound.
        if (items.get(position) instanceof TransactionRecieptActivity.HeaderItem)
            ((HeaderViewHolder) holder).bind((TransactionRecieptActivity.HeaderItem) items.get(position), position);
        else if (items.get(position) instanceof TransactionRecieptActivity.ProductItem)
            ((ProductViewHolder) holder).bind((TransactionRecieptActivity.ProductItem) items.get(position), position);
        else if (items.get(position) instanceof TransactionRecieptActivity.TotalSummaryItem) {
            ((TotalViewHolder) holder).bind((TransactionRecieptActivity.TotalSummaryItem) items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        View itemView;
        // Each view type inflates its own layout without attaching it to the parent, as
        // RecyclerView attaches rows itself.
        if (viewType == ItemType.RECIEPT_HEADER.getCode()) {
            itemView = inflater.inflate(R.layout.list_item_transaction_reciept_header, parent, false);
            holder = new TransactionRecieptAdapter.HeaderViewHolder(itemView);
        } else if (viewType == ItemType.RECIEPT_PRODUCTS.getCode()) {
            itemView = inflater.inflate(R.layout.list_item_reciept_product_details, parent, false);
            holder = new TransactionRecieptAdapter.ProductViewHolder(itemView);
        } else if (viewType == ItemType.TOTAL_ITEM.getCode()) {
            itemView = inflater.inflate(R.layout.list_item_reciept_total, parent, false);
            holder = new TransactionRecieptAdapter.TotalViewHolder(itemView);
        }
        return holder;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView orderIdText;
        public ImageView successIcon;
        public TextView dateText;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.reciept_header_title);
            orderIdText = (TextView) itemView.findViewById(R.id.order_id);
            successIcon = (ImageView) itemView.findViewById(R.id.success_image);
            dateText = (TextView) itemView.findViewById(R.id.reciept_date);
        }

        public void bind(TransactionRecieptActivity.HeaderItem headerItem, int position) {
            // Tapping the order id copies the displayed text to the clipboard and confirms with a
            // toast.
            orderIdText.setText(headerItem.orderId);
            orderIdText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) orderIdText.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(orderIdText.getText());
                    Common.showToast(orderIdText.getContext(), v.getContext().getString(R.string.transation_id_copied));
                }
            });
            dateText.setText(Common.formatDate(headerItem.createdOn));
            // Only the exact status "success" gets the received text and the correct icon; any
            // other status gets the failed text and the wrong icon. The amount is an int, so
            // {cost} is replaced by a whole number with no grouping or decimals.
            if (headerItem.status.equals("success")) {
                titleText.setText("");
                titleText.setText(itemView.getContext().getString(R.string.payment_of_cost_received_by_testbook).replace("{cost}", headerItem.amount + ""));
                successIcon.setImageDrawable(ContextCompat.getDrawable(successIcon.getContext(), R.drawable.referral_correct));
            } else {
                titleText.setText(itemView.getContext().getString(R.string.payment_of_cost_failed).replace("{cost}", headerItem.amount + ""));
                successIcon.setImageDrawable(ContextCompat.getDrawable(successIcon.getContext(), R.drawable.referral_wrong));
            }
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView productNameText, amountText, testsText, quantityText;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productNameText = (TextView) itemView.findViewById(R.id.product_name);
            quantityText = (TextView) itemView.findViewById(R.id.quantity_tv);
            amountText = (TextView) itemView.findViewById(R.id.order_amount);
            testsText = (TextView) itemView.findViewById(R.id.total_tests);
        }

        public void bind(TransactionRecieptActivity.ProductItem item, int position) {
            // Group purchases show a quantity and a per-person price; single purchases hide the
            // quantity line.
            if (item.isGroupPurchase) {
                bindGroupPurchase(item, position);
            } else {
                bindSingle(item, position);
            }
        }

        public void bindGroupPurchase(TransactionRecieptActivity.ProductItem item, int position) {
            productNameText.setText(item.position + ". " + item.productName);
            quantityText.setText("x " + item.quantity + " people");
            quantityText.setVisibility(View.VISIBLE);
            // The per-person price divides in double: totalCost 1000 over quantity 3 gives 333.3,
            // shown as "₹ 333.3 x 3". This format uses the default locale, so the decimal
            // separator can vary by device, unlike the tests text, which pins Locale.US.
            String perUnit = String.format("%.1f", (item.totalCost / (double) item.quantity));
            amountText.setText("₹ " + perUnit + " x " + item.quantity);
            if (item.testCount > 0) {
                testsText.setVisibility(View.VISIBLE);
                // Prints the count with the space_test string appended directly after the digits.
                testsText.setText(String.format(Locale.US, "%d%s", item.testCount,
                        itemView.getContext().getString(R.string.space_test)));
            } else {
                // Views are recycled, so a holder that hid the tests text shows it again above for
                // a later product with tests.
                testsText.setVisibility(View.GONE);
            }
        }

        public void bindSingle(TransactionRecieptActivity.ProductItem item, int position) {
            productNameText.setText(item.position + ". " + item.productName);
            // The quantity must be hidden here because a recycled holder may have shown it for a
            // group purchase.
            quantityText.setVisibility(View.GONE);
            // Single rows show the bundle's own unitCost, not the totalCost that group rows
            // divide.
            amountText.setText("₹ " + item.unitCost);
            if (item.testCount > 0) {
                testsText.setVisibility(View.VISIBLE);
                testsText.setText(String.format(Locale.US, "%d%s", item.testCount,
                        itemView.getContext().getString(R.string.space_test)));
            } else {
                testsText.setVisibility(View.GONE);
            }
        }
    }

    public class TotalViewHolder extends RecyclerView.ViewHolder {

        public TextView totalText, couponText, paidText, coinsText;
        public RelativeLayout couponLayout, coinsLayout;

        public TotalViewHolder(View itemView) {
            super(itemView);
            RelativeLayout totalLayout = (RelativeLayout) itemView.findViewById(R.id.total_amount);
            // The coupon and coins rows are kept as fields because bind toggles their visibility
            // on every call.
            couponLayout = (RelativeLayout) itemView.findViewById(R.id.coupon_amount);
            coinsLayout = (RelativeLayout) itemView.findViewById(R.id.coins_discount);
            RelativeLayout paidAmountLayout = (RelativeLayout) itemView.findViewById(R.id.paid_amount);
            totalText = (TextView) itemView.findViewById(R.id.total_amount_text);
            coinsText = (TextView) itemView.findViewById(R.id.coins_amount_text);
            couponText = (TextView) itemView.findViewById(R.id.coupon_amount_text);
            paidText = (TextView) itemView.findViewById(R.id.paid_amount_text);
        }

        public void bind(TransactionRecieptActivity.TotalSummaryItem totalItem, int position) {
            totalText.setText("₹ " + totalItem.totalCost);
            // Both rows are reset on every bind, so a recycled holder never keeps a stale discount
            // row; their texts are set even while hidden.
            couponLayout.setVisibility(totalItem.couponAmount > 0 ? View.VISIBLE : View.GONE);
            coinsLayout.setVisibility(totalItem.coinsDiscount > 0 ? View.VISIBLE : View.GONE);
            couponText.setText("- ₹ " + totalItem.couponAmount);
            coinsText.setText("- ₹ " + totalItem.coinsDiscount);
            // The paid amount subtracts both discounts, e.g. 500 - 100 - 50 = 350, matching the
            // amount the activity puts in the header.
            paidText.setText("₹ " + (totalItem.totalCost - totalItem.couponAmount - totalItem.coinsDiscount));

        }
    }
}
