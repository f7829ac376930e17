/*
 * Binds a filter item whose root view reacts to clicks. A ClickHandler created in the constructor
 * forwards each tap to onClick. onClick reads the current listener, key, query and checked fields
 * and passes them to FilterListener.onFilterClicked. The setters store their value in the base
 * class field, set their own dirty bit and request a rebind. executeBindings attaches the click
 * handler to the root when bit 0x10 is set, which only invalidateAll does, and the constructor
 * calls it.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.BR;
import com.dornerio.tbapp.doubt.R;

import callback.ClickHandler;
import filters.FilterListener;
import androidx.databinding.DataBindingComponent;

public class FilterBinding extends FilterBindingBase implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout; filter_tv takes slot 1, so two slots are mapped
        // below.
        sViewsWithIds.put(R.id.filter_tv, 1);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Created once with callback id 1, so onClick always receives 1 as its first argument; the
     * same listener object is reused on every bind.
     */
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The handler must exist before invalidateAll runs, because the rebind it schedules
        // installs this handler on the root.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: pending setter bits are replaced, for example 0x2 |
            // 0x8 = 0xA becomes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setFilterListener(FilterListener FilterListener) {
        // Bit 0x2 marks the listener. Because onClick reads the field when a tap is handled, a new
        // listener is used on the next click even before any rebind runs.
        this.mFilterListener = FilterListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterListener);
        super.requestRebind();
    }
    @Override
    public void setSearchQuery(String SearchQuery) {
        // Bit 0x8 marks the query; like the listener, it is read again at each click.
        this.mSearchQuery = SearchQuery;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchQuery);
        super.requestRebind();
    }
    @Override
    public void setFilterKey(String FilterKey) {
        // Bit 0x4 marks the key, and notifyPropertyChanged lets observers of this binding learn of
        // the change.
        this.mFilterKey = FilterKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filterKey);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each field is read into a local when the tap is handled, so the click passes the current
        // values, not those seen at the last rebind.
        FilterListener filterListener = mFilterListener;
        String searchQuery = mSearchQuery;
        String filterKey = mFilterKey;
        Boolean checked = mChecked;
        boolean filterListenerJavaLangObjectNull = false;
        // With no listener set, the click does nothing. checked is a boxed Boolean and is passed
        // on as is, including when it is null.
        filterListenerJavaLangObjectNull = (filterListener) != (null);
        if (filterListenerJavaLangObjectNull) {
            filterListener.onFilterClicked(checked, filterKey, searchQuery);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and nothing is stored here; values arrive
        // through the typed setters instead.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
