package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;
import com.dornerio.tbapp.test.R;

/**
 * This binding has no includes. It only tracks the web view at slot 1, with the frame at slot 0.
 */
public class WebViewQuestionBindingImpl extends WebViewQuestionBinding {

    public static final ViewDataBinding.i_2 INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.ViewIds.web_view_question, 1);
    }

    public long dirtyFlags = -1L;

    public WebViewQuestionBindingImpl(s4.b_2 bindingComponent, View root) {
        // A size of 2 covers the frame container and the web view.
        this(bindingComponent, root, B(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void x() {
        synchronized (this) {
            // The value 1 is the only flag, since this binding has no included bindings to
            // invalidate.
            dirtyFlags = 1L;
        }
        F();
    }

    public WebViewQuestionBindingImpl(s4.b_2 bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means there are no included bindings to observe.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (ObservableWebView) bindings[1]);

        container.setTag(null);
        J(root);
        x();
    }
}
