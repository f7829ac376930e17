/*
 * Keeps the views of a profile layout: a LinearLayout container with a NetworkCircularImageView
 * avatar, name, level and points TextViews, badge, status and verified ImageViews, and a
 * ProgressBar. A subclass passes these to the constructor, which assigns each once to a final
 * field; the class has no variables and no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final NetworkCircularImageView avatarView;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView verifiedIcon;

    /**
     * Parameter order differs from field order and starts with the progress bar. A subclass must
     * match this signature exactly, since swapping two ImageViews or two TextViews would still
     * compile.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView nameText, ImageView statusIcon, TextView levelText
        , ImageView badgeIcon, TextView pointsText, LinearLayout container
        , NetworkCircularImageView avatarView, ImageView verifiedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.levelText = levelText;
        this.badgeIcon = badgeIcon;
        this.pointsText = pointsText;
        this.container = container;
        this.avatarView = avatarView;
        this.verifiedIcon = verifiedIcon;
    }

}
