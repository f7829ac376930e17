/*
 * Holds typed references to the eleven views of a doubt-class module row, plus two bound
 * variables: the module bundle and the click listener. The subclass resolves the views from the
 * layout and passes them to the constructor. setModule and setListener are abstract so the
 * subclass can mark each change dirty and schedule a rebind.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import ui.course.listener.CourseHomeListener;

public abstract class DoubtClassModuleBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView doubtClassDateTv;
    @NonNull
    public final TextView doubtClassRescheduleDateTv;
    @NonNull
    public final TextView doubtClassTitleTv;
    @NonNull
    public final LinearLayout downloadStateView;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView liveTag;
    @NonNull
    public final TextView moduleListRescheduleTv;
    @NonNull
    public final TextView moduleTag;
    /**
     * Read by the subclass's click callback each time the row is tapped. While it is null, a tap
     * does nothing.
     */
    public CourseHomeListener mListener;
    /**
     * Handed unchanged to the listener on a tap, so it may be null when the listener receives it.
     */
    public SelvoLiaModuleBundle mModule;

    /**
     * Only assigns fields. Each view argument is already cast by DoubtClassModuleBindingImpl from
     * its mapped slot; for example, slot 9 becomes barrier and slot 1 becomes itemLayout.
     */
    public DoubtClassModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, View bottomDivider, TextView doubtClassDateTv,
        TextView doubtClassRescheduleDateTv, TextView doubtClassTitleTv,
        LinearLayout downloadStateView, ImageView imageView7, ConstraintLayout itemLayout,
        TextView liveTag, TextView moduleListRescheduleTv, TextView moduleTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bottomDivider = bottomDivider;
        this.doubtClassDateTv = doubtClassDateTv;
        this.doubtClassRescheduleDateTv = doubtClassRescheduleDateTv;
        this.doubtClassTitleTv = doubtClassTitleTv;
        this.downloadStateView = downloadStateView;
        this.imageView7 = imageView7;
        this.itemLayout = itemLayout;
        this.liveTag = liveTag;
        this.moduleListRescheduleTv = moduleListRescheduleTv;
        this.moduleTag = moduleTag;
    }

    /**
     * DoubtClassModuleBindingImpl stores the value, sets its own dirty bit, notifies observers and
     * requests a rebind.
     */
    public abstract void setListener(@Nullable CourseHomeListener listener);

    public abstract void setModule(@Nullable SelvoLiaModuleBundle module);
}
