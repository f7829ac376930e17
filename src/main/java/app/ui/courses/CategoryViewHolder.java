/*
 * Binds one course category row: the view model becomes the binding's listener, the category name
 * fills the subtitle and the course count fills the title.
 */
package app.ui.courses;

import androidx.recyclerview.widget.RecyclerView;

import app.courses.allcourses.AllCoursesViewModel;
import app.databinding2.CategoryItemBinding;

import com.dornerio.tbapp.models.course.allCourses.CategoryData;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;

    public CategoryViewHolder(CategoryItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(AllCoursesViewModel viewModel, CategoryData categoryData) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(categoryData, "categoryData");
        this.binding.setListener(viewModel);
        this.binding.setCategory(categoryData);
        this.binding.subtitleView.setText(categoryData.getCategoryName());
        // The count and the resource text are joined with no separator added in code, so a count
        // of 12 shows as "12" directly followed by the space_courses string.
        this.binding.titleView.setText(categoryData.getCount() + this.itemView.getContext().getString(R.string.space_courses));
    }
}
