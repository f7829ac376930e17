/*
 * Abstract data binding for a bottom sheet with a title, a description and an image. It only
 * stores the three views that its subclass passes to the constructor, and it has no variables or
 * setters.
 */
package app.course.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class FragmentGenericComposeBottomSheetBinding extends ViewDataBinding {

    public final android.widget.TextView descriptionTv;
    public final android.widget.ImageView imageview;
    public final android.widget.TextView titleTv;

    /**
     * The views are given in field order and stored as they are, so subclasses reach them
     * directly.
     */
    public FragmentGenericComposeBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView descriptionTv,
            android.widget.ImageView imageview,
            android.widget.TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionTv = descriptionTv;
        this.imageview = imageview;
        this.titleTv = titleTv;
    }
}
