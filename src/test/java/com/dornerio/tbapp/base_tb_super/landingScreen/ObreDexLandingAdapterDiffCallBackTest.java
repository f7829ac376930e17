package com.dornerio.tbapp.base_tb_super.landingScreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel;
import com.dornerio.tbapp.models.tb_super.recentlyViewed.RecentlyViewedCourseData;
import java.util.Collections;
import org.junit.Test;
import supernotes.AccessInfoUseCase;

/** The landing list's diff rules: which rows are the same item and which need a redraw. */
public class ObreDexLandingAdapterDiffCallBackTest {

    private final ObreDexLandingAdapterDiffCallBack diff = new ObreDexLandingAdapterDiffCallBack();

    private static RecentlyViewedCourseData course(String courseId, String name) {
        return new RecentlyViewedCourseData("goal", courseId, name, null, null, 0, 0, Collections.emptyList(), null);
    }

    private static NewsLetterDataModel newsletter(String title, boolean enrolled) {
        return new NewsLetterDataModel(title, null, null, null, enrolled, null, "goal", null);
    }

    @Test
    public void rowsMatchByTheirOwnRules() {
        // Recently viewed courses are one row per course id, whatever else changed.
        assertTrue(diff.areItemsTheSame(course("c1", "A"), course("c1", "B")));
        assertFalse(diff.areItemsTheSame(course("c1", "A"), course("c2", "A")));
        assertTrue(diff.areContentsTheSame(course("c1", "A"), course("c1", "B")));

        // The newsletter row is redrawn only when the enrolment flag changes.
        assertTrue(diff.areItemsTheSame(newsletter("a", false), newsletter("b", true)));
        assertTrue(diff.areContentsTheSame(newsletter("a", false), newsletter("b", false)));
        assertFalse(diff.areContentsTheSame(newsletter("a", false), newsletter("a", true)));

        // Id-keyed items redraw when the id changes.
        assertTrue(diff.areContentsTheSame(new AccessInfoUseCase("x"), new AccessInfoUseCase("x")));
        assertFalse(diff.areContentsTheSame(new AccessInfoUseCase("x"), new AccessInfoUseCase("y")));

        // Rows of different types are never the same item.
        assertFalse(diff.areItemsTheSame(course("c1", "A"), newsletter("a", false)));
    }
}
