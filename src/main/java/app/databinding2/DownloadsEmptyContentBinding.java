/*
 * Binds a no-downloads layout made of an icon, three texts and an action view. Four of the views
 * go to the base class's constructor, and the fifth is held in this class's own field.
 * Construction maps the tree once, passes the casts, tags the root and schedules a pass that only
 * clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/include_purchased_course_empty_downloads, the no-downloads content of
 * EmptyDownloadsBinding: an icon, a title, a message and a detail line, and the action view that
 * DownloadCourseFragment hides.
 */
public class DownloadsEmptyContentBinding extends TitleValueBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 5 to the five ids; slot 0 is the root, so mapBindings gets 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label_text, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.value_text, 3);
        sViewsWithIds.put(R.id.detail_text, 4);
        sViewsWithIds.put(R.id.action_view, 5);
    }

    /**
     * Is the one mapped view the base class takes no parameter for, so it is stored here.
     */
    public final View actionView;

    public long dirtyFlags = -1;

    public DownloadsEmptyContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DownloadsEmptyContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the label text, icon, value text and detail text in that order. Their
        // casts must match the types at slots 1 to 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        // Is assigned after super, as Java requires; before that point the field is unset.
        this.actionView = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a pending pass, so hasPendingBindings returns true until executeBindings clears
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any id returns true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; nothing is bound to the views.
            dirtyFlags = 0;
        }
    }
}
