/*
 * Holds nine views of one inflated layout as final public fields, among them a
 * NetworkCircularImageView, a LinearLayout, the ConstraintLayout and several TextViews. It has no
 * binding logic of its own; a concrete subclass maps the view tree and hands every reference to
 * the constructor, which initialises ViewDataBinding with bindingComponent, root and
 * localFieldCount before assigning the fields in parameter order.
 */
package testseries.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final View dividerView;
    public final NetworkCircularImageView avatarImage;
    public final TextView nameView;
    public final TextView detailView;
    public final LinearLayout infoLayout;
    public final ConstraintLayout rootLayout;
    public final TextView scoreView;
    public final TextView rankView;
    public final TextView dateView;

    public ProfileBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View dividerView,
            NetworkCircularImageView avatarImage,
            TextView nameView,
            TextView detailView,
            LinearLayout infoLayout,
            ConstraintLayout rootLayout,
            TextView scoreView,
            TextView rankView,
            TextView dateView) {
        // super must be the first statement, so the base binding exists before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.detailView = detailView;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.scoreView = scoreView;
        this.rankView = rankView;
        this.dateView = dateView;
    }
}
