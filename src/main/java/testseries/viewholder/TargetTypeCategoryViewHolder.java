/*
 * Renders one category filter as a chip with a title, an optional count and a check mark, styled
 * for whether it is selected. bind applies the selection style first, then sets the title and
 * count, and finally installs a debounced click. That click uses FilterClickHandler to pass the
 * filter's id and title to the listener. Selected chips use fixed drawable and colour resources;
 * unselected chips take their background and colours from theme attributes.
 */
package testseries.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.testseries.adapters.ExploreCategoriesClickListener;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter;
import com.dornerio.tbapp.resource_module.R;

import testseries.databinding.TargetTypeCategoryBinding;

/**
 * ViewHolder for displaying a target type category with its selection state and count.
 */
public final class TargetTypeCategoryViewHolder extends RecyclerView.ViewHolder {

    public static final TargetTypeCategoryViewHolder.Factory factory = new TargetTypeCategoryViewHolder.Factory();
    public static final int SPACING = 8;
    public final TargetTypeCategoryBinding binding;

    public TargetTypeCategoryViewHolder(TargetTypeCategoryBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public final void bind(final TitleCountDescriptionTypeFilter titleCountDescriptionTypeFilter, ExploreCategoriesClickListener clickListener) {
        this.reset(titleCountDescriptionTypeFilter);
        this.applySelection(titleCountDescriptionTypeFilter);
        this.setTitle(titleCountDescriptionTypeFilter);
        this.setCount(titleCountDescriptionTypeFilter);

        View item = this.binding.getRoot();
        // A new handler is built on every bind, so a recycled chip reports the filter it currently
        // shows. With a null listener, clicks do nothing.
        ViewClickUtils.setDebouncedClickListener$default(item, 0L, new FilterClickHandler(clickListener, titleCountDescriptionTypeFilter), 1, (Object)null);

    }

    public final void setCount(TitleCountDescriptionTypeFilter titleCountDescriptionTypeFilter) {
        // Only positive counts are shown: a count of 12 with the description "tests" reads "12
        // tests". A count of zero or less hides the view with GONE, so it takes no space.
        if (titleCountDescriptionTypeFilter.getCount() > 0) {
            this.binding.countTv.setVisibility(View.VISIBLE);
            this.binding.countTv.setText((CharSequence)(titleCountDescriptionTypeFilter.getCount() + " " + titleCountDescriptionTypeFilter.getCountDescription()));
        }
        else {
            this.binding.countTv.setVisibility(View.GONE);
        }
    }

    public final void setTitle(final TitleCountDescriptionTypeFilter titleCountDescriptionTypeFilter) {
        this.binding.titleTv.setText((CharSequence)titleCountDescriptionTypeFilter.getTitle());
    }

    public final void reset(final TitleCountDescriptionTypeFilter titleCountDescriptionTypeFilter) {
    }

    public final void applySelection(final TitleCountDescriptionTypeFilter titleCountDescriptionTypeFilter) {
        // Both branches restyle the container, title and count, so a recycled chip never keeps the
        // other state's colours.
        if (titleCountDescriptionTypeFilter.isSelected()) {
            this.applySelectedStyle(titleCountDescriptionTypeFilter);
            this.binding.checkIv.setVisibility(View.VISIBLE);
        }
        else {
            this.applyUnselectedStyle(titleCountDescriptionTypeFilter);
            // INVISIBLE rather than GONE keeps the check mark's space, so the chip layout does not
            // shift when its selection changes.
            this.binding.checkIv.setVisibility(View.INVISIBLE);
        }
    }

    public final void applyUnselectedStyle(final TitleCountDescriptionTypeFilter titleCountDescriptionTypeFilter) {
        final Context context = this.binding.getRoot().getContext();
        // The background is resolved from a theme attribute, so it follows the current theme.
        final int themeResourceId = ThemeAttributeUtils.resolveThemeResourceId(context, R.attr.bg_secondary_rounded_6dp);
        this.binding.container.setBackground(ContextCompat.getDrawable(context, themeResourceId));
        this.binding.titleTv.setTextColor(ThemeAttributeUtils.getColorFromAttr(this.binding.getRoot().getContext(),
                com.dornerio.tbapp.mivivo_module.R.attr.heading));
        this.binding.countTv.setTextColor(ThemeAttributeUtils.getColorFromAttr(this.binding.getRoot().getContext(),
                com.dornerio.tbapp.mivivo_module.R.attr.subtext));
    }

    public final void applySelectedStyle(final TitleCountDescriptionTypeFilter titleCountDescriptionTypeFilter) {
        final Context context = this.binding.getRoot().getContext();
        // The selected style uses a fixed drawable and a fixed title colour resource, so it looks
        // the same in every theme; only the count colour is resolved from the theme.
        this.binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue_4788f4_rounded));
        this.binding.titleTv.setTextColor(ContextCompat.getColor(context,
                com.dornerio.tbapp.mivivo_module.R.color.heading_dark));
        this.binding.countTv.setTextColor(ThemeAttributeUtils.getColorFromAttr(this.binding.getRoot().getContext(),
                com.dornerio.tbapp.mivivo_module.R.attr.blue20_heading_dark));
    }

    public static final class Factory {
        public Factory() {
        }

        public final TargetTypeCategoryViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {

            // The cast assumes the layout's generated binding is a TargetTypeCategoryBinding.
            final TargetTypeCategoryBinding binding = (TargetTypeCategoryBinding) DataBindingUtil.inflate(inflater,
                    com.dornerio.tbapp.mivivo_module.R.layout.test_series_target_type_category_view,
                    viewGroup, false);
            final TargetTypeCategoryViewHolder target_type_category_view1 = new TargetTypeCategoryViewHolder(binding);
            return (TargetTypeCategoryViewHolder) target_type_category_view1 ;
        }

    }

}
