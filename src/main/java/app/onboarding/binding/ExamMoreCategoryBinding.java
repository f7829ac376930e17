/*
 * Keeps four views of a row, two TextViews and two plain Views, in final public fields that the
 * constructor sets once. The abstract class leaves inflation and the binding pass to a subclass.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an exam category row that its screen code sets up.
 */
public abstract class ExamMoreCategoryBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView subtitleText;
    public final View actionView;
    public final View cardView;

    public ExamMoreCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView subtitleText, View actionView, View cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionView = actionView;
        this.cardView = cardView;
    }
}
