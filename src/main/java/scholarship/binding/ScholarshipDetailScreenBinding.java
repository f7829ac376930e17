/*
 * Wraps a single TextView taken from the subclass constructor. Callers set the subheading text on
 * it directly, since the class binds no data itself.
 */
package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/tb_select_scholarship_test_subheading: a subheading of the scholarship detail list.
 */
public abstract class ScholarshipDetailScreenBinding extends ViewDataBinding {
    public final android.widget.TextView subheadingText;

    public ScholarshipDetailScreenBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView subheadingText) {
        super(bindingComponent, root, localFieldCount);
        this.subheadingText = subheadingText;
    }
}
