/*
 * Fills one row of a RecyclerView transaction list from a summary card binding: the cost after
 * coupons, bundle names, creation date, status styling, installment label, EMI due details and
 * pre-order delivery date. bindTransaction handles the plain case by calling bindAmounts,
 * bindStatus, the installment label, bindOrderClick and the pre-order header in that order.
 * bindEmiTransaction runs it and then adds the EMI due section. Holders are reused across items,
 * so the header label and header layout are shown or hidden explicitly on every bind rather than
 * left as an earlier item set them. Companion.create inflates the card layout and wraps it in a
 * new holder.
 */
package com.dornerio.tbapp.transactionsScreen;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.databinding.SummaryCardBindingBase;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus;
import com.dornerio.tbapp.models.payment.orderSummary.Coupons;
import com.dornerio.tbapp.models.payment.orderSummary.ShippingInfoData;
import com.dornerio.tbapp.models.payment.transaction.Bundle;
import com.dornerio.tbapp.models.payment.transaction.Transaction;
import com.dornerio.tbapp.models.payment.transaction.TransactionWithEmi;
import com.dornerio.tbapp.orderSummary.OrderSummaryActivity;
import com.dornerio.tbapp.resource_module.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.common.RichTextUtils;
import app.ui.dimens.AppViewUtils;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    /**
     * Card binding for this row, set once in the constructor; every bind method writes its views
     * through it.
     */
    public final SummaryCardBindingBase binding;

    public TransactionViewHolder(SummaryCardBindingBase summaryCardBindingBase) {
        super(summaryCardBindingBase.getRoot());
        Intrinsics.checkNotNullParameter(summaryCardBindingBase, "binding");
        this.binding = summaryCardBindingBase;
    }

    /**
     * Click handler for the card, called from the lambda in bindOrderClick with this holder passed
     * in explicitly. It starts OrderSummaryActivity from the row's context and passes the
     * transaction's txnId under the "transId" extra.
     */
    public static final void openOrderSummary(TransactionViewHolder transactionViewHolder, Transaction transaction, View view) {
        Intrinsics.checkNotNullParameter(transactionViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(transaction, "$transaction");
        Intent intent = new Intent(transactionViewHolder.itemView.getContext(), OrderSummaryActivity.class);
        intent.putExtra("transId", transaction.getTxnId());
        transactionViewHolder.itemView.getContext().startActivity(intent);
    }

    public final void bindEmiTransaction(TransactionWithEmi transactionWithEmi) {
        Intrinsics.checkNotNullParameter(transactionWithEmi, "transactionWithEmi");
        Transaction transaction = transactionWithEmi.getTransaction();
        bindTransaction(transaction);
        // Only a status exactly equal to "failure" suppresses the EMI section; "success", any
        // other value and null all pass true to bindEmiDue.
        bindEmiDue(transactionWithEmi.getEmiData(), !Intrinsics.areEqual((Object) transaction.getStatus(), (Object) "failure"));
    }

    /**
     * Derives the shown cost in two steps. When installments exist and an EMI coupon is present,
     * that coupon's amount is taken off the cost, giving 0 when the coupon meets or exceeds it.
     * Any regular coupon is then taken off the result, again floored at 0. Example: cost 1000, EMI
     * coupon 200 and coupon 300 give 800, then 500; a coupon of 900 on that 800 gives 0.
     */
    public final void bindAmounts(Transaction transaction) {
        double cost = transaction.getCost();
        List<Integer> emiInstallments = transaction.getEmiInstallments();
        // Null and empty installment lists are treated alike, so the EMI coupon is ignored for
        // orders without installments.
        boolean hasInstallments = emiInstallments != null && !emiInstallments.isEmpty();
        double discountedCost = 0.0d;
        Double couponAmount = null;
        if (hasInstallments && transaction.getEmiCoupons() != null) {
            Coupons emiCoupons = transaction.getEmiCoupons();
            if ((emiCoupons != null ? Double.valueOf(emiCoupons.getAmount()) : null) != null) {
                double fullCost = transaction.getCost();
                Coupons emiCoupons1 = transaction.getEmiCoupons();
                Double emiAmount = emiCoupons1 != null ? Double.valueOf(emiCoupons1.getAmount()) : null;
                Intrinsics.checkNotNull(emiAmount);
                if (fullCost - emiAmount > 0.0d) {
                    Coupons emiCoupons2 = transaction.getEmiCoupons();
                    Double emiAmount2 = emiCoupons2 != null ? Double.valueOf(emiCoupons2.getAmount()) : null;
                    Intrinsics.checkNotNull(emiAmount2);
                    cost -= emiAmount2;
                } else {
                    cost = 0.0d;
                }
            }
        }
        // The regular coupon applies whether or not the order has installments.
        if (transaction.getCoupons() != null) {
            Coupons coupons = transaction.getCoupons();
            if ((coupons != null ? Double.valueOf(coupons.getAmount()) : null) != null) {
                Coupons coupons1 = transaction.getCoupons();
                Double amount = coupons1 != null ? Double.valueOf(coupons1.getAmount()) : null;
                Intrinsics.checkNotNull(amount);
                if (cost - amount > 0.0d) {
                    Coupons coupons2 = transaction.getCoupons();
                    if (coupons2 != null) {
                        couponAmount = coupons2.getAmount();
                    }
                    Intrinsics.checkNotNull(couponAmount);
                    discountedCost = cost - couponAmount;
                }
                // discountedCost is still 0 when the coupon is not strictly smaller than cost, so
                // this assignment is what floors the result at zero.
                cost = discountedCost;
            }
        }
        TextView textView = this.binding.headerLabelFour;
        String string = this.itemView.getContext().getString(R.string.rupee_amount);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026le.R.string.rupee_amount)");
        // String.valueOf on a double keeps the decimal part, so a cost of 500 is put in place of
        // {amount} as "500.0".
        textView.setText(StringsKt.replace(string, "{amount}", String.valueOf(cost), false));
        this.binding.summaryLabelThree.setText(joinBundleNames(transaction.getBundles()));
        this.binding.summaryLabelTwo.setText(LibsCommon.formatDate(LibsCommon.parseDate(transaction.getCreatedOn())).toString());
    }

    /**
     * Shows the installment label and fills {number} with the ordinals of the given numbers joined
     * by " & ". Each ordinal is appended with a trailing " & ", and the last three characters are
     * then dropped, so [1, 2] gives the first and second ordinals with one separator between them.
     * installments must be non-null; bindTransaction only calls this with a non-empty list.
     */
    public final void bindInstallments(List<Integer> installments) {
        this.binding.headerLabelThree.setVisibility(View.VISIBLE);
        String ordinals = "";
        for (Number intValue : installments) {
            ordinals = ordinals + RichTextUtils.toOrdinal(intValue.intValue()) + " & ";
        }
        TextView textView = this.binding.headerLabelThree;
        String string = this.itemView.getContext().getString(R.string.installments);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026le.R.string.installments)");
        textView.setText(StringsKt.replace(string, "{number}", StringsKt.dropLast(ordinals, 3), false));
    }

    /**
     * Shows the EMI details block only when EMI data exists, at least one payment is unpaid and
     * the transaction did not fail; otherwise the block is hidden. The amount comes from the first
     * unpaid payment's amountToPay, while the due date comes from the status's nextDue, not from
     * that payment.
     */
    public final void bindEmiDue(EmiStatus emiStatus, boolean isNotFailed) {
        String nextDueDate = null;
        Iterable payments;
        EmiPayments emiPayments;
        if (emiStatus != null && (payments = emiStatus.getPayments()) != null) {
            // Linear search for the first unpaid payment. payment ends as null when the list runs
            // out, and that hides the block below.
            Iterator iterator = payments.iterator();
            Object payment;
            while (true) {
                if (!iterator.hasNext()) {
                    payment = null;
                    break;
                }
                payment = iterator.next();
                if (((EmiPayments) payment).isUnPaid()) {
                    break;
                }
            }
            emiPayments = (EmiPayments) payment;
        } else {
            emiPayments = null;
        }
        if (emiStatus != null && emiPayments != null && isNotFailed) {
            if (emiStatus.getNextDue() != null) {
                nextDueDate = LibsCommon.formatDate(LibsCommon.parseDate(emiStatus.getNextDue()));
            }
            this.binding.detailsLayout.setVisibility(View.VISIBLE);
            // When nextDue is null, labelFourTv is cleared, because this view holder is recycled.
            if (nextDueDate != null) {
                this.binding.summaryLabelFour.setText(this.itemView.getContext().getString(com.dornerio.tbapp.payment.R.string.next_emi_due_on_date, nextDueDate));
            } else {
                this.binding.summaryLabelFour.setText("");
            }
            TextView textView = this.binding.headerLabelTwo;
            String string = this.itemView.getContext().getString(R.string.rupee_amount);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026le.R.string.rupee_amount)");
            textView.setText(StringsKt.replace(string, "{amount}", String.valueOf(emiPayments.getAmountToPay()), false));
            return;
        }
        this.binding.detailsLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the header row with the expected-delivery label followed by the estimated date. The
     * date is styled by a span that covers only the appended part. With no date, an empty string
     * is appended and the label appears alone.
     */
    public final void bindPreOrderDelivery(ShippingInfoData shippingInfoData) {
        String deliveryDate;
        this.binding.headerLayout.setVisibility(View.VISIBLE);
        String estimatedDeliveryDate = shippingInfoData.getEstimatedDeliveryDate();
        if (estimatedDeliveryDate != null) {
            deliveryDate = DateUtil.companion.formatServerTimeLong(estimatedDeliveryDate);
        } else {
            deliveryDate = "";
        }
        SpannableStringBuilder append = new SpannableStringBuilder().append(this.itemView.getContext().getString(com.dornerio.tbapp.payment.R.string.expected_delivery_date));
        Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder()….expected_delivery_date))");
        StyleSpan styleSpan = new StyleSpan(1);
        // length marks where the label ends, so the span set below starts at the date and runs to
        // the end of the text.
        int length = append.length();
        append.append(deliveryDate);
        append.setSpan(styleSpan, length, append.length(), 17);
        this.binding.headerLabelOne.setText(append);
    }

    /**
     * Sets the title text, its color and the card background for three cases: "success",
     * "failure", and any other value, null included, which is shown as pending. All three are set
     * in every branch, so a recycled row never keeps the previous item's style.
     */
    public final void bindStatus(Transaction transaction) {
        if (Intrinsics.areEqual((Object) transaction.getStatus(), (Object) "success")) {
            this.binding.titleTv.setText(this.itemView.getContext().getString(R.string.payment_success));
            this.binding.titleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.libs.R.color.green));
            this.binding.summaryLayout.setBackgroundResource(R.drawable.transaction_success_green_bg);
        } else if (Intrinsics.areEqual((Object) transaction.getStatus(), (Object) "failure")) {
            this.binding.titleTv.setText(this.itemView.getContext().getString(R.string.payment_title_failure));
            this.binding.titleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.test_red));
            this.binding.summaryLayout.setBackgroundResource(R.drawable.transaction_failed_red_bg);
        } else {
            this.binding.titleTv.setText(this.itemView.getContext().getString(R.string.pending));
            this.binding.titleTv.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.white));
            this.binding.summaryLayout.setBackgroundResource(R.drawable.transaction_pending_gray_bg);
        }
    }

    public final void bindTransaction(Transaction transaction) {
        boolean hasNoInstallments;
        ShippingInfoData shippingInfoData;
        bindAmounts(transaction);
        bindStatus(transaction);
        List<Integer> emiInstallments = transaction.getEmiInstallments();
        if (emiInstallments != null && !emiInstallments.isEmpty()) {
            hasNoInstallments = false;
        } else {
            hasNoInstallments = true;
        }
        // The label is hidden explicitly for orders without installments, so a reused row does not
        // keep an earlier item's label.
        if (!hasNoInstallments) {
            bindInstallments(emiInstallments);
        } else {
            this.binding.headerLabelThree.setVisibility(View.GONE);
        }
        bindOrderClick(transaction);
        // The pre-order header appears only when shipping info exists and isPreOrder is
        // Boolean.TRUE; a null or false flag hides it.
        if (transaction.getShippingInfoData() == null || (shippingInfoData = transaction.getShippingInfoData()) == null || !Intrinsics.areEqual((Object) shippingInfoData.isPreOrder(), (Object) Boolean.TRUE)) {
            this.binding.headerLayout.setVisibility(View.GONE);
            return;
        }
        ShippingInfoData shippingInfoData2 = transaction.getShippingInfoData();
        Intrinsics.checkNotNull(shippingInfoData2);
        bindPreOrderDelivery(shippingInfoData2);
    }

    /**
     * Joins bundle names with ", " and returns an empty string for a null or empty list. A null
     * name becomes an empty entry that still keeps its separator, so names A, null, B give "A, ,
     * B".
     */
    public final String joinBundleNames(List<Bundle> list) {
        String name;
        String joined = "";
        if (list == null || list.isEmpty()) {
            return joined;
        }
        int size = list.size();
        int i = 0;
        while (i < size) {
            if (list.get(i).getName() == null) {
                name = "";
            } else {
                name = list.get(i).getName();
            }
            joined = joined + (i == 0 ? name : ", " + name);
            i++;
        }
        return joined;
    }

    public final void bindOrderClick(Transaction transaction) {
        // The listener is replaced on each bind, so a reused card always opens the transaction
        // bound most recently.
        this.binding.cardView.setOnClickListener(view -> openOrderSummary(this, transaction, view));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TransactionViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            SummaryCardBindingBase inflate = (SummaryCardBindingBase) DataBindingUtil.inflate(layoutInflater, com.dornerio.tbapp.payment.R.layout.new_transaction_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new TransactionViewHolder(inflate);
        }
    }
}
