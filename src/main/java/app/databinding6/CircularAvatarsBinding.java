/*
 * Holds final references to three TextViews (title, subtitle and count), three
 * NetworkCircularImageView avatars and the LinearLayout row around them. The abstract class only
 * stores what a concrete subclass passes in and has no variables or binding logic.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class CircularAvatarsBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final NetworkCircularImageView firstAvatar;

    public final NetworkCircularImageView secondAvatar;

    public final NetworkCircularImageView thirdAvatar;

    public final LinearLayout avatarRow;

    public final TextView countText;

    /**
     * The three avatar parameters share one type, so passing them out of order still compiles but
     * swaps which avatar each field refers to.
     */
    public CircularAvatarsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, NetworkCircularImageView firstAvatar, NetworkCircularImageView secondAvatar, NetworkCircularImageView thirdAvatar, LinearLayout avatarRow, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.thirdAvatar = thirdAvatar;
        this.avatarRow = avatarRow;
        this.countText = countText;
    }

}
