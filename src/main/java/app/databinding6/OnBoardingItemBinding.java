/*
 * Abstract ViewDataBinding holding a heading, an image and a sub-heading view in final fields.
 * Subclasses pass them in that order, which does not have to match their slot order in the layout.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OnBoardingItemBinding extends ViewDataBinding {

    public final TextView heading;

    public final ImageView image;

    public final TextView subHeading;

    public OnBoardingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView heading
          , ImageView image
          , TextView subHeading
    ) {
        // The count is forwarded as given; the three views are stored without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.image = image;
        this.subHeading = subHeading;
    }

}
