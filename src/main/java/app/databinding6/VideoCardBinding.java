/*
 * Concrete binding for a video card: a root MaterialCardView with a ConstraintLayout, two
 * ImageViews and two TextViews, and no variables or includes. mapBindings fills a six-slot array,
 * and all six slots, the root included, go to the base class in its parameter order. The
 * constructor clears the root's tag through the inherited cardView, records this binding on the
 * root and requests a first bind, which only resets the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.select.R;

public class VideoCardBinding extends CardItemBindingBase  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.constraintlayout, 1);
        sViewsWithIds.put(R.id.teacher_name_tv, 2);
        sViewsWithIds.put(R.id.video_title_tv, 3);
        sViewsWithIds.put(R.id.video_thumbnail_iv, 4);
        sViewsWithIds.put(R.id.play_btn_iv, 5);
    }

    public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the third argument and slot 5 the second; the order follows the base
        // parameters. A cast that does not match the inflated view fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // cardView is inherited and filled by the super call, so it can be used here.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones and is 0x1 after construction, so this returns true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no change notice marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
