/*
 * Binds a row with title and subtitle texts and a next image under a constraint layout root,
 * through ExamMoreCategoryBinding. The id table assigns slots 1 to 3, and mapBindings returns four
 * slots with the root in slot 0. All four slots go to the superclass, so this class keeps no view
 * fields of its own. Nothing is bound, so a rebind only clears dirtyFlags.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.onboarding.R;

public class TitleSubtitleItemBinding extends ExamMoreCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.subtitle_tv, 2);
        viewsWithIds.put(R.id.next_iv, 3);
    }

    public long dirtyFlags;

    public TitleSubtitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public TitleSubtitleItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots 1, 2, 3 and then 0 are passed, so the root arrives last, after the title, subtitle
        // and next image.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // cardView is inherited from the superclass and is used here only after super has
        // returned.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
