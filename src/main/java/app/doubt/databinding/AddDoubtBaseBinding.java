/*
 * Abstract ViewDataBinding base that keeps one final EditText reference, handed in once by a
 * subclass constructor along with the binding component, root view and local field count.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddDoubtBaseBinding extends ViewDataBinding {

    public final android.widget.EditText addDoubtEditText;

    public AddDoubtBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText addDoubtEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDoubtEditText = addDoubtEditText;
    }

}
