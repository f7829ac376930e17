/*
 * Declares ten view references and three bindable variables: a SelvoLiaModuleBundle, an untyped
 * data object and a CourseHomeListener. A subclass passes the views to the constructor, which
 * forwards the binding component, root and observed-field count to ViewDataBinding and stores each
 * view. The subclass also implements the three setters, and how the variables reach the views is
 * left to it.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import ui.course.listener.CourseHomeListener;

abstract public class ModuleActionBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @Bindable
    public SelvoLiaModuleBundle bundle;
    /**
     * Typed as Object, so setData accepts any value; the subclass decides how that value is read.
     */
    @Bindable
    public Object data;
    @Bindable
    public CourseHomeListener listener;
    public ModuleActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, LinearLayout container, ImageView icon, ConstraintLayout layout,
        TextView firstText, TextView secondText, ImageView icon2, TextView thirdText,
        TextView fourthText, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
        this.icon = icon;
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon2 = icon2;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * All three abstract setters take nullable values, so implementations must handle null for
     * bundle, data and listener alike.
     */
    public abstract void setBundle(@Nullable SelvoLiaModuleBundle bundle);

    public abstract void setData(@Nullable Object data);

    public abstract void setListener(@Nullable CourseHomeListener listener);
}
