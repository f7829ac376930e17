package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of purchased_course_item_announcement: one announcement of a purchased course, its text
 * and its date (SelvoLiaAnnouncementViewHolder fills them).
 */
public abstract class PurchasedCourseAnnouncementItemBinding extends ViewDataBinding {

    public final TextView announcementTv;
    public final TextView dateTv;

    public PurchasedCourseAnnouncementItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView announcementTv, TextView dateTv) {
        super(bindingComponent, root, localFieldCount);
        this.announcementTv = announcementTv;
        this.dateTv = dateTv;
    }
}
