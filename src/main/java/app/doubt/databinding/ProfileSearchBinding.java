/*
 * Concrete five-slot binding. mapBindings puts the root ConstraintLayout in slot 0 and four
 * id-mapped views in slots 1 to 4. The four views go to the base fields, and the root is kept in
 * rootLayout. Nothing is data-bound, so after the constructor's invalidateAll the only state is
 * the dirty flag.
 */
package app.doubt.databinding;

import android.view.View;

public class ProfileSearchBinding extends app.doubt.databinding.ProfileSearchBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.profile_pic_iv, 1);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.constraintLayout, 2);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.imageView5, 3);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.search_hint_tv, 4);
    }
    public long mDirtyFlags = -1L;

    /**
     * Root of the layout, taken from slot 0. Unlike the base fields, it is declared and assigned
     * here, after the super call.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProfileSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping by id: slot 2 (constraintLayout) becomes constraintLayout, slot 3 (imageView5)
        // becomes decorImage, slot 1 (profile_pic_iv) becomes profilePic and slot 4
        // (search_hint_tv) becomes searchHint.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
