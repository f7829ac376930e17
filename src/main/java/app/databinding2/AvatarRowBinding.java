/*
 * Abstract binding holder for a LinearLayout row with three NetworkCircularImageView avatars; a
 * subclass supplies the views, and this class only keeps them in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final NetworkCircularImageView avatarOne;
    @NonNull
    public final NetworkCircularImageView avatarTwo;
    @NonNull
    public final NetworkCircularImageView avatarThree;
    public AvatarRowBinding(Object obj, View view, int i2, LinearLayout linearLayout, NetworkCircularImageView networkCircularImageView, NetworkCircularImageView networkCircularImageView2, NetworkCircularImageView networkCircularImageView3) {
        super(obj, view, i2);
        this.row = linearLayout;
        this.avatarOne = networkCircularImageView;
        this.avatarTwo = networkCircularImageView2;
        this.avatarThree = networkCircularImageView3;
    }
}
