/*
 * Holds two plain views, a ConstraintLayout, a ProfileHeaderBindingBase and an ObservableWebView
 * as public final fields after ViewDataBinding's setup.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

public abstract class DoubtWebViewBinding extends ViewDataBinding {

    public final View contentView;
    public final View emptyView;
    public final ConstraintLayout rootLayout;

    public final ProfileHeaderBindingBase userInclude;

    public final ObservableWebView webView;

    /**
     * DoubtQuestionBinding fills these from slots 4, 3, 2, 5 and 6 and registers userInclude as a
     * contained binding.
     */
    public DoubtWebViewBinding(Object bindingComponent, View root, int localFieldCount, View contentView, View emptyView, ConstraintLayout rootLayout, ProfileHeaderBindingBase userInclude, ObservableWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
        this.userInclude = userInclude;
        this.webView = webView;
    }

}
