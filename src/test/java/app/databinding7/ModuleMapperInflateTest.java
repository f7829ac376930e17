/*
 * Checks that DataBindingUtil, given a layout ID, returns a binding of the class the calling code
 * casts to, and that the binding's view fields point at views in the inflated tree. One test
 * inflates three layouts in turn through the same themed inflater and reuses the binding variable.
 * Each inflation has no parent and does not attach, so the layouts do not affect one another.
 */
package app.databinding7;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dornerio.tbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ContentsBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleMapperInflateTest {

    @Test
    public void moduleLayoutsInflateThroughDataBindingUtilToTheClassTheirCallersUse() {
        // Wrapping the application in AppTheme makes theme attributes in these layouts resolve
        // against that style rather than the bare application's theme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        // ui: the buy-course item, with its two includes bound through the same mapper
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_selling_buy_course_item, null, false);
        // The binding itself is the failure message, so a wrong result shows which class the
        // mapper returned.
        assertTrue(String.valueOf(binding), binding instanceof BuyCourseInfoBinding);
        BuyCourseInfoBinding buy = (BuyCourseInfoBinding) binding;
        // assertSame, not equality: the field must be the very view found under buy_course_tv, so
        // a field bound to a different ID fails here.
        assertSame(buy.getRoot().findViewById(R.id.buy_course_tv), buy.actionButton);
        // Both include fields carry their own binding classes, which shows the included layouts
        // were mapped too, not only the outer one.
        assertTrue(buy.emptyStateInclude instanceof OfferTimerBinding);
        assertTrue(buy.errorInclude instanceof AppliedSuccessBinding);

        // ui: the course-selling page, as VelviRaFragment inflates it (CourseDetailBaseBinding)
        binding = DataBindingUtil.inflate(inflater, R.layout.course_selling_fragment, null, false);
        assertTrue(String.valueOf(binding), binding instanceof CourseDetailBaseBinding);
        assertNotNull(((CourseDetailBaseBinding) binding).velviRaRecyclerView);

        // calnotor: the recommended-pass page, as RecommendedBrariTixFragment inflates it
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommended_combined_pass, null, false);
        assertTrue(String.valueOf(binding), binding instanceof ContentsBinding);
        // As with the button above, the list field must be the same view the ID lookup finds in
        // the inflated root.
        assertSame(binding.getRoot().findViewById(R.id.contents_rv), ((ContentsBinding) binding).contentsRv);
    }
}
