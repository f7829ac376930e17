/*
 * Holds one education row with a check box in a RecyclerView list. Factory.create inflates the row
 * through data binding and returns a holder. bind then copies a DegreeItem's name and selected
 * flag into the row. getBinding lets callers reach the check box and the text view directly.
 */
package app.profile.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import binding.CheckBoxItemBinding;

import com.dornerio.tbapp.userprofile.R;
import com.dornerio.tbapp.userprofile.edit.models.constantmodels.DegreeItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DegreeViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory(null);
    public static final int spanCount;
    public static final int layoutRes;
    public final CheckBoxItemBinding binding;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DegreeViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Passing false leaves it to the RecyclerView to add the row to the parent; the parent
            // only supplies layout params.
            CheckBoxItemBinding binding = (CheckBoxItemBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            Factory companion = DegreeViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new DegreeViewHolder(binding);
        }

        public final int getLayoutRes() {
            return DegreeViewHolder.getLayoutRes();
        }
    }

    public DegreeViewHolder(CheckBoxItemBinding binding) {
        // getRoot runs before the null check, so a null binding fails here with a plain
        // NullPointerException.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    static {
        spanCount = 8;
        layoutRes = R.layout.item_layout_single_education;
    }

    public final CheckBoxItemBinding getBinding() {
        return this.binding;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * The text and the checked state are both set on every bind, so a recycled row never keeps the
     * values of an earlier item. No click handling is attached here.
     */
    public final void bind(DegreeItem degreeItem) {
        Intrinsics.checkNotNullParameter(degreeItem, "degreeItem");
        this.binding.eduText.setText(degreeItem.getName());
        this.binding.checkBox.setChecked(degreeItem.isSelected());
    }
}
