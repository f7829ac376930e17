/*
 * Binds a question-count panel whose root is a RelativeLayout with twenty-six id-tagged views, and
 * passes them to StatsProgressBaseBinding. These include LinearLayout rows, count TextViews,
 * marker ImageViews, a ProgressBar and section header views. The two-argument constructor maps a
 * twenty-seven-slot array, and the three-argument constructor casts each slot into the superclass
 * argument order, keeps the root in its own field and calls invalidateAll(). invalidateAll(),
 * hasPendingBindings() and executeBindings() share mDirtyFlags under the object lock, and no view
 * content is written by this class.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TestQuestionCountsBinding extends StatsProgressBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 26 in the order listed; slot 0 is the root, which is why 27 is
        // passed to mapBindings().
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_section_top, 1);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_section_title, 2);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_section_expand_triangle, 3);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_section_time, 4);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_section_progress, 5);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_section_bottom, 6);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_bookmark_count_parent, 7);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_bookmark_or_review, 8);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_bookmark_count, 9);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_correct_count_parent, 10);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_correct_count, 11);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_partial_count_parent, 12);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.imageView5, 13);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_partial_count, 14);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_incorrect_count_parent, 15);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.profile_pic_iv, 16);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_incorrect_count, 17);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_skipped_count_parent, 18);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.circle_iv, 19);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_skipped_count, 20);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_answered_count_parent, 21);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_answered_count, 22);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_seen_count_parent, 23);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_seen_count, 24);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_unseen_count_parent, 25);
        sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_questions_unseen_count, 26);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public TestQuestionCountsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // If the count here drops below 27, the mapped array is too short for the indexes the
        // constructor reads, up to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public TestQuestionCountsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: the first argument is
        // slot 19 and the last is slot 1. Each cast fixes the view type its id must have, for
        // example slot 5 must be a ProgressBar and slots 3, 8, 13, 16 and 19 must be ImageViews,
        // or the cast throws when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings() read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks this binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, 0x1 only marks that one first pass through executeBindings() is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this read see a value written by invalidateAll() or executeBindings()
            // on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags; the layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll() uses to set it, and
            // there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so nothing bound here depends on variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so a field change never marks this binding dirty.
        return false;
    }
}
