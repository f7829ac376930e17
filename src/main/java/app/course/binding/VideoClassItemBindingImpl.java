/*
 * Binds a video-class row layout. VIEW_IDS assigns ten ids to slots 1 to 10 of the mapBindings
 * array, slot 0 is the root, and the three-argument constructor casts the slots into the
 * superclass's parameter order. The listener, data and bundle setters store their values in
 * inherited fields without touching the dirty flags. executeBindings only zeroes dirtyFlags, and
 * hasPendingBindings reports whether any bit is set. The constructor ends with invalidateAll, so a
 * new row reports a pending pass until executeBindings runs.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import ui.course.listener.CourseHomeListener;

public class VideoClassItemBindingImpl extends CourseVideoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_cl, 1);
        VIEW_IDS.put(R.id.imageView7, 2);
        VIEW_IDS.put(R.id.video_class_title_tv, 3);
        VIEW_IDS.put(R.id.module_tag, 4);
        VIEW_IDS.put(R.id.download_state_view, 5);
        VIEW_IDS.put(R.id.video_class_date_tv, 6);
        VIEW_IDS.put(R.id.type_text, 7);
        VIEW_IDS.put(R.id.reschedule_tv, 8);
        VIEW_IDS.put(R.id.seen_iv, 9);
        VIEW_IDS.put(R.id.bottom_divider, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll writes 0x10.
     */
    public long dirtyFlags = -1;

    public VideoClassItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 11 slots: the root plus the ten ids in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    public VideoClassItemBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // Argument order differs from slot order: slot 10 goes first and slot 3 last. Adding a
        // view therefore means updating VIEW_IDS, the count above and this argument list together.
        super(bindings, root, 0
                , (View) objects[10]
                , (LinearLayout) objects[5]
                , (ImageView) objects[2]
                , (ConstraintLayout) objects[1]
                , (TextView) objects[4]
                , (TextView) objects[8]
                , (ImageView) objects[9]
                , (TextView) objects[7]
                , (TextView) objects[6]
                , (TextView) objects[3]
        );
        rootLayout = (ConstraintLayout) objects[0];
        // Clears the root's tag after mapBindings has read it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(CourseHomeListener listener) {
        // Stores the listener only; no dirty bit is set and no rebind is requested.
        this.listener = listener;
    }

    @Override
    public void setData(Object data) {
        // Like setListener, this only stores the value.
        this.data = data;
    }

    @Override
    public void setBundle(SelvoLiaModuleBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only consumes the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is one place above this class's other bits; any nonzero value keeps hasPendingBindings()
            // true.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without reading either argument.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change schedules a rebind.
        return false;
    }
}
