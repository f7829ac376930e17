package language

import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageHelperTest {

    @Test
    fun codesAndEnglishDisplayNamesConvertBothWays() {
        assertEquals("English", LanguageHelper.getDisplayName("en"))
        assertEquals("Hindi", LanguageHelper.getDisplayName("hi"))
        // the sheet shows display names and hands the code back to the news screen
        assertEquals("hi", LanguageHelper.getLanguageCode("Hindi"))
        assertEquals("en", LanguageHelper.getLanguageCode("english"))
        // a name no locale has is handed back unchanged
        assertEquals("Klingonese", LanguageHelper.getLanguageCode("Klingonese"))
    }
}
