/*
 * Binds one leaderboard row: name, score, a medal for the top three ranks, a profile picture and a
 * padded rank label. Rows flagged by getMyStats get an indigo background with white text, and
 * every other row takes its colors from applyThemeColors, based on AppPreferences.getTheme. Both
 * branches set the background and all three text colors, so a recycled row never keeps the
 * previous row's highlight. Rows are created through the shared LeaderboardFactory, which inflates
 * the fixed layout into a SelectDashboardLeaderboardBinding.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppPreferences;
import app.databinding2.SelectDashboardLeaderboardBinding;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassLeaderboardItemDetails;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {

    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_select_dashboard_leaderboard_layout;

    /**
     * Shared instance; the null argument only selects the marker constructor, which forwards to
     * the no-argument one.
     */
    public static final LeaderboardFactory factory = new LeaderboardFactory(null);

    public final SelectDashboardLeaderboardBinding binding;

    public LeaderboardViewHolder(SelectDashboardLeaderboardBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(final ClassLeaderboardItemDetails item) {
        Intrinsics.checkNotNullParameter(item, "item");

        binding.nameText.setText(item.getName());
        binding.scoreText.setText(item.getScore());

        // Rank is a string. "NA" skips parsing, and any other value must parse as an integer or
        // parseInt throws NumberFormatException. Rank 1 gets gold and rank 2 silver, and any other
        // value below 4 except 0, such as 3, gets bronze. Otherwise the medal is made INVISIBLE,
        // which keeps its layout space instead of collapsing it as GONE would.
        if (!Intrinsics.areEqual(item.getRank(), "NA") && Integer.parseInt(item.getRank()) < 4 && Integer.parseInt(item.getRank()) != 0) {

            if (Integer.parseInt(item.getRank()) == 1) {
                binding.medalIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_gold_medal_leaderboard));
            } else if (Integer.parseInt(item.getRank()) == 2) {
                binding.medalIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_silver_medal));
            } else {
                binding.medalIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.ic_bronze_medal));
            }

            binding.medalIcon.setVisibility(View.VISIBLE);
        } else {
            binding.medalIcon.setVisibility(View.INVISIBLE);
        }

        // A null or empty URL falls back to the bundled profile drawable; otherwise the URL goes
        // through addHttpPrefix before loading.
        if (item.getImageUrl() == null || item.getImageUrl().length() == 0) {
            binding.profileImage.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_profile_image);
        } else {
            ImageUtils.Companion companion = ImageUtils.Companion;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            NetworkCircularImageView profileImage = this.binding.profileImage;
            Intrinsics.checkNotNullExpressionValue(profileImage, "binding.studentProfileIv");
            String imageUrl = companion.addHttpPrefix(item.getImageUrl());
            // The helper supplies its default placeholder; no transforms are applied.
            companion.loadImage(context, profileImage, imageUrl);
        }

        // The "NA" check keeps that label unpadded, because at two characters long it would
        // otherwise get the two-digit padding.
        String rank = "NA";
        if (!Intrinsics.areEqual(item.getRank(), "NA")) {
            rank = padRank(item.getRank());
        }
        binding.rankText.setText(rank);

        // Rank text is white here and blue_grey otherwise. applyThemeColors never touches it, so
        // the rank color is set directly in both branches.
        if (item.getMyStats()) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.indigo));
            binding.nameText.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
            binding.scoreText.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
            binding.rankText.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
        } else {
            binding.rankText.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.blue_grey));
            applyThemeColors();
        }
    }

    /**
     * Pads short ranks to five characters with spaces: "12" becomes "  12 " and "7" becomes "
     * 7". Ranks of any other length, such as "123", are returned as they are.
     */
    public final String padRank(String rank) {
        switch (rank.length()) {
            case 2:
                rank = "  " + rank + " ";
                break;
            case 1:
                rank = "    " + rank;
                break;
        }
        return rank;
    }

    public final void applyThemeColors() {
        // Theme value 0 gives a white background with black text; any other value gives a black
        // background with white text.
        if (AppPreferences.getTheme() == 0) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
            binding.nameText.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.black));
            binding.scoreText.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.black));
        } else {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.black));
            binding.nameText.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
            binding.scoreText.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
        }
    }

    public static final class LeaderboardFactory {

        public LeaderboardFactory() {
        }

        public final int getLayoutRes() {
            return LeaderboardViewHolder.getLayoutRes();
        }

        /**
         * attachToRoot is false because the RecyclerView adds the row itself; parent is passed
         * only to resolve the root's layout params.
         */
        public final LeaderboardViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            SelectDashboardLeaderboardBinding binding = (SelectDashboardLeaderboardBinding) DataBindingUtil.inflate(
                    inflater,
                    LeaderboardViewHolder.getLayoutRes(),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new LeaderboardViewHolder(binding);
        }

        public LeaderboardFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }
}
