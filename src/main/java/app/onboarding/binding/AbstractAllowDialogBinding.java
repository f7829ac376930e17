/*
 * Holds typed references to seven views of a dialog layout. A concrete subclass finds these views
 * and passes them in once through the constructor, and the final fields then stay fixed for the
 * life of the binding.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAllowDialogBinding extends ViewDataBinding {

    public final TextView allowCta;
    public final ImageView closeButton;
    public final ConstraintLayout content;
    public final LinearLayout linearLayout2;
    public final ConstraintLayout mainContent;
    public final TextView textView12;
    public final TextView textView4;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view argument in its matching final field. No argument is checked for null here.
     */
    public AbstractAllowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allowCta, ImageView closeButton, ConstraintLayout content, LinearLayout linearLayout2,
            ConstraintLayout mainContent, TextView textView12, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowCta = allowCta;
        this.closeButton = closeButton;
        this.content = content;
        this.linearLayout2 = linearLayout2;
        this.mainContent = mainContent;
        this.textView12 = textView12;
        this.textView4 = textView4;
    }

}
