/*
 * Abstract holder for a layout with title, subtitle, detail and footer TextViews and an icon
 * ImageView. The constructor takes them in title, subtitle, icon, detail, footer order and stores
 * each in a final field after passing the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public FourTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, ImageView icon, TextView detailText
        , TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.detailText = detailText;
        this.footerText = footerText;
    }

}
