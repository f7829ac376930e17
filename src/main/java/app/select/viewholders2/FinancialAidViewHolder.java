/*
 * Binds the financial-aid price card: total cost, an EMI summary and a tappable pay-in-EMI area.
 * bind writes the total and the how-it-works title, then calls bindEmiTable to pick one plan and
 * fill the price, frequency and interest views. It next installs a debounced click that opens
 * EmiOptionsBottomSheetFragment with the course response. The fragment manager handed to the
 * Factory is stored at construction and used only to show that sheet. Finally, the card background
 * is resolved from a theme attribute chosen by whether the data is a skill course.
 */
package app.select.viewholders2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.velviRa.EMIPaymentStructure;
import com.dornerio.tbapp.models.velviRa.Emi;
import com.dornerio.tbapp.models.calveDex.CalveDexFinancialAidData;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.EmiOptionsBottomSheetFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.databinding6.FinancialAidPriceBinding;

import app.ui.dimens.ViewClickUtils;

public final class FinancialAidViewHolder extends RecyclerView.ViewHolder {

	public static final int LAYOUT_ID =
			R.layout.skill_academy_financial_aid_container_layout;

	/**
	 * Supplied by whoever creates the holder; the EMI options sheet is shown on it when the
	 * pay-in-EMI area is tapped.
	 */
	public final FragmentManager childFragmentManager;
	public final FinancialAidPriceBinding binding;

	public static final Factory factory = new Factory();

	public static final class Factory {
		public Factory() {
		}


		public final int getLayoutId() {
			return FinancialAidViewHolder.LAYOUT_ID;
		}

		public final FinancialAidViewHolder create(
				final LayoutInflater inflater,
				final ViewGroup parent,
				final FragmentManager manager) {
			final FinancialAidPriceBinding binding =
					DataBindingUtil.inflate(inflater,
					this.getLayoutId(), parent, false);
			return new FinancialAidViewHolder(binding, manager);
		}

	}

	public FinancialAidViewHolder(
			final FinancialAidPriceBinding binding,
			final FragmentManager manager) {
		super(binding.getRoot());
		this.binding = binding;
		this.childFragmentManager = manager;
	}

	public final void bind(final CalveDexFinancialAidData skillFinData) {
		// Char plus String yields a String, so '/' and '-' are appended as text rather than
		// summed: a total of 4999 reads "₹ 4999/-".
		this.binding.totalPriceText.setText('\u20B9' + " " +
				skillFinData.getTotalCost() + '/' + '-');
		final TextView titleView = this.binding.emiBinding.emiHowItWorks.titleText;
		final Context context = this.itemView.getContext();
		titleView.setText(context.getString(com.dornerio.tbapp.resource_module.R.string.how_emi_works));
		this.bindEmiTable(skillFinData);
		final ConstraintLayout payInEmiLayout = this.binding.emiBinding.payInEmiLayout;
		// Kotlin default-argument call; 1 is the mask of the arguments left at their defaults
		ViewClickUtils.setDebouncedClickListener$default(payInEmiLayout, 0L, (Function0)(new Function0<Unit>() {
			@Override
			public final Unit invoke() {
				// A fresh bundle and sheet are built on each tap, carrying the course response of
				// the data captured when this listener was set.
				final Bundle bundle = new Bundle();
				bundle.putParcelable("courseResponse", skillFinData.getCourseResponse());
				final EmiOptionsBottomSheetFragment emiOptionsSheet = EmiOptionsBottomSheetFragment.Companion.newInstance(bundle);
				final FragmentManager mChildFragmentManager = FinancialAidViewHolder.this.getChildFragmentManager();
				// "EmiOptions" is the tag the sheet is added under in that manager.
				emiOptionsSheet.show(mChildFragmentManager, "EmiOptions");
				return Unit.INSTANCE;
			}
		}), 1, (Object)null);
		// Both branches set the background, so a recycled card switching course type does not keep
		// the previous colour.
		if (skillFinData.isSkillCourse()) {
			this.binding.rootLayout.setBackground(ContextCompat.getDrawable(this.itemView.getContext(),
					ThemeAttributeUtils.resolveThemeResourceId(this.itemView.getContext(),
							com.dornerio.tbapp.resource_module.R.attr.financial_aid_header_title_green)));
		} else {
			this.binding.rootLayout.setBackground(ContextCompat.getDrawable(this.itemView.getContext(),
					ThemeAttributeUtils.resolveThemeResourceId(this.itemView.getContext(),
							com.dornerio.tbapp.resource_module.R.attr.select_component_header_title_pink)));
		}

	}

