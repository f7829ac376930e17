/*
 * Shows one EMI installment: its ordinal label, its amount and its payment status, with a
 * connector line that is hidden after the last installment. bind splits the EMIPaymentStructure
 * between bindAmounts and bindStatus. bindStatus switches the status view between a green style,
 * used when the status text contains "pay now" in any case, and a grey style. The grey branch
 * restores the tint, text colour and stroke that the green branch sets, using the text colours
 * captured at construction.
 */
package app.emi.viewholder;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.select.R;

import app.common.RichTextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding6.ExamCardsBinding;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingUtil;

public final class EmiInstallmentViewHolder extends RecyclerView.ViewHolder {
    public static final Factory factory = new Factory(null);
    public static final int VIEW_TYPE = 8;
    public static final int layoutId = R.layout.item_installment_cost_emi_standalone;
    public final ExamCardsBinding binding;
    /**
     * Captured from the inflated layout before any bind recolours statusTv, so the grey branch can
     * restore the layout's own colours on a holder reused from a green row.
     */
    private final ColorStateList defaultStatusTextColors;

    public EmiInstallmentViewHolder(ExamCardsBinding binding) {
        super(binding.u());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.defaultStatusTextColors = binding.statusTv.getTextColors();
    }

    public final void bind(EMIPaymentStructure emi) {
        Intrinsics.checkNotNullParameter(emi, "emi");
        bindAmounts(emi.getInstallmentNo(), emi.getAmount());
        bindStatus(emi.getStatus(), emi.getDueOn(), emi);
    }

    /**
     * i fills the {number} placeholder of the installment_number string after conversion by
     * RichTextUtils.toOrdinal, and each occurrence is replaced with case matched. d is written in
     * Java's default double form, so 1500 shows as 1500.0 and 1234.5 as 1234.5, after the escaped
     * symbol and a space and before a trailing space.
     */
    public final void bindAmounts(int i, double d) {
        TextView textView = this.binding.totalTextTv;
        String installmentNumber = textView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.installment_number);
        Intrinsics.checkNotNullExpressionValue(installmentNumber, "binding.totalTextTv.cont…tring.installment_number)");
        textView.setText(StringsKt.replace$default(installmentNumber, "{number}", String.valueOf(RichTextUtils.toOrdinal(i)), false, 4, null));
        this.binding.amountTv.setText("\u20b9 " + d + " ");
    }

    public final void bindStatus(String str, String str2, EMIPaymentStructure eMIPaymentStructure) {
        TextView textView = this.binding.statusTv;
        boolean z12 = false;
        // The match ignores case, so "Pay Now" and "PAY NOW today" both take the green branch; a
        // null status takes the grey branch.
        if (str != null && StringsKt.contains(str, "pay now", true)) {
            z12 = true;
        }
        if (z12) {
            // str is known to be non-null here, so String.valueOf returns it unchanged; the due
            // date is not shown in this style.
            textView.setText(String.valueOf(str));
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.rounded_light_green_bg));
            textView.setBackgroundTintList(ContextCompat.getColorStateList(textView.getContext(), com.dornerio.tbapp.resource_module.R.color.light_green));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), com.dornerio.tbapp.resource_module.R.color.green60));
            this.binding.statusCard.setStrokeWidth(3);
            this.binding.statusCard.setRadius(30.0f);
            this.binding.statusCard.setStrokeColor(ContextCompat.getColor(textView.getContext(), com.dornerio.tbapp.resource_module.R.color.green60));
        } else {
            // String concatenation writes a null status or due date as the word null, for example
            // "Paid null".
            textView.setText(str + " " + str2);
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.status_grey_emi_standalone));
            // Clearing the tint and the stroke undoes what the green branch set when this holder
            // is reused from a pay-now row.
            textView.setBackgroundTintList(null);
            textView.setTextColor(this.defaultStatusTextColors);
            this.binding.statusCard.setStrokeWidth(0);
        }
        View view = this.binding.lineV;
        Intrinsics.checkNotNullExpressionValue(view, "binding.lineV");
        // 8 and 0 are View.GONE and View.VISIBLE: the last installment hides its connector line
        // and leaves no space for it.
        view.setVisibility(eMIPaymentStructure.isLast() ? 8 : 0);
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EmiInstallmentViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            ExamCardsBinding binding = (ExamCardsBinding) DataBindingUtil.h(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new EmiInstallmentViewHolder(binding);
        }

        public final int getLayoutId() {
            return EmiInstallmentViewHolder.getLayoutId();
        }
    }
}
