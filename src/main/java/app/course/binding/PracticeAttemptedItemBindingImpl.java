/*
 * Binds a practice card layout on top of AbstractLottieCardItemBinding. It maps twenty-one slots
 * of the inflated layout, passes twenty of them to the parent constructor and keeps slot 0 itself
 * as rootLayout. It has no variables and no observed fields. The only state is mDirtyFlags:
 * invalidateAll sets it to 1 at construction, and executeBindings clears it without writing
 * anything to the views.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

public class PracticeAttemptedItemBindingImpl extends AbstractLottieCardItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The entries start at 2 because slot 0 is the root and slot 1 has no ID entry, so
        // mapBindings can fill slot 1 only from a binding tag in the layout.
        sViewsWithIds.put(R.id.vertical_divider, 2);
        sViewsWithIds.put(R.id.number_oval_iv, 3);
        sViewsWithIds.put(R.id.attempted_tick_lav, 4);
        sViewsWithIds.put(R.id.timeline_iv, 5);
        sViewsWithIds.put(R.id.entity_count_tv, 6);
        sViewsWithIds.put(R.id.practice_item_cv, 7);
        sViewsWithIds.put(R.id.all_cl, 8);
        sViewsWithIds.put(R.id.practice_logo_cv, 9);
        sViewsWithIds.put(R.id.practice_logo_cl, 10);
        sViewsWithIds.put(R.id.practice_logo_iv, 11);
        sViewsWithIds.put(R.id.entity_type_tv, 12);
        sViewsWithIds.put(R.id.text_loader_lav, 13);
        sViewsWithIds.put(R.id.practice_name_tv, 14);
        sViewsWithIds.put(R.id.practice_attempted_questions_count_tv, 15);
        sViewsWithIds.put(R.id.horizontal_divider, 16);
        sViewsWithIds.put(R.id.accuracy_heading_tv, 17);
        sViewsWithIds.put(R.id.accuracy_count_tv, 18);
        sViewsWithIds.put(R.id.question_speed_heading_tv, 19);
        sViewsWithIds.put(R.id.question_speed_count_tv, 20);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public PracticeAttemptedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, the tag-found slot 1, and nineteen ID entries numbered 2 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PracticeAttemptedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is slot 18 (accuracy_count_tv) and slot 1 comes seventeenth. Slots 4
        // and 13 are cast to LottieAnimationView and slots 7 and 9 to MaterialCardView, so the
        // layout must use those view classes there or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (ImageView) bindings[3]
            , (TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Assigned after super because the parent constructor takes no argument for slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // timerLayout is a parent field; its tag is cleared along with the root's.
        this.timerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
