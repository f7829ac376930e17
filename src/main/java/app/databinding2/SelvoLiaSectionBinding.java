/*
 * Binds a section layout made of a header View, title and subtitle texts, a CardView, duration and
 * date texts and an icon, plus two data variables. The views are final and set in the constructor.
 * The two variables are non-final, start as null and have abstract setters that a subclass
 * implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle;

import courses.CourseItem;

public abstract class SelvoLiaSectionBinding extends ViewDataBinding {

    public SelvoLiaSectionBundle sectionBundle;

    /**
     * Public and not final, so it can be assigned directly as well as through setCourseSection.
     */
    public CourseItem courseSection;

    public final View headerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final CardView cardView;

    public final TextView durationText;

    public final TextView dateText;

    public final ImageView iconImage;


    public SelvoLiaSectionBinding(Object component, View view, int count, View headerView, TextView titleText, TextView subtitleText, CardView cardView, TextView durationText, TextView dateText, ImageView iconImage) {
        super(component, view, count);
        this.headerView = headerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.durationText = durationText;
        this.dateText = dateText;
        this.iconImage = iconImage;
    }

    /**
     * Declared abstract, so each concrete subclass decides how a new bundle reaches the views.
     */
    public abstract void setSectionBundle(SelvoLiaSectionBundle sectionBundle);

    public abstract void setCourseSection(CourseItem courseSection);
}
