/*
 * Holds the icon image and the title and subtitle text views of an icon-title layout as final
 * fields, set once by the subclass from its mapped views.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBindingBase extends ViewDataBinding {

    public final ImageView iconIv;

    public final TextView subtitleTv;

    public final TextView titleTv;

    public IconTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconIv
            , TextView subtitleTv
            , TextView titleTv
    ) {
        // ViewDataBinding receives the component, root and local field count before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }

}
