/*
 * Checks that PayModeMapper.toPayModeString maps PAY_IN_3 to payIn3 and NA to an empty string.
 */
package mappers

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import org.junit.Assert.assertEquals
import org.junit.Test

class PayModeMapperTest {

    @Test
    fun payInThreeMapsToThePlanNameAndNoneToEmpty() {
        assertEquals("payIn3", PayModeMapper.toPayModeString(ComponentClickedData.PayModeType.PAY_IN_3))
        assertEquals("", PayModeMapper.toPayModeString(ComponentClickedData.PayModeType.NA))
    }
}
