/*
 * Shows one category chip whose selected state comes from the selected-category LiveData of
 * ExamCategoriesViewModel. bind stores the view model, sets the name, picks the selected or
 * unselected style by comparing this category's id with the current selection, and installs a
 * click handler. A click writes the tapped category into that LiveData, which is how the selection
 * changes.
 */
package app.onboarding.holders;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem;
import com.dornerio.tbapp.onboarding.R;

import app.config.AppPreferences;

import onboarding.examcategory.ExamCategoriesViewModel;

import java.util.Objects;

import app.databinding7.TextDividerBinding;

public final class TargetCategoryChipViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    @NonNull
    public final TextDividerBinding binding;
    public ExamCategoriesViewModel viewModel;

    public TargetCategoryChipViewHolder(Context context, @NonNull TextDividerBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public final void bind(TargetCategoryItem category, ExamCategoriesViewModel viewModel) {
        // The view model has to be stored first, because bindName and the click handler both read
        // it through getViewModel.
        setViewModel(viewModel);
        bindName(category);
        setClickListener(category);
    }

    public final void setClickListener(TargetCategoryItem category) {
        binding.getRoot().setOnClickListener(v -> onCategoryClicked(category, this, v));
    }

    public final void bindName(TargetCategoryItem category) {
        binding.titleText.setText(category.getName());
        // With no current selection the compared id is null, so a category with a null id shows as
        // selected when nothing is chosen; in every other case the ids are matched with
        // Objects.equals.
        if (Objects.equals(category.getId(), getViewModel().getSelectedCategory().getValue() == null ? null : getViewModel().getSelectedCategory().getValue().getId())) {
            applySelectedStyle();
        } else {
            applyUnselectedStyle();
        }
    }

    public final void applyUnselectedStyle() {
        final TextDividerBinding binding = this.binding;
        // Only theme values 1 and 0 set a text appearance; for any other value the text keeps its
        // current appearance, while the background and separator are still reset.
        if (AppPreferences.getTheme() == 1) {
            setTextStyle(binding.titleText, context, R.style.Body1LightCenter);
        } else if (AppPreferences.getTheme() == 0) {
            setTextStyle(binding.titleText, context, R.style.MB1DarkLeft);
        }
        // The background comes from a theme attribute and so follows the active theme, unlike the
        // fixed drawable used for the selected style.
        int res = ThemeAttributeUtils.resolveThemeResourceId(context, R.attr.bg_secondary_rounded_6dp);
        binding.titleText.setBackground(ContextCompat.getDrawable(context, res));
        // INVISIBLE rather than GONE keeps the separator's space, so the chip keeps the same size
        // in both styles.
        binding.separatorView.setVisibility(View.INVISIBLE);
    }

    public final void applySelectedStyle() {
        final TextDividerBinding binding = this.binding;
        // Selected chips use one fixed text style whatever the theme.
        setTextStyle(binding.titleText, context, R.style.Body1LightCenter);

        binding.titleText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue_2d6bfa_rounded_8));
        binding.separatorView.setVisibility(View.VISIBLE);
    }

    public final void setTextStyle(TextView textView, Context context, int textStyle) {
        // Before API 23 only the overload that takes a Context exists; from API 23 the
        // one-argument form is called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, textStyle);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(textStyle);
        }
    }

    public final ExamCategoriesViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(ExamCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private static void onCategoryClicked(TargetCategoryItem category, TargetCategoryChipViewHolder targetCategoryChipViewHolder, View v) {
        String categoryId = category.getId();
        // The selection is read when the click happens, not when the chip was bound, so a
        // selection made after binding is taken into account.
        TargetCategoryItem value = targetCategoryChipViewHolder.getViewModel().getSelectedCategory().getValue();
        String selectedCategoryId = value == null ? null : value.getId();

        // Only a category other than the current selection is published
        if (!Objects.equals(categoryId, selectedCategoryId)) {
            targetCategoryChipViewHolder.getViewModel().getSelectedCategory().setValue(category);
        }
    }

    /**
     * Factory used to create instances of TargetCategoryChipViewHolder
     */
    public final static class Factory {
        public final TargetCategoryChipViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            TextDividerBinding binding = DataBindingUtil.inflate(inflater, R.layout.target_category, viewGroup, false);
            return new TargetCategoryChipViewHolder(context, binding);
        }
    }

    public static final TargetCategoryChipViewHolder.Factory factory = new TargetCategoryChipViewHolder.Factory();
}
