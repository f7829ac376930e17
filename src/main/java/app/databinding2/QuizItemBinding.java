/*
 * Binds a ConstraintLayout quiz row to the superclass: an included horizontal divider, an inner
 * ConstraintLayout, two image views and four text views. mapBindings fills a nine-slot array from
 * the include table and the ID table. The second constructor casts each slot in the superclass's
 * argument order. The included binding is registered as contained right after the super call, so
 * it rebinds with this one. dirtyFlags, guarded by the instance lock, is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, and each of these then acts on
 * innerBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import com.dornerio.tbapp.ui.R;

public class QuizItemBinding extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The divider include sits in the root (slot 0), and its binding fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"divider_horizontal"}, new int[]{1},
                new int[]{R.layout.divider_horizontal});
        // The IDs take slots 2 to 8, so together with slots 0 and 1 the array needs nine entries.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.title, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.item_cl, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.imageView7, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.quiz_title_tv, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.quiz_date_tv, 6);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.seen_iv, 7);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.type_text, 8);
    }

    public final ConstraintLayout rootLayout7;


    /**
     * -1, so the binding starts out pending.
     */
    public long dirtyFlags = -1;

    public QuizItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public QuizItemBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Slot 1 is a binding object from the include; every other slot passed here is a view.
        super(bindingComponent, root, 1,
                (PlaceholderViewBinding) bindings[1],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ImageView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[8]);
        // Lets innerBinding rebind through this parent.
        setContainedBinding(innerBinding);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        // Clears the marker tag left from scanning.
        this.rootLayout7.setTag(null);

        // Records the binding on the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset inside the lock before the child runs.
            dirtyFlags = 0;
        }
        // Binds the divider in the same pass.
        executeBindingsOn(innerBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // For example, own flags at 0 with the divider clean gives false.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        // The child is marked dirty before the single rebind request.
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no rebind follows a field change.
        return false;
    }
}
