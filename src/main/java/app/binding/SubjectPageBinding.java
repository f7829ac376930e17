/*
 * Binding for a page built on a coordinator layout. It maps 38 slots, passes every slot except 2
 * to MainContentBaseBinding in a fixed order, and keeps slot 2, a linear layout, itself. Slot 4 is
 * the binding of an included layout; this class registers it as contained and forwards
 * invalidation, pending checks and execution to it after handling its own dirty flag. The argument
 * order in the super call must match the base constructor's parameter order, since each cast
 * checks only the type of its slot.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dornerio.study_module.R;

public class SubjectPageBinding extends MainContentBaseBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 1: the named layout's binding lands in slot 4 of the 38-slot
        // array.
        sIncludes = new IncludedLayouts(38);
        sIncludes.setIncludes(1,
                new String[] {"include_subject_page_content"},
                new int[] {4},
                new int[] {R.layout.include_subject_page_content});
        // Slots 3 and 5 through 37 are found by id. Slots 0, 1 and 2 are absent and come from
        // binding tags, and slot 4 comes from the include above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_items, 3);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.headerCtl, 6);
        sViewsWithIds.put(R.id.bannerBackgroundIv, 7);
        sViewsWithIds.put(R.id.subjectHeaderCl, 8);
        sViewsWithIds.put(R.id.groupTagTv, 9);
        sViewsWithIds.put(R.id.pageTitleTv, 10);
        sViewsWithIds.put(R.id.subTitleCl, 11);
        sViewsWithIds.put(R.id.practiceQuestionTv, 12);
        sViewsWithIds.put(R.id.subTitleDividerView, 13);
        sViewsWithIds.put(R.id.lessonsCompletedTv, 14);
        sViewsWithIds.put(R.id.subTitleDividerView2, 15);
        sViewsWithIds.put(R.id.drariRoTv, 16);
        sViewsWithIds.put(R.id.students_pic_rl, 17);
        sViewsWithIds.put(R.id.students_pic_iv_1, 18);
        sViewsWithIds.put(R.id.students_pic_iv_2, 19);
        sViewsWithIds.put(R.id.students_pic_iv_3, 20);
        sViewsWithIds.put(R.id.enrolledStudentsTv, 21);
        sViewsWithIds.put(R.id.subjectHeaderShimmer, 22);
        sViewsWithIds.put(R.id.pageTitleTv2, 23);
        sViewsWithIds.put(R.id.subTitleCl2, 24);
        sViewsWithIds.put(R.id.lessonsCompletedTv2, 25);
        sViewsWithIds.put(R.id.students_pic_rl2, 26);
        sViewsWithIds.put(R.id.toolbar_actionbar, 27);
        sViewsWithIds.put(R.id.toolbarCL, 28);
        sViewsWithIds.put(R.id.toolbarNavigationIv, 29);
        sViewsWithIds.put(R.id.toolbarNavigationIv1, 30);
        sViewsWithIds.put(R.id.toolbar_texts, 31);
        sViewsWithIds.put(R.id.titleLl, 32);
        sViewsWithIds.put(R.id.toolbar_title_tv, 33);
        sViewsWithIds.put(R.id.toolbar_sub_title, 34);
        sViewsWithIds.put(R.id.searchIv, 35);
        sViewsWithIds.put(R.id.subjectBodyShimmer, 36);
        sViewsWithIds.put(R.id.composeView, 37);
    }
    /**
     * The slot-2 view, the one mapped view not passed to the base constructor.
     */
    public final LinearLayout contentLayout3;

    public SubjectPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 38 is the array length: the largest slot in either table is 37, so indices 0 through 37
        // exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public SubjectPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order. For example, the app bar
        // from slot 5 comes first and the coordinator root from slot 0 is twelfth. Two same-typed
        // slots swapped here would still pass their casts.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.dornerio.tbapp.base.AspectRatioImageView) bindings[7]
                , (androidx.compose.ui.platform.ComposeView) bindings[37]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
                , (TabPagerBaseBinding) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[35]
                , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[18]
                , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[19]
                , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[32]
                , (androidx.appcompat.widget.Toolbar) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.TextView) bindings[33]
                );
        // contentFrame, tabBinding and coordinatorLayout are base fields filled from the arguments
        // above, so they can be used only after super returns.
        this.contentFrame.setTag(null);
        // Links the included binding to this one before invalidateAll, which dereferences it, runs
        // below.
        setContainedBinding(this.tabBinding);
        this.coordinatorLayout.setTag(null);
        this.contentLayout3 = (android.widget.LinearLayout) bindings[2];
        this.contentLayout3.setTag(null);
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones initial flag with 0x2 and
        // invalidating the included binding as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the scheduled pass finds both
        // marked.
        tabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding keeps this true even when this binding's flag is zero, for
        // example when only the child was invalidated.
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this flag first, then has the library run the included binding's pending work.
        executeBindingsOn(tabBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so calls never fail but change nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
