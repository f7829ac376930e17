/*
 * Binds a test card whose root is a CardView. It feeds 49 child views to the CourseDetailsBinding
 * constructor and keeps the root as testCardView. The short constructor has mapBindings build a
 * 50-slot array: ids in sViewsWithIds fill slots 3 to 49, and the root's layout tag fills slot 0.
 * The long constructor casts every slot, clears the tags on the root and two inherited layouts,
 * attaches itself to the root and calls invalidateAll. After that, one dirty bit in mDirtyFlags,
 * locked on the instance, is set by invalidateAll and cleared by executeBindings, which changes no
 * view.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.mivivo_module.R;

public class TestCardBinding extends CourseDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 3, so slots 1 and 2 have no id entry here. mapBindings can fill
        // them only from tags on views in the layout itself. The highest slot, 49, sets the
        // minimum array size of 50.
        sViewsWithIds.put(R.id.scholarship_tag_include, 3);
        sViewsWithIds.put(R.id.pro_tag, 4);
        sViewsWithIds.put(R.id.elite_tag, 5);
        sViewsWithIds.put(R.id.quiz_divider_include, 6);
        sViewsWithIds.put(R.id.parent, 7);
        sViewsWithIds.put(R.id.tagsTooltip, 8);
        sViewsWithIds.put(R.id.tags_string_tooltip, 9);
        sViewsWithIds.put(R.id.start_gl, 10);
        sViewsWithIds.put(R.id.top_gl, 11);
        sViewsWithIds.put(R.id.bottom_gl, 12);
        sViewsWithIds.put(R.id.end_gl, 13);
        sViewsWithIds.put(R.id.test_cl, 14);
        sViewsWithIds.put(R.id.tag2_iv, 15);
        sViewsWithIds.put(R.id.exams2_tv, 16);
        sViewsWithIds.put(R.id.free_test_tv, 17);
        sViewsWithIds.put(R.id.live_tag_tv, 18);
        sViewsWithIds.put(R.id.test_discussion_tag_cl, 19);
        sViewsWithIds.put(R.id.video_tag_icon_iv, 20);
        sViewsWithIds.put(R.id.video_solution_tag_tv, 21);
        sViewsWithIds.put(R.id.customTags, 22);
        sViewsWithIds.put(R.id.tag_iv, 23);
        sViewsWithIds.put(R.id.exams_tv, 24);
        sViewsWithIds.put(R.id.test_series_section_test_title_tv, 25);
        sViewsWithIds.put(R.id.quiz_icon_iv, 26);
        sViewsWithIds.put(R.id.quiz_attempted_tv, 27);
        sViewsWithIds.put(R.id.test_series_test_info_tv, 28);
        sViewsWithIds.put(R.id.test_series_test_cta_tv, 29);
        sViewsWithIds.put(R.id.start_test_btn, 30);
        sViewsWithIds.put(R.id.attempted_pb, 31);
        sViewsWithIds.put(R.id.cutoff_view, 32);
        sViewsWithIds.put(R.id.save_iv, 33);
        sViewsWithIds.put(R.id.syllabus_info_tooltip_ll, 34);
        sViewsWithIds.put(R.id.syllabus_info_tooltip_tv, 35);
        sViewsWithIds.put(R.id.language_info_tooltip_ll, 36);
        sViewsWithIds.put(R.id.language_info_tooltip_tv, 37);
        sViewsWithIds.put(R.id.available_info_tooltip_ll, 38);
        sViewsWithIds.put(R.id.available_info_tooltip_tv, 39);
        sViewsWithIds.put(R.id.grey_footer_cl, 40);
        sViewsWithIds.put(R.id.grey_view, 41);
        sViewsWithIds.put(R.id.syllabus_info_tv, 42);
        sViewsWithIds.put(R.id.language_info_tv, 43);
        sViewsWithIds.put(R.id.clock_iv, 44);
        sViewsWithIds.put(R.id.text1_tv, 45);
        sViewsWithIds.put(R.id.clock_blue_iv, 46);
        sViewsWithIds.put(R.id.text2_tv, 47);
        sViewsWithIds.put(R.id.reattempt_tv, 48);
        sViewsWithIds.put(R.id.reattempt_iv, 49);
    }

    public final CardView testCardView;

    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = -1;

    public TestCardBinding(DataBindingComponent bindingComponent, View root) {
        // 50 slots: indexes 0 to 49, matching the highest slot number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    public TestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes 49 views in its own parameter order, so slots arrive out of
        // sequence: 31 first, then 38, 39, 12 and so on, with slot 1 near the end. Each of slots 1
        // to 49 appears exactly once. Slots 3, 4, 5, 6, 32 and 41 are cast to plain View and
        // accept any view type. Slots 10 to 13 must be Guideline, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[31]
                , (LinearLayout) bindings[38]
                , (TextView) bindings[39]
                , (Guideline) bindings[12]
                , (ImageView) bindings[46]
                , (ImageView) bindings[44]
                , (LinearLayout) bindings[22]
                , (View) bindings[32]
                , (View) bindings[5]
                , (Guideline) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[24]
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[40]
                , (View) bindings[41]
                , (LinearLayout) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[43]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[7]
                , (View) bindings[4]
                , (TextView) bindings[27]
                , (View) bindings[6]
                , (ImageView) bindings[26]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[49]
                , (TextView) bindings[48]
                , (ImageView) bindings[33]
                , (View) bindings[3]
                , (Guideline) bindings[10]
                , (MaterialButton) bindings[30]
                , (LinearLayout) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[42]
                , (ImageView) bindings[15]
                , (ImageView) bindings[23]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[45]
                , (TextView) bindings[47]
                , (Guideline) bindings[11]
                , (TextView) bindings[21]
                , (ImageView) bindings[20]
        );
        // The root here is a CardView, not the ConstraintLayout used as the root elsewhere, so
        // slot 0 must hold a CardView.
        this.testCardView = (CardView) bindings[0];
        this.testCardView.setTag(null);
        // bottomLayout and footnoteLayout are superclass fields that are set by the time super
        // returns. Their tags are cleared like the root's, so both must be non-null or
        // construction fails.
        this.bottomLayout.setTag(null);
        this.footnoteLayout.setTag(null);
        // setRootTag(root) precedes invalidateAll() so the first rebind request finds the root already attached to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Called once pending work is done; clearing to 0 makes hasPendingBindings() return false until invalidateAll()
            // runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind request is made outside the lock, which is held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, so setting a variable never marks the
        // card dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
