/*
 * Binds a daily quiz layout that has no variables and nests one included layout, a card top
 * shadow. The short constructor lets mapBindings fill an eight-slot array, using sIncludes for the
 * include and sViewsWithIds for id lookups, and the long constructor hands those slots to the
 * superclass. The lifecycle methods act on this binding's dirtyFlags and on the included binding,
 * so invalidating, checking or executing the parent also reaches the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class DailyQuizBinding extends DailyQuizLayoutBase  {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    static {
        // View index 0 holds the include, slot 4 receives the included binding, and the layout id
        // says what is inflated there.
        sIncludes.setIncludes(0, new String[] {"include_card_top_shadow"}, new int[] {4}, new int[] {R.layout.include_card_top_shadow});

    }
    /**
     * Slots 2, 3, 5, 6 and 7 are found by id; slots 0 and 1, the root and the frame, come from
     * view tags, and slot 4 comes from the include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.divider, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.bottom_shadow, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.daily_quiz_subject_containter, 5);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.daily_quiz_subject_title, 6);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.daily_quiz_subject_sub_title, 7);
    }

    // views
    public final LinearLayout rootLayout;
    public final FrameLayout contentFrame;

    public DailyQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DailyQuizBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (app.databinding7.SingleViewBinding) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        // Marks cardTopShadow as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(cardTopShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2; any non-zero value makes hasPendingBindings return true.
                dirtyFlags = 0x2L;
        }
        cardTopShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardTopShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(cardTopShadow);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
