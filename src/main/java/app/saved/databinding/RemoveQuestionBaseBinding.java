package app.saved.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the remove-question pop-up included in a saved-question row.
 */
public abstract class RemoveQuestionBaseBinding extends ViewDataBinding {
    public RemoveQuestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
