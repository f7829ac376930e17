/*
 * Displays one test-series subsection in a RecyclerView row backed by data binding. Factory.create
 * inflates the row layout and wraps its binding. bind then hands the view model and subsection to
 * the binding, applies selected or unselected styling from subsection.getSelected(), and fills in
 * the name and the total test count. Each styling method sets the background, the arrow visibility
 * and both text appearances, so a recycled row carries no look left over from its previous item.
 */
package app.testseries.subsections;

import section.viewmodel.SectionViewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection;
import com.dornerio.tbapp.resource_module.R;

import testseries.databinding.SubsectionBinding;

import app.ui.viewutils.ViewExtensionsKt;
import android.view.View;

public final class SubsectionViewHolder extends RecyclerView.ViewHolder {

    public final SubsectionBinding binding;
    public Context context;
    public static final SubsectionViewHolder.Factory factory = new SubsectionViewHolder.Factory();
    public static final int MAX_VISIBLE_ITEMS = 8;

    /**
     * Must run for every item shown, because the holder is reused across positions and each step
     * overwrites what the previous item set.
     */
    public final void bind(SectionViewModel oldViewModel, Subsection subsection) {
        this.binding.setClickHandler(oldViewModel);
        this.binding.setSubsection(subsection);
        this.applySelectionState(subsection);
        this.bindName(subsection);
        this.bindTestCount(subsection);
    }

    public final void showUnselected(Subsection subsection) {
        // The unselected background is resolved from a theme attribute, so it follows the current
        // theme, while the selected background is a fixed drawable.
        int backgroundRes = ThemeAttributeUtils.getAttrResourceId(this.context, R.attr.bg_secondary_rounded_6dp);
        this.binding.subsectionLayout.setBackground(ContextCompat.getDrawable(this.context, backgroundRes));
        this.binding.arrowView.setVisibility(View.GONE);
        TextView nameView = this.binding.subsectionNameTv;
        ViewExtensionsKt.setTextAppearanceCompat(nameView, this.context, R.style.Body1DarkLeft);
        TextView infoView = this.binding.testInfoTv;
        ViewExtensionsKt.setTextAppearanceCompat(infoView, this.context, R.style.Body2SecondaryLeft);
    }

    public final void bindName(Subsection subsection) {
        this.binding.subsectionNameTv.setText(subsection.getName());
    }

    public final void bindTestCount(Subsection subsection) {
        // The count adds free and paid tests, so 3 free and 5 paid gives the text "8 Tests".
        int testCount = subsection.getFreeTestCount() + subsection.getPaidTestCount();
        StringBuilder text = new StringBuilder();
        text.append(testCount);
        text.append(" Tests");
        this.binding.testInfoTv.setText(text.toString());
    }

    public final void showSelected(Subsection subsection) {
        this.binding.subsectionLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_blue_4788f4_rounded));
        this.binding.arrowView.setVisibility(View.VISIBLE);
        TextView nameView = this.binding.subsectionNameTv;
        ViewExtensionsKt.setTextAppearanceCompat(nameView, this.context, R.style.Body1SemiboldLightLeft);
        TextView infoView = this.binding.testInfoTv;
        ViewExtensionsKt.setTextAppearanceCompat(infoView, this.context, R.style.Body2LightLeft);
    }

    public final void applySelectionState(Subsection subsection) {
        if (subsection.getSelected()) {
            this.showSelected(subsection);
        } else {
            this.showUnselected(subsection);
        }

    }

    public SubsectionViewHolder(Context context, SubsectionBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public static final class Factory {
        public final SubsectionViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            SubsectionBinding binding = (SubsectionBinding) DataBindingUtil.inflate(inflater,
                    com.dornerio.tbapp.mivivo_module.R.layout.test_series_section_item_subsection,
                    parent, false);
            Object factoryRef = SubsectionViewHolder.factory;
            return new SubsectionViewHolder(context, binding);
        }
    }
}
