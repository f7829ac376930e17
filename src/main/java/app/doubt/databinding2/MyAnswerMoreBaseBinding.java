/*
 * Holds one final reference to a text view, set once by the subclass constructor after it finds
 * the view in the inflated layout.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyAnswerMoreBaseBinding extends ViewDataBinding {
    public final TextView myAnswerMoreText;

    public MyAnswerMoreBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final TextView myAnswerMoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myAnswerMoreText = myAnswerMoreText;
    }

}
