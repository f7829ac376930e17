/*
 * Exposes an ObservableWebView, a TextView and an EditText from one layout as final fields, each
 * assigned once in the constructor after the base ViewDataBinding receives the component, root and
 * local field count.
 */
package app.test.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

public abstract class WebViewEditBinding extends ViewDataBinding {
    public final ObservableWebView webView;
    public final TextView titleText;
    public final EditText inputEdit;

    public WebViewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ObservableWebView webView, TextView titleText, EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
    }
}
