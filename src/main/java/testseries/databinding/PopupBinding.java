/*
 * Binds a layout of seven slots: id entries take slots 1–6, the root takes slot 0, and the array
 * constructor casts the slots into base-class fields by index. dirtyFlags is the only state. It is
 * -1 right after construction, 1 after invalidateAll() and 0 after executeBindings(), and each
 * write in these methods happens under the instance lock.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;

public class PopupBinding extends PopupBaseBinding {
    /**
     * There is no initializer, so the field is 0 until the constructor sets it after super()
     * returns.
     */
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cross_iv, 1);
        sViewsWithIds.put(R.id.card_cv, 2);
        sViewsWithIds.put(R.id.popupIv, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.descTv, 5);
        sViewsWithIds.put(R.id.visit_website_mb, 6);
    }

    public PopupBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root plus the six ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // True while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty, then calls requestRebind()
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public PopupBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index to field: [2] cardView, [1] crossIv, [5] descTv, [3] popupIv, [0] rootLayout, [4]
        // titleTv and [6] visitWebsiteMb. For example, R.id.descTv was put at 5.
        super(dataBindingComponent, view, 0, (MaterialCardView) objArr[2], (ImageView) objArr[1], (TextView) objArr[5], (ImageView) objArr[3], (ConstraintLayout) objArr[0], (TextView) objArr[4], (MaterialButton) objArr[6]);
        // Set to all bits so that hasPendingBindings() returns true before invalidateAll() runs.
        this.dirtyFlags = -1;
        // super() assigned rootLayout from objArr[0]. Its tag is cleared here, and the root view
        // is then tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with 0 observed fields, there is nothing to react to.
        return false;
    }
}
