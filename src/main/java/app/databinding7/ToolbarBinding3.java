package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a toolbar exposing three text views and four image views.
 */
public abstract class ToolbarBinding3 extends ViewDataBinding {

    public final TextView analysisTv;
    public final ImageView changeLangIcon;
    public final ImageView sectionIcon;
    public final TextView sectionTv;
    public final ImageView sideNavIcon;
    public final TextView testNameTv;
    public final ImageView toolbarNavigationIcon;

    /**
     * The parameters are positional and several share a type. Swapping two of the same type
     * compiles but binds the wrong views.
     */
    public ToolbarBinding3(Object bindingComponent, View root, int dataBindingInt, TextView analysisTv
            , ImageView changeLangIcon, ImageView sectionIcon, TextView sectionTv, ImageView sideNavIcon
            , TextView testNameTv, ImageView toolbarNavigationIcon) {

        super(bindingComponent, root, dataBindingInt);
        this.analysisTv = analysisTv;
        this.changeLangIcon = changeLangIcon;
        this.sectionIcon = sectionIcon;
        this.sectionTv = sectionTv;
        this.sideNavIcon = sideNavIcon;
        this.testNameTv = testNameTv;
        this.toolbarNavigationIcon = toolbarNavigationIcon;
    }

}
