/*
 * Checks that the total study hours decoration leaves a gap only before bars after the first. It
 * uses a real horizontal RecyclerView under Robolectric. The test raises the display density and
 * lays out a three-item list so that its children exist. It then asks the decoration for the
 * offsets of the first and second child and compares their insets in pixels.
 */
package app.studyhours.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TotalStudyHoursItemDecorationTest {

    @Test
    public void onlyBarsAfterTheFirstGetAnEightDpGapOnTheLeft() {
        Context context = RuntimeEnvironment.getApplication();
        // Density 2 turns the 8 dp gap into 16 px.
        context.getResources().getDisplayMetrics().density = 2f;
        RecyclerView graph = new RecyclerView(context);
        // Horizontal orientation places the bars in a row, so spacing between them shows up as a
        // left or right inset.
        graph.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        graph.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View bar = new View(parent.getContext());
                bar.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(bar) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // There are three items but only the first two are queried, so the second child is
                // never the last one in the list.
                return 3;
            }
        });
        // An exact 500 by 50 px measure and layout makes the layout manager add the 10 px
        // children; without this pass, getChildAt would return null.
        graph.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        graph.layout(0, 0, 500, 50);
        // The decoration is created after the density is set, so any dp conversion done in its
        // constructor also uses density 2.
        TotalStudyHoursItemDecoration decoration = new TotalStudyHoursItemDecoration(context);

        Rect first = new Rect();
        decoration.getItemOffsets(first, graph.getChildAt(0), graph, new RecyclerView.State());
        Rect second = new Rect();
        decoration.getItemOffsets(second, graph.getChildAt(1), graph, new RecyclerView.State());

        // The first child gets no left gap. The second gets 8 dp × 2 = 16 px on its left and
        // nothing on its right.
        assertEquals(0, first.left);
        assertEquals(16, second.left);
        assertEquals(0, second.right);
    }
}
