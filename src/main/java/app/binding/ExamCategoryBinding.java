/*
 * Binds a category card: a MaterialCardView root with an icon and a title. mapBindings fills a
 * three-slot array, slots 1 and 2 by id and slot 0 from the root. The three-argument constructor
 * passes the icon and title up and keeps the card as mboundView0. Rebinding only toggles the dirty
 * flag, since no variables are bound.
 */
package app.binding;

import android.view.View;

import com.dornerio.study_module.R;

public class ExamCategoryBinding extends BaseExamCategoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exam_category_iv, 1);
        sViewsWithIds.put(R.id.exam_category_tv, 2);
    }
    /**
     * Slot 0, the card root; because it is cast to MaterialCardView, construction fails if the
     * layout root is any other view type.
     */
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public ExamCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ExamCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        mboundView0.setTag(null);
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
            // Accepts any variable id and stores nothing; executeBindings reads no variables, so
            // the value has no effect.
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
