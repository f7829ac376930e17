package com.dornerio.tbapp.base_tb_super.faculty;

import static org.junit.Assert.assertEquals;

import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyMarketingProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The summary line under an educator's thumbnail. */
@RunWith(RobolectricTestRunner.class)
public class FacultyComposeUIKtTest {

    @Test
    public void anEducatorWithoutPitchesShowsNoNullWord() {
        // An educator whose marketing properties carry no pitch list.
        GoalFacultyMarketingProperties properties = new GoalFacultyMarketingProperties();

        assertEquals(" ", FacultyComposeUIKt.pitchSummary(properties, "selections"));
    }
}
