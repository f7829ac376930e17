/*
 * Connects a card layout with an image, three text views, a button and a spacer view to the fields
 * of ButtonTextBinding3, with no bound expressions. mapBindings fills seven slots: slot 0 is the
 * root ConstraintLayout kept here, and slots 1 to 6 come from the id table. invalidateAll
 * schedules a rebind that only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class IxmeVexCardBinding extends ButtonTextBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 6; the count of 7 given to mapBindings leaves room for the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.mainIv, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.highlightTv, 4);
        sViewsWithIds.put(R.id.descriptionTv, 5);
        sViewsWithIds.put(R.id.ixmeVexTv, 6);
    }

    public IxmeVexCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public IxmeVexCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order runs button (slot 6), description (5), highlight (4), image (2),
        // title (3), then the spacer view (1).
        super(bindingComponent
                , root
                , 0
                , (Button) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        // All bits are set until invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole rebind here, so hasPendingBindings is false once this runs.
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
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is requested, so the scheduled pass
        // finds it set.
        requestRebind();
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
