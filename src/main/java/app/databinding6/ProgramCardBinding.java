/*
 * Abstract ViewDataBinding that holds a card's upper and bottom layouts, an image inside a
 * MaterialCardView, a title and an info layout in final fields. A subclass casts its slots and
 * passes them in this constructor's order, and the constructor stores each one as given.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProgramCardBinding extends ViewDataBinding {

    public final ConstraintLayout upperLayout;

    public final ConstraintLayout bottomLayout;

    public final MaterialCardView imageContainer;

    public final ImageView image;

    public final TextView title;

    public final ConstraintLayout infoLayout;

    /**
     * Three parameters are ConstraintLayouts, so a subclass that passes them in the wrong order
     * still compiles but fills the wrong fields.
     */
    public ProgramCardBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ConstraintLayout upperLayout
          , ConstraintLayout bottomLayout
          , MaterialCardView imageContainer
          , ImageView image
          , TextView title
          , ConstraintLayout infoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upperLayout = upperLayout;
        this.bottomLayout = bottomLayout;
        this.imageContainer = imageContainer;
        this.image = image;
        this.title = title;
        this.infoLayout = infoLayout;
    }

}
