/*
 * Abstract holder for a module row: a bottom divider, a constraint-layout item container, title,
 * date and subtitle texts, and icon and status images. It also has public mListener and mBundle
 * slots that subclasses set through setListener and setBundle. The constructor hands binding setup
 * to ViewDataBinding and keeps each view in a final field; this class binds nothing itself.
 */
package app.course.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PurchasedModuleItemBaseBinding extends ViewDataBinding {
    public ui.course.listener.CourseHomeListener mListener;
    public com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle mBundle;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The order differs from the card holder's constructor even though the view types are alike,
     * so an argument list written for one cannot be reused for the other unchanged.
     */
    public PurchasedModuleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomDivider
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , android.widget.TextView titleText
        , android.widget.ImageView iconImage
        , android.widget.TextView dateText
        , android.widget.ImageView statusIcon
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
    }

    public abstract void setListener(@Nullable ui.course.listener.CourseHomeListener listener);

    public abstract void setBundle(@Nullable com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle);
}
