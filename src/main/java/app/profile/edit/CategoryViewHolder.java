/*
 * Holds one single-line category row with a radio button in a RecyclerView list. Factory.create
 * inflates the row through data binding and returns a holder. bind then copies a CategoryItem's
 * name and selected flag into the row. getBinding lets callers reach the radio button and the text
 * view directly.
 */
package app.profile.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import binding.RadioItemBinding;

import com.dornerio.tbapp.userprofile.R;
import com.dornerio.tbapp.userprofile.edit.models.constantmodels.CategoryItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory(null);
    public static final int spanCount;
    public static final int layoutRes;
    public final RadioItemBinding binding;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CategoryViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Passing false leaves it to the RecyclerView to add the row to the parent; the parent
            // only supplies layout params.
            RadioItemBinding binding = (RadioItemBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Factory companion = CategoryViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new CategoryViewHolder(binding);
        }

        public final int getLayoutRes() {
            return CategoryViewHolder.getLayoutRes();
        }
    }

    public CategoryViewHolder(RadioItemBinding binding) {
        // getRoot runs before the null check, so a null binding fails here with a plain
        // NullPointerException.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    static {
        spanCount = 8;
        layoutRes = R.layout.item_category_single_line;
    }

    public final RadioItemBinding getBinding() {
        return this.binding;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Both the text and the checked state are written on every bind, so a recycled row never keeps
     * the values of the item it showed before. No click handling is attached here.
     */
    public final void bind(CategoryItem categoryItem) {
        Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
        this.binding.categoryNameText.setText(categoryItem.getName());
        this.binding.radioButton.setChecked(categoryItem.isSelected());
    }
}
