/*
 * Binds one live test card. The constructor maps the root LinearLayout and ten child views into an
 * 11-slot array, hands the children to LivePanelBinding in slot order and requests a first rebind.
 * The typed setters write straight into inherited fields without touching mDirtyFlags,
 * executeBindings only clears that flag, and setVariable accepts nothing, so the flag merely
 * records that a rebind was requested.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper;

/**
 * Binding of layout/item_live_test_card (a live test or quiz card of a list's live panel row). The
 * card's texts are set by its holder; the two variables only keep the bound card and position.
 */
public class LiveTestCardBindingImpl extends LivePanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the cast order in the private constructor: slot 1 is
        // title_text and slot 10 is divider_view. The count 11 passed to mapBindings is the
        // highest slot plus one for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.title_text, 1);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.subtitle_text, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.time_text, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.status_text, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.count_text, 5);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.thumbnail_image, 6);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.badge_view, 7);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.action_layout, 8);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.action_text, 9);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.divider_view, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public LiveTestCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiveTestCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6],
                (View) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9],
                (View) bindings[10]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag replaces the layout tag with this
        // binding, so the binding can later be looked up from the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLivePanelData(@Nullable LivePanelDataWrapper livePanelData) {
        // Stores the value only. No flag is set and no rebind is requested, so nothing on screen
        // changes from this call.
        this.mLivePanelData = livePanelData;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports every variable id as not handled, so the card data and position
        // can only be set through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
