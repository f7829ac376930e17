/*
 * Exposes the nine views of a test card as public final fields, assigned once from constructor
 * arguments in parameter order. It has no state or binding logic of its own. A subclass supplies
 * the views, and callers fill in the title, details, time left, registered count and register
 * button directly.
 */
package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/scholarship_test_item: one scholarship test card in the row of other tests.
 */
public abstract class ScholarshipTestItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout scholarshipTestItemCardCl;
    public final android.widget.ImageView scholarshipTestIv;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTestDetails;
    public final android.widget.TextView tvRunningTestTimeLeft;
    public final android.widget.LinearLayout registeredCountGroup;
    public final android.widget.TextView tvRegisteredCount;
    public final android.widget.TextView scholarshipRegisterTv;
    public final android.widget.ImageView scholarshipRegisterIv;

    /**
     * The five TextView parameters can be swapped without a compile error, so a subclass must pass
     * them in exactly this order or text lands on the wrong view.
     */
    public ScholarshipTestItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout scholarshipTestItemCardCl, android.widget.ImageView scholarshipTestIv, android.widget.TextView tvTitle, android.widget.TextView tvTestDetails, android.widget.TextView tvRunningTestTimeLeft, android.widget.LinearLayout registeredCountGroup, android.widget.TextView tvRegisteredCount, android.widget.TextView scholarshipRegisterTv, android.widget.ImageView scholarshipRegisterIv) {
        super(bindingComponent, root, localFieldCount);
        this.scholarshipTestItemCardCl = scholarshipTestItemCardCl;
        this.scholarshipTestIv = scholarshipTestIv;
        this.tvTitle = tvTitle;
        this.tvTestDetails = tvTestDetails;
        this.tvRunningTestTimeLeft = tvRunningTestTimeLeft;
        this.registeredCountGroup = registeredCountGroup;
        this.tvRegisteredCount = tvRegisteredCount;
        this.scholarshipRegisterTv = scholarshipRegisterTv;
        this.scholarshipRegisterIv = scholarshipRegisterIv;
    }
}
