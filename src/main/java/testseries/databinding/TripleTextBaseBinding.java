/*
 * Holds three TextViews of one layout, each stored once by the constructor after ViewDataBinding
 * is initialized.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseBinding extends ViewDataBinding {
    public final TextView footerTv;
    public final TextView subtitleTv;
    public final TextView titleTv;

    /**
     * The order is title, subtitle, footer, which is the reverse of the field declarations.
     */
    public TripleTextBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.titleTv = textView;
        this.subtitleTv = textView2;
        this.footerTv = textView3;
    }
}
