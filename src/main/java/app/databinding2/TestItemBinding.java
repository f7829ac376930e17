/*
 * Binds a test list item made of two images, a title, a total count and a progress bar, with no
 * variables. The three-argument constructor maps a six-slot view array. The array constructor
 * passes five of those slots to the superclass in an order that differs from the slot numbers and
 * keeps the root layout itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class TestItemBinding extends ProgressImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TestItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        // Slot numbers follow this list: icon 1, title 2, total count 3, imageView2 4, progress 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_icon_iv, 1);
        sViewsWithIds.put(R.id.test_title_tv, 2);
        sViewsWithIds.put(R.id.test_total_count_tv, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.test_progress_pb, 5);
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; executeBindings clears it and binds nothing.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TestItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        // The superclass takes slots 4, 1, 5, 2, 3, so imageView2 comes first and the title only
        // fourth; changing the ID map without changing these casts would hand the wrong views to
        // the superclass.
        super(component, root, 0
                , (AppCompatImageView) objs[4]
                , (AppCompatImageView) objs[1]
                , (ProgressBar) objs[5]
                , (TextView) objs[2]
                , (TextView) objs[3]
        );
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
