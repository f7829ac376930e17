/*
 * Gives typed access to the views of a faculty card: an image in its own card, an outer card,
 * instructor and coaching texts, a selection label, a divider, and a nested lessons list. A
 * subclass finds each view and passes it in. Nothing is bound from data, so the class keeps only
 * these references.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FacultyItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView coachingName;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView facultyImage;
    @NonNull
    public final CardView imageParentCard;
    @NonNull
    public final TextView instructorName;
    @NonNull
    public final RecyclerView lessonsList;
    /**
     * There is a second CardView besides `imageParentCard`; the subclass maps them to different
     * slots, 2 and 1.
     */
    @NonNull
    public final CardView parentCard;
    @NonNull
    public final TextView selectionText;


    /**
     * Parameters are in alphabetical field order, which differs from slot order, so each argument
     * must be matched by name and type. For example, the coaching text comes first but is slot 5.
     */
    public FacultyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coachingName, View divider, ImageView facultyImage, CardView imageParentCard, TextView instructorName, RecyclerView lessonsList, CardView parentCard, TextView selectionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coachingName = coachingName;
        this.divider = divider;
        this.facultyImage = facultyImage;
        this.imageParentCard = imageParentCard;
        this.instructorName = instructorName;
        this.lessonsList = lessonsList;
        this.parentCard = parentCard;
        this.selectionText = selectionText;
    }
}
