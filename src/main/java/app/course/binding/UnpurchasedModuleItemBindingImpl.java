/*
 * Builds an UnpurchasedModuleItemBinding from an inflated root view. The static table maps six
 * view ids to slots 1 to 6, mapBindings fills a seven-slot array with the root at slot 0, and the
 * array constructor passes each cast slot to the superclass. setBundle only stores the value. It
 * sets no dirty bit and requests no rebind, and executeBindings only clears flags, so a new bundle
 * does not by itself change any view.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class UnpurchasedModuleItemBindingImpl extends UnpurchasedModuleItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the array constructor. Slot 0 is the root, which
        // makes seven slots, the size passed to mapBindings.
        sViewsWithIds.put(R.id.item_cl, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.test_title_tv, 3);
        sViewsWithIds.put(R.id.test_date_tv, 4);
        sViewsWithIds.put(R.id.type_text, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
    }
    /**
     * Bit 0x4 is the only one set here, by invalidateAll. The initial -1 is overwritten when the
     * constructor calls it.
     */
    public long mDirtyFlags = -1L;

    public UnpurchasedModuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UnpurchasedModuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the superclass's rootLayout. For example, slot 1 (item_cl) goes to
        // itemCl, and slot 5 (type_text) goes to typeText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero only between invalidateAll and the next executeBindings. setBundle
                // never makes this true.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBundle(@Nullable com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle Bundle) {
        // Assigns the field only. hasPendingBindings stays as it was, and no rebind is scheduled.
        this.mBundle = Bundle;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are bound, so clearing the flags is the whole execution.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value. The bundle is set only through
        // setBundle.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no rebind is requested.
        return false;
    }
}
