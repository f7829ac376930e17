/*
 * Holds typed references to a row's title text, icon image and subtitle text. It binds no
 * variables, and the constructor only stores the three views it is given.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView subtitleTv;

    /**
     * The two TextView parameters sit around the ImageView, so passing them in reverse order still
     * compiles and shows each text in the other's place.
     */
    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleTv, ImageView iconIv, TextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.subtitleTv = subtitleTv;
    }
}
