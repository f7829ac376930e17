/*
 * Abstract holder for a divider plus a title and a subtitle TextView, stored once by the
 * constructor.
 */
package app.test.databinding;

import android.view.View;

public abstract class TitleSubtitleBinding2 extends androidx.databinding.ViewDataBinding {
    public final View divider;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * Subtitle precedes title in the parameters; both are TextViews, so a swap still compiles.
     */
    public TitleSubtitleBinding2(Object bindingComponent, android.view.View root_, int localFieldCount
        , View divider, android.widget.TextView subtitleText, android.widget.TextView titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
