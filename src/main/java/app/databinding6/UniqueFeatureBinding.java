/*
 * Binds a card layout and copies the title and description of the mFeatures model into two text
 * views. mapBindings fills a six-slot array: slots 3 to 5 come from the id table, slots 1 and 2
 * are the title and description views, and slot 0 is the root. The constructor passes slots 5, 1,
 * 3 and 4 to the superclass, keeps slots 0 and 2 locally, clears their tags and calls
 * invalidateAll. invalidateAll sets dirty bit 0x2 and requests a rebind, and executeBindings then
 * consumes the mask.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class UniqueFeatureBinding extends UniqueFeatureBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are absent from this table, yet the constructor reads them as text views.
        // Numbering here starts at 3, and the count of 6 passed to mapBindings covers slots 0 to
        // 5.
        sViewsWithIds.put(R.id.unique_feature_card, 3);
        sViewsWithIds.put(R.id.uniqueFeatureIv, 4);
        sViewsWithIds.put(R.id.imageView26, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView descriptionText;

    public UniqueFeatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UniqueFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        // titleText was stored by the superclass constructor from slot 1, so its tag can be
        // cleared here.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, the invalidate-all flag, and leaves bit 0x1 for changes to
                // features; both bits fall inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, then the views are bound outside it. A
        // change that arrives mid-bind sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int featuresDesc = 0;
            int featuresTitle = 0;
            // mFeatures is read once into a local, so both getters and the null checks see the
            // same object.
            com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures features = mFeatures;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the
        // getters run if features is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // If features is null, both values stay 0 and the check below skips the views,
                // leaving their current text unchanged.
                if (features != null) {
                    // read features.desc
                    featuresDesc = features.getDesc();
                    // read features.title
                    featuresTitle = features.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && features != null) {

            // The values are ints, so TextView.setText(int) treats them as string resource ids
            // rather than as text.
            this.descriptionText.setText(featuresDesc);
            this.titleText.setText(featuresTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): features
        flag 1 (0x2L): null
    flag mapping end*/
}
