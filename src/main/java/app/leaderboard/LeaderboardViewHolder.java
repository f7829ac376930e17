/*
 * Fills one leaderboard row from a LeaderboardItem through the inflated layout binding that the
 * holder keeps. bind writes the rank, name and score, then loads the picture and sets up the
 * reward views. Rows are built through the Companion factory, which inflates the row layout
 * without attaching it to its parent. showReward first makes both reward views visible again, so a
 * recycled row does not keep the visibility of an earlier item.
 */
package app.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.leaderboard.LeaderboardItem;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

import testseries.databinding.ProfileBaseBinding;

import app.ui.dimens.AppViewUtils;

import java.text.DecimalFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.View;

public final class LeaderboardViewHolder
extends RecyclerView.ViewHolder {
    public static final int ITEM_SPACING = 8;
    public final ProfileBaseBinding binding;
    /**
     * This shared factory instance is how rows get created: Companion.create(inflater, parent).
     */
    public static final Factory Companion = new Factory(null);

    public final void bind(LeaderboardItem leaderboardItem) {
        Intrinsics.checkNotNullParameter(leaderboardItem, "leaderboardItem");
        this.binding.detailView.setText(String.valueOf(leaderboardItem.getRank()));
        this.binding.nameView.setText(String.valueOf(leaderboardItem.getName()));
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros. Marks of 45.567
        // out of 60 show as "45.57/60", and 40.0 out of 60 shows as "40/60".
        DecimalFormat df = new DecimalFormat("#.##");
        this.binding.scoreView.setText(df.format(leaderboardItem.getMarks()) + '/' + leaderboardItem.getTotalMarks());
        // The picture and reward are set after the text fields; both read the same item and do not
        // depend on each other.
        this.loadDp(leaderboardItem.getDp());
        this.showReward(leaderboardItem);
    }

    public final void loadDp(String dp) {
        // With no picture URL an empty URL is loaded, so the default image is shown.
        String url = dp == null ? "" : dp;
        AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        NetworkCircularImageView networkCircularImageView = this.binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(networkCircularImageView, "binding.leaderBoardImage");
        appViewUtils.loadImageWithDefaultScheme(context, networkCircularImageView, url, R.drawable.default_user_dp);
    }

    public final void showReward(LeaderboardItem leaderboardItem) {
        Intrinsics.checkNotNullParameter(leaderboardItem, "leaderboardItem");
        this.binding.rankView.setVisibility(View.VISIBLE);
        this.binding.dateView.setVisibility(View.VISIBLE);
        // Only the exact, case-sensitive type "kind" shows the prize as text. It hides rankView
        // and writes into dateView. Any other type, including null, puts the reward in rankView
        // and clears dateView.
        if (Intrinsics.areEqual(leaderboardItem.getScholRewardType(), "kind")) {
            this.binding.rankView.setVisibility(View.GONE);
            TextView textView = this.binding.dateView;
            String string = this.itemView.getContext().getString(R.string.won);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026urce_module.R.string.won)");
            // Every "{prizeName}" placeholder in the won string is replaced, matching case
            // exactly. String.valueOf turns a null reward into "null", but the check below then
            // hides the view.
            textView.setText(StringsKt.replace(string, "{prizeName}", String.valueOf(leaderboardItem.getScholReward()), false));
        } else {
            this.binding.rankView.setText(String.valueOf(leaderboardItem.getScholReward()));
            this.binding.dateView.setText("");
        }
        // A null reward hides both views but keeps their space (INVISIBLE), so row heights stay
        // equal. Both views are made visible again at the start of each bind.
        if (leaderboardItem.getScholReward() == null) {
            this.binding.rankView.setVisibility(View.INVISIBLE);
            this.binding.dateView.setVisibility(View.INVISIBLE);
        }
    }

    public LeaderboardViewHolder(ProfileBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {
        }

        public final LeaderboardViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView attaches each row itself.
            ProfileBaseBinding profileBaseBinding = (ProfileBaseBinding)DataBindingUtil.inflate(inflater, com.dornerio.tbapp.mivivo_module.R.layout.scholarship_leaderboard_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(profileBaseBinding, "binding");
            return new LeaderboardViewHolder(profileBaseBinding);
        }

        /**
         * The marker argument is ignored and may be null, as in the Companion field above; this
         * only delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
