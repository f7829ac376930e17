/*
 * Binds a live lesson card: mapBindings fills an 18-slot array from the ConstraintLayout root and
 * seventeen id-mapped views. The constructor passes the seventeen child views to
 * LessonCardBaseBinding and keeps the root itself. invalidateAll sets a one-bit dirty flag and
 * requests a rebind; executeBindings only clears it, so no view content is set here.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class LessonLiveCardBinding extends LessonCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 1 to 17 in the order listed; these numbers are what the constructor indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_teacher, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.free_tag_ll, 3);
        sViewsWithIds.put(R.id.iv_live, 4);
        sViewsWithIds.put(R.id.tv_tag_title, 5);
        sViewsWithIds.put(R.id.linear, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.live_tag_ll, 9);
        sViewsWithIds.put(R.id.streaming_iv, 10);
        sViewsWithIds.put(R.id.lottie_live, 11);
        sViewsWithIds.put(R.id.tv_date_month, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.upcoming_tag_ll, 14);
        sViewsWithIds.put(R.id.tv_upcoming_time, 15);
        sViewsWithIds.put(R.id.rounded_corner_rectangle_cl, 16);
        sViewsWithIds.put(R.id.lesson_live_status, 17);
    }

    /**
     * Slot 0 of the mapped array, stored here rather than in the base class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public LessonLiveCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public LessonLiveCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's order, not slot order: it starts with slot 3
        // (free_tag_ll), 4 (iv_live) and 1 (iv_teacher), passes 17 (lesson_live_status) fourth and
        // ends with 15 (tv_upcoming_time) and 14 (upcoming_tag_ll). Changing an id's slot above
        // means changing the matching index here, or a cast fails or the wrong view lands in a
        // field.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
        );
        // Throws ClassCastException if the root is not a ConstraintLayout; its tag is then cleared
        // and setRootTag attaches this binding to the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
