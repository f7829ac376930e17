/*
 * Shows a five-star rating row and publishes the chosen rating on the EventBus. The constructor
 * pairs the five star views with five selected drawables, one per level, by index. bind attaches
 * one click handler per star, and all five share a single RatingNotes created for that bind. A tap
 * on star n tints the stars before it, swaps star n to its level drawable and greys the stars
 * after it. It then stores n as the rating and posts that same RatingNotes object.
 */
package app.drariro;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconRowBinding;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.liveCoursesSections.attachmentDialog.RatingNotes;

import de.greenrobot.event.EventBus;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public final IconRowBinding binding;
    public final DraveToUseCase.AccessInfoUseCase listener;
    /**
     * Star views in display order, with index 0 as the first star. resetStarsFrom and fillStars
     * read indices up to 4, so the list must hold five entries.
     */
    public final List<AppCompatImageView> ratingViews;
    /**
     * Selected drawable for each star, aligned by index with ratingViews. fillStars reads the
     * entry at the tapped star's index.
     */
    public final List<Integer> ratingDrawables;

    /**
     * @param listener -  rating listener
     */
    public RatingViewHolder(IconRowBinding binding, DraveToUseCase.AccessInfoUseCase listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
        this.ratingViews = CollectionsKt.listOf(new AppCompatImageView[]{binding.icon1, binding.icon2, binding.icon3, binding.icon4, binding.icon5});
        this.ratingDrawables = CollectionsKt.listOf(new Integer[]{com.dornerio.tbapp.resource_module.R.drawable.ic_poor_star_selected_svg,
                com.dornerio.tbapp.resource_module.R.drawable.ic_bad_star_selected_svg,
                com.dornerio.tbapp.resource_module.R.drawable.ic_avg_star_selected_svg,
                com.dornerio.tbapp.resource_module.R.drawable.ic_good_star_selected_svg,
                com.dornerio.tbapp.resource_module.R.drawable.ic_excellent_star_selected_svg});
    }

    /**
     * First star: index 0 gets its own drawable, indices 1 to 4 are greyed and rating 1 is posted.
     * The other handlers repeat this pattern with index n-1 filled and indices from n onward
     * greyed.
     */
    public static final void onFirstStarClick(RatingViewHolder this_, RatingNotes $rate, View it) {
        this_.fillStars(0);
        this_.resetStarsFrom(1);
        $rate.setRating(1);
        // Posts the RatingNotes instance itself. Repeated taps on one row therefore deliver the
        // same object with its rating overwritten.
        EventBus.getDefault().post($rate);
    }

    public static final void onSecondStarClick(RatingViewHolder this_, RatingNotes $rate, View it) {
        this_.fillStars(1);
        this_.resetStarsFrom(2);
        $rate.setRating(2);
        EventBus.getDefault().post($rate);
    }

    public static final void onThirdStarClick(RatingViewHolder this_, RatingNotes $rate, View it) {
        this_.fillStars(2);
        this_.resetStarsFrom(3);
        $rate.setRating(3);
        EventBus.getDefault().post($rate);
    }

    public static final void onFourthStarClick(RatingViewHolder this_, RatingNotes $rate, View it) {
        this_.fillStars(3);
        this_.resetStarsFrom(4);
        $rate.setRating(4);
        EventBus.getDefault().post($rate);
    }

    /**
     * No reset is needed because no star follows the fifth; resetStarsFrom(5) would loop zero
     * times anyway.
     */
    public static final void onFifthStarClick(RatingViewHolder this_, RatingNotes $rate, View it) {
        this_.fillStars(4);
        $rate.setRating(5);
        EventBus.getDefault().post($rate);
    }

    /**
     * Bind recycler view item with RatingNotes
     *
     * @param ratingNotes -  RatingNotes objects
     */
    public final void bind(RatingNotes ratingNotes) {
        Intrinsics.checkNotNullParameter(ratingNotes, "ratingNotes");
        // Created fresh on each bind and captured by all five click lambdas, so every tap on this
        // row updates one shared object.
        RatingNotes rate = new RatingNotes();
            binding.icon1.setOnClickListener(view -> onFirstStarClick(RatingViewHolder.this, rate, view));
            binding.icon2.setOnClickListener(view -> onSecondStarClick(RatingViewHolder.this, rate, view));
            binding.icon3.setOnClickListener(view -> onThirdStarClick(RatingViewHolder.this, rate, view));
            binding.icon4.setOnClickListener(view -> onFourthStarClick(RatingViewHolder.this, rate, view));
            binding.icon5.setOnClickListener(view -> onFifthStarClick(RatingViewHolder.this, rate, view));
    }

    /**
     * Greys stars from index through 4 inclusive, replacing any tint with light_gray_3 in SRC_IN
     * mode. An index of 5 or more leaves every star untouched. For index 2, stars 2, 3 and 4 are
     * tinted grey.
     */
    public final void resetStarsFrom(final int index) {
        int i, currentHashCode;
        i = index;
        currentHashCode = (i);
        while (currentHashCode <= 4) {
            int idx = currentHashCode;
            ratingViews.get(idx).clearColorFilter();
            ratingViews.get(idx).setColorFilter(ContextCompat.getColor(ratingViews.get(idx).getContext(), com.dornerio.tbapp.resource_module.R.color.light_gray_3), PorterDuff.Mode.SRC_IN);
            ratingViews.get(idx).invalidate();
            currentHashCode++;
        }
    }

    /**
     * Tints stars 0 to count-1 with light_mustard, then clears the tint on the star at count and
     * gives it the drawable at that index in ratingDrawables. For count 2, stars 0 and 1 are
     * tinted and star 2 shows the third drawable. count must be between 0 and 4, because the loop
     * stops on != and the final step reads index count.
     */
    public final void fillStars(int count) {
        int i = 0;

        while (i != count) {
            int idx = i;
            ratingViews.get(idx).clearColorFilter();
            ratingViews.get(idx).invalidate();
            ratingViews.get(idx).setColorFilter(ContextCompat.getColor(ratingViews.get(idx).getContext(), com.dornerio.tbapp.resource_module.R.color.light_mustard), PorterDuff.Mode.SRC_IN);
            i++;
        }

        // After the loop i equals count, so these steps act on the tapped star itself.
        ratingViews.get(i).clearColorFilter();
        ratingViews.get(i).invalidate();
        ratingViews.get(i).setImageResource(((Number) ratingDrawables.get(i)).intValue());
    }

    public static final RatingFactory factory = new RatingFactory();
    public static final int spacing = 8;
    public static final int layoutRes = R.layout.item_study_notes_rating;

    /**
     * Dynamic factory for rating item view holder
     */
    public static final class RatingFactory {

        public final RatingViewHolder create(LayoutInflater inflater, ViewGroup parent, DraveToUseCase.AccessInfoUseCase listener) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Inflated with attachToRoot false, so the RecyclerView performs the attach.
            IconRowBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            return new RatingViewHolder(binding, listener);
        }

        public final int getLayoutId() {
            return RatingViewHolder.getLayoutId();
        }

        public RatingFactory() {
        }
    }

    /**
     * @return - layout resource id
     */
    public static final int getLayoutId() {
        return layoutRes;
    }

}
