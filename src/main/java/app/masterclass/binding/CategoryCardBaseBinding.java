/*
 * Holds direct references to the six views of a category card: a date and month card, an arrow
 * icon, and text views for category, date, month and title. The fields are final and are set once
 * in the constructor, so a subclass must resolve every view before calling it. Nothing here binds
 * data.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/*
 * The base abstract architecture component DataBinding implementation
 */
public abstract class CategoryCardBaseBinding extends ViewDataBinding {

    public final MaterialCardView dateMonthCard;

    public final ImageView arrowIcon;

    public final TextView categoryText;

    public final TextView dateText;

    public final TextView monthText;

    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable local fields the superclass tracks.
     * CategoryCardBinding passes 0.
     */
    public CategoryCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView dateMonthCard
            , ImageView arrowIcon
            , TextView categoryText
            , TextView dateText
            , TextView monthText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateMonthCard = dateMonthCard;
        this.arrowIcon = arrowIcon;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.monthText = monthText;
        this.titleText = titleText;

    }

}
