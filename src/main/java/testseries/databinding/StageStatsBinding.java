/*
 * Binds the twenty-slot stage stats layout with no variables. mapBindings fills slot 0 with the
 * root ConstraintLayout, kept as mboundView0, and slots 1 to 19 from the IDs below; the
 * constructor then passes those nineteen views to the superclass in its own parameter order, which
 * differs from slot order. Slots 1, 6 and 12 are CardViews, 7, 13 and 18 ImageViews, 9, 15 and 5
 * LinearLayouts, 2 a FrameLayout and the remaining nine TextViews. Only mDirtyFlags changes at run
 * time, set by invalidateAll and cleared by executeBindings.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

public class StageStatsBinding extends StageStatsBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number must equal the index its view is cast from in the constructor; stage_cv
        // in slot 1 is cast to CardView and passed fifteenth.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.stage_cv, 1);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.stage_fl, 2);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.stage_tv, 3);
        // The ID named tv fills slot 4, which is passed last to the superclass.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.stats_ll, 5);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.air_cv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.air_iv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.air_tv, 8);
        // linearLayout4 fills slot 9 and linearLayout5 slot 15; both are cast to LinearLayout and
        // passed as the thirteenth and fourteenth arguments.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.linearLayout4, 9);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.air_scored_tv, 10);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.air_total_tv, 11);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.avgscore_cv, 12);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.avgscore_iv, 13);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.avgscore_tv, 14);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.linearLayout5, 15);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.avgscore_scored_tv, 16);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.avgscore_total_tv, 17);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.check_iv, 18);
        // check_analysis_cta_tv in slot 19 is passed before check_iv in slot 18.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.check_analysis_cta_tv, 19);
    }

    /**
     * Starts all bits set so that hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;


    public StageStatsBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // 20 slots: index 0 for the tagged root plus nineteen ID slots 1 to 19; a smaller count
        // leaves no room for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public StageStatsBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        // Full slot order of the arguments: 6, 7, 10, 11, 8, 12, 13, 16, 17, 14, 19, 18, 9, 15, 1,
        // 2, 3, 5, 4. For example the first argument reads bindings[6], filled by air_cv and cast
        // to CardView, and the eighth reads bindings[16] from avgscore_scored_tv. Renumbering a
        // slot above means moving its cast here too, or a mismatched type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be fetched from that view.
        setRootTag(root);
        // Replaces the starting -1 with 1 and schedules a pass.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate; zeroing the flag is all it does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both -1 and 1 report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 rather than OR-ing is enough, as any nonzero value means dirty.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so every change is declined.
        return false;
    }
}
