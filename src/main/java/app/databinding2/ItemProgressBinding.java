/*
 * Abstract binding base that keeps fifteen views as public final fields: texts, icons, layouts, a
 * divider and two progress bars. A subclass maps the views from its layout and passes them through
 * the constructor. Callers then reach each view through these fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProgressBinding extends ViewDataBinding {

    public final TextView titleTv;

    public final TextView subtitleTv;

    public final RelativeLayout contentLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ImageView leftIcon;

    public final LinearLayout bottomLayout;

    public final ImageView rightIcon;

    public final TextView valueTv;

    public final ImageView arrowIv;

    public final View divider;

    public final ProgressBar progressBar;

    public final TextView countTv;

    public final ProgressBar loadingBar;

    public final TextView statusTv;

    /**
     * The local field count goes straight to ViewDataBinding. Each view is stored exactly as
     * passed, with no null check, so callers get whatever the subclass passes, null included.
     */
    public ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleTv, TextView subtitleTv, RelativeLayout contentLayout, LinearLayout leftLayout,
                                  LinearLayout rightLayout, ImageView leftIcon, LinearLayout bottomLayout, ImageView rightIcon,
                                  TextView valueTv, ImageView arrowIv, View divider, ProgressBar progressBar, TextView countTv,
                                  ProgressBar loadingBar, TextView statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftIcon = leftIcon;
        this.bottomLayout = bottomLayout;
        this.rightIcon = rightIcon;
        this.valueTv = valueTv;
        this.arrowIv = arrowIv;
        this.divider = divider;
        this.progressBar = progressBar;
        this.countTv = countTv;
        this.loadingBar = loadingBar;
        this.statusTv = statusTv;
    }

}
