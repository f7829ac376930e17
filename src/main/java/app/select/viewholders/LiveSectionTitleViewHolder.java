/*
 * Binds a section-header row in a RecyclerView list and styles it by the screen name passed to
 * bind. The nested Factory inflates the row layout through data binding and wraps the resulting
 * TwoTextBaseBinding in a holder. bind always fills firstText from the item's string resource,
 * then changes typeface, colour, the secondText link or the divider depending on the screen. On
 * the Dashboard screen, tapping secondText posts an EventSuccess on the default EventBus, so
 * whichever subscriber listens for it reacts to the tap.
 */
package app.select.viewholders;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.models.viewType.LiveSectionTitleView;
import com.dornerio.tbapp.select.R;

import de.greenrobot.event.EventBus;

import app.databinding6.TwoTextBaseBinding;

public final class LiveSectionTitleViewHolder extends RecyclerView.ViewHolder {


    /**
     * Generated binding for the inflated row; bind reads firstText, secondText and dividerView
     * from it.
     */
    public final TwoTextBaseBinding binding;

    /**
     * Creates the viewholder instances when needed
     */
    public static final Factory factory = new Factory();
    /**
     * Layout inflated by the Factory; getLayoutRes hands it back so a caller can use it as the
     * view type.
     */
    public static final int layoutRes = R.layout.item_live_title_section;

    public LiveSectionTitleViewHolder(TwoTextBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Factory {

        public Factory() {
            super();
        }

        public final int getLayoutRes() {
            return LiveSectionTitleViewHolder.layoutRes;
        }

        /**
         * attachToParent is false because RecyclerView adds item views to the parent itself and
         * rejects views that are already attached.
         */
        public final LiveSectionTitleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            TwoTextBaseBinding textBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new LiveSectionTitleViewHolder(textBinding);
        }
    }

    /**
     * screen must not be null, because hashCode is called on it before any check. Names other than
     * the three handled ones fall through to the uppercase default below.
     */
    public final void bind(LiveSectionTitleView item, String screen) {
        // The switch on the hash code picks a candidate case, and each case then confirms the name
        // with equals. If a hash matches but the text differs, control breaks out to the default
        // styling.
        switch (screen.hashCode()) {
            case 956107380:
                if (screen.equals("Dashboard")) {
                    TwoTextBaseBinding binding = this.binding;
                    TextView title2 = binding.firstText;
                    title2.setText((binding.getRoot().getContext().getString(item.getTitleRes())));
                    // Passing the current typeface with BOLD keeps the existing font family and
                    // only adds weight.
                    title2.setTypeface(title2.getTypeface(), Typeface.BOLD);
                    // The colour is resolved from a theme attribute, so it follows whichever theme
                    // the row's context carries.
                    title2.setTextColor(ThemeAttributeUtils.getAttrColor(binding.getRoot().getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textPrimary));

                    TwoTextBaseBinding binding2 = this.binding;
                    binding2.secondText.setText(binding2.getRoot().getContext().getString(com.dornerio.tbapp.resource_module.R.string.view_all));
                    binding2.secondText.setVisibility(View.VISIBLE);


                    binding2.secondText.setOnClickListener(
                            new View.OnClickListener() {
                                public final void onClick(View it) {


                                    EventBus eventBus = EventBus.getDefault();
                                    EventSuccess event = new EventSuccess(EventSuccess.TYPE.EXPLORE_SELECT_PAGE);
                                    eventBus.post(event);
                                }
                            }
                    );
                    // Returning here skips the shared uppercase styling at the end of the method.
                    return;
                }
                break;


            case 337381835:
                if (screen.equals("SelectPage")) {
                    TwoTextBaseBinding binding = this.binding;
                    TextView title2 = binding.firstText;
                    title2.setText(binding.getRoot().getContext().getString(item.getTitleRes()));
                    // Skill-course sections hide the divider and other sections show it. Both
                    // states are set, so a recycled row never keeps the divider state of the item
                    // it showed before.
                    if (item.isSkillCourse()) {
                        binding.dividerView.setVisibility(View.GONE);
                    } else {
                        binding.dividerView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                break;


            case 2174015:
                if (screen.equals("Exam")) {
                    TwoTextBaseBinding binding = this.binding;
                    TextView title2 = binding.firstText;

                    title2.setTypeface(title2.getTypeface(), Typeface.BOLD);
                    title2.setText(binding.getRoot().getContext().getString(item.getTitleRes()));
                    title2.setTextColor(ThemeAttributeUtils.getAttrColor(binding.getRoot().getContext(), com.dornerio.tbapp.resource_module.R.attr.color_textPrimary));
                    return;
                }
                break;


        }

        TwoTextBaseBinding binding = this.binding;
        TextView title2 = binding.firstText;

        // Default styling uppercases the resolved title with the device's default locale, so a
        // title "Live classes" shows as "LIVE CLASSES".
        title2.setText(binding.getRoot().getContext().getString(item.getTitleRes()).toUpperCase());
    }
}
