/*
 * Holds the user item's inner ConstraintLayout, image and name text view as final fields, set once
 * by the subclass from mapped slots 1 to 3.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout userItemContainer;

    public final ImageView userImageIv;

    public final TextView usernameTv;

    public UserItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout userItemContainer
            , ImageView userImageIv
            , TextView usernameTv
    ) {
        // ViewDataBinding is set up first, then the three view fields are assigned in parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.userItemContainer = userItemContainer;
        this.userImageIv = userImageIv;
        this.usernameTv = usernameTv;
    }

}
