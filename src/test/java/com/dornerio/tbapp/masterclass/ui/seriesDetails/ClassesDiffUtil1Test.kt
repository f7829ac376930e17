/*
 * Checks that ClassesDiffUtil1 reports changed content for two lessons that share an id, times,
 * series and reminder flag and differ only in name, so the row is redrawn.
 */
package com.dornerio.tbapp.masterclass.ui.seriesDetails

import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import org.junit.Assert.assertFalse
import org.junit.Test

class ClassesDiffUtil1Test {

    private fun lesson(name: String) = Lesson(
        "mcl-1", Lesson.Properties(name, null, "2024-03-01T10:00:00Z", "2024-03-01T11:00:00Z", null),
        false, "mcs-1", "Quant daily", null, null, null, null, null
    )

    @Test
    fun aLessonRenamedWithItsReminderUnchangedIsRedrawn() {
        assertFalse(ClassesDiffUtil1().areContentsTheSame(lesson("Percentages"), lesson("Percentages and ratios")))
    }
}
