/*
 * Declares the view handles for a dialog layout that has a close icon and a heading text; a
 * subclass supplies the actual views through the constructor.
 */
package app.login.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseDialogBinding extends ViewDataBinding {

    public final ImageView closeIcon;

    public final TextView headingText;

    /**
     * The fields are final, so the views are fixed once the binding is built.
     */
    public CloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon, TextView headingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.headingText = headingText;
    }

}
