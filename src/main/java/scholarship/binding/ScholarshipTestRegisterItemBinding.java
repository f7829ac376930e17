/*
 * Keeps five views of the register row as public final fields set from the constructor. The
 * register button's container, icon and label are separate fields from the info and timer
 * TextViews, so callers can set each part on its own.
 */
package scholarship.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/scholarship_test_register_item: the register button (its layout, icon and
 * text), the test's info line and its timer.
 */
public abstract class ScholarshipTestRegisterItemBinding extends ViewDataBinding {
    public final ConstraintLayout scholarshipRegisterCl;
    public final ImageView registerIcon;
    public final TextView registerText;
    public final TextView testInfoText;
    public final TextView timerText;

    /**
     * The three TextView parameters in a row (registerText, testInfoText, timerText) are
     * interchangeable to the compiler, so their order is the only thing that keeps the fields from
     * being swapped.
     */
    public ScholarshipTestRegisterItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout scholarshipRegisterCl, ImageView registerIcon, TextView registerText,
            TextView testInfoText, TextView timerText) {
        super(bindingComponent, root, localFieldCount);
        this.scholarshipRegisterCl = scholarshipRegisterCl;
        this.registerIcon = registerIcon;
        this.registerText = registerText;
        this.testInfoText = testInfoText;
        this.timerText = timerText;
    }
}
