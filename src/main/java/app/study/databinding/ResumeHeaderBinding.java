/*
 * Holds final references to nine views in the same names and types as GroupHeaderBinding.
 * ResumeHeaderBindingImpl fills them from its bindings array, and callers reach the views through
 * these fields.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ResumeHeaderBinding extends ViewDataBinding {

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
     * Assigns each parameter to the field of the same name. Since the order is alphabetical and
     * several parameters share a type, swapping two TextViews compiles but binds the wrong views.
     */
    public ResumeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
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
