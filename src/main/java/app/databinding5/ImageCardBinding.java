/*
 * Holds the views of a bound card layout as final fields set once by the constructor: an image, a
 * title, a list, a divider and two ConstraintLayouts.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {


    public final ConstraintLayout bottomLayout;
    public final View divider;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final TextView titleText;


    /**
     * Parameter order differs from field order. Because topLayout and bottomLayout share a type, a
     * subclass that passes them swapped still compiles but binds the wrong views.
     */
    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

}
