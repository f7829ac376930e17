/*
 * Shows a category card with a name and a subtitle; a tap on the action view or on the card writes
 * the bound item into the target-category LiveData of ExamCategoriesViewModel. bind stores the
 * view model before it installs the handlers, since a click reads it through getViewModel.
 */
package app.onboarding.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.binding.ExamMoreCategoryBinding;

import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem;
import com.dornerio.tbapp.onboarding.R;

import onboarding.examcategory.ExamCategoriesViewModel;

public final class TargetCategoryViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ExamMoreCategoryBinding binding;
    public ExamCategoriesViewModel viewModel;

    public TargetCategoryViewHolder(Context context, @NonNull ExamMoreCategoryBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }


    public final void setName(String name){
        binding.nameText.setText(name);
    }

    public final void setSubtitle(String subtitle){
        binding.subtitleText.setText(subtitle);
    }

    public final void setClickListeners(TargetCategoryItem targetCategoryItem) {
        // Both views publish the same item, so a tap on either one selects it.
        binding.actionView.setOnClickListener(v -> {
            publishTargetSelection(targetCategoryItem);
        });
        binding.cardView.setOnClickListener(v -> {
            publishTargetSelection(targetCategoryItem);
        });
    }

    /**
     * Unlike the chip holder, this makes no comparison with the current value, so every tap writes
     * the item, even when it is already the value held.
     */
    public final void publishTargetSelection(TargetCategoryItem targetCategoryItem) {
       getViewModel().getTargetCategoryLiveData().setValue(targetCategoryItem);
    }


    public final ExamCategoriesViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(ExamCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The view model must be stored before setClickListeners, because the handlers reach it
     * through getViewModel.
     */
    public final void bind(TargetCategoryItem targetGroup, @NonNull ExamCategoriesViewModel examCategoriesViewModel) {
        setViewModel(examCategoriesViewModel);
        setName(targetGroup.getName());
        // The subtitle is built with the item view's context, not with the context passed to the
        // constructor.
        Context context = itemView.getContext();
        setSubtitle(targetGroup.getSubtitle(context));
        setClickListeners(targetGroup);
    }

    public static final class Factory {
        public final TargetCategoryViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            ExamMoreCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.exam_more_category_rv_item, viewGroup, false);
            return new TargetCategoryViewHolder(context, binding);
        }
    }

    public static final Factory factory = new Factory();

}
