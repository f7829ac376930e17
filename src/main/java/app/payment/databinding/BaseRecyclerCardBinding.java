/*
 * Holds the views of a card that shows a title, a logo, an action button and a RecyclerView,
 * inside a material card and a constraint layout. The binding only stores references. The caller
 * must still attach an adapter to recyclerView before it shows any rows.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseRecyclerCardBinding extends ViewDataBinding {

    public final Button actionButton;
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ImageView logoImage;
    public final RecyclerView recyclerView;

    public BaseRecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, MaterialCardView cardView, ConstraintLayout contentLayout, TextView titleText, ImageView logoImage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
    }
}
