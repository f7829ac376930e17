/*
 * Builds StudentTargetsResponse fixtures of a chosen size and passes them to
 * CourseExamListRepo.addEnrolledExams with the batch size fixed at 3. It covers five targets, two
 * and none. Each case uses a fresh repo built from the application resources and reads back
 * getItems and getEnrolledExams.
 */
package app.courses.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import com.dornerio.tbapp.models.exam.examScreen.ImgTitleViewAllModel;
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel;
import com.dornerio.tbapp.models.students.StudentTarget;
import com.dornerio.tbapp.models.students.StudentTargetsData;
import com.dornerio.tbapp.models.students.StudentTargetsResponse;
import com.dornerio.tbapp.repo.util.ExamScreenUtil;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The enrolled-exams block of the course exam list: a title, then at most one batch of the
// student's targets (each marked enrolled), then a view-all entry only when more targets remain;
// no targets add nothing.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseExamListRepoTest {

    /**
     * Builds count targets whose course ids, names, target ids and exam titles carry the index i,
     * with most other fields null, empty, zero or false. A count of 0 gives an empty target list
     * inside an otherwise complete response.
     */
    private static StudentTargetsResponse targets(int count) {
        List<StudentTarget> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new StudentTarget("c" + i, "Course " + i, null, "t" + i, "", "", null, null, null,
                    0, "Exam " + i, "#000000", null, null, null, null, null, false, false));
        }
        return new StudentTargetsResponse("", new StudentTargetsData(list), "", true);
    }

    @Test
    public void enrolledExamsShowOneBatchThenViewAll() {
        // The batch size is set on ExamScreenUtil itself. A value of 3 makes the five-target case
        // split into one batch of 3 with 2 left over.
        ExamScreenUtil.setBatchSize(3);
        Resources resources = RuntimeEnvironment.getApplication().getResources();

        CourseExamListRepo many = new CourseExamListRepo(resources);
        StudentTargetsResponse five = targets(5);
        many.addEnrolledExams(five);
        List<Object> items = many.getItems();
        // Five items in all: the heading at 0, targets 0 to 2 at positions 1 to 3, and the
        // view-all entry at 4, so 1 + 3 + 1 = 5.
        assertEquals(5, items.size());
        // The heading is the your_enrolled_exams string followed by a single space.
        assertEquals(resources.getString(R.string.your_enrolled_exams) + " ",
                ((ImgTitleViewAllModel) items.get(0)).getHeading());
        // assertSame shows that the targets go into the list as the very objects from the
        // response.
        assertSame(five.getStudentTargetsData().getTargets().get(0), items.get(1));
        assertSame(five.getStudentTargetsData().getTargets().get(2), items.get(3));
        assertTrue(items.get(4) instanceof ViewAllModel);
        // getEnrolledExams has 2 entries here, as many as the 5 - 3 targets past the batch. With 2
        // targets it is empty, and with none it is null.
        assertEquals(2, many.getEnrolledExams().size());
        // Every target is marked enrolled, including the ones beyond the first batch.
        for (StudentTarget target : five.getStudentTargetsData().getTargets()) {
            assertTrue(target.isEnrolled());
        }

        CourseExamListRepo few = new CourseExamListRepo(resources);
        few.addEnrolledExams(targets(2));
        // Two targets fit in one batch, giving the heading plus 2 targets. The last item is a
        // target, not a view-all entry.
        assertEquals(3, few.getItems().size());
        assertFalse(few.getItems().get(2) instanceof ViewAllModel);
        assertTrue(few.getEnrolledExams().isEmpty());

        CourseExamListRepo none = new CourseExamListRepo(resources);
        none.addEnrolledExams(targets(0));
        // An empty target list adds no heading either, and getEnrolledExams stays null rather than
        // becoming an empty list.
        assertTrue(none.getItems().isEmpty());
        assertNull(none.getEnrolledExams());
    }
}
