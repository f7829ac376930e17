/*
 * Binds a CardView-rooted layout with two ImageViews and two TextViews, with no variables or
 * observed fields. mapBindings fills five slots, with the root at 0 and the four ids at 1 to 4.
 * The long constructor passes all five to ListCardBaseBinding. Afterwards only dirtyFlags changes:
 * it is 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class NewsItemBinding extends ListCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped views array
    static {
        viewIds.put(R.id.dailyNewsIv, 1);
        viewIds.put(R.id.titleTv, 2);
        viewIds.put(R.id.subTitleTv, 3);
        viewIds.put(R.id.viewIv, 4);
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 5, includes, viewIds));
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        // Here the root goes to the base along with the children. The arguments go 1, 0, 3, 2, 4,
        // which is the base constructor's order.
        super(bindingComponent, viewRoot, 0, (ImageView) views[1],
                (CardView) views[0],
                (TextView) views[3],
                (TextView) views[2],
                (ImageView) views[4]);
        // cardView is inherited from ListCardBaseBinding; its tag is cleared before setRootTag
        // tags the root with this binding.
        cardView.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
