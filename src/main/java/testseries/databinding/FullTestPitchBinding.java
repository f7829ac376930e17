/*
 * Binds a layout of thirty-four views. The static table assigns slots 1–33 to view ids,
 * mapBindings fills a 34-slot array whose slot 0 is the root, and the array constructor casts the
 * slots into base-class fields in the order the base constructor expects. No variables or observed
 * fields are kept. dirtyFlags alone records pending work: invalidateAll() sets it to 1 and
 * executeBindings() clears it, both under the instance lock.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;

public class FullTestPitchBinding extends FullTestPitchBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding reports pending work from construction until
     * executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cross_iv, 1);
        // This continues the same map through a local alias. Each id gets its own slot from 1 to
        // 33, which leaves slot 0 for the root.
        SparseIntArray sparseIntArray2 = sViewsWithIds;
        sparseIntArray2.put(R.id.card_cv, 2);
        sparseIntArray2.put(R.id.full_test_pitch_stage1_2_cl, 3);
        sparseIntArray2.put(R.id.imageView3, 4);
        sparseIntArray2.put(R.id.full_tests_left_tv, 5);
        sparseIntArray2.put(R.id.grind_tv, 6);
        sparseIntArray2.put(R.id.divider_st2, 7);
        sparseIntArray2.put(R.id.ticks_ll, 8);
        sparseIntArray2.put(R.id.tick_1_iv, 9);
        sparseIntArray2.put(R.id.tick_2_iv, 10);
        sparseIntArray2.put(R.id.tick_3_iv, 11);
        sparseIntArray2.put(R.id.section_title_cl_stage_1_2, 12);
        sparseIntArray2.put(R.id.sectionIv_st2, 13);
        sparseIntArray2.put(R.id.titleTv_st2, 14);
        sparseIntArray2.put(R.id.stage_name_tv, 15);
        sparseIntArray2.put(R.id.full_test_pitch_stage0_cl, 16);
        sparseIntArray2.put(R.id.textView2, 17);
        sparseIntArray2.put(R.id.textView3, 18);
        sparseIntArray2.put(R.id.divider3, 19);
        sparseIntArray2.put(R.id.full_test_pitch_tv, 20);
        sparseIntArray2.put(R.id.linearLayout3, 21);
        sparseIntArray2.put(R.id.imageView5, 22);
        sparseIntArray2.put(R.id.textView5, 23);
        sparseIntArray2.put(R.id.imageView6, 24);
        sparseIntArray2.put(R.id.textView6, 25);
        sparseIntArray2.put(R.id.imageView7, 26);
        sparseIntArray2.put(R.id.textView7, 27);
        sparseIntArray2.put(R.id.section_title_cl, 28);
        sparseIntArray2.put(R.id.sectionIv, 29);
        sparseIntArray2.put(R.id.titleTv, 30);
        sparseIntArray2.put(R.id.stage_rv, 31);
        sparseIntArray2.put(R.id.suggested_tests_rv, 32);
        sparseIntArray2.put(R.id.full_test_pitch_state0_iv, 33);
    }

    public FullTestPitchBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 34 is the root at slot 0 plus the 33 slots mapped by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 34, sIncludes, sViewsWithIds));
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

    public FullTestPitchBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are chosen by index, not by their order in the array. For example, R.id.divider3
        // is at 19 and becomes dividerTop, R.id.suggested_tests_rv is at 32 and becomes
        // welnoLorRv, and R.id.full_test_pitch_state0_iv is at 33 and becomes stateOneIv. Changing
        // an index in the static block means changing the matching index here too.
        super(dataBindingComponent, view, 0, (MaterialCardView) objArr[2], (ImageView) objArr[1], (View) objArr[19], (View) objArr[7], (ConstraintLayout) objArr[16], (ConstraintLayout) objArr[3], (ImageView) objArr[33], (TextView) objArr[20], (TextView) objArr[5], (TextView) objArr[6], (ImageView) objArr[4], (ImageView) objArr[22], (ImageView) objArr[24], (ImageView) objArr[26], (LinearLayout) objArr[21], (ConstraintLayout) objArr[0], (ImageView) objArr[29], (ImageView) objArr[13], (ConstraintLayout) objArr[28], (ConstraintLayout) objArr[12], (TextView) objArr[15], (RecyclerView) objArr[31], (RecyclerView) objArr[32], (TextView) objArr[17], (TextView) objArr[18], (TextView) objArr[23], (TextView) objArr[25], (TextView) objArr[27], (ImageView) objArr[9], (ImageView) objArr[10], (ImageView) objArr[11], (LinearLayout) objArr[8], (TextView) objArr[30], (TextView) objArr[14]);
        // The super constructor assigned rootLayout from objArr[0], so it is already usable here.
        // Its tag is cleared, and setRootTag(view) then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after every field is set. It leaves dirtyFlags at 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super was 0, so no observable is registered and no
        // change triggers a rebind.
        return false;
    }
}
