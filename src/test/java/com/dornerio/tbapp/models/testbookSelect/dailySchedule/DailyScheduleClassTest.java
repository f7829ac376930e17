/*
 * Parses a daily schedule JSON with Gson and checks that the class id and both module entities
 * come through. This includes the nested rscInfo status and the question count. isLiveCurrently is
 * true only for the module whose JSON sets it.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class DailyScheduleClassTest {

    @Test
    public void scheduleParsesItsModulesAndALiveFlagOnlyWhenTheServerSaysSo() {
        // The id arrives under the key _id, yet getId returns it, so the field is read under that
        // wire name.
        DailyScheduleClass schedule = new Gson().fromJson("{\"_id\":\"cls1\",\"titles\":\"Batch A\","
                + "\"moduleEntities\":[{\"_id\":\"m1\",\"type\":\"Live Class\",\"isLiveCurrently\":true,"
                + "\"rscInfo\":{\"prevStartTime\":\"2024-01-01T10:00:00Z\",\"status\":\"rescheduled\"}},"
                + "{\"_id\":\"m2\",\"type\":\"Test\",\"qCount\":25}]}", DailyScheduleClass.class);

        assertEquals("cls1", schedule.getId());
        DailyScheduleClass.ModuleEntity live = schedule.getModuleEntities().get(0);
        assertTrue(live.isLiveCurrently());
        assertEquals("rescheduled", live.getRscInfo().getStatus());
        DailyScheduleClass.ModuleEntity test = schedule.getModuleEntities().get(1);
        // m2 has no isLiveCurrently key, so it keeps the false default.
        assertFalse(test.isLiveCurrently());
        assertEquals(Integer.valueOf(25), test.getQCount());
    }
}
