/*
 * Keeps six views of a profile layout as final fields: three text views, a
 * NetworkCircularImageView, a CardView and a ConstraintLayout. A subclass supplies them once, in
 * this parameter order, from the views it has mapped, and _localFieldCount goes unchanged to
 * ViewDataBinding. Nothing here loads the image or sets text; the class only exposes the
 * references to callers.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class BaseProfileBinding extends ViewDataBinding {

    public final TextView nameTv;

    public final TextView subtitleTv;

    public final NetworkCircularImageView profileImage;

    public final TextView statusTv;

    public final CardView cardView;

    public final ConstraintLayout rootLayout;

    public BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameTv, TextView subtitleTv, NetworkCircularImageView profileImage,
            TextView statusTv, CardView cardView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.subtitleTv = subtitleTv;
        this.profileImage = profileImage;
        this.statusTv = statusTv;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }

}
