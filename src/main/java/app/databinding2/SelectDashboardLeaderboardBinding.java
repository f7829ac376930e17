/*
 * Exposes a leaderboard row's five views as final fields set once by the constructor from a
 * subclass's lookups: rank, medal icon, profile image, name and score.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

/**
 * Binding of layout/item_select_dashboard_leaderboard_layout (one row of the select dashboard's
 * class leaderboard, bound by app.dashboard.LeaderboardViewHolder).
 */
public abstract class SelectDashboardLeaderboardBinding extends ViewDataBinding {

    public final TextView rankText;

    public final ImageView medalIcon;

    /**
     * A project view type rather than a stock ImageView, so the field keeps that specific type for
     * callers.
     */
    public final NetworkCircularImageView profileImage;

    public final TextView nameText;

    public final TextView scoreText;

    public SelectDashboardLeaderboardBinding(Object component, View view, int count, TextView rankText,
            ImageView medalIcon, NetworkCircularImageView profileImage, TextView nameText, TextView scoreText) {
        // The component, root and field count go to ViewDataBinding before any field is set.
        super(component, view, count);
        this.rankText = rankText;
        this.medalIcon = medalIcon;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }
}
