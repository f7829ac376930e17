/*
 * Binds a five-view card by id: mapBindings walks the root and returns an array whose slots 1 to 5
 * hold the three text views and two plain views, which the constructor casts into final fields.
 * After mapping it clears the root's tag, tags the root with this binding and invalidates it.
 * Nothing is bound from data, so executeBindings only clears the dirty flag that invalidateAll
 * set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/share_live_test_quiz_layout: the card the live test share dialog captures as an
 * image (the test's title, its questions/time/marks line, the link hint and two dividers).
 */
public class ProfileBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers here are slot indexes in the mapped array. They must stay distinct and match
        // the casts in the constructor, and the highest, 5, plus the root slot gives the size 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.first_tv, 1);
        sViewsWithIds.put(R.id.second_tv, 2);
        sViewsWithIds.put(R.id.third_tv, 3);
        sViewsWithIds.put(R.id.first_view, 4);
        sViewsWithIds.put(R.id.second_view, 5);
    }

    public final TextView firstTv;
    public final TextView secondTv;
    public final TextView thirdTv;
    public final View firstView;
    public final View secondView;

    public long dirtyFlags = -1;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstTv = (TextView) bindings[1];
        this.secondTv = (TextView) bindings[2];
        this.thirdTv = (TextView) bindings[3];
        this.firstView = (View) bindings[4];
        this.secondView = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returned while still holding the lock, so this read is ordered with the flag writes
            // in invalidateAll and executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
