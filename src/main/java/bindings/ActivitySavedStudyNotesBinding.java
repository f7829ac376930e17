package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_saved_study_notes: the saved notes screen's fragment container under its
 * toolbar.
 */
public abstract class ActivitySavedStudyNotesBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;

    public ActivitySavedStudyNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
