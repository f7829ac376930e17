/*
 * Holds the four views of the custom toast layout and inflates that layout. Both inflate paths end
 * in inflateInternal with the toast layout, a null parent and attachToParent set to false. The
 * view therefore comes back detached, and the caller places it.
 */
package app.masterclass.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.dornerio.tbapp.masterclass.R;

/*
 * The base abstract architecture component DataBinding implementation
 */
public abstract class CustomToastBaseBinding extends ViewDataBinding {

    public final ImageView closeIcon;

    public final ImageView image;

    public final RelativeLayout root;

    public final TextView messageText;

    public CustomToastBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeIcon
            , ImageView image
            , RelativeLayout root
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.image = image;
        this.root = root;
        this.messageText = messageText;

    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static CustomToastBaseBinding inflate(LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as its default, which is null unless one
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomToastBaseBinding inflate(LayoutInflater inflater,
                                                 Object component) {
        // The result type is inferred from the return type, so the binding created for this layout
        // must be a CustomToastBaseBinding or the cast fails.
        return inflateInternal(inflater, R.layout.custom_toast_layout, null, false, component);
    }



}
