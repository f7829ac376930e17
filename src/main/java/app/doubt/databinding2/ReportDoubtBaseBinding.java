/*
 * Holds the views of a three-action menu: block user, delete and report. Each action is a
 * constraint container with an icon and a text, and a constraint Group is kept alongside. The
 * subclass finds the views and passes them in; every field is public and final, so callers reach
 * them directly.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ReportDoubtBaseBinding extends ViewDataBinding {
    public final ImageView blockUserIcon;
    public final ConstraintLayout blockUserLayout;
    public final TextView blockUserText;
    public final ImageView deleteIcon;
    public final ConstraintLayout deleteLayout;
    public final TextView deleteText;
    public final ImageView reportIcon;
    public final Group reportGroup;
    public final ConstraintLayout reportLayout;
    public final TextView reportText;

    /**
     * Parameters come in block, delete, report order, with the group placed between the report
     * icon and the report layout. Views of the same type passed in the wrong place compile but
     * wire the wrong view.
     */
    public ReportDoubtBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                  final ImageView blockUserIcon, final ConstraintLayout blockUserLayout, final TextView blockUserText,
                                  final ImageView deleteIcon, final ConstraintLayout deleteLayout, final TextView deleteText,
                                  final ImageView reportIcon, final Group reportGroup, final ConstraintLayout reportLayout,
                                  final TextView reportText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockUserIcon = blockUserIcon;
        this.blockUserLayout = blockUserLayout;
        this.blockUserText = blockUserText;
        this.deleteIcon = deleteIcon;
        this.deleteLayout = deleteLayout;
        this.deleteText = deleteText;
        this.reportIcon = reportIcon;
        this.reportGroup = reportGroup;
        this.reportLayout = reportLayout;
        this.reportText = reportText;

    }

}
