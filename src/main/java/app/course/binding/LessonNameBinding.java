/*
 * Exposes the single lesson name TextView of its layout as a final field, with no bound variables
 * or binding logic.
 */
package app.course.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LessonNameBinding extends ViewDataBinding {

    public final TextView lessonNameText;

    public LessonNameBinding(final Object o, final View view, final int n, final TextView lessonNameText) {
        super(o, view, n);
        this.lessonNameText = lessonNameText;
    }
}
