/*
 * Declares the thirteen views of an unpurchased module row, from root layout and barrier to tags,
 * reminder and seen icons, together with the bundle it shows and the ModuleClickListener it
 * reports to. Only setBundle is abstract; listener has no setter here and is a plain public field.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import app.coursemodule.ModuleClickListener;

public abstract class UnpurchasedModuleItemBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Held so that code can reach the barrier, even though a Barrier only positions the views
     * constrained to it.
     */
    public final Barrier barrier;

    public final View bottomDivider;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView demoTagText;

    public final TextView liveTagText;

    public final LinearLayout tagLayout;

    public final ImageView reminderIcon;

    public final ConstraintLayout itemLayout;

    public final TextView rescheduleText;

    public final TextView moduleTagText;

    public final ImageView seenIcon;

    /**
     * Public and mutable; assigning it directly bypasses setBundle and anything a subclass does
     * there.
     */
    public UnpurchasedCourseModuleListBundle bundle;

    /**
     * No setter is declared for this field here, so it is set by direct assignment or by a
     * subclass.
     */
    public ModuleClickListener listener;

    /**
     * Thirteen views arrive in a fixed order, six of them TextViews, so a slip in a caller's
     * argument order compiles and binds fields to the wrong views.
     */
    public UnpurchasedModuleItemBinding3(final Object o, final View view, final int n,
                                         final ConstraintLayout rootLayout,
                                        final Barrier barrier, final View bottomDivider,
                                        final TextView titleText, final TextView dateText, final TextView demoTagText,
                                        final TextView liveTagText, final LinearLayout tagLayout,
                                        final ImageView reminderIcon, final ConstraintLayout itemLayout, final TextView rescheduleText, final TextView moduleTagText,
                                        final ImageView seenIcon) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.dateText = dateText;
        this.demoTagText = demoTagText;
        this.liveTagText = liveTagText;
        this.tagLayout = tagLayout;
        this.reminderIcon = reminderIcon;
        this.itemLayout = itemLayout;
        this.rescheduleText = rescheduleText;
        this.moduleTagText = moduleTagText;
        this.seenIcon = seenIcon;
    }

    public abstract void setBundle(final UnpurchasedCourseModuleListBundle p0);
}
