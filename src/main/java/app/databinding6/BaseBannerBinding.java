/*
 * Binds a banner layout, a MaterialCardView at the root holding one image view, with no variables
 * to set. mapBindings fills a two-slot array, with the image in slot 1 from sViewsWithIds and the
 * card in slot 0. The image goes to the superclass constructor, while the card is kept here as
 * bannerCard. The constructor then clears the card's binding tag, ties this binding to the root
 * view and calls invalidateAll, so hasPendingBindings stays true until the first executeBindings
 * run resets mDirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

public class BaseBannerBinding extends ImageBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_iv, 1);
    }

    public final MaterialCardView bannerCard;

    /**
     * Starts at -1L, with every bit set, so the binding counts as pending even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public BaseBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BaseBannerBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (ImageView) _bindings[1]
        );
        this.bannerCard = (MaterialCardView) _bindings[0];
        this.bannerCard.setTag(null);
        setRootTag(_root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
