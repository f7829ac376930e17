/*
 * Binds a topic card: a CardView root with an image, two text views, a grid ConstraintLayout,
 * three LinearLayouts and a close button. mapBindings fills nine slots, 1 to 8 by id and 0 from
 * the root. The second constructor passes all nine to BaseTopicCardBinding and then clears the
 * root's tag through the inherited cardView field. With no variables bound, rebinding only sets
 * and clears the dirty flag.
 */
package app.binding;

import android.view.View;

import com.dornerio.study_module.R;

public class TopicCardBinding extends BaseTopicCardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topIv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.subTitleTv, 3);
        sViewsWithIds.put(R.id.centerGridCl, 4);
        sViewsWithIds.put(R.id.firstLl, 5);
        sViewsWithIds.put(R.id.secondLl, 6);
        sViewsWithIds.put(R.id.thirdLl, 7);
        sViewsWithIds.put(R.id.closeBtn, 8);
    }

    public TopicCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids, the highest being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TopicCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: layout 4, button 8,
        // LinearLayouts 5, 6 and 7, card 0, texts 3 and 2, image 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
