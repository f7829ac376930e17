package savedbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_saved_lessons: the saved lessons screen's fragment container under its
 * toolbar.
 */
public abstract class ActivitySavedLessonsBinding extends ViewDataBinding {
    public final FrameLayout savedFragmentContainer;

    public ActivitySavedLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout savedFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.savedFragmentContainer = savedFragmentContainer;
    }
}
