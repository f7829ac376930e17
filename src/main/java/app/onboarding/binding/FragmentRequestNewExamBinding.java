package app.onboarding.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the request-new-exam dialog: the exam name field, the close icon and the submit
 * button.
 */
public abstract class FragmentRequestNewExamBinding extends ViewDataBinding {

    public final EditText examNameEt;

    public final ImageView closeBtn;

    public final Button submitBtn;

    public FragmentRequestNewExamBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText examNameEt,
            ImageView closeBtn,
            Button submitBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examNameEt = examNameEt;
        this.closeBtn = closeBtn;
        this.submitBtn = submitBtn;
    }
}
