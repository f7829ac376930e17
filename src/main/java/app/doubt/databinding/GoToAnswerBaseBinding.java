/*
 * Abstract binding base holding final references to a root ConstraintLayout and an ImageView. Each
 * is assigned once from the constructor after the binding component, root view and local field
 * count go to ViewDataBinding.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GoToAnswerBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout goToAnswerRoot;
    public final android.widget.ImageView arrowIcon;

    public GoToAnswerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout goToAnswerRoot, android.widget.ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goToAnswerRoot = goToAnswerRoot;
        this.arrowIcon = arrowIcon;
    }

}
