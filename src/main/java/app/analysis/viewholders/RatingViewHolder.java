/*
 * Shows a five-step rating row in which the icons light up cumulatively. Tapping the n-th icon
 * tints icons 1 to n yellow, clears the rest and reports n to the view model. The icons are, in
 * order, iconIv, trophyIv, chevronIv, rightIconIv and leftIconIv. After each selection, a runnable
 * posted 1.5 s later hides the title, the title layout and the first subtitle, and shows the
 * feedback-submitted text. The Factory and its static Companion inflate and wrap the row layout as
 * the adapter needs.
 */
package app.analysis.viewholders;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RatingItem;
import com.dornerio.tbapp.test.R;
import com.dornerio.tbapp.test.analysis2.TestAnalysis2ViewModel;

import app.test.databinding.TestAnalysisScoreBinding;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public final TestAnalysisScoreBinding binding;

    public RatingViewHolder(@NonNull TestAnalysisScoreBinding b) {
        super(b.getRoot());
        binding = b;
    }

    public static int getLayoutId() {
        return R.layout.item_analysis2_rating_item;
    }

    public void bind(@NonNull TestAnalysis2RatingItem item,
                     @NonNull TestAnalysis2ViewModel viewModel) {
        // Binding only wires the five click listeners; the row's look is set by the layout and by
        // earlier taps.
        bindRatingClicks(viewModel);
    }

    /**
     * The yellow colour is resolved once per bind from the resource module, and all five listeners
     * reuse it.
     */
    public void bindRatingClicks(@NonNull final TestAnalysis2ViewModel viewModel) {
        int color = ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.yellow);
        binding.iconIv.setOnClickListener(v -> onRatingOne(this, color, viewModel, v));

        binding.trophyIv.setOnClickListener(v -> onRatingTwo(this, color, viewModel, v));

        binding.chevronIv.setOnClickListener(v -> onRatingThree(this, color, viewModel, v));

        binding.rightIconIv.setOnClickListener(v -> onRatingFour(this, color, viewModel, v));

        binding.leftIconIv.setOnClickListener(v -> onRatingFive(this, color, viewModel, v));
    }

    /**
     * The other four icons get a null filter, so lowering the rating takes away tints from an
     * earlier, higher choice; for example, going from 4 to 1 clears the trophy, chevron and right
     * icons.
     */
    public static void onRatingOne(@NonNull RatingViewHolder holder,
                                   int color,
                                   @NonNull TestAnalysis2ViewModel viewModel,
                                   View v) {
        holder.binding.iconIv.setColorFilter(color);
        holder.binding.trophyIv.setColorFilter(null);
        holder.binding.chevronIv.setColorFilter(null);
        holder.binding.rightIconIv.setColorFilter(null);
        holder.binding.leftIconIv.setColorFilter(null);
        holder.submitRating(1, viewModel);
    }

    /**
     * This follows the same scheme as rating one: rating 2 tints the icon and trophy views and
     * clears chevron, right and left.
     */
    public static void onRatingTwo(@NonNull RatingViewHolder holder,
                                   int color,
                                   @NonNull TestAnalysis2ViewModel viewModel,
                                   View v) {
        holder.binding.iconIv.setColorFilter(color);
        holder.binding.trophyIv.setColorFilter(color);
        holder.binding.chevronIv.setColorFilter(null);
        holder.binding.rightIconIv.setColorFilter(null);
        holder.binding.leftIconIv.setColorFilter(null);
        holder.submitRating(2, viewModel);
    }

    public static void onRatingThree(@NonNull RatingViewHolder holder,
                                     int color,
                                     @NonNull TestAnalysis2ViewModel viewModel,
                                     View v) {
        holder.binding.iconIv.setColorFilter(color);
        holder.binding.trophyIv.setColorFilter(color);
        holder.binding.chevronIv.setColorFilter(color);
        holder.binding.rightIconIv.setColorFilter(null);
        holder.binding.leftIconIv.setColorFilter(null);
        holder.submitRating(3, viewModel);
    }

    /**
     * Rating 4 tints the first four icons and leaves only leftIconIv cleared.
     */
    public static void onRatingFour(@NonNull RatingViewHolder holder,
                                    int color,
                                    @NonNull TestAnalysis2ViewModel viewModel,
                                    View v) {
        holder.binding.iconIv.setColorFilter(color);
        holder.binding.trophyIv.setColorFilter(color);
        holder.binding.chevronIv.setColorFilter(color);
        holder.binding.rightIconIv.setColorFilter(color);
        holder.binding.leftIconIv.setColorFilter(null);
        holder.submitRating(4, viewModel);
    }

    /**
     * The highest step tints all five icons, so none are cleared.
     */
    public static void onRatingFive(@NonNull RatingViewHolder holder,
                                    int color,
                                    @NonNull TestAnalysis2ViewModel viewModel,
                                    View v) {
        holder.binding.iconIv.setColorFilter(color);
        holder.binding.trophyIv.setColorFilter(color);
        holder.binding.chevronIv.setColorFilter(color);
        holder.binding.rightIconIv.setColorFilter(color);
        holder.binding.leftIconIv.setColorFilter(color);
        holder.submitRating(5, viewModel);
    }

    /**
     * This is static so that the delayed runnable can pass the holder in. The feedback text is
     * found with findViewById instead of through the binding, and hiding views that are already
     * hidden does no harm.
     */
    public static void showRatingHint(@NonNull RatingViewHolder holder) {
        holder.binding.titleTv.setVisibility(View.GONE);
        holder.binding.titleLayout.setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.feedback_submitted_tv).setVisibility(View.VISIBLE);
        holder.binding.tvSubtitle1.setVisibility(View.GONE);
    }

    /**
     * new Handler() with no argument uses the looper of the calling thread, which is the UI thread
     * when this runs from a click.
     */
    public void submitRating(int value, @NonNull TestAnalysis2ViewModel viewModel) {
        final Handler handler = new Handler();
        // The view model gets the rating at once, while the visual hint waits for the delay.
        viewModel.setSelectedPosition(value);
        // Each tap posts its own runnable, so three quick taps run showRatingHint three times. The
        // result is the same because it only sets visibility. The runnable keeps this holder, so
        // the hint lands on whatever row the holder shows when 1500 ms have passed.
        handler.postDelayed(() -> showRatingHint(this), 1500);
    }

    public static final class Factory {
        @NonNull
        public RatingViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            TestAnalysisScoreBinding binding = DataBindingUtil.inflate(
                    inflater,
                    getLayoutId(),
                    parent,
                    false
            );
            return new RatingViewHolder(binding);
        }

        public final int getLayoutId() {
            return RatingViewHolder.getLayoutId();
        }
    }

    public static final Factory Companion = new Factory();
}
