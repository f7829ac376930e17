/*
 * Holds final, typed references to nine views, set once by the constructor. GroupHeaderBindingImpl
 * pulls each view from its bindings array and passes them in, and callers then reach the views
 * through these public fields.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class GroupHeaderBinding extends ViewDataBinding {

    public final View divider;
    public final TextView groupTitleTv;
    public final LinearLayout linearLayout2;
    public final TextView resumeTv;
    public final CardView rootCard;
    public final TextView subTitleTv;
    public final TextView titleTv;
    public final ImageView viewIv;
    public final ImageView viewIv1;

    /**
     * The parameters follow the alphabetical order of the fields, so a subclass must pass the
     * views positionally in exactly this order. Two TextViews swapped by mistake would still
     * compile but would bind the wrong views.
     */
    public GroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView groupTitleTv
        , LinearLayout linearLayout2
        , TextView resumeTv
        , CardView rootCard
        , TextView subTitleTv
        , TextView titleTv
        , ImageView viewIv
        , ImageView viewIv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.groupTitleTv = groupTitleTv;
        this.linearLayout2 = linearLayout2;
        this.resumeTv = resumeTv;
        this.rootCard = rootCard;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
        this.viewIv = viewIv;
        this.viewIv1 = viewIv1;
    }
}
