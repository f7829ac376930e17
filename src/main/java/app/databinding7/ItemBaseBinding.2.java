package app.databinding7;

import android.view.View;

/**
 * Abstract base holding a course label, a date label and a timer icon.
 */
public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView courseText;
    public final android.widget.TextView dateText;
    public final android.widget.ImageView timerIcon;

    /**
     * Subclasses pass text, date, then icon in this order.
     */
    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView courseText
        , android.widget.TextView dateText
        , android.widget.ImageView timerIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.courseText = courseText;
        this.dateText = dateText;
        this.timerIcon = timerIcon;
    }

}
