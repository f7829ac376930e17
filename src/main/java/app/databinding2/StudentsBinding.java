/*
 * Abstract binding base for a layout with a Button, a ConstraintLayout, four TextViews, an
 * ImageView and a StudentsImgsCircleView. A concrete subclass passes all nine views to the
 * constructor, which stores each one as given. The class holds no state of its own beyond these
 * final references and what ViewDataBinding keeps.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

public abstract class StudentsBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView ratingView;
    public final TextView countView;
    public final ImageView imageView;
    public final StudentsImgsCircleView studentsView;

    /**
     * Four parameters share the TextView type, so swapped arguments in the subclass call would
     * compile and bind text to the wrong view.
     */
    public StudentsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ConstraintLayout root, TextView titleView, TextView subtitleView, TextView priceView, TextView ratingView, TextView countView, ImageView imageView, StudentsImgsCircleView studentsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.countView = countView;
        this.imageView = imageView;
        this.studentsView = studentsView;
    }
}
