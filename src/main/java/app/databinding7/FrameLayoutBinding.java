/*
 * Holds one FrameLayout, frameContainer, set once in the constructor after ViewDataBinding's
 * setup. QuestionsAnswersBindingImpl passes the FrameLayout it mapped at index 1.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding holding a single FrameLayout.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }
}
