/*
 * Holds final references to two TextViews, an ImageView and a root ConstraintLayout for a binding
 * subclass that looks them up and passes them in.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleIconBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final ImageView iconImage;
    /**
     * After ViewDataBinding takes the first three arguments, each view is stored once; the fields
     * are final and cannot be swapped later.
     */
    public TitleSubtitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleText, ConstraintLayout rootLayout,
                                    TextView subtitleText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }
}
