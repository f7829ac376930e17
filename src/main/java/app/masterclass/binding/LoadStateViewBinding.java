/*
 * Holds the progress bar and message text of a load-state view and offers static inflate methods
 * that build the binding for the load_state_view layout. The three-argument inflate passes the
 * library's default component to the four-argument form. That form hands the layout id to
 * inflateInternal and casts the result.
 */
package app.masterclass.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

public abstract class LoadStateViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final TextView messageText;

    public LoadStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.messageText = textView;
    }

    public static LoadStateViewBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadStateViewBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for load_state_view is a
        // LoadStateViewBinding; any other type throws ClassCastException.
        return ((LoadStateViewBinding)inflateInternal(inflater, R.layout.load_state_view, root, attachToRoot, component));
    }
}
