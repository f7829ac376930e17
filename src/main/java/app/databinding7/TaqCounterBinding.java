/*
 * Holds a CardView, title and subtitle TextViews, a LinearLayout and a counter TextView as final
 * fields, each assigned once in the constructor after ViewDataBinding's setup.
 * TaqCounterBindingImpl passes its root LinearLayout as counterLayout, so that field is the whole
 * layout and the CardView sits inside it.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding for the TAQ counter widget.
 */
public abstract class TaqCounterBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout counterLayout;
    public final TextView counterView;

    public TaqCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, TextView titleView, TextView subtitleView,
            LinearLayout counterLayout, TextView counterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.counterLayout = counterLayout;
        this.counterView = counterView;
    }
}
