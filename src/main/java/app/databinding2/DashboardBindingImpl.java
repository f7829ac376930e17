/*
 * Concrete DashboardBinding for a layout with no binding expressions: it locates views and keeps
 * the library's dirty-flag bookkeeping. The static table maps each view id to a slot. The short
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a 34-slot array, and the
 * long constructor casts each slot into the superclass and tags the root. invalidateAll marks the
 * binding dirty and asks for a rebind, and executeBindings later clears the flag without touching
 * any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class DashboardBindingImpl extends DashboardBinding {

    @Nullable
    public static final IncludedLayouts includes;

    /**
     * Slot numbers run 1 to 33 with no gaps or repeats. Slot 0 is reserved for the root, which is
     * why the array size passed to mapBindings is 34.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.flContent, 1);
        viewsWithIds.put(R.id.bottom_tabs, 2);
        viewsWithIds.put(R.id.button_skill_home, 3);
        viewsWithIds.put(R.id.horizontal_div_skill_home_tab, 4);
        viewsWithIds.put(R.id.skill_home_button_iv, 5);
        viewsWithIds.put(R.id.main_button_skill_home, 6);
        viewsWithIds.put(R.id.button_career_program, 7);
        viewsWithIds.put(R.id.horizontal_div_career_program_tab, 8);
        viewsWithIds.put(R.id.career_program_button_iv, 9);
        viewsWithIds.put(R.id.main_button_career_program, 10);
        viewsWithIds.put(R.id.button_mini_courses, 11);
        viewsWithIds.put(R.id.horizontal_div_mini_courses_tab, 12);
        viewsWithIds.put(R.id.mini_courses_button_iv, 13);
        viewsWithIds.put(R.id.main_button_mini_courses, 14);
        viewsWithIds.put(R.id.button_refer_earn, 15);
        viewsWithIds.put(R.id.horizontal_div_refer_tab, 16);
        viewsWithIds.put(R.id.refer_button_iv, 17);
        viewsWithIds.put(R.id.main_button_refer, 18);
        viewsWithIds.put(R.id.action_bar_shadow, 19);
        viewsWithIds.put(R.id.shadow_view, 20);
        viewsWithIds.put(R.id.toolbar_actionbar, 21);
        viewsWithIds.put(R.id.toolbar_mcv, 22);
        viewsWithIds.put(R.id.toolbar_cl, 23);
        viewsWithIds.put(R.id.search_tv, 24);
        viewsWithIds.put(R.id.search_progress, 25);
        viewsWithIds.put(R.id.toolbar_texts, 26);
        viewsWithIds.put(R.id.toolbar_title_tv, 27);
        viewsWithIds.put(R.id.toolbar_sub_title, 28);
        viewsWithIds.put(R.id.toolbarSkill, 29);
        viewsWithIds.put(R.id.skillLogo, 30);
        viewsWithIds.put(R.id.skillCourseTitle, 31);
        viewsWithIds.put(R.id.skillSearchIcon, 32);
        viewsWithIds.put(R.id.pb_dashboard, 33);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array indexed by the slot numbers above. An id absent from the
        // inflated tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
    }

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // is slot 19, mapped from R.id.action_bar_shadow and cast as View. A slot renumbered in
        // the table without changing the matching index here would pass the wrong view or fail the
        // cast.
        super(bindingComponent, root, 0, (View) bindings[19], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[15], (RelativeLayout) bindings[3],
                (ImageView) bindings[9], (FrameLayout) bindings[1], (View) bindings[8],
                (View) bindings[12], (View) bindings[16], (View) bindings[4],
                (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18],
                (TextView) bindings[6], (ImageView) bindings[13], (ProgressBar) bindings[33],
                (ImageView) bindings[17], (ProgressBar) bindings[25], (TextView) bindings[24],
                (View) bindings[20], (TextView) bindings[31], (ImageView) bindings[5],
                (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[32],
                (Toolbar) bindings[21], (ConstraintLayout) bindings[23],
                (MaterialCardView) bindings[22], (ConstraintLayout) bindings[29],
                (TextView) bindings[28], (LinearLayout) bindings[26],
                (TextView) bindings[27]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // The plain tag on the root was only needed while mapBindings located views, so it is
        // cleared here.
        mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
            // Accepts every variable id and stores nothing, since this class has no variable
            // fields to fill.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change here ever triggers
        // a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; with no expressions, there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
