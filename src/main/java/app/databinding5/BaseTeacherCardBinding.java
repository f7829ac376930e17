/*
 * Abstract binding for a card layout that exposes a button container, two ImageViews and three
 * TextViews as final fields. A subclass constructor finds each view and passes it in once.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTeacherCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final ImageView crossImage;
    @NonNull
    public final TextView liveNowTag;
    @NonNull
    public final TextView notesSubtitle;
    @NonNull
    public final TextView notesName;
    @NonNull
    public final ImageView teacherImage;

    /**
     * The two ImageViews and three TextViews are passed by position. A subclass that orders them
     * differently from its layout slots still compiles but stores the wrong widgets.
     */
    public BaseTeacherCardBinding(Object bindingComponent, View root, int localFieldCount, @NonNull ConstraintLayout buttonLayout, @NonNull ImageView crossImage, @NonNull TextView liveNowTag, @NonNull TextView notesSubtitle, @NonNull TextView notesName, @NonNull ImageView teacherImage) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.crossImage = crossImage;
        this.liveNowTag = liveNowTag;
        this.notesSubtitle = notesSubtitle;
        this.notesName = notesName;
        this.teacherImage = teacherImage;
    }
}
