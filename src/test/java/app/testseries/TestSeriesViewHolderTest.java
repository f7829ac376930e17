/*
 * Checks that the test series view holder handles a latest test series response whose data object
 * has no list. Gson parses {"data":{}}, which leaves every field inside data unfilled. After
 * binding, the enrolled list RecyclerView must have an adapter with zero items.
 */
package app.testseries;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeriesResponse;
import com.google.gson.Gson;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A latest test series response without its list binds as an empty row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestSeriesViewHolderTest {

    @Test
    public void latestResponseWithoutListShowsAnEmptyRow() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TestSeriesViewHolder holder = TestSeriesViewHolder.Companion.create(LayoutInflater.from(context), new FrameLayout(context));
        // Gson fills only the fields present in the JSON, so the list inside data keeps whatever
        // value the model has without parsing.
        LatestTestSeriesResponse response = new Gson().fromJson("{\"data\":{}}", LatestTestSeriesResponse.class);

        // Every optional argument is null and the click callback does nothing, so only the
        // response decides what gets bound.
        holder.bindTestSeries(response, false, null, null, null, null, null, (name, type) -> Unit.INSTANCE);

        RecyclerView list = holder.itemView.findViewById(com.dornerio.tbapp.mivivo_module.R.id.enrolled_list_rv);
        // getAdapter() must be non-null here; if it were null, the test would fail with an
        // exception before the count is compared.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
