/*
 * Holds final, typed references to seven views, including a ProgressBar. ProgressHeaderBindingImpl
 * fills them from its mapped bindings array, and callers reach them through these fields.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressHeaderBinding extends ViewDataBinding {

    public final View divider;
    public final TextView groupTitleTv;
    public final ProgressBar progressPb;
    public final CardView rootCard;
    public final TextView subTitleTv;
    public final TextView titleTv;
    public final ImageView viewIv;

    /**
     * Parameters are in the alphabetical order of the fields, and each is stored without checks. A
     * subclass that finds no view for a slot passes null, and that field stays null.
     */
    public ProgressHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView groupTitleTv
        , ProgressBar progressPb
        , CardView rootCard
        , TextView subTitleTv
        , TextView titleTv
        , ImageView viewIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.groupTitleTv = groupTitleTv;
        this.progressPb = progressPb;
        this.rootCard = rootCard;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
        this.viewIv = viewIv;
    }
}
