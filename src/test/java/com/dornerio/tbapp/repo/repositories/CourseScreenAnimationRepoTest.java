/*
 * Checks CourseScreenAnimationRepo.buildCourseItems for course "Maths" with counts 23, 0 and 3,
 * reading the returned items by position.
 */
package com.dornerio.tbapp.repo.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.models.coursescreenanimation.CourseContent;
import com.dornerio.tbapp.models.coursescreenanimation.CourseName;
import com.dornerio.tbapp.models.coursescreenanimation.PremiumFeatureForFree;

import java.util.List;

import org.junit.Test;

public class CourseScreenAnimationRepoTest {

    @Test
    public void countsRoundDownToFivesAndAbsentContentIsLeftOut() {
        CourseScreenAnimationRepo repo = new CourseScreenAnimationRepo();
        // 23 rounds down to the multiple of five below it, giving "20+ Videos".
        List<Object> items = repo.buildCourseItems("Maths", 23, 0, 3);

        assertEquals("Maths", ((CourseName) items.get(0)).getCourseName());
        assertEquals("20+ Videos", ((CourseContent) items.get(1)).getText());
        // Below five a count is shown as it is; no PDFs gives no PDF line.
        assertEquals("3+ Quizzes", ((CourseContent) items.get(2)).getText());
        assertTrue(items.get(3) instanceof PremiumFeatureForFree);
        // Seven items in all; only the first four are checked here.
        assertEquals(7, items.size());
    }
}
