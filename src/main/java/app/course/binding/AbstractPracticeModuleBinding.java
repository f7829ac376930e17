/*
 * Declares the views of a practice module row, plus a CourseHomeListener and a
 * SelvoLiaModuleBundle that subclasses set through setHandler and setBundle. PracticeModuleBinding
 * passes in the views it found and, when rootLayout is tapped, hands mBundle to mHandler.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import ui.course.listener.CourseHomeListener;

public abstract class AbstractPracticeModuleBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView practiceModuleDateTv;
    @NonNull
    public final TextView practiceModuleTitleTv;
    @NonNull
    public final TextView typeText;

    /**
     * Null until setHandler is called; while it is null, PracticeModuleBinding ignores taps.
     */
    @Nullable
    public CourseHomeListener mHandler;
    /**
     * Passed to the listener unchanged on a tap, even when it is null.
     */
    @Nullable
    public SelvoLiaModuleBundle mBundle;

    /**
     * PracticeModuleBinding passes its inner layout here as rootLayout, which becomes the tap
     * target, and keeps the outer root view in its own mboundView0.
     */
    public AbstractPracticeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider
        , ImageView imageView7
        , ConstraintLayout rootLayout
        , TextView practiceModuleDateTv
        , TextView practiceModuleTitleTv
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.imageView7 = imageView7;
        this.rootLayout = rootLayout;
        this.practiceModuleDateTv = practiceModuleDateTv;
        this.practiceModuleTitleTv = practiceModuleTitleTv;
        this.typeText = typeText;
    }
    public abstract void setHandler(@Nullable CourseHomeListener handler);
    public abstract void setBundle(@Nullable SelvoLiaModuleBundle bundle);
}
