/*
 * Builds a test row binding from a five-slot mapBindings array, with slot 0, the root layout,
 * matched by its tag and slots 1 to 4 by view id. The only state is mDirtyFlags: invalidateAll
 * sets it to 1 and schedules a pass, and executeBindings resets it to 0 without changing any view.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class TestItemBindingImpl2 extends TestItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public TestItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 5 sizes the slot array to cover indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, TestItemBindingImpl2.sIncludes, TestItemBindingImpl2.sViewsWithIds));
    }

    public TestItemBindingImpl2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot order differs from parameter order: slot 4 is the divider, 3 the go-to icon, 1 the
        // item image, 0 the root and 2 the title.
        super(dataBindingComponent, view, 0, (View)array[4], (ImageView)array[3], (ImageView)array[1], (ConstraintLayout)array[0], (TextView)array[2]);
        // The root's mapping tag is cleared once every view is resolved.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: a fresh binding holds 1 here, so hasPendingBindings stays true until the
            // next executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (TestItemBindingImpl2.sViewsWithIds).put(R.id.imageView7, 1);
        TestItemBindingImpl2.sViewsWithIds.put(R.id.test_title_tv, 2);
        TestItemBindingImpl2.sViewsWithIds.put(R.id.goto_iv, 3);
        TestItemBindingImpl2.sViewsWithIds.put(R.id.bottom_divider, 4);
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
