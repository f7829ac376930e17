/*
 * Checks that SubjectLabelStyles.getStyle gives null and empty ids the same neutral style, and
 * that repeated calls for one id return equal styles.
 */
package mentorship.usecase

import org.junit.Assert.assertEquals
import org.junit.Test
import subjectlabel.SubjectLabelStyles

class SubjectLabelStylesTest {

    @Test
    fun missingSubjectGetsNeutralStyleAndSameIdAlwaysSameStyle() {
        val neutral = SubjectLabelStyles.getStyle(null)
        assertEquals("#C6CCDA", neutral.darkTextColor)
        assertEquals(neutral, SubjectLabelStyles.getStyle(""))
        assertEquals(SubjectLabelStyles.getStyle("64f0c2a1"), SubjectLabelStyles.getStyle("64f0c2a1"))
    }
}
