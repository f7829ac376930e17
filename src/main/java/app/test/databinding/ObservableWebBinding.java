/*
 * Keeps a layout's single ObservableWebView in a final field, set once by a subclass constructor
 * after the base ViewDataBinding is initialized.
 */
package app.test.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

public abstract class ObservableWebBinding extends ViewDataBinding {
    @NonNull
    public final ObservableWebView webview;

    public ObservableWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ObservableWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
}
