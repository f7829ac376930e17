/*
 * Checks that rebinding an AboutToExpireViewHolder from an hours-left card to a days-left card
 * stops the first card's countdown from writing into expiryTimeText. The holder is bound twice,
 * and the text is captured right after the second bind. The main looper is then run forward three
 * seconds so any pending ticks fire before the text is compared.
 */
package app.dashboard.viewall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import analytics.AnalyticsEventSource;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel;
import com.dornerio.tbapp.models.tb_super.postPurchase.AboutToExpireUIModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutToExpireViewHolderTest {

    /**
     * A listener whose two click callbacks do nothing.
     */
    private final AnalyticsEventSource listener = new AnalyticsEventSource() {
        @Override public void onAboutToExpireClicked(GoalSubExpiryDataModel data) { }
        @Override public void onSubscriptionExpiredClicked(GoalSubExpiryDataModel data) { }
    };

    @Test
    public void aRecycledCardShowingDaysLeftIsNotOverwrittenByTheOldCountdown() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme);
        AboutToExpireViewHolder holder = AboutToExpireViewHolder.FACTORY.create(LayoutInflater.from(context), new FrameLayout(context));
        // First card: 2 * 3600_000 = 7,200,000 ms, which is two hours, as its third argument.
        holder.bind(new AboutToExpireUIModel(0, new GoalSubExpiryDataModel(null, 1, 2 * 3600_000L, 0, 0, 2, 0, false)), listener);

        // Second card: 5 * 86400_000 = 432,000,000 ms, which is five days, with 5 as the last int
        // argument.
        holder.bind(new AboutToExpireUIModel(0, new GoalSubExpiryDataModel(null, 2, 5 * 86400_000L, 0, 0, 0, 5, false)), listener);
        String daysLeft = holder.binding.expiryTimeText.getText().toString();
        // idleFor advances the main looper's clock by 3 s and runs every callback due in that
        // span, which is when a countdown left over from the first bind would tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(daysLeft, holder.binding.expiryTimeText.getText().toString());
    }
}
