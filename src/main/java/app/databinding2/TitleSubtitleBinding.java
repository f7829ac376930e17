/*
 * Abstract holder that stores a title TextView and a subtitle TextView as final fields, set once
 * by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * o, view and n go straight to ViewDataBinding as the component, the root and the observed
     * field count.
     */
    public TitleSubtitleBinding(final Object o, final View view, final int n, final TextView titleText, final TextView subtitleText) {
        super(o, view, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
