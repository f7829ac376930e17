/*
 * Binds a layout with a ConstraintLayout at its root, an inner ConstraintLayout that includes a
 * divider layout, and a card, two image views, text views and a Button. The two-argument
 * constructor fills a 12-slot array with mapBindings. The array constructor casts the slots for
 * the base class, attaches the divider as a child binding and clears the tags on the two layouts.
 * The flag methods follow one pattern: change mDirtyFlags under a lock, then forward to
 * includedDivider. No variables are bound, so a rebind only clears the flags and rebinds the
 * divider.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.ui.R;

import app.databinding7.PlaceholderViewBinding;

public class EnrollCourseBinding extends ActionCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the inner container, 2 the divider binding, and 3 to 11
        // the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits in the view at slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"divider_horizontal"},
                new int[]{2},
                new int[]{R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        // These ids come from a different R class than the include's layout id. Each slot number
        // has to match the cast at the same index in the array constructor.
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.syllabus_co_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.enroll_now_tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.quizzesCountTv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.course_logo_cv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.courseLogoIV, 7);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.startsInTv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.tb_select_iv, 9);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.courseTitleTV, 10);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.enroll_now_button, 11);
    }
    public final ConstraintLayout mContainer;

    public EnrollCourseBinding(DataBindingComponent bindingComponent, View root) {
        // Slots that mapBindings cannot find stay null, and the array constructor then calls
        // setTag on slots 0 and 1, so those two views have to exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The divider is rebound after this binding's flags are cleared, which keeps the child in
        // step with each parent rebind.
        ViewDataBinding.executeBindingsOn(includedDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; if the divider still has work pending, so does this binding.
        if (includedDivider.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 marks this binding dirty, and the divider is invalidated as well before
            // requestRebind schedules one pass for both.
            mDirtyFlags = 2;
        }
        includedDivider.invalidateAll();
        requestRebind();
    }

    public EnrollCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: slot 6 comes first,
        // slot 0 is ninth, and slot 1 is not passed at all because this class keeps it in
        // mContainer.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[10]
                , (Button) bindings[11]
                , (TextView) bindings[4]
                , (PlaceholderViewBinding) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (ImageView) bindings[9]
        );
        // Attaches the divider as a child binding. This has to come after super, which assigns
        // includedDivider.
        setContainedBinding(includedDivider);
        this.mContainer = (ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        // detailLayout comes from the base class, from bindings[0], and is the root. Its tag is
        // cleared so it is not read as a marker again.
        this.detailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to -1 before the constructor body, then replaced by 2 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever asks for a rebind.
        return false;
    }
}
