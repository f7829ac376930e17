/*
 * Abstract holder for a block with a title, an icon, two rows, two labels and three progress bars,
 * all stored in public final fields by the constructor.
 */
package app.test.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class ThreeProgressBarsBinding extends androidx.databinding.ViewDataBinding {
    public final ProgressBar firstProgress;
    public final android.widget.TextView firstLabel;
    public final LinearLayout firstRow;
    public final android.widget.ImageView icon;
    public final LinearLayout secondRow;
    public final android.widget.TextView secondLabel;
    public final ProgressBar secondProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView title;
    public final ProgressBar thirdProgress;

    /**
     * The three ProgressBars, two LinearLayouts and two label TextViews share types, so argument
     * order alone decides which field each view lands in, and a subclass must follow this order
     * exactly.
     */
    public ThreeProgressBarsBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, LinearLayout firstRow, android.widget.ImageView icon, LinearLayout secondRow, android.widget.TextView title, ProgressBar firstProgress, ProgressBar secondProgress, ProgressBar thirdProgress, android.widget.TextView firstLabel, android.widget.TextView secondLabel
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.firstProgress = firstProgress;
        this.firstLabel = firstLabel;
        this.firstRow = firstRow;
        this.icon = icon;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
        this.secondProgress = secondProgress;
        this.root = root;
        this.title = title;
        this.thirdProgress = thirdProgress;
    }
}
