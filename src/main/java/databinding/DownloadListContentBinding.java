package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the download list's state area: the error, no-network and loading containers and the
 * schedule call to action shown when the list is empty.
 */
public abstract class DownloadListContentBinding extends ViewDataBinding {
    public final LayoutScheduleCtaBinding scheduleCtaContainer;

    public DownloadListContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutScheduleCtaBinding scheduleCtaContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleCtaContainer = scheduleCtaContainer;
    }
}
