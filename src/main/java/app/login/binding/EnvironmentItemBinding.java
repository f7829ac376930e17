/*
 * Holds final handles to the three views of an environment list row, a check icon and two text
 * views, set once by the subclass constructor.
 */
package app.login.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EnvironmentItemBinding extends ViewDataBinding {

    public final ImageView checkIcon;

    public final TextView domainText;

    public final TextView flavorText;

    /**
     * The arguments arrive as check icon, flavor text, domain text, and callers must pass them in
     * that order.
     */
    public EnvironmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon, TextView flavorText, TextView domainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.domainText = domainText;
        this.flavorText = flavorText;
    }

}
