/*
 * Abstract holder for a card with an image, two text views, a constraint layout, three linear
 * layouts and a close button. Each field is final and set once from the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTopicCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Button closeButton;
    public final LinearLayout firstLayout;
    public final CardView cardView;
    public final LinearLayout secondLayout;
    public final TextView titleView;
    public final LinearLayout thirdLayout;
    public final TextView subTitleView;
    public final ImageView topImage;

    /**
     * Parameters reach fields by position, not by type or view id, so swapping the two TextView or
     * three LinearLayout arguments still compiles; a subclass has to keep its index order matched
     * to this list.
     */
    public BaseTopicCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Button closeButton
        , LinearLayout firstLayout
        , CardView cardView
        , LinearLayout secondLayout
        , TextView titleView
        , LinearLayout thirdLayout
        , TextView subTitleView
        , ImageView topImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.firstLayout = firstLayout;
        this.cardView = cardView;
        this.secondLayout = secondLayout;
        this.titleView = titleView;
        this.thirdLayout = thirdLayout;
        this.subTitleView = subTitleView;
        this.topImage = topImage;
    }
}
