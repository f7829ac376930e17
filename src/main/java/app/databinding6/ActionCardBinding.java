/*
 * Abstract ViewDataBinding that holds one card's button, title, icon and subtitle views in final
 * fields; subclasses find the views and pass them to the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final TextView title;

    public final ImageView icon;

    public final TextView subtitle;

    /**
     * The int count goes to ViewDataBinding unchanged, and the four views are stored exactly as
     * given, with no null checks.
     */
    public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
          , MaterialButton button
          , TextView title
          , ImageView icon
          , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

}