	/**
	 * Fills the EMI summary from data.getData(). When that list is null the method does nothing,
	 * and the EMI views keep whatever an earlier bind wrote.
	 */
	public final void bindEmiTable(final CalveDexFinancialAidData data) {
		final List emiPlans = data.getData();
		if (emiPlans != null) {

			// These zeros are what gets shown when the list is empty or no split is positive: "₹
			// 0.0", no frequency and "No cost EMI".
			int emiAmount = 0;
			int interest = 0;
			int emiSplit = 0;
			int emiFrequency = 0;
			final Iterator iterator = emiPlans.iterator();

			// The outer loop body runs only once, because the inner loop drains the iterator and
			// the body ends in return.
			while(true) {
				// Picks the plan with the largest split
				while(iterator.hasNext()) {
					final Emi plan = (Emi)iterator.next();
					// Strict greater-than keeps the first of equal splits: splits 3, 6, 6 pick the
					// first plan with 6. The amount comes from the chosen plan's first payment
					// structure, so that list must not be empty.
					if (plan.getSplit() > emiSplit) {
						emiSplit = plan.getSplit();
						interest = plan.getRaisePercentage();
						emiFrequency = plan.getFrequency();
						emiAmount = ((EMIPaymentStructure)plan.getEmiPaymentStructures().get(0)).getAmount();
					}
				}

				final StringBuilder amountText = new StringBuilder();
				amountText.append('\u20B9');
				amountText.append(' ');
				amountText.append(emiAmount);
				// The fixed ".0" suffix turns an amount of 1500 into "₹ 1500.0".
				amountText.append('.').append('0');
				this.binding.emiBinding.priceText.setText(amountText.toString());
				// With an empty list, or no plan with a positive split, no frequency label is
				// shown.
				this.binding.emiBinding.frequencyText.setText(emiSplit > 0 ? '/' + this.getFrequencyLabel(emiFrequency) : "");
				// Zero or negative interest shows "No cost EMI" in green, and a rate of 12 shows
				// "12% Interest" in red. Each branch sets text, text colour and background tint,
				// so a recycled row never keeps the other branch's look.
				if (interest <= 0) {
					this.binding.emiBinding.emiInterestText.setText("No cost EMI");
					final TextView interestView = this.binding.emiBinding.emiInterestText;
					interestView.setTextColor(ContextCompat.getColor(interestView.getContext(), com.dornerio.tbapp.resource_module.R.color.green_25cd71));
					this.binding.emiBinding.emiInterestText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1A25CD71")));
				} else {
					final StringBuilder interestText = new StringBuilder();
					interestText.append(interest);
					interestText.append("% Interest");
					this.binding.emiBinding.emiInterestText.setText(interestText.toString());
					final TextView interestView = this.binding.emiBinding.emiInterestText;
					interestView.setTextColor(ContextCompat.getColor(interestView.getContext(), com.dornerio.tbapp.resource_module.R.color.red_f26666));
					this.binding.emiBinding.emiInterestText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1Af26666")));
				}

				return;
			}
		}
	}

	public final FragmentManager getChildFragmentManager() {
		return this.childFragmentManager;
	}

	/**
	 * Maps a frequency to its label: 7 is week, 14 is bi-week and 30 is month, so frequency 30
	 * shows "/month". Any other value throws IllegalArgumentException. bindEmiTable does not catch
	 * it, so it escapes bind.
	 */
	public final String getFrequencyLabel(final int emiFrequency) {
		final String label;
		switch(emiFrequency) {
			case 7:
				label = "week";
				break;
			case 14:
				label = "bi-week";
				break;
			case 30:
				label = "month";
				break;
			default:
				final StringBuilder message = new StringBuilder();
				message.append("Invalid emi frequency ");
				message.append(emiFrequency);
				throw new IllegalArgumentException(message.toString());
		}

		return label;
	}

}
