/*
 * Binds a ConstraintLayout root holding an ImageView and two TextViews. The short constructor maps
 * four slots. The long one passes slot 3, then slot 1, then slot 2 to the superclass, keeps slot 0
 * as the root and marks everything dirty. No variable or observed field is handled, so a binding
 * pass only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class SingleImageCtaBinding extends SingleImageBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView15, 1);
        sViewsWithIds.put(R.id.info_tv, 2);
        // The ids take indices 1 to 3 after the root at 0, which is why mapBindings is given 4.
        sViewsWithIds.put(R.id.cta_tv, 3);
    }
    public final ConstraintLayout mboundView0;

    public SingleImageCtaBinding(DataBindingComponent component, View root) {
this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
}
    public SingleImageCtaBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so code holding only the root can look the
        // binding up again.
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
            }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
            }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the 0 observed fields passed to the superclass.
        return false;
    }
}
