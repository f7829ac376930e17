package testseries

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries

/**
 * Receives clicks on the test series cards of the Pass Elite test series landing screen.
 */
interface AccessInfoUseCase {
    fun onTestSeriesClick(testSeries: TestSeries)
}
