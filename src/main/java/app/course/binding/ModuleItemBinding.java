/*
 * Holds typed references to fourteen views of a module list row, including its root layout, plus
 * the module bundle and click listener the row is bound to. The subclass resolves the views and
 * passes them to the constructor, root first. setModule and setListener are abstract so the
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

public abstract class ModuleItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView lessonNameTv;
    @NonNull
    public final LinearLayout lessonsLayout;
    @NonNull
    public final TextView liveTag;
    @NonNull
    public final TextView moduleContTimeTv;
    @NonNull
    public final TextView moduleListRescheduleTv;
    @NonNull
    public final TextView moduleTagLiveGreyBorder;
    @NonNull
    public final TextView moduleTagLiveRedBorder;
    @NonNull
    public final TextView rescheduleTv;
    /**
     * Declared here, so ModuleItemBindingImpl passes slot 0 up through the constructor instead of
     * keeping its own root field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView seenIv;
    /**
     * Read at tap time by ModuleItemBindingImpl's click callback. While it is null, a tap is
     * ignored.
     */
    public CourseHomeListener mListener;
    /**
     * Passed unchanged to the listener when the row is tapped, so a null module reaches the
     * listener as null.
     */
    public SelvoLiaModuleBundle mModule;

    /**
     * Only assigns fields. The arguments arrive already cast from the subclass's mapped slots; for
     * example, slot 12 becomes lessonsLayout and slot 1 becomes itemLayout.
     */
    public ModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, Barrier barrier, View bottomDivider, ImageView imageView7,
        ConstraintLayout itemLayout, TextView lessonNameTv, LinearLayout lessonsLayout,
        TextView liveTag, TextView moduleContTimeTv, TextView moduleListRescheduleTv,
        TextView moduleTagLiveGreyBorder, TextView moduleTagLiveRedBorder, TextView rescheduleTv,
        ImageView seenIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.bottomDivider = bottomDivider;
        this.imageView7 = imageView7;
        this.itemLayout = itemLayout;
        this.lessonNameTv = lessonNameTv;
        this.lessonsLayout = lessonsLayout;
        this.liveTag = liveTag;
        this.moduleContTimeTv = moduleContTimeTv;
        this.moduleListRescheduleTv = moduleListRescheduleTv;
        this.moduleTagLiveGreyBorder = moduleTagLiveGreyBorder;
        this.moduleTagLiveRedBorder = moduleTagLiveRedBorder;
        this.rescheduleTv = rescheduleTv;
        this.seenIv = seenIv;
    }

    public abstract void setListener(@Nullable CourseHomeListener listener);

    public abstract void setModule(@Nullable SelvoLiaModuleBundle module);
}
