package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the announcements screen (AnnouncementActivity puts its fragment into container).
 */
public abstract class ActivityAnnouncementsBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    public ActivityAnnouncementsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
