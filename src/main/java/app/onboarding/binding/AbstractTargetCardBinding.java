/*
 * Holds typed references to five views of a target card: a checkbox, a layout, a CardView, an
 * image and a name text. A concrete subclass finds these views and passes them in once through the
 * constructor.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTargetCardBinding extends ViewDataBinding {

    public final CheckBox targetsCb;
    public final ConstraintLayout root;
    public final CardView targetCv;
    public final ImageView targetIv;
    public final TextView targetNameTv;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores each view. Here the
     * checkbox comes first, so a subclass must supply it before the layout and card.
     */
    public AbstractTargetCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox targetsCb, ConstraintLayout root, CardView targetCv, ImageView targetIv, TextView targetNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.targetsCb = targetsCb;
        this.root = root;
        this.targetCv = targetCv;
        this.targetIv = targetIv;
        this.targetNameTv = targetNameTv;
    }

}
