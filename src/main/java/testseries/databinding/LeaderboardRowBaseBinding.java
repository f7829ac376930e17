/*
 * Holds four views of a leaderboard row for subclasses. The constructor takes rankText, userImage,
 * userMarksText and userNameText in that order and forwards the component, root and local field
 * count to ViewDataBinding. Marks comes before name, so callers must pass the two TextViews in
 * that sequence.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardRowBaseBinding extends ViewDataBinding {

    public final TextView rankText;
    public final ImageView userImage;
    public final TextView userMarksText;
    public final TextView userNameText;

    public LeaderboardRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView rankText
            , ImageView userImage
            , TextView userMarksText
            , TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.userImage = userImage;
        this.userMarksText = userMarksText;
        this.userNameText = userNameText;
    }
}
