/*
 * Holds final references to four views of one layout, two texts, a layout and an image, which a
 * subclass resolves and passes in when it is built.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AnalysisBaseBinding extends ViewDataBinding {

    public final TextView mainHeading;
    public final TextView ctaText;
    public final LinearLayout ctaLayout;
    public final ImageView starImage;

    /**
     * Passes bindingComponent, root and localFieldCount straight to ViewDataBinding and keeps the
     * four views exactly as given.
     */
    public AnalysisBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView mainHeading, TextView ctaText, LinearLayout ctaLayout, ImageView starImage) {
        super(bindingComponent, root, localFieldCount);
        this.mainHeading = mainHeading;
        this.ctaText = ctaText;
        this.ctaLayout = ctaLayout;
        this.starImage = starImage;
    }
}
