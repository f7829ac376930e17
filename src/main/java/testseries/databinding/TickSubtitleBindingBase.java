/*
 * Stores five views of a tick-and-subtitle card for a subclass, after forwarding component, root
 * and observed-field count to ViewDataBinding.
 */
package testseries.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TickSubtitleBindingBase extends ViewDataBinding {
    
    public final TextView SubtitleTv;

    public final FrameLayout iconFv;

    public final ImageView iconIv;

    public final ImageView tickIv;

    public final TextView titleTv;

    /**
     * Parameters are in ASCII order, with the capitalized SubtitleTv sorting before the lowercase
     * names. iconIv and tickIv, and SubtitleTv and titleTv, share types, so their positions
     * matter.
     */
    public TickSubtitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView SubtitleTv, FrameLayout iconFv, ImageView iconIv, ImageView tickIv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SubtitleTv = SubtitleTv;
        this.iconFv = iconFv;
        this.iconIv = iconIv;
        this.tickIv = tickIv;
        this.titleTv = titleTv;
    }
}
