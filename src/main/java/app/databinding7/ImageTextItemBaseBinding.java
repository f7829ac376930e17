package app.databinding7;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a search row's text that its screen code sets up.
 */
public abstract class ImageTextItemBaseBinding extends ViewDataBinding {
    public final TextView text;

    public ImageTextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
