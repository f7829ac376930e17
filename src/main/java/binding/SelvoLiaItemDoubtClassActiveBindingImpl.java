/*
 * Creates the binding for one doubt class row layout. It builds a table of twelve view ids mapped
 * to slots 1 to 12, has mapBindings gather those views from the root into an array, and passes the
 * uncast array to the parent constructor, which does the rest.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_doubt_class_active: the doubt class row
 * DoubtClassViewHolder2 takes (DoubtClassItemBindingImpl2, a DoubtClassItemBindingBase), its views
 * found by the layout's ids.
 */
public class SelvoLiaItemDoubtClassActiveBindingImpl extends app.course.binding.DoubtClassItemBindingImpl2 {

    /** The slots DoubtClassItemBindingImpl2 reads. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_cl, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.doubt_class_title_tv, 3);
        sViewsWithIds.put(R.id.module_tag, 4);
        sViewsWithIds.put(R.id.live_tag, 5);
        sViewsWithIds.put(R.id.download_state_view, 6);
        sViewsWithIds.put(R.id.doubt_class_date_tv, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.reschedule_tv, 9);
        sViewsWithIds.put(R.id.seen_iv, 10);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
    }

    public SelvoLiaItemDoubtClassActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the largest slot, 12 for bottom_divider, because slot 0 holds the
        // root. null means there are no included layouts, and any id not found leaves its slot
        // null.
        super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
}
