/*
 * Abstract holder for a module card's views: a divider, title, date and reschedule texts, two
 * images and a constraint-layout item container. It also has public slots for a CourseHomeListener
 * and a SelvoLiaModuleBundle. Subclasses fill those slots through setListener and setBundle and
 * decide how the views react. The constructor passes binding setup to ViewDataBinding and stores
 * each view.
 */
package app.course.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PurchasedModuleCardBaseBinding extends ViewDataBinding {
    public ui.course.listener.CourseHomeListener mListener;
    public com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle mBundle;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView rescheduleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Three view parameters are TextViews and two are ImageViews, so callers must keep the exact
     * order; a swap among them still compiles.
     */
    public PurchasedModuleCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerView
        , android.widget.TextView dateText
        , android.widget.ImageView iconImage
        , android.widget.TextView rescheduleText
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , android.widget.ImageView statusIcon
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.rescheduleText = rescheduleText;
        this.itemLayout = itemLayout;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

    public abstract void setListener(@Nullable ui.course.listener.CourseHomeListener listener);

    public abstract void setBundle(@Nullable com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle);
}
