/*
 * Holds twelve view references for a card with a header, content and footer area: seven TextViews,
 * three ConstraintLayouts, a ComposeView and a plain separator View. A subclass looks the views up
 * and passes them in. The constructor forwards component, root and observed-field count to
 * ViewDataBinding and then fills every final field.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardBindingBase extends ViewDataBinding {
    
    public final TextView actionTv;

    public final ConstraintLayout contentLayout;

    public final ComposeView cv3;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final View separatorView;

    public final TextView subtitleTv;

    public final TextView titleTv;

    public final TextView tvLeft1;

    public final TextView tvLeft2;

    public final TextView tvRight1;

    public final TextView tvRight2;

    /**
     * The parameter order matches neither the field order nor the assignment order. Seven TextView
     * and three ConstraintLayout parameters share types, so a misplaced argument compiles and
     * binds the wrong view.
     */
    public HeaderCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView actionTv, TextView subtitleTv, ComposeView cv3, ConstraintLayout contentLayout, View separatorView, ConstraintLayout footerLayout, TextView tvLeft1, TextView tvLeft2, TextView tvRight1, TextView tvRight2, ConstraintLayout headerLayout, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTv = actionTv;
        this.contentLayout = contentLayout;
        this.cv3 = cv3;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.separatorView = separatorView;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.tvLeft1 = tvLeft1;
        this.tvLeft2 = tvLeft2;
        this.tvRight1 = tvRight1;
        this.tvRight2 = tvRight2;
    }
}
