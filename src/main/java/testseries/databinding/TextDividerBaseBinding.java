/*
 * Holds a TextView and a divider View of one layout, each assigned once by the constructor.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDividerBaseBinding extends ViewDataBinding {
    public final View dividerView;
    public final TextView textView;

    /**
     * The text view comes first and the divider second.
     */
    public TextDividerBaseBinding(Object obj, View view, int i, TextView textView2, View view2) {
        super(obj, view, i);
        this.textView = textView2;
        this.dividerView = view2;
    }
}
