/*
 * Abstract view holder for a card layout with a heading text, an icon and the card itself; the
 * constructor stores the three views it is given and passes the binding component, root and field
 * count to ViewDataBinding.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardHeadingBinding extends ViewDataBinding {

    public final TextView heading;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialCardView card;

    public CardHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView heading, ImageView icon, MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.icon = icon;
        this.card = card;
    }

}
