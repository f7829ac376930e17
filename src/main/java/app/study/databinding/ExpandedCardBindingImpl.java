package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the expanded card layout. View ids are mapped to thirteen slots, the slot contents are
 * cast and passed to ExpandedCardBinding, and one dirty flag tracks whether a rebind is pending.
 * With no variables and no observed fields, a rebind only clears that flag.
 */
public class ExpandedCardBindingImpl extends ExpandedCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. Slot 0 is not listed because it holds the root card, which becomes
     * seenCard.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.progressCl, 3);
        sViewsWithIds.put(R.id.seenIv, 4);
        sViewsWithIds.put(R.id.subTitleTv, 5);
        sViewsWithIds.put(R.id.students_pic_rl, 6);
        sViewsWithIds.put(R.id.students_pic_iv_1, 7);
        sViewsWithIds.put(R.id.students_pic_iv_2, 8);
        sViewsWithIds.put(R.id.students_pic_iv_3, 9);
        sViewsWithIds.put(R.id.totalReadTv, 10);
        // For example, R.id.bookmarkIv at slot 11 becomes the first view argument, bookmarkImage,
        // and R.id.seenIv at slot 4 becomes seenImage.
        sViewsWithIds.put(R.id.bookmarkIv, 11);
        sViewsWithIds.put(R.id.shareIv, 12);
    }

    public ExpandedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array length of 13 must be greater than the highest slot number, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ExpandedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are registered. Each slot is
        // cast to the type of its parameter and throws ClassCastException if the view has another
        // type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[7]
            , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[8]
            , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on the root card after mapping. setRootTag then stores this binding on
        // the root view.
        this.seenCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; executeBindings resets it to 0.
                pendingFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take.
            return pendingFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets no view properties; clearing the flag is the whole rebind.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change causes a rebind.
        return false;
    }
}
