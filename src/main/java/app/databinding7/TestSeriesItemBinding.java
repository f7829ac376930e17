/*
 * Binds a test series list item whose view fields all live in the ItemHeaderBinding superclass.
 * Six ids and the root fill a seven-slot array whose slots are passed up. The flag methods run a
 * rebind cycle that only clears the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class TestSeriesItemBinding extends ItemHeaderBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Created in its declaration, which runs before the static block because static initializers
     * run in textual order; the block only adds entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.test_icon_iv, 1);
        sViewsWithIds.put(R.id.test_title_tv, 2);
        sViewsWithIds.put(R.id.ques_paper_count_TV, 3);
        sViewsWithIds.put(R.id.goAheadButton_IV, 4);
        sViewsWithIds.put(R.id.tests_count_tv, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // variables
    public long mDirtyFlags = -1L;

    public TestSeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TestSeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the ConstraintLayout root, goes first; the rest follow the superclass's
        // parameter order, not slot order, for example slot 6, divider, is second as a plain View
        // and slot 4, goAheadButton_IV, third as an ImageView.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
}
