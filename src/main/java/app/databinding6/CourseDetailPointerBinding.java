/*
 * Holds an image, a container and a title view, plus a mutable CourseDetailPointerItem. Because
 * setItem is abstract, a concrete subclass must store the item and bind it to the views.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem;

public abstract class CourseDetailPointerBinding extends ViewDataBinding {

    public final ImageView image;

    /**
     * This field is not final and is not set by the constructor, so it stays null until setItem or
     * a direct assignment gives it a value.
     */
    public CourseDetailPointerItem mItem;

    public final ConstraintLayout container;

    public final TextView titleText;

    public CourseDetailPointerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ConstraintLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setItem(CourseDetailPointerItem item);

}
