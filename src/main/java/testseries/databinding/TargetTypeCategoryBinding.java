package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a target type category chip (test_series_target_type_category_view): its container, the
 * title, the count line and the check icon.
 */
public abstract class TargetTypeCategoryBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleTv;
    public final TextView countTv;
    public final ImageView checkIv;

    public TargetTypeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView titleTv, TextView countTv, ImageView checkIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleTv = titleTv;
        this.countTv = countTv;
        this.checkIv = checkIv;
    }
}
