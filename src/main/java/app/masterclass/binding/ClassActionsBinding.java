/*
 * Holds twelve view references for a row of four actions named first to fourth. Each action is a
 * LinearLayout container, an ImageView icon and a TextView label. A subclass resolves the views
 * from the inflated layout and passes them in. The constructor only stores them and forwards the
 * binding component, root and local-field count to the base binding.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClassActionsBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final LinearLayout firstContainer;
    public final TextView firstText;
    public final ImageView secondIcon;
    public final LinearLayout secondContainer;
    public final TextView secondText;
    public final ImageView thirdIcon;
    public final LinearLayout thirdContainer;
    public final TextView thirdText;
    public final ImageView fourthIcon;
    public final LinearLayout fourthContainer;
    public final TextView fourthText;

    /**
     * The argument order for each action is icon, container, text. The implementing class numbers
     * its layout slots container first, so each argument has to be matched by position and type
     * rather than by slot order.
     */
    public ClassActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon
        , LinearLayout firstContainer
        , TextView firstText
        , ImageView secondIcon
        , LinearLayout secondContainer
        , TextView secondText
        , ImageView thirdIcon
        , LinearLayout thirdContainer
        , TextView thirdText
        , ImageView fourthIcon
        , LinearLayout fourthContainer
        , TextView fourthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.firstContainer = firstContainer;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondContainer = secondContainer;
        this.secondText = secondText;
        this.thirdIcon = thirdIcon;
        this.thirdContainer = thirdContainer;
        this.thirdText = thirdText;
        this.fourthIcon = fourthIcon;
        this.fourthContainer = fourthContainer;
        this.fourthText = fourthText;
    }

}
