/*
 * Holds final references to a timetable layout: an action button, header and footer views, a
 * nested header binding and a WeekView. Each is assigned once after the superclass constructor
 * runs.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.google.android.material.button.MaterialButton;

public abstract class TimetableBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final View headerView;
    /**
     * A nested binding, so its views are reached through it rather than directly.
     */
    public final CardLottieBinding headerSection;
    public final View footerView;
    public final WeekView weekView;
    public TimetableBinding(Object dataBindingComponent, View root, int localFieldCount,
            MaterialButton actionButton, View headerView, CardLottieBinding headerSection,
            View footerView, WeekView weekView) {
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.headerSection = headerSection;
        this.footerView = footerView;
        this.weekView = weekView;
    }
}
