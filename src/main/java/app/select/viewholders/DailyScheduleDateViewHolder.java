/*
 * Shows one day in a horizontal date strip: the day of month, then either the "today" string or
 * the short weekday name, with colours and backgrounds that depend on whether the item is
 * selected. The Companion inflates the layout in layoutRes and pairs the binding with the view
 * model. Each bind sets every text, colour and background in both branches, so a recycled row
 * never keeps styling from an earlier date. Bind also installs a click listener that asks the view
 * model to select the date and fetch its schedules, then raises the loading flag.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.WeekDateBaseBinding;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate;
import com.dornerio.tbapp.select.R;

import org.jetbrains.annotations.NotNull;

import viewmodel.SelectViewModel;

public final class DailyScheduleDateViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public static final int layoutRes;

    public final WeekDateBaseBinding binding;

    public final SelectViewModel viewModel;

    public DailyScheduleDateViewHolder(@NotNull WeekDateBaseBinding binding,
            @NotNull SelectViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }

    /**
     * The same-day checks and the click listener use the viewModel argument, not the field set in
     * the constructor. The text and colours are worked out from the item's isSelected value and
     * from a comparison with the view model's date.
     */
    public void bind(@NotNull DailyScheduleDate dailyScheduleDate, @NotNull SelectViewModel viewModel) {
        binding.weekTv.setText(DateUtil.Companion.formatDayOfMonth(dailyScheduleDate.getDate()));

        // The "today" label is chosen by comparing against the view model's date, not the device
        // clock, so it marks whichever day the view model holds.
        if (DateUtil.Companion.isSameDay(dailyScheduleDate.getDate(), viewModel.getDate())) {
            binding.dateTv.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.today));
        } else {
            binding.dateTv.setText(DateUtil.Companion.formatWeekdayShort(dailyScheduleDate.getDate()));
        }

        if (dailyScheduleDate.isSelected()) {
            binding.rootLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.dornerio.tbapp.resource_module.R.drawable.bg_rounded6_light_blue));
            binding.weekTv.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                    com.dornerio.tbapp.resource_module.R.drawable.bg_blue_4788f4_rounded));
            binding.weekTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.white));
            binding.dateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.dark_grey));
        } else {
            // Unselected rows take their background from a theme attribute, so it follows the
            // active theme instead of a fixed drawable.
            int backColor = ThemeAttributeUtils.resolveAttributeResourceId(itemView.getContext(),
                    com.dornerio.tbapp.resource_module.R.attr.selector_bg_rounded_white_nostroke);
            binding.rootLayout.setBackgroundResource(backColor);
            binding.weekTv.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                    com.dornerio.tbapp.resource_module.R.drawable.bg_rounded6_light_grey));
            binding.weekTv.setTextColor(ContextCompat.getColor(itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.dark_grey));

            // Only unselected rows vary the date colour. They use the primary theme colour on the
            // view model's day and the secondary colour otherwise. Selected rows always use dark
            // grey.
            if (DateUtil.Companion.isSameDay(dailyScheduleDate.getDate(), viewModel.getDate())) {
                int textColor = ThemeAttributeUtils.resolveThemeColor(itemView.getContext(),
                        com.dornerio.tbapp.resource_module.R.attr.color_textPrimary);
                binding.dateTv.setTextColor(textColor);
            } else {
                int textColor = ThemeAttributeUtils.resolveThemeColor(itemView.getContext(),
                        com.dornerio.tbapp.resource_module.R.attr.color_textSecondary);
                binding.dateTv.setTextColor(textColor);
            }
        }

        // The listener is replaced on every bind, so a recycled row captures the item it now
        // shows.
        itemView.setOnClickListener((v) -> onDateClick$lambda$1(viewModel, dailyScheduleDate, v));
    }

    public static final void onDateClick$lambda$1(SelectViewModel viewModel, DailyScheduleDate dailyScheduleDate,
            View it) {
        // Steps run in order: select the date, start the fetch for that date, then set the loading
        // flag to true.
        viewModel.selectScheduleDate(dailyScheduleDate, false);
        viewModel.fetchSchedulesForSpecificDate(dailyScheduleDate, false, false);
        viewModel.getLoadingFlag().setValue(true);
    }

    public static final class Companion {

        @NotNull
        public final DailyScheduleDateViewHolder create(@NotNull LayoutInflater inflater,
                @NotNull ViewGroup parent, @NotNull SelectViewModel viewModel) {
            WeekDateBaseBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
            return new DailyScheduleDateViewHolder(binding, viewModel);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }

    static {
        // The static initializer fills layoutRes once, before the Companion can use it for
        // inflation.
        layoutRes = R.layout.item_tbselect_daily_schedule_date;
    }
}
