/*
 * Holds four text views of one layout as final fields, so a subclass can map the views and pass
 * them in while ViewDataBinding receives the component, root and field count.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CongratsBaseBinding extends ViewDataBinding {
    public final TextView continueTv;
    public final TextView contactTv;
    public final TextView subtitleTv;
    public final TextView titleTv;

    /**
     * The arguments run title, subtitle, contact, continue, which is the reverse of the field
     * declaration order.
     */
    public CongratsBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleTv = textView;
        this.subtitleTv = textView2;
        this.contactTv = textView3;
        this.continueTv = textView4;
    }
}
