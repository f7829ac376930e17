/*
 * Holds the timer card's course text, date text and timer icon as final fields for the subclass
 * that maps them; it adds nothing beyond ViewDataBinding except keeping these three references.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class TimerCardBaseBinding extends ViewDataBinding {

    public final android.widget.TextView courseTextTv;
    public final android.widget.TextView dateTv;
    public final android.widget.ImageView timerIv;

    /**
     * The views must be passed in this parameter order; the types alone cannot catch swapping the
     * two TextViews.
     */
    public TimerCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView courseTextTv,
            android.widget.TextView dateTv,
            android.widget.ImageView timerIv) {
        super(bindingComponent, root, localFieldCount);
        this.courseTextTv = courseTextTv;
        this.dateTv = dateTv;
        this.timerIv = timerIv;
    }
}
