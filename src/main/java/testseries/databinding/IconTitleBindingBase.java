/*
 * Keeps an ImageView and two TextViews of an icon-and-title layout for a subclass, after the usual
 * ViewDataBinding setup.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBindingBase extends ViewDataBinding {
    
    public final TextView descTv;

    public final ImageView iconIv;

    public final TextView titleTv;

    /**
     * titleTv and descTv are both TextViews, so their position in the call is what tells them
     * apart.
     */
    public IconTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIv, TextView titleTv, TextView descTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descTv = descTv;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }
}
