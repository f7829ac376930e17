/*
 * Abstract binding holder for a profile stats block of five TextViews and one
 * NetworkCircularImageView avatar, each stored as given by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class ProfileStatsBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final NetworkCircularImageView avatarView;
    @NonNull
    public final TextView badgeView;
    /**
     * The four leading TextView arguments map in order to nameView, levelView, scoreView and
     * rankView, and the last TextView maps to badgeView. The avatar sits between them in the
     * parameter list.
     */
    public ProfileStatsBinding(Object obj, View view, int i2, TextView textView, TextView textView2, TextView textView3, TextView textView4, NetworkCircularImageView networkCircularImageView, TextView textView5) {
        super(obj, view, i2);
        this.nameView = textView;
        this.levelView = textView2;
        this.scoreView = textView3;
        this.rankView = textView4;
        this.avatarView = networkCircularImageView;
        this.badgeView = textView5;
    }
}
