package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_test_inactive: the test row TestItemViewHolder takes
 * (PurchasedModuleItemBindingImpl3, a PurchasedModuleItemBinding4), its views found by the layout's ids.
 */
public class SelvoLiaItemTestInactiveBindingImpl extends app.course.binding.PurchasedModuleItemBindingImpl3 {

    /** The slots PurchasedModuleItemBindingImpl3 reads: item layout 1, icon 2, title 3, date 4, type 5, divider 6. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.type_text, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
    }

    public SelvoLiaItemTestInactiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
}
