/*
 * Abstract holder for a MaterialCardView, two ImageViews and a title TextView, plus a public
 * mFeatures model that the concrete binding reads when it binds.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures;

public abstract class UniqueFeatureBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView decorIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView uniqueFeatureCard;
    @NonNull
    public final android.widget.ImageView uniqueFeatureIcon;
    /**
     * Starts null. The concrete executeBindings writes to the views only when it finds this field
     * non-null and a dirty bit within 0x3 is set.
     */
    public TBSelectUniqueFeatures mFeatures;

    public UniqueFeatureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView decorIcon
        , android.widget.TextView titleText
        , com.google.android.material.card.MaterialCardView uniqueFeatureCard
        , android.widget.ImageView uniqueFeatureIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decorIcon = decorIcon;
        this.titleText = titleText;
        this.uniqueFeatureCard = uniqueFeatureCard;
        this.uniqueFeatureIcon = uniqueFeatureIcon;
    }

}
