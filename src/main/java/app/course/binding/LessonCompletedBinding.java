/*
 * Holds typed references to the five views of a completed-lesson row: a card, an inner layout, a
 * tick image and two texts. There are no bound variables; the subclass resolves the views and this
 * constructor only stores them.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LessonCompletedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout completedCl;
    @NonNull
    public final MaterialCardView lessonCompletedCv;
    @NonNull
    public final TextView lessonCompletedTv;
    @NonNull
    public final TextView lessonNameTv;
    @NonNull
    public final ImageView tickIv;

    /**
     * Parameters follow alphabetical field order. LessonCompletedBindingImpl maps its layout slots
     * onto them; for example, slot 2 becomes completedCl and slot 1 becomes lessonCompletedCv.
     */
    public LessonCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout completedCl, MaterialCardView lessonCompletedCv,
        TextView lessonCompletedTv, TextView lessonNameTv, ImageView tickIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completedCl = completedCl;
        this.lessonCompletedCv = lessonCompletedCv;
        this.lessonCompletedTv = lessonCompletedTv;
        this.lessonNameTv = lessonNameTv;
        this.tickIv = tickIv;
    }
}
