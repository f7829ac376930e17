/*
 * Abstract binding that carries the saved questions screen's fragment container. The container is
 * passed in once through the constructor, along with ViewDataBinding's own arguments.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the saved questions screen's fragment container.
 */
public abstract class ActivitySavedQuestionsBinding extends ViewDataBinding {
    /**
     * Final, so a subclass must supply this view at construction, and it cannot be replaced
     * afterwards.
     */
    public final FrameLayout fragmentContainer;

    public ActivitySavedQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
