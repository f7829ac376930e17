/*
 * Binds a LinearLayout root to the four view fields of CoursesSectionBinding. The short
 * constructor maps the view tree into five slots. The long one casts each slot to its view type,
 * passes slots 1 to 4 up, keeps slot 0 as linearRoot, then tags the root and schedules a first
 * rebind through invalidateAll. There are no variables or observed fields, so a rebind only clears
 * dirtyFlags.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class CoursesSectionItemBinding extends CoursesSectionBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		// Maps view ids to slots 1 to 4, and slot 0 has no entry here. For example, the view with
		// id courses_rv lands in slot 2 and becomes coursesList.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.composeView, 1);
		viewsWithIds.put(R.id.courses_rv, 2);
		viewsWithIds.put(R.id.view_all_cl, 3);
		viewsWithIds.put(R.id.view_all_courses_tv, 4);
	}
	public final LinearLayout linearRoot;
	// view dirty flags
	public long dirtyFlags = -1L;

	public CoursesSectionItemBinding(DataBindingComponent bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	public CoursesSectionItemBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		// sectionLayout gets the view with id view_all_cl, and sectionTitle gets the one with id
		// view_all_courses_tv.
		super(bindingComponent, root, 0, (ComposeView) bindings[1], (RecyclerView) bindings[2],
		        (ConstraintLayout) bindings[3], (TextView) bindings[4]);
		this.linearRoot = (LinearLayout) bindings[0];
		this.linearRoot.setTag(null);

		setRootTag(root);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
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
