/*
 * Gives typed access to the views of a course card: name, instructor and details texts, an image
 * inside its own card, a divider, and a nested list for lessons. A subclass locates each view and
 * passes it to the constructor. The layout has no variables, so only view references are kept at
 * this level.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CourseItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView courseDetails;
    @NonNull
    public final ImageView courseImage;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView imageParentCard;
    @NonNull
    public final TextView instructorName;
    /**
     * This is a list view only; its adapter and items are not set anywhere in this binding.
     */
    @NonNull
    public final RecyclerView lessonsList;


    /**
     * Parameters follow field names in alphabetical order, not layout position, so a subclass must
     * match each argument by type and meaning. For example, the details text comes first even
     * though the name text sits before it in slot order.
     */
    public CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseDetails, ImageView courseImage, TextView courseName, View divider, CardView imageParentCard, TextView instructorName, RecyclerView lessonsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseDetails = courseDetails;
        this.courseImage = courseImage;
        this.courseName = courseName;
        this.divider = divider;
        this.imageParentCard = imageParentCard;
        this.instructorName = instructorName;
        this.lessonsList = lessonsList;
    }
}
