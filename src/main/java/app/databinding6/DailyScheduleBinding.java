/*
 * Binds a daily schedule layout with no variables. Under a root ConstraintLayout it holds header,
 * month, week and date texts, a card, a date RecyclerView, a selected-date text, a footer view and
 * a progress bar. The short constructor has mapBindings fill an eleven-slot array, with the root
 * in slot 0 and the ten views listed in sViewsWithIds in slots 1 to 10. The long constructor casts
 * each slot and passes it to BaseDailyScheduleBinding, then clears the root's binding tag, ties
 * the binding to the root and calls invalidateAll. executeBindings only clears mDirtyFlags, since
 * nothing is bound by expression.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

public class DailyScheduleBinding extends BaseDailyScheduleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots must differ and stay below 11, the size passed to mapBindings, so adding a view
        // means raising that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_tv, 1);
        sViewsWithIds.put(R.id.month_tv, 2);
        sViewsWithIds.put(R.id.goto_today_tv, 3);
        sViewsWithIds.put(R.id.week_tv, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.daily_schedule_date_rv, 7);
        sViewsWithIds.put(R.id.selected_date_tv, 8);
        sViewsWithIds.put(R.id.footer_view, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
    }

    public final ConstraintLayout rootLayout36;

    public long mDirtyFlags = -1L;

    public DailyScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DailyScheduleBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Slot 3, the view with id goto_today_tv, is cast to ConstraintLayout and becomes the base
        // class's rootLayout; the outer root is held separately in rootLayout36.
        super(_bindingComponent, _root, 0
                , (CardView) _bindings[6]
                , (RecyclerView) _bindings[7]
                , (TextView) _bindings[5]
                , (View) _bindings[9]
                , (ConstraintLayout) _bindings[3]
                , (TextView) _bindings[1]
                , (TextView) _bindings[2]
                , (ProgressBar) _bindings[10]
                , (TextView) _bindings[8]
                , (TextView) _bindings[4]
        );
        this.rootLayout36 = (ConstraintLayout) _bindings[0];
        this.rootLayout36.setTag(null);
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
