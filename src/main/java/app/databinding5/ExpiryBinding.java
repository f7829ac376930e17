/*
 * Maps an expiry layout's views into typed fields and runs an empty data-binding cycle.
 * mapBindings fills six slots using the id table. The array constructor hands five TextViews to
 * the base and keeps the root ConstraintLayout itself. invalidateAll marks the binding dirty so
 * the scheduled executeBindings can clear it.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class ExpiryBinding extends ExpiryBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids for slots 1 to 5. renewBtn is read as a TextView, which works because any Button is one.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.titleTv, 1);
        viewsWithIds.put(R.id.subTitle1Tv, 2);
        viewsWithIds.put(R.id.expiryTimeTv, 3);
        viewsWithIds.put(R.id.subTitle2Tv, 4);
        viewsWithIds.put(R.id.renewBtn, 5);
    }
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExpiryBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }
    public ExpiryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are passed by position, so the field names do not follow the ids: slot 3
        // (expiryTimeTv) becomes titleText, slot 5 (renewBtn) becomes subTitle1Text, and slot 1
        // (titleTv) becomes renewText.
        super(component, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets dirtyFlags to 0.
        synchronized(this) {
            this.dirtyFlags = 0;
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
