/*
 * Base binding holding a title and a subtitle TextView. The constructor takes the subtitle first,
 * so a subclass that swaps the arguments puts each view in the other field.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleSubtitleBinding extends ViewDataBinding {
    public final TextView subtitleTv;
    public final TextView titleTv;

    public AbstractTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }
}
