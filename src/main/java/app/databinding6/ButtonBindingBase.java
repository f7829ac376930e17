/*
 * Holds six views of a dialog layout for a subclass that maps them. The subclass's constructor
 * passes the mapped views in parameter order, each is kept in a public final field, and
 * ViewDataBinding handles the root and rebinds.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SubmitDialogBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ButtonBindingBase extends ViewDataBinding {

    public final android.widget.ImageView closeIv;
    public final com.google.android.material.button.MaterialButton exploreCourseMb;
    public final android.widget.TextView infoText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView requestSubmit;
    public final android.widget.ImageView submitIv;

    /**
     * Parameters of equal type (the two ImageViews, the two TextViews) can be swapped without a
     * compile error, so callers must keep this order.
     */
    protected ButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView closeIv,
            com.google.android.material.button.MaterialButton exploreCourseMb,
            android.widget.TextView infoText,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView requestSubmit,
            android.widget.ImageView submitIv) {
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.exploreCourseMb = exploreCourseMb;
        this.infoText = infoText;
        this.rootLayout = rootLayout;
        this.requestSubmit = requestSubmit;
        this.submitIv = submitIv;
    }
}
