/*
 * Holds the bottom bar's three controls for a concrete binding to supply: the next and previous
 * text buttons and the solution switch. Each is final and set once in the constructor, in the
 * order next, previous, toggle, which subclasses calling super must follow.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of saved_question_bottom_bar: previous and next buttons and the show/hide solution toggle.
 */
public abstract class SavedQuestionBottomBarBinding extends ViewDataBinding {
    public final TextView nextButton;
    public final TextView prevButton;
    public final SwitchCompat solutionToggle;

    public SavedQuestionBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nextButton, TextView prevButton, SwitchCompat solutionToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.solutionToggle = solutionToggle;
    }
}
