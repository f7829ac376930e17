package com.dornerio.tbapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData;
import com.dornerio.tbapp.models.dashboard.config.Component;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * Models parsed from server JSON with Gson, as the app meets them, for inputs with zero counts or a key left out.
 */
public class ModelJsonEdgeCasesTest {

    private final Gson gson = new Gson();

    @Test
    public void anEnrolledClassWithNoItemsYetShowsZeroPercent() {
        EnrolledClassData data = gson.fromJson(
                "{\"progress\":{\"count\":0,\"totalCount\":0}}", EnrolledClassData.class);

        assertEquals(0, data.getPercentage());
    }

    @Test
    public void aPageComponentWithoutTheHiddenKeyIsShown() {
        Component component = gson.fromJson(
                "{\"id\":\"description\",\"component\":\"description\",\"weight\":0}", Component.class);

        assertFalse(component.isHidden());
    }
}
