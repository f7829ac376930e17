/*
 * Holds the six views of a pass card's offer timer strip as public final fields, each assigned
 * once from the constructor's arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the offer timer strip of a pass card: icon, badge, tag, description and end time.
 */
public abstract class OfferTimerBinding extends ViewDataBinding {
    @NonNull
    public final View offerTimerView;

    @NonNull
    public final TextView offerDescriptionText;

    @NonNull
    public final ImageView offerIcon;

    @NonNull
    public final View offerBadge;

    @NonNull
    public final TextView offerEndtimeTv;

    @NonNull
    public final View offerTag;

    /**
     * Arguments follow the subclass's slot order, 1 to 6. offerTimerView, offerBadge and offerTag
     * are plain Views, so those three can be swapped without a compile error.
     */
    public OfferTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, View offerTimerView, TextView offerDescriptionText, ImageView offerIcon, View offerBadge, TextView offerEndtimeTv, View offerTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerTimerView = offerTimerView;
        this.offerDescriptionText = offerDescriptionText;
        this.offerIcon = offerIcon;
        this.offerBadge = offerBadge;
        this.offerEndtimeTv = offerEndtimeTv;
        this.offerTag = offerTag;
    }
}
