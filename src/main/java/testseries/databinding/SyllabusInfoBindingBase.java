/*
 * Stores nine views of a syllabus-info layout for a subclass that locates them. The constructor
 * forwards component, root and observed-field count to ViewDataBinding and then fills each final
 * field.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SyllabusInfoBindingBase extends ViewDataBinding {
    
    public final TextView freeTestCountTv;

    public final ConstraintLayout iconCl;

    public final ImageView iconIv;

    public final LinearLayout iconLl;

    public final TextView languageInfo;

    public final LinearLayout syllabusInfoTooltipLl;

    public final TextView syllabusInfoTooltipTv;

    public final TextView titleTv;

    public final TextView totalTestTv;

    /**
     * Parameters run alphabetically by field name, the same order as the assignments. Five
     * TextViews and two LinearLayouts share types, so argument position is the only thing tying
     * each view to its field.
     */
    public SyllabusInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView freeTestCountTv, ConstraintLayout iconCl, ImageView iconIv, LinearLayout iconLl, TextView languageInfo, LinearLayout syllabusInfoTooltipLl, TextView syllabusInfoTooltipTv, TextView titleTv, TextView totalTestTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeTestCountTv = freeTestCountTv;
        this.iconCl = iconCl;
        this.iconIv = iconIv;
        this.iconLl = iconLl;
        this.languageInfo = languageInfo;
        this.syllabusInfoTooltipLl = syllabusInfoTooltipLl;
        this.syllabusInfoTooltipTv = syllabusInfoTooltipTv;
        this.titleTv = titleTv;
        this.totalTestTv = totalTestTv;
    }
}
