/*
 * Keeps the views of a DrawerLayout screen: the drawer itself, left and right FrameLayout
 * containers, a content view, a LinearLayout menu container, a title TextView, and two plain
 * views, a bottom view and a divider. A subclass maps the inflated layout and passes each
 * reference to the constructor, which assigns it once to a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final View contentView;
    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;

    /**
     * bottomView, contentView and dividerView are typed only as View, so callers must cast before
     * using widget-specific methods.
     */
    public DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView, DrawerLayout drawerLayout, FrameLayout leftContainer
        , FrameLayout rightContainer, View contentView, LinearLayout menuContainer
        , TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.drawerLayout = drawerLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.contentView = contentView;
        this.menuContainer = menuContainer;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

}
