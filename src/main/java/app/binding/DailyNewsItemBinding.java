/*
 * Binds a news card layout: an image, a title, a subtitle and a second image, with a CardView
 * root. The two-argument constructor fills a five-slot array through mapBindings, and the second
 * constructor casts each slot for ImageCardBindingBase. There are no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a one-bit dirty flag.
 */
package app.binding;

import android.view.View;

import com.dornerio.study_module.R;

public class DailyNewsItemBinding extends ImageCardBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dailyNewsIv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.subTitleTv, 3);
        sViewsWithIds.put(R.id.viewIv, 4);
    }

    public DailyNewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DailyNewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 come from the ids in sViewsWithIds and slot 0 is the CardView root; the
        // cast order follows the superclass parameter list, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.card.setTag(null);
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
    /**
     * The field initializer runs after super() returns, so invalidateAll at the end of the
     * constructor replaces this all-ones start value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
