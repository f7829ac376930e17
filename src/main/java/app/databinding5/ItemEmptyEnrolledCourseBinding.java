package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ViewMoreCardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ItemEmptyEnrolledCourseBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton viewMoreBtn;

    protected ItemEmptyEnrolledCourseBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton viewMoreBtn) {
        super(bindingComponent, root, localFieldCount);
        this.viewMoreBtn = viewMoreBtn;
    }
}
