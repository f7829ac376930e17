/*
 * Holds the header row above the financial-aid section, inflated from financial_header_layout by
 * the nested Factory. bind sets no text. It only picks the root layout's background, resolving a
 * theme attribute to a drawable resource and loading it through ContextCompat. Skill courses get
 * the green header attribute and every other course the pink one, so the actual drawable depends
 * on the active theme.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.calveDex.VelviRaFinancialAidTitleInfo;
import com.dornerio.tbapp.select.R;

import app.databinding6.BaseHeadingSubtextBinding;

public final class FinancialHeaderViewHolder extends RecyclerView.ViewHolder {

	public final BaseHeadingSubtextBinding binding;
	public static final int LAYOUT_ID = R.layout.financial_header_layout;
	public static final Factory factory = new Factory();

	public static final class Factory {
		public Factory() {
		}

		public final int getLayoutId() {
			return FinancialHeaderViewHolder.LAYOUT_ID;
		}

		public final FinancialHeaderViewHolder create(
				final LayoutInflater inflater,
				final ViewGroup parent) {
			final BaseHeadingSubtextBinding binding = DataBindingUtil.inflate(inflater,
					this.getLayoutId(), parent, false);
			return new FinancialHeaderViewHolder(binding);
		}

	}

	public FinancialHeaderViewHolder(final BaseHeadingSubtextBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public final void bind(
			final VelviRaFinancialAidTitleInfo velviRaFinancialAidTitleInfo) {
		// Both branches set the background, so a recycled row moving between course types does not
		// keep the old drawable.
		if (velviRaFinancialAidTitleInfo.isSkillCourse()) {
			this.binding.rootLayout.setBackground(ContextCompat.getDrawable(
					this.itemView.getContext(),
					ThemeAttributeUtils.resolveThemeResourceId(this.itemView.getContext(),
							com.dornerio.tbapp.resource_module.R.attr.financial_aid_header_title_green)));
		} else {
			this.binding.rootLayout.setBackground(ContextCompat.getDrawable(
					this.itemView.getContext(),
					ThemeAttributeUtils.resolveThemeResourceId(this.itemView.getContext(),
							com.dornerio.tbapp.resource_module.R.attr.financial_aid_header_title_pink)));
		}
	}
}
