package app.onboarding.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the request-new-exam row that its screen code sets up.
 */
public abstract class RequestNewExamItemBinding extends ViewDataBinding {
    public final View requestNewExamBtn;

    public RequestNewExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View requestNewExamBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestNewExamBtn = requestNewExamBtn;
    }
}
