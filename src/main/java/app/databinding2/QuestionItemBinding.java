/*
 * Binds a question row inside a ConstraintLayout root: a number text, a description text and a
 * save image, with no variables. mapBindings fills four slots from the id table; the second
 * constructor passes slots 2, 1 and 3 to the parent and keeps the slot-0 root in its own field.
 * The dirty-flag methods only set and clear one bit, so each rebind changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class QuestionItemBinding extends HeaderItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the id views; slot 0 is the root, giving the size of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.question_number_tv, 1);
        sViewsWithIds.put(R.id.question_desc_tv, 2);
        sViewsWithIds.put(R.id.save_button, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public QuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's: question_desc_tv from slot 2, question_number_tv from
        // slot 1, save_button from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        // The root is held in this class rather than the parent, and its mapping tag is cleared
        // before setRootTag records this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; setting it makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
