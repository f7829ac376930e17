/*
 * Abstract holder for a divider and three icon-and-text pairs, each ImageView and TextView kept in
 * its own public final field set once by the constructor.
 */
package app.test.databinding;

import android.view.View;

public abstract class IconTextBinding2 extends androidx.databinding.ViewDataBinding {
    public final View divider;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;

    /**
     * The three icons share one type, as do the three texts, so a subclass must pass them as
     * first, second, third; a swapped order still compiles.
     */
    public IconTextBinding2(Object bindingComponent, android.view.View root_, int localFieldCount
        , View divider, android.widget.ImageView firstIcon, android.widget.ImageView secondIcon, android.widget.ImageView thirdIcon, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
