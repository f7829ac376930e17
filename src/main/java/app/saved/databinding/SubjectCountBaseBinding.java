/*
 * Stores final references, supplied by a subclass constructor, to two TextViews of one layout.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubjectCountBaseBinding extends ViewDataBinding {
    public final TextView subjectTitle;
    public final TextView questionsCount;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and both views are kept as passed,
     * without null checks.
     */
    public SubjectCountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subjectTitle, TextView questionsCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectTitle = subjectTitle;
        this.questionsCount = questionsCount;
    }
}
