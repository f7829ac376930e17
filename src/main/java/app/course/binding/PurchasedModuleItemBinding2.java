/*
 * Declares seven views of a purchased module row along with the bundle and listener it shows; the
 * setters are abstract, so how a change reaches the views is up to each subclass.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import ui.course.listener.CourseHomeListener;

public abstract class PurchasedModuleItemBinding2 extends ViewDataBinding {

    public final View bottomDivider;

    public final ImageView notesIcon;

    public final ConstraintLayout rootLayout;

    public final TextView dateText;

    public final TextView titleText;

    public final ImageView seenIcon;

    public final TextView typeText;

    /**
     * Public and non-final, so code can read or replace it directly without going through
     * setBundle.
     */
    public SelvoLiaModuleBundle bundle;

    public CourseHomeListener listener;

    /**
     * Callers must pass the views in exactly this order: two ImageViews and three TextViews share
     * a type, so a swapped pair still compiles and binds each field to the wrong view.
     */
    public PurchasedModuleItemBinding2(final Object o, final View view, final int n, final View bottomDivider,
                                      final ImageView notesIcon, final ConstraintLayout rootLayout, final TextView dateText,
                                      final TextView titleText, final ImageView seenIcon, final TextView typeText) {
        super(o, view, n);
        this.bottomDivider = bottomDivider;
        this.notesIcon = notesIcon;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.titleText = titleText;
        this.seenIcon = seenIcon;
        this.typeText = typeText;
    }

    public abstract void setListener(final CourseHomeListener p0);

    public abstract void setBundle(final SelvoLiaModuleBundle p0);
}
