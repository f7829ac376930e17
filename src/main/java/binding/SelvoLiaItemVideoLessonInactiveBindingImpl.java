package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/purchased_course_item_video_lesson_inactive: the video row
 * VideoLessonViewHolder2 takes (VideoClassItemBindingImpl2, a VideoClassItemBindingBase), its views
 * found by the layout's ids.
 */
public class SelvoLiaItemVideoLessonInactiveBindingImpl extends app.course.binding.VideoClassItemBindingImpl2 {

    /** The slots VideoClassItemBindingImpl2 reads: item 1, image 2, title 3, date 4, type 5, reschedule 6, divider 7. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_cl, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.video_class_title_tv, 3);
        sViewsWithIds.put(R.id.video_class_date_tv, 4);
        sViewsWithIds.put(R.id.type_text, 5);
        sViewsWithIds.put(R.id.reschedule_tv, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }

    public SelvoLiaItemVideoLessonInactiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
}
