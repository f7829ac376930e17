/*
 * Binding for a 20-slot layout whose static tables tell mapBindings where to put three includes
 * under the root, one include under slot 1 and fourteen id-mapped views. The constructor passes
 * nineteen mapped members to SimilarDoubtsBaseBinding, keeps slot 0 as rootLayout, registers the
 * four included bindings as contained and invalidates everything. Invalidating, executing and
 * checking pending work then each cover this binding and all four children together.
 */
package app.doubt.databinding;

import android.view.View;

import com.dornerio.tbapp.doubt.R;

public class SimilarDoubtsBinding4 extends app.doubt.databinding.SimilarDoubtsBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Under slot 0, the root holds the includes bound into slots 2, 4 and 5. Under slot 1, one
        // include is bound into slot 3. Both divider_horizontal includes name the same layout but
        // land in different slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white", "divider_horizontal", "doubt_tags_include"},
            new int[] {2, 4, 5},
            new int[] {R.layout.toolbar_white,
                com.dornerio.tbapp.ui.R.layout.divider_horizontal
                , R.layout.doubt_tags_include});
        sIncludes.setIncludes(1, 
            new String[] {"divider_horizontal"},
            new int[] {3},
            new int[] {com.dornerio.tbapp.ui.R.layout.divider_horizontal});
        // Slots 6 to 19 are plain views found by id. Slots 0 to 5 are taken by the root, slot 1
        // and the includes, so all 20 slots are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.loading_similar_doubt, 6);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.finding_animation, 7);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.find_similar_TV, 8);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.no_doubt_find, 9);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.similar_doubts_find_view, 10);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.open_similar_doubt, 11);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.similar_doubts_icon, 12);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.similarDoubtText, 13);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.selected_tag_tv, 14);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.selected_chip_cg, 15);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.search_view, 16);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.add_chapter_tag_prefix_tv, 17);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.add_chapter_tag_suffix_tv, 18);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.post_bt, 19);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SimilarDoubtsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SimilarDoubtsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four contained bindings. Slot 4 becomes leftIcon,
        // slot 3 becomes rightIcon, and slot 1 becomes headerLayout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (app.doubt.databinding.TagGroupsBindingBase) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (app.databinding7.PlaceholderViewBinding) bindings[4]
            , (app.databinding7.PlaceholderViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[19]
            , (android.widget.SearchView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (app.doubt.databinding.DoubtFooterBinding) bindings[2]
            );
        // Registering the includes makes their rebind requests go through this binding, so their
        // work runs inside this binding's executeBindings.
        setContainedBinding(this.dividerInclude);
        setContainedBinding(this.leftIcon);
        setContainedBinding(this.rightIcon);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags on the root and the header layout, the two slots that are not
        // found through sViewsWithIds.
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs each included binding's pending work after clearing this binding's flag, in the
        // order toolbar, right, left, divider.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(rightIcon);
        executeBindingsOn(leftIcon);
        executeBindingsOn(dividerInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is 1L << 4, the bit just above the four local field slots.
                mDirtyFlags = 0x10L;
        }
        // The children are marked dirty before the single requestRebind, so the scheduled pass
        // executes all of them.
        toolbarInclude.invalidateAll();
        rightIcon.invalidateAll();
        leftIcon.invalidateAll();
        dividerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any dirty child makes the whole binding pending. The children are checked outside the
        // lock, in the same order that executeBindings uses.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (rightIcon.hasPendingBindings()) {
            return true;
        }
        if (leftIcon.hasPendingBindings()) {
            return true;
        }
        if (dividerInclude.hasPendingBindings()) {
            return true;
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
