/*
 * Declares the view handles and two bindable variables used by class-module list item bindings
 * such as LiveClassBinding. A subclass finds each view, passes it into the constructor, and the
 * constructor keeps it in a final field. setHandler and setBundle are left to subclasses. In
 * LiveClassBinding they store into mPresenter and mBundle, which its click callback reads at tap
 * time, so both must be set before a tap for the listener to receive anything.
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

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import app.coursemodule.ModuleClickListener;

public abstract class AbstractClassModuleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView demoTagTv;
    @NonNull
    public final LinearLayout moduleTagLayout;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView ixbeVexDateTv;
    @NonNull
    public final TextView ixbeVexTitleTv;
    @NonNull
    public final TextView liveTag;
    @NonNull
    public final TextView moduleTag;
    @NonNull
    public final ImageView reminderIv;
    @NonNull
    public final TextView rescheduleTv;

    /**
     * Null until setHandler is called; while it is null, a tap in LiveClassBinding does nothing.
     */
    @Nullable
    public ModuleClickListener mPresenter;
    /**
     * Passed unchanged to the listener on a tap, even when it is null.
     */
    @Nullable
    public UnpurchasedCourseModuleListBundle mBundle;

    /**
     * _localFieldCount goes to ViewDataBinding as given; LiveClassBinding passes 0 because it
     * observes no fields. Each view must already be cast to the declared type, so a layout whose
     * views differ fails at the caller's casts.
     */
    public AbstractClassModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Barrier barrier1
        , View bottomDivider
        , TextView demoTagTv
        , LinearLayout moduleTagLayout
        , ImageView imageView7
        , ConstraintLayout itemLayout
        , TextView ixbeVexDateTv
        , TextView ixbeVexTitleTv
        , TextView liveTag
        , TextView moduleTag
        , ImageView reminderIv
        , TextView rescheduleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.barrier1 = barrier1;
        this.bottomDivider = bottomDivider;
        this.demoTagTv = demoTagTv;
        this.moduleTagLayout = moduleTagLayout;
        this.imageView7 = imageView7;
        this.itemLayout = itemLayout;
        this.ixbeVexDateTv = ixbeVexDateTv;
        this.ixbeVexTitleTv = ixbeVexTitleTv;
        this.liveTag = liveTag;
        this.moduleTag = moduleTag;
        this.reminderIv = reminderIv;
        this.rescheduleTv = rescheduleTv;
    }
    /**
     * Abstract so each layout variant chooses where the listener is stored and which dirty bit it
     * sets.
     */
    public abstract void setHandler(@Nullable ModuleClickListener handler);
    public abstract void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle);
}
