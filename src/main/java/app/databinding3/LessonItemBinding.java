/*
 * Gives typed access to a lesson row: a name text, a lesson image and a tick image. A subclass
 * finds them and passes them to the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LessonItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView courseName;
    @NonNull
    public final ImageView lessonImage;
    /**
     * This is a separate ImageView from `lessonImage`; the subclass fills it from slot 3, not slot
     * 1.
     */
    @NonNull
    public final ImageView tickImage;


    /**
     * The order is name, lesson image, tick image, which is not the slot order 2, 1, 3.
     */
    public LessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseName, ImageView lessonImage, ImageView tickImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseName = courseName;
        this.lessonImage = lessonImage;
        this.tickImage = tickImage;
    }
}
