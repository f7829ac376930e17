/*
 * Holds the layout's one image view for callers to set. The field is final and takes whatever the
 * subclass constructor passes, and the class has no variables or listeners of its own.
 */
package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/scholarship_test_worth_placeholder_item: the reward course's marketing image.
 */
public abstract class LessonItemPracticeBinding extends ViewDataBinding {
    public final android.widget.ImageView scholarshipWorthImageIv;

    public LessonItemPracticeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView scholarshipWorthImageIv) {
        super(bindingComponent, root, localFieldCount);
        this.scholarshipWorthImageIv = scholarshipWorthImageIv;
    }
}
