/*
 * Holds typed references to five views of a target item: a divider, a root layout, an image, a
 * name text and a checkbox. A concrete subclass supplies all five once through the constructor.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTargetItemBinding extends ViewDataBinding {

    public final View horizontalDivider;
    public final ConstraintLayout root;
    public final ImageView targetIv;
    public final TextView targetNameTv;
    public final CheckBox targetsCb;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the views. The checkbox
     * comes last in this signature, so a subclass must pass it after the name text.
     */
    public AbstractTargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View horizontalDivider, ConstraintLayout root, ImageView targetIv, TextView targetNameTv,
            CheckBox targetsCb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalDivider = horizontalDivider;
        this.root = root;
        this.targetIv = targetIv;
        this.targetNameTv = targetNameTv;
        this.targetsCb = targetsCb;
    }

}
