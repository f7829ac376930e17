package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_quiz_inactive: the quiz row QuizItemViewHolder takes
 * (PurchasedModuleItemBinding3, a PurchasedModuleListBindingBase), its views found by the layout's ids.
 */
public class SelvoLiaItemQuizInactiveBindingImpl extends app.course.binding.PurchasedModuleItemBinding3 {

    /**
     * The slots PurchasedModuleItemBinding3 hands its base: item root 1, image 2, secondTv 3, firstTv 4,
     * thirdTv 5, divider 6 (it passes slot 4 as firstTv, the title the holder sets, and slot 3 as secondTv, the date).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_root, 1);
        sViewsWithIds.put(R.id.thumbnail_iv, 2);
        sViewsWithIds.put(R.id.second_tv, 3);
        sViewsWithIds.put(R.id.first_tv, 4);
        sViewsWithIds.put(R.id.third_tv, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
    }

    public SelvoLiaItemQuizInactiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
}
