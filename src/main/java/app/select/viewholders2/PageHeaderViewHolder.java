/*
 * Draws a section title bar. The nested Factory inflates the header layout, and bind resolves the
 * title from a string resource id and colours the bar from theme attributes.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.course.VelviRaPageComponentTitleInfo;
import com.dornerio.tbapp.select.R;

import app.databinding6.HeaderTitleBinding;

public final class PageHeaderViewHolder extends RecyclerView.ViewHolder {

	public final HeaderTitleBinding binding;

	public static final int LAYOUT_ID = R.layout.course_selling_page_header_bg_layout;
	public static final Factory factory = new Factory();

	public static final class Factory {
		public Factory() {
		}

		public final int getLayoutId() {
			return PageHeaderViewHolder.LAYOUT_ID;
		}

		public final PageHeaderViewHolder create(
				final LayoutInflater inflater, final ViewGroup parent) {
			final HeaderTitleBinding binding = DataBindingUtil.inflate(
					inflater, this.getLayoutId(), parent, false);
			return new PageHeaderViewHolder(binding);
		}

	}

	public PageHeaderViewHolder(final HeaderTitleBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public final void bind(final VelviRaPageComponentTitleInfo titleData) {
		// getTitle returns a string resource id here, turned into text through the row's context.
		this.binding.titleText.setText(this.itemView.getContext().getString(titleData.getTitle()));
		// Pink is used for the select page and for any non-skill course. Green is used only for a
		// skill course outside the select page. For example, a skill course on the select page is
		// still pink, because isForSelectPage is checked first.
		if (titleData.isForSelectPage() || !titleData.isSkillCourse()) {
			this.binding.rootLayout.setBackground(ContextCompat.getDrawable(this.itemView.getContext(),
					ThemeAttributeUtils.resolveThemeResourceId(this.itemView.getContext(),
							com.dornerio.tbapp.resource_module.R.attr.select_component_header_title_pink)));
		} else {
			this.binding.rootLayout.setBackground(ContextCompat.getDrawable(this.itemView.getContext(),
					ThemeAttributeUtils.resolveThemeResourceId(this.itemView.getContext(),
							com.dornerio.tbapp.resource_module.R.attr.skill_academy_component_header_title_green)));
		}

	}

}
