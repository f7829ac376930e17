/*
 * Checks the line the practice card shows when a practice had no wrong answers: correct answers
 * over the question count, followed by the questions string. The holder comes from its FACTORY
 * with a themed context and a plain FrameLayout parent. The item carries a mini analysis whose
 * counts are strings, plus a module bundle. bind is called with every other argument null.
 */
package app.testlesson;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A practice answered without a single wrong answer shows how many questions were attempted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PracticeAttemptedViewHolderTest {

    @Test
    public void allCorrectPracticeShowsAttemptedOverTotal() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme);
        PracticeAttemptedViewHolder holder = PracticeAttemptedViewHolder.FACTORY.create(context, LayoutInflater.from(context), new FrameLayout(context));
        // Six correct and zero incorrect is the all-correct case, so the expected line is 6 over
        // the qCount of 10, giving "6/10".
        MiniAnalysis analysis = new MiniAnalysis();
        analysis.setCorrect("6");
        analysis.setIncorrect("0");
        analysis.setAccuracy("1");
        analysis.setSpeed("12");
        PracticeModuleItemViewType item = new PracticeModuleItemViewType();
        item.setTitle("Algebra practice");
        item.setMetaData("10 Questions");
        item.setQCount(10);
        item.setMiniAnalysis(analysis);
        // An empty bundle is set, so the item is not missing a bundle when bind reads it.
        item.setSelvoLiaModuleBundle(new SelvoLiaModuleBundle());

        holder.bind(null, item, null, null);

        // The expected text puts a single space between the fraction and the resource module's
        // questions string.
        assertEquals("6/10 " + context.getString(com.dornerio.tbapp.resource_module.R.string.questions),
                holder.binding.nameTv.getText().toString());
    }
}
