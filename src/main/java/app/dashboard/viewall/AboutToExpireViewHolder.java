/*
 * Shows one about-to-expire subscription card in a RecyclerView. The renew text names the first
 * goal title, and the expiry line shows either a live countdown or a day count, depending on the
 * expiry status. bind reads the item's GoalSubExpiryDataModel, fills the binding's views and
 * routes row clicks to onItemClicked, which passes the data to the AnalyticsEventSource. For
 * status 1, startCountdown keeps the holder's ExpiryCountDownTimer in countDownTimer so a later
 * bind can cancel it. Companion.create inflates the layout through data binding and wraps it in a
 * new holder.
 */
package app.dashboard.viewall;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalTitleData;
import com.dornerio.tbapp.models.tb_super.postPurchase.AboutToExpireUIModel;
import com.dornerio.tbapp.tb_super.R;

import java.util.List;

import kotlin.text.StringsKt;

import app.databinding5.ExpiryBindingBase;

import app.fragment.util.StringFormatUtils;

import analytics.AnalyticsEventSource;

public final class AboutToExpireViewHolder extends RecyclerView.ViewHolder {
    public final ExpiryBindingBase binding;

    public static final Companion FACTORY = new Companion();

    public static final int PADDING = 8;

    public static final int LAYOUT_RES = R.layout.item_about_to_expire;

    /**
     * The holder's running timer, if any; startCountdown cancels it before starting a new one.
     */
    public CountDownTimer countDownTimer;

    public AboutToExpireViewHolder(ExpiryBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Passes the item's expiry data to the listener; a click on an item with no expiry data does
     * nothing.
     */
    public static final void onItemClicked(AboutToExpireUIModel item,
                                           AnalyticsEventSource listener, View view) {
        GoalSubExpiryDataModel subData =item.getGoalSubExpiryDataModel();
        if (subData != null) {
            listener.onAboutToExpireClicked(subData);
        }

    }

    public final void bind(AboutToExpireUIModel item, AnalyticsEventSource listener) {
        ExpiryBindingBase binding = this.binding;

        String baseText = binding.getRoot().getContext()
                .getString(com.dornerio.tbapp.resource_module.R.string.renew_card_title_text);

        GoalSubExpiryDataModel expiryData = item.getGoalSubExpiryDataModel();
        GoalSubData goalSubData = expiryData != null ? expiryData.getGoalSubData() : null;
        List<GoalTitleData> goalTitles = goalSubData != null ? goalSubData.getGoalTitle() : null;
        // isChecked is true when the expiry data, its goal data or its title list is null, or the
        // list is empty; the title is then left out.
        boolean isChecked = goalTitles == null || goalTitles.isEmpty();
        // With a first title value of Maths, {{goal-name}} becomes " Maths"; the leading space
        // comes only with a title, so an absent title leaves no extra space.
        String goalTitleText = isChecked ?
                "" : (" " + item.getGoalSubExpiryDataModel().getGoalSubData().getGoalTitle().get(0).getValue());
        String updatedText = baseText.replace("{{goal-name}}", goalTitleText);

        binding.renewText.setText(updatedText);

        // Status 1 starts a live countdown and status 2 shows a day count; a null or other status
        // leaves expiryTimeText as it was.
        Integer status = item.getGoalSubExpiryDataModel() != null ?item.getGoalSubExpiryDataModel() .getExpiryStatus() : null ;

        if(status != null && status == 1){
            GoalSubExpiryDataModel countdownData = item.getGoalSubExpiryDataModel();
            if (countdownData != null) {
                countdownData.getTimeDifference();
                startCountdown(binding.expiryTimeText,item,listener);
            }
        }else if(status != null && status == 2){
            // A holder recycled from a countdown card must stop its timer, or the timer's ticks
            // would keep overwriting this card's day text.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // The day count selects the plural form; it is cast from long to int, and 0 is used
            // when the expiry data is missing.
            String newTitle =binding.getRoot().getContext().getResources().getQuantityString(
                    com.dornerio.tbapp.resource_module.R.plurals.plural_day,
                      item.getGoalSubExpiryDataModel() != null ? (int) item.getGoalSubExpiryDataModel().getDays() : 0
           );

            GoalSubExpiryDataModel daysData = item.getGoalSubExpiryDataModel();
            String days = daysData != null ? String.valueOf(daysData.getDays()) : "";

            // The {day} placeholder is replaced ignoring case, so a count of 3 puts "3" wherever
            // {day} or {DAY} appears in the chosen plural string.
            binding.expiryTimeText.setText(StringFormatUtils.format(
                    StringsKt.replace(
                            newTitle,
                            "{day}",
                            days,
                            true
                    )
            ));
        }

        // The listener is set on every bind, so a recycled row reports the item it currently
        // shows.
        this.binding.getRoot().setOnClickListener((View.OnClickListener)(view) -> AboutToExpireViewHolder.onItemClicked(item, listener, view));
    }

    public final void startCountdown(TextView view, AboutToExpireUIModel model, AnalyticsEventSource listener){

        // A rebind cancels any running countdown and starts one with the new model's time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if(countDownTimer == null){
            GoalSubExpiryDataModel expiryData = model.getGoalSubExpiryDataModel();
            Long timeDifference = expiryData != null ? expiryData.getTimeDifference() : null;
            long millisInFuture = timeDifference;

            // The timer writes into the given TextView once a second; storing it in countDownTimer
            // lets the next countdown or status-2 bind cancel it.
            CountDownTimer newTimer = new ExpiryCountDownTimer(view,model,listener,millisInFuture);
            this.countDownTimer= newTimer;
            newTimer.start();
        }
    }


    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutResId() {
            return AboutToExpireViewHolder.LAYOUT_RES;
        }

        /**
         * Inflates without attaching to viewGroup, since RecyclerView adds the holder's view
         * itself.
         */
        public final AboutToExpireViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            ExpiryBindingBase binding = (ExpiryBindingBase) DataBindingUtil.inflate(
                    inflater,
                    getLayoutResId(),
                    viewGroup,
                    false
            );

            return new AboutToExpireViewHolder(binding);
        }
    }

}
