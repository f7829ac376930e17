/*
 * Binds a layout with a divider, a title and four option groups, and has no variables. Each group
 * has a ConstraintLayout, an icon and two TextViews. The constructor maps nineteen slots, passes
 * slots 1 to 18 to the superclass and keeps the root at slot 0 as rootLayout. executeBindings only
 * clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class StudyOptionsBinding extends LiveCardBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids run in groups of four after the divider (slot 1) and title (slot 2). For example,
     * mock_tests is 7, its icon 8, its text 9 and its count 10.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.divider, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.live_class, 3);
        viewsWithIds.put(R.id.live_class_iv, 4);
        viewsWithIds.put(R.id.live_class_count_tv, 5);
        viewsWithIds.put(R.id.live_class_tv, 6);
        viewsWithIds.put(R.id.mock_tests, 7);
        viewsWithIds.put(R.id.mock_tests_iv, 8);
        viewsWithIds.put(R.id.mock_tests_tv, 9);
        viewsWithIds.put(R.id.mock_tests_count_tv, 10);
        viewsWithIds.put(R.id.question, 11);
        viewsWithIds.put(R.id.question_iv, 12);
        viewsWithIds.put(R.id.questions_tv, 13);
        viewsWithIds.put(R.id.questions_count_tv, 14);
        viewsWithIds.put(R.id.study_notes, 15);
        viewsWithIds.put(R.id.study_notes_iv, 16);
        viewsWithIds.put(R.id.study_notes_tv, 17);
        viewsWithIds.put(R.id.study_notes_count_tv, 18);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public StudyOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: one for the root plus the eighteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    public StudyOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order varies inside each group. For live_class the count text (slot 5)
        // comes before the icon (slot 4), while for question the icon (12) comes before the count
        // (14) and the text (13). The title, slot 2, comes last. Swapping two same-typed slots
        // still compiles but binds the wrong view.
        super(bindingComponent, root, 0, (View)bindings[1], (ConstraintLayout)bindings[3], (TextView)bindings[5], (ImageView)bindings[4], (TextView)bindings[6], (ConstraintLayout)bindings[7], (TextView)bindings[10], (ImageView)bindings[8], (TextView)bindings[9], (ConstraintLayout)bindings[11], (ImageView)bindings[12], (TextView)bindings[14], (TextView)bindings[13], (ConstraintLayout)bindings[15], (TextView)bindings[18], (ImageView)bindings[16], (TextView)bindings[17], (TextView)bindings[2]);


        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has used it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until the
        // first pass.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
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
