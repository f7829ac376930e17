/*
 * Binds the masterclass sticky card layout without a separate abstract base. The constructor maps
 * the root and six id-mapped views into a seven-slot array and copies slots 1 to 6 into its own
 * final fields. It then clears the root's tag, stores itself on the root and schedules a first
 * bind. Binding passes only reset the dirty flag, since no variables or observable fields are
 * wired in.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/layout_masterclass_sticky_component: the home tab's masterclass sticky card
 * (teacher image, live tag, title, chapter tag, close and play).
 */
public class LayoutMasterclassStickyComponentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the array slot that is later cast into the matching field. Changing a slot
     * number here means changing the cast and field order in the constructor too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.teacher_iv, 1);
        sViewsWithIds.put(R.id.live_tag, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.chapter_tag_tv, 4);
        sViewsWithIds.put(R.id.close_iv, 5);
        sViewsWithIds.put(R.id.play_cl, 6);
    }

    public final ImageView teacherIv;
    public final TextView liveTag;
    public final TextView titleTv;
    public final TextView chapterTagTv;
    public final ImageView closeIv;
    public final ConstraintLayout playCl;

    public long dirtyFlags = -1;

    public LayoutMasterclassStickyComponentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutMasterclassStickyComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        teacherIv = (ImageView) bindings[1];
        liveTag = (TextView) bindings[2];
        titleTv = (TextView) bindings[3];
        chapterTagTv = (TextView) bindings[4];
        closeIv = (ImageView) bindings[5];
        playCl = (ConstraintLayout) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between an invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
