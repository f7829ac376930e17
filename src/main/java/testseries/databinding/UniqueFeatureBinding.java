/*
 * Binds a TestSeriesUniqueFeatures object's title and description into two text views. setFeatures
 * stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets the flags to 0x2
 * and requests one too; executeBindings takes and clears the flags under the instance lock and, if
 * either bit is set, reads both int values from the object and passes them to setText. Slots 0 to
 * 2 come from binding tags and slots 3 and 4 from the IDs below, so the constructor clears the
 * tags on all three tagged views.
 */
package testseries.databinding;

import com.dornerio.tbapp.mivivo_module.BR;

import androidx.databinding.DataBindingComponent;

public class UniqueFeatureBinding extends UniqueFeatureBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Numbering starts at 3 because slots 0 to 2 hold the tagged root, titleTv and the
        // description view.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.unique_feature_card, 3);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.uniqueFeatureIv, 4);
    }

    public long mDirtyFlags = -1L;

    /**
     * Root view from slot 0; it receives no values.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Description view from tagged slot 2; executeBindings writes the feature description into it.
     */
    public final android.widget.TextView mboundView2;


    public UniqueFeatureBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // 5 slots: indexes 0 to 2 from tags and 3 to 4 from the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UniqueFeatureBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        // titleTv reads tagged slot 1, while the card and image view come from ID slots 3 and 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                );
        // initialize components
        this.titleTv.setTag(null);
        // The root and slot 2 are kept here because the superclass has no fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs even if setFeatures is never called.
        invalidateAll();
    }

    @Override
    public void setFeatures(com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures features) {
        // Stored before the flag is set, so a pass triggered by that flag reads the new object.
        this.features = features;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 = 0x3, and executeBindings
            // treats both bits alike.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners using the id BR.itemTitleId.
        notifyPropertyChanged(BR.itemTitleId);
        // Schedules executeBindings; setting several values before it runs still gives one pass.
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setFeatures arriving during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int featuresDesc = 0;
        int featuresTitle = 0;
        // Read once into a local so the null check and both getters use the same object.
        com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures features = this.features;

        // 0x3 covers both the setFeatures bit 0x1 and the invalidateAll bit 0x2; for example flags
        // of 0x2 give 0x2 & 0x3 = 2, which is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                    // features != null
                    boolean featuresJavaLangObjectNull = false;

                    featuresJavaLangObjectNull = (features) != (null);
                    // When features is null both getters are skipped and the two values stay 0.
                    if (featuresJavaLangObjectNull) {

                        featuresDesc = features.getDesc();
                        featuresTitle = features.getTitle();
                    }
        }
        // Same mask as above, so the views are written exactly when the values were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextView.setText(int) treats its argument as a string resource ID, so getTitle and
            // getDesc must return resource IDs rather than text to show.
            this.titleTv.setText(featuresTitle);
            this.mboundView2.setText(featuresDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set by setFeatures or invalidateAll means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces a pending 0x1, but since both bits lead to the same work no
            // update is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value; features is only set
        // through setFeatures.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside a features object do not trigger a
        // rebind on their own.
        return false;
    }
}
