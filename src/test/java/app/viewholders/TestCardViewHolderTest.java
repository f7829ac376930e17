/*
 * Inflates the saved-tests card under the app theme, binds a free live test to it and checks the
 * countdown its start button shows. The card's bind takes the current time as an argument, so the
 * test sets that time three hours before the test's start and the expected text follows from it
 * rather than from the real clock.
 */
package app.viewholders;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Test;
import com.dornerio.tbapp.model.TestPattern;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A saved-tests card (card_my_test, as SavedTestsAdapter inflates it) for a live test not started yet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestCardViewHolderTest {

    @org.junit.Test
    public void aLiveTestThreeHoursAwayShowsHoursToGo() {
        // Wrapping the application in AppTheme lets the layout's theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View card = inflater.inflate(R.layout.card_my_test, null, false);
        TestCardViewHolder holder = new TestCardViewHolder(card);

        Test test = new Test();
        test.id = "t1";
        test.title = "Live mock";
        test.isFree = true;
        test.pattern = new TestPattern();
        test.pattern.time = 60;
        test.info = new Test.TestInfo();
        test.info.startTime = "2030-01-01T12:00:00Z";
        test.info.endTime = "2030-01-01T13:00:00Z";

        // The test starts three hours after this time, which gives the expected "3 hours to go";
        // the click listener does nothing.
        holder.bind(test, v -> { }, LibsCommon.parseDate("2030-01-01T09:00:00Z"));

        TextView startButton = card.findViewById(R.id.test_card_start);
        assertEquals("3 hours to go", startButton.getText().toString());
    }
}
