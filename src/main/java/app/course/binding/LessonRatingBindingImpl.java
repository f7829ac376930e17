/*
 * Binds a lesson rating layout with a question, a feedback hint, a star container and five star
 * images; it has no data variables. The constructor fills a 9-slot array from the view tree using
 * sViewsWithIds and passes the views to the superclass in its parameter order. It then clears the
 * root's tag and requests a first pass. executeBindings only resets the dirty flags, so this class
 * writes nothing to the stars or texts.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

public class LessonRatingBindingImpl extends ModuleStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 8 and slot 0 is the root, which is why mapBindings is asked
        // for 9 slots. Adding an id means raising that count.
        sViewsWithIds.put(R.id.lesson_rating_question_tv, 1);
        sViewsWithIds.put(R.id.your_feedback_help_tv, 2);
        sViewsWithIds.put(R.id.stars_cl, 3);
        sViewsWithIds.put(R.id.one_rating_iv, 4);
        sViewsWithIds.put(R.id.two_rating_iv, 5);
        sViewsWithIds.put(R.id.three_rating_iv, 6);
        sViewsWithIds.put(R.id.four_rating_iv, 7);
        sViewsWithIds.put(R.id.five_rating_iv, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public LessonRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LessonRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The star slots go to the superclass out of order: bindings[8], [7], [1], [4], [3], [6],
        // [5], [2]. This order must stay matched to the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Ends by setting bit 0x1 and asking for a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; with no variables, 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
