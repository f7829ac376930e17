/*
 * Binds a post-purchase layout whose root ConstraintLayout includes another layout next to a list
 * and a note text. Construction maps five slots, passes them to PostEnrollmentBinding, registers
 * the inherited refrLayout binding as contained and marks everything dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag and then
 * refrLayout.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

import androidx.databinding.DataBindingComponent;

public class PostPurchaseBinding extends PostEnrollmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        // The include belongs to slot 0, the root itself, and its binding lands in slot 2. The ids
        // in the table fill slots 1, 3 and 4 around it.
        sIncludes.setIncludes(0, new String[]{"include_refer_your_friend_post_payment"}, new int[]{2}, new int[]{R.layout.include_refer_your_friend_post_payment
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 1);
        sViewsWithIds.put(R.id.select_course_post_purchase_rv, 3);
        sViewsWithIds.put(R.id.note_text, 4);
    }

    public final ConstraintLayout mboundView0;

    public PostPurchaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PostPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (LessonItemPracticeBinding) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // refrLayout is an inherited field. Registering it routes its rebind requests through this
        // binding.
        setContainedBinding(this.refrLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one local field, so the all-dirty bit is 1 << 1 = 0x2.
            mDirtyFlags = 0x2L;
        }
        refrLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refrLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(refrLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
