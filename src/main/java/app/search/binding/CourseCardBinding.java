/*
 * Binds a course card layout of 25 mapped slots: the root and content ConstraintLayouts, an
 * included layout binding and 22 views found by id, which are handed to the
 * CourseDetailBaseBinding constructor. The included binding is registered as contained, so
 * invalidation, pending checks and execution all reach it. invalidateAll marks both this card and
 * the included binding dirty, and hasPendingBindings asks this card first and then the included
 * one. executeBindings clears this card's flag before running the included binding's bindings.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.search.R;
import androidx.databinding.DataBindingComponent;

public class CourseCardBinding extends CourseDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty state of this card alone: invalidateAll sets it to 2 and executeBindings to 0. The
     * included binding keeps its own flags, which hasPendingBindings checks separately.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    static {
        // Sized to the 25 slots. The view in slot 1 (the content layout) includes the
        // divider_horizontal layout, and that layout's binding is stored in slot 2 of the array
        // mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"divider_horizontal"}, new int[]{2}, new int[]{com.dornerio.tbapp.ui.R.layout.divider_horizontal});
        // Slots 3 to 24 are views located by id; their indexes decide which array entry each
        // base-class argument is cast from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_logo_cv, 3);
        sViewsWithIds.put(R.id.courseLogoIV, 4);
        sViewsWithIds.put(R.id.courseTitleTV, 5);
        sViewsWithIds.put(R.id.featuresTV, 6);
        sViewsWithIds.put(R.id.teacherNameTv, 7);
        sViewsWithIds.put(R.id.percent_tv, 8);
        sViewsWithIds.put(R.id.progressPb, 9);
        sViewsWithIds.put(R.id.video_cta_tv, 10);
        sViewsWithIds.put(R.id.dot1, 11);
        sViewsWithIds.put(R.id.language_info_tv, 12);
        sViewsWithIds.put(R.id.horizontal_div, 13);
        sViewsWithIds.put(R.id.suggested_activities_cl, 14);
        sViewsWithIds.put(R.id.moduleRoot, 15);
        sViewsWithIds.put(R.id.cl_actions, 16);
        sViewsWithIds.put(R.id.linear_reminder, 17);
        sViewsWithIds.put(R.id.progressBarForEnrollCourse, 18);
        sViewsWithIds.put(R.id.iv_enroll_icon, 19);
        sViewsWithIds.put(R.id.tv_enroll_txt, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.linear_all_class, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.composeView, 24);
    }

    public CourseCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 25 entries, laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed on to ViewDataBinding. Slot 2 is cast to
        // PlaceholderViewBinding because it holds the included binding, not a View.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[16]
                , (ComposeView) bindings[24]
                , (MaterialCardView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[11]
                , (TextView) bindings[6]
                , (View) bindings[13]
                , (PlaceholderViewBinding) bindings[2]
                , (ImageView) bindings[19]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[8]
                , (ProgressBar) bindings[18]
                , (ProgressBar) bindings[9]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[10]
                , (View) bindings[21]
                , (TextView) bindings[23]
        );
        // Makes this card the container of the included binding, so a rebind it requests is
        // scheduled through this card rather than on its own. It must come after super() because
        // the field is set there.
        setContainedBinding(this.badge);
        // Slot 0 is the root layout and slot 1 the content layout; both are kept only on this
        // class, not on the base. Each has the tag that mapBindings used to find it cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flag is cleared, so the included binding applies its own pending values
        // within the same pass.
        ViewDataBinding.executeBindingsOn(this.badge);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this card's own
        // flag is 0.
        if (badge.hasPendingBindings()) return true;
        else return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding before requesting one rebind; because that binding is
        // contained, its own rebind request goes to this card.
        badge.invalidateAll();
        requestRebind();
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
