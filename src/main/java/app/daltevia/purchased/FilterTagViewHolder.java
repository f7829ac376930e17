/*
 * Binds one filter tag to a card row. bindItem sets the title and attaches a click handler. A
 * click on a newly chosen tag reports it to the view model, saves its id and title in
 * AppPreferences and logs an analytics event. bindItem then styles the card by comparing the saved
 * id with this tag's id, so other rows change style only when the adapter rebinds them.
 */
package app.daltevia.purchased;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SubjectTabClickedEventAttributes;
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats;
import com.dornerio.tbapp.tb_super.R;

import app.analytics.events.SubjectTabClickedEvent;
import app.config.AppPreferences;
import app.databinding5.CardTextBinding;
import app.decoration.GalraVelCourseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * FilterTagViewHolder is a view holder for filter tag.
 */
public final class FilterTagViewHolder extends RecyclerView.ViewHolder {

    public final CardTextBinding binding;
    public static final FilterTagViewHolder.Companion Companion = new FilterTagViewHolder.Companion();

    public static final int layoutRes;

    public FilterTagViewHolder(CardTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindItem(TagStats tagStats, GalraVelCourseViewModel clickListener, String type) {
        String title = tagStats.getTitles();
        // A null title becomes an empty string, so a recycled row never keeps the previous tag's
        // text.
        this.binding.titleText.setText(title == null ? "" : title);
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The handler checks the tag's own isSelected flag, not the saved id, so tapping a
                // tag already flagged as selected does nothing: no callback, no save and no event.
                if (!tagStats.isSelected()) {
                    // The position is read at click time, so it stays current if rows moved after
                    // this bind.
                    clickListener.onTagStatsSelected(tagStats, type, getAbsoluteAdapterPosition());
                    // The view model is told before the preferences change, so anything it reads
                    // from AppPreferences during that call still holds the previous filter.
                    AppPreferences.saveToShowFilterInSuper(tagStats.getId());
                    AppPreferences.saveSelectedFilterInSuper(tagStats.getTitles());
                    SubjectTabClickedEventAttributes attributes = new SubjectTabClickedEventAttributes();
                    attributes.setDownSelected(true);
                    String titles= tagStats.getTitles();
                    if(titles==null)
                        titles ="";
                    attributes.setClickText(titles);
                    attributes.setScreen("ZalteTia All Courses");
                    Analytics.trackEvent(new SubjectTabClickedEvent(attributes),binding.getRoot().getContext());
                }

            }
        });
        if (Intrinsics.areEqual(AppPreferences.getToShowFilterInSuper(), tagStats.getId())) {
            // Selected look: text color -1 is opaque white, the border is 0 and the background is
            // dodger_blue.
            this.applyStyle(-1, 0, ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.dodger_blue));
        } else {
            // Unselected look: cool_gray text, a 2-pixel stroke and background 0, which is fully
            // transparent.
            this.applyStyle(ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.cool_gray), 2, 0);
        }

    }

    /**
     * All three properties are set on every call, so a recycled row cannot keep the other state's
     * color or stroke.
     */
    public final void applyStyle(int textColor, int borderWidth, int backColor) {
        this.binding.titleText.setTextColor(textColor);
        this.binding.card.setStrokeWidth(borderWidth);
        this.binding.titleText.setBackgroundColor(backColor);
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    static {
        layoutRes = R.layout.item_filter_layout;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutRes() {
            return FilterTagViewHolder.getLayoutRes();
        }

        public final FilterTagViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            CardTextBinding binding = (CardTextBinding) DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            return new FilterTagViewHolder(binding);
        }
    }
}
