/*
 * Abstract holder for a title TextView, an icon ImageView and a subtitle TextView; the constructor
 * takes them in that order and stores each in a final field after handing the remaining arguments
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView icon, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

}
