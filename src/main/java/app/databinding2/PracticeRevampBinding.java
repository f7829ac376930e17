/*
 * Binds a practice screen layout of eleven slots: a constraint root, two RecyclerViews, a filter
 * area with a guideline, left and right card buttons with labels, a no-questions text view and a
 * separator view. The constructor hands ten of them to the superclass in its parameter order and
 * keeps the root itself. No variables are bound, so the dirty-flag methods only track whether a
 * rebind is pending, and executeBindings updates no views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class PracticeRevampBinding extends ExamListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 10 and slot 0 is the root, which gives the 11 passed to mapBindings.
        // Adding an id means raising that count and adding a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        PracticeRevampBinding.sViewsWithIds.put(R.id.practice_revamp_drawer_questions_rv, 1);
        PracticeRevampBinding.sViewsWithIds.put(R.id.no_quesion_found_tv, 2);
        PracticeRevampBinding.sViewsWithIds.put(R.id.view7, 3);
        PracticeRevampBinding.sViewsWithIds.put(R.id.filter_cl, 4);
        PracticeRevampBinding.sViewsWithIds.put(R.id.guideline5, 5);
        PracticeRevampBinding.sViewsWithIds.put(R.id.left_btn, 6);
        PracticeRevampBinding.sViewsWithIds.put(R.id.left_tv, 7);
        PracticeRevampBinding.sViewsWithIds.put(R.id.right_btn, 8);
        PracticeRevampBinding.sViewsWithIds.put(R.id.right_tv, 9);
        PracticeRevampBinding.sViewsWithIds.put(R.id.bottomBarRv, 10);
    }

    public final ConstraintLayout mboundView0;

    public PracticeRevampBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11
                , PracticeRevampBinding.sIncludes, PracticeRevampBinding.sViewsWithIds));
    }

    public PracticeRevampBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 10 (bottomBarRv) comes first and
        // slot 3 (view7) last. Reordering them would bind views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (Guideline) bindings[5]
                , (CardView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[1]
                , (CardView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[3]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
