/*
 * Holds final references to the views of one course section row: title, subtitle, badge count and
 * call-to-action texts, a section icon, the center and end layouts, and the dalsaTia card, icon,
 * section and title. A subclass resolves them from the inflated layout and passes them through the
 * constructor, which forwards the rest to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CourseSectionBaseBinding extends ViewDataBinding {

    public final TextView badgeCount;
    public final CardView dalsaTiaIconCard;
    public final ImageView dalsaTiaIcon;
    public final LinearLayout dalsaTiaSection;
    public final TextView dalsaTiaTitle;
    public final TextView cta;
    public final ImageView sectionIcon;
    public final TextView subTitle;
    public final TextView title;
    public final LinearLayout centerSection;
    public final LinearLayout endSection;

    /**
     * Takes the eleven views in this exact parameter order; several parameters share a type, so a
     * swapped argument in the subclass would still compile but bind the wrong view.
     */
    public CourseSectionBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView badgeCount, CardView dalsaTiaIconCard, ImageView dalsaTiaIcon, LinearLayout dalsaTiaSection, TextView dalsaTiaTitle, TextView cta, ImageView sectionIcon, TextView subTitle, TextView title, LinearLayout centerSection, LinearLayout endSection) {
        super(bindingComponent, root, localFieldCount);
        this.badgeCount = badgeCount;
        this.dalsaTiaIconCard = dalsaTiaIconCard;
        this.dalsaTiaIcon = dalsaTiaIcon;
        this.dalsaTiaSection = dalsaTiaSection;
        this.dalsaTiaTitle = dalsaTiaTitle;
        this.cta = cta;
        this.sectionIcon = sectionIcon;
        this.subTitle = subTitle;
        this.title = title;
        this.centerSection = centerSection;
        this.endSection = endSection;
    }
}
