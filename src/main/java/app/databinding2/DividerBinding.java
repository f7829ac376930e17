package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views QuizTestBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DividerBinding extends ViewDataBinding {

    public final android.widget.TextView quizTestText;

    protected DividerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView quizTestText) {
        super(bindingComponent, root, localFieldCount);
        this.quizTestText = quizTestText;
    }
}
