/*
 * Concrete binding whose root is a Material card view holding a constraint layout, text views,
 * image views, a button, a guideline and a plain view. Views are mapped once in the constructor
 * and handed to the base class. No expressions are bound, so mDirtyFlags only marks a pending
 * rebind and is read and written under the instance lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.test.R;

public class SelectPitchBinding2 extends ExamTimerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.select_pitch_cl, 1);
        sViewsWithIds.put(R.id.testbook_select_iv, 2);
        sViewsWithIds.put(R.id.course_name_tv, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.topic_tv, 5);
        sViewsWithIds.put(R.id.materialButton, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.professor_name_tv, 9);
    }

    public long mDirtyFlags = -1L;
    public final MaterialCardView rootCard;

    public SelectPitchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SelectPitchBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Casts follow the base constructor's order, not slot order: views[3], course_name_tv,
        // goes first, and views[4], view4, goes last as a plain View.
        super(bindingComponent, root, 0, (TextView) views[3], (Guideline) views[7], (ImageView) views[8], (MaterialButton) views[6], (TextView) views[9], (ConstraintLayout) views[1], (ImageView) views[2], (TextView) views[5], (View) views[4]);
        rootCard = (MaterialCardView) views[0];
        // Clears the mapping tag on the card before setRootTag attaches this binding to root.
        rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the last invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
