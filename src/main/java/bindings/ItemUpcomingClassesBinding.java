package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of an upcoming class card (item_upcoming_classes): title, time, the date card with month and day, the live status label and the reminder bell.
 */
public abstract class ItemUpcomingClassesBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvTime;
    public final MaterialCardView cvDate;
    public final TextView tvMonth;
    public final TextView tvDate;
    public final TextView liveStatus;
    public final ImageView reminderIcon;

    public ItemUpcomingClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, TextView tvTime, MaterialCardView cvDate, TextView tvMonth, TextView tvDate, TextView liveStatus, ImageView reminderIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.cvDate = cvDate;
        this.tvMonth = tvMonth;
        this.tvDate = tvDate;
        this.liveStatus = liveStatus;
        this.reminderIcon = reminderIcon;
    }
}
