/*
 * Binds a LinearLayout root holding a ComposeView, a RecyclerView and a LinearLayout of circle
 * indicators. The constructor passes these three views to BaseComposeListBinding and keeps the
 * root in rootLayout24. mapBindings fills four slots using viewIdMap. No data is bound, so
 * executeBindings only zeroes dirtyFlags, and invalidateAll only sets it to 0x1 and schedules a
 * rebind.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;

public class StudyListBinding extends BaseComposeListBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.composeView, 1);
        viewIdMap.put(R.id.study_rv, 2);
        // composeView takes slot 1, study_rv slot 2 and circle_indicator_ll slot 3, with the root
        // at 0.
        viewIdMap.put(R.id.circle_indicator_ll, 3);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout24;

    public StudyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public StudyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3, then 1, then 2: the indicators, the ComposeView, then
        // the RecyclerView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ComposeView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout24 = (LinearLayout) bindings[0];
        this.rootLayout24.setTag(null);
        setRootTag(root);
        // Called last so the first rebind request follows all field assignments.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
