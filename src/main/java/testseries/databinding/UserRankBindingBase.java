/*
 * Stores six views of a user-rank row for a subclass, rootLayout among them, after forwarding the
 * binding basics to ViewDataBinding.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserRankBindingBase extends ViewDataBinding {
    
    public final TextView countTv;

    public final View divider;

    public final ImageView imageIv;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleTv;

    public final TextView titleTv;

    /**
     * Three TextView parameters share a type, so countTv, subtitleTv and titleTv are matched to
     * fields by position only.
     */
    public UserRankBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView countTv, ImageView imageIv, TextView subtitleTv, TextView titleTv, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.divider = divider;
        this.imageIv = imageIv;
        this.rootLayout = rootLayout;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }
}
