/*
 * Declares six view references and two bindable variables, a SelvoLiaModuleBundle and a
 * CourseHomeListener. A subclass supplies the views to the constructor and implements setBundle
 * and setListener. In PurchasedModuleItemBindingImpl3, a click on itemLayout passes bundle to
 * listener.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import ui.course.listener.CourseHomeListener;

abstract public class PurchasedModuleItemBinding4 extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;
    @Bindable
    public SelvoLiaModuleBundle bundle;
    /**
     * The subclass reads this at click time instead of binding it into views, so it can be set
     * before or after the row is shown.
     */
    @Bindable
    public CourseHomeListener listener;
    public PurchasedModuleItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomDivider, ImageView icon, ConstraintLayout itemLayout, TextView dateText,
        TextView titleText, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.dateText = dateText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    public abstract void setBundle(@Nullable SelvoLiaModuleBundle bundle);

    public abstract void setListener(@Nullable CourseHomeListener listener);
}
