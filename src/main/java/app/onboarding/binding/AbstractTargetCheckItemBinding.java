/*
 * Holds typed references to five views of a target check item: a divider kept as a plain View, a
 * checkbox, a layout, an image and a name text. All five are supplied once by a concrete subclass.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTargetCheckItemBinding extends ViewDataBinding {

    public final View horizontalDivider;
    public final CheckBox targetsCb;
    public final ConstraintLayout root;
    public final ImageView targetIv;
    public final TextView targetNameTv;

    /**
     * Forwards the first three arguments to ViewDataBinding, then stores the divider, checkbox,
     * root, image and name in that order. A subclass must cast its slots to match.
     */
    public AbstractTargetCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View horizontalDivider, CheckBox targetsCb, ConstraintLayout root, ImageView targetIv, TextView targetNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalDivider = horizontalDivider;
        this.targetsCb = targetsCb;
        this.root = root;
        this.targetIv = targetIv;
        this.targetNameTv = targetNameTv;
    }

}
