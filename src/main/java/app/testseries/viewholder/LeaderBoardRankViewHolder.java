/*
 * View holder for one leaderboard row: rank number, profile image, formatted name and a score
 * line. The Companion creator inflates the layout and passes the caller's context through to the
 * holder. bind fills every view from a LeaderBoardRankItem. A total marks value of -1 selects a
 * percentile label instead of a marks-out-of-total label.
 */
package app.testseries.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.libs.TextUtil;
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import testseries.databinding.UserRankBindingBase;

public final class LeaderBoardRankViewHolder extends RecyclerView.ViewHolder {
    /**
     * Context supplied by the creator's caller; bind itself uses the item view's context.
     */
    public final Context context;
    public final UserRankBindingBase binding;
    public static final LeaderBoardRankViewHolder.Companion FACTORY = new LeaderBoardRankViewHolder.Companion((DefaultConstructorMarker)null);
    public static final int MARGIN;
    public static final int LAYOUT_RES;

    public final void bind(final LeaderBoardRankItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The rank is shown as plain digits, so rank 12 shows "12".
        this.binding.titleTv.setText((CharSequence)String.valueOf(item.getRank()));
        ImageUtils.Companion imageUtils = ImageUtils.Companion;
        Context itemContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
        ImageView userImageIv = this.binding.imageIv;
        Intrinsics.checkNotNullExpressionValue(userImageIv, "binding.userImageIv");
        // The image URL goes through addHttpPrefix before it is loaded into the image view.
        imageUtils.loadImage(itemContext, userImageIv, imageUtils.addHttpPrefix(item.getDpUrl()));
        this.binding.countTv.setText((CharSequence)app.fragment.util.StringFormatUtils.formatName(item.getName()));
        int isPercentile;
        // -1 for total marks marks a percentile score. The comparison is exact because -1 is
        // exactly representable as a float. The int flag is 1 in that case and 0 otherwise.
        if (item.getTotalMarks() == -1.0F) {
            isPercentile = 1;
        } else {
            isPercentile = 0;
        }

        if (isPercentile != 0) {
            // Percentile form: the marks value followed by " %ile".
            this.binding.subtitleTv.setText((CharSequence)(item.getMarksSecured() + " %ile"));
        } else {
            // The (int) cast truncates the total toward zero, so a total of 99.9 shows as "/99".
            this.binding.subtitleTv.setText((CharSequence)(item.getMarksSecured() + "/" + (int)item.getTotalMarks()));
        }

    }

    public LeaderBoardRankViewHolder(Context context, UserRankBindingBase binding) {
        // binding.getRoot() runs in the super call before the null checks, so a null binding fails
        // there first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    static {
        MARGIN = 8;
        // Layout that the creator inflates; getLayoutRes on both the class and the Companion
        // returns it.
        LAYOUT_RES = R.layout.item_leaderboard_rank;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return LeaderBoardRankViewHolder.getLayoutRes();
        }

        public final LeaderBoardRankViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated without attaching to the parent, because RecyclerView attaches holder views
            // itself.
            UserRankBindingBase binding = (UserRankBindingBase)DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Object factory = LeaderBoardRankViewHolder.FACTORY;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new LeaderBoardRankViewHolder(context, binding);
        }
    }
}
