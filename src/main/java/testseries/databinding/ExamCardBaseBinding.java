/*
 * Holds six view references of a card layout for a subclass binding, with the component, root and
 * local field count forwarded unchanged to ViewDataBinding. Subclasses must pass views in the
 * constructor's parameter order: primaryText, contentLayout, iconImage, cardContainer,
 * actionButton, itemsRecycler. That order differs from the field declarations, so argument
 * position, not field order, decides which view lands in which field. Passing a view in the wrong
 * position compiles only when the types happen to match.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ExamCardBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialCardView cardContainer;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final RecyclerView itemsRecycler;
    public final TextView primaryText;

    public ExamCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView primaryText
            , ConstraintLayout contentLayout
            , ImageView iconImage
            , MaterialCardView cardContainer
            , MaterialButton actionButton
            , RecyclerView itemsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.cardContainer = cardContainer;
        this.actionButton = actionButton;
        this.itemsRecycler = itemsRecycler;
    }
}
