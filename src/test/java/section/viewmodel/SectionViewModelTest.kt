/*
 * Builds a SectionViewModel against BackendStandIn, which holds one scholarship test and one
 * workshop for a target. It checks that the items built for a subsection hold one scholarships
 * block and one workshops block after two pages are applied. The base URL system property is set
 * before each test and cleared after it, so Retrofit clients made in between reach this backend.
 * The section is selected and the subsection loaded first; the test waits for the first page
 * request to settle, then feeds in both pages and builds the items.
 */
package section.viewmodel

import app.config.AppPreferences
import backend.BackendStandIn
import backend.ScholarshipEndpoints
import backend.WorkshopEndpoints
import com.dornerio.tbapp.models.bundles.SectionBundle
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.SectionPageResponse
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import com.google.gson.Gson
import dashboard.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SectionViewModelTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn()
        // Cleared again in stopBackend so no later test sees this backend's address.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    /** A subsection with two stored pages gets the scholarships and the workshops block once each. */
    @Test
    fun twoStoredPagesGetOneScholarshipsAndOneWorkshopsBlock() {
        val target = mapOf("id" to "tg-cgl", "title" to "SSC CGL")
        ScholarshipEndpoints.of(backend).putTest(mapOf("id" to "st-1", "scholarshipId" to "sch-1",
            "title" to "CGL Scholarship Test", "image" to "", "startTime" to "2099-01-05T10:00:00Z", "endTime" to "2099-01-05T11:00:00Z",
            "duration" to 60, "questionCount" to 100, "registeredCount" to 10, "target" to listOf(target)))
        WorkshopEndpoints.of(backend).putWorkshop("tg-cgl", "ws-1", "Cracking CGL Maths", "mc-1", "Asha Rao",
            "2099-01-05T10:00:00Z", "2099-01-05T11:00:00Z")
        // The same target id as the scholarship test's target, the workshop and the bundle's last
        // argument.
        AppPreferences.saveActiveSelectedTargetIds("tg-cgl")
        val bundle = SectionBundle(0, "ts-7", "all", false, 0, 20, "", "tg-cgl")
        val viewModel = SectionViewModelFactory(bundle, RuntimeEnvironment.getApplication())
            .create(SectionViewModel::class.java)
        val subsection = Subsection("Mock Tests", 0, "sub-1", 6)
        val section = Section("sec-1", "Full Tests", listOf(subsection))

        // The first load of the subsection fetches the scholarships and workshops for the target.
        viewModel.onSectionSelected(section)
        viewModel.loadSubsection(subsection)
        SignedInDashboard.waitFor("the first page never finished loading") {
            // Gives null while no result has arrived or the result is still Loading, so the wait
            // ends on success or failure alike.
            viewModel.page0ResultLiveData.value?.takeIf { it !is RequestResult.Loading }
        }
        viewModel.applyPageItems(subsection, page(0, section, test("t-1"), test("t-2"), test("t-3")))
        // After this second page the assertions below still expect one block of each kind, not one
        // block per page.
        viewModel.applyPageItems(subsection, page(1, test("t-4"), test("t-5"), test("t-6")))

        val items = viewModel.buildSectionItems(subsection)
        assertEquals(1, items.count { it is ListOfScholarships })
        assertEquals(1, items.count { it is ListOfWorkshops })
    }

    /**
     * pageItems keeps every item passed, the Section too, while tests keeps only the
     * TestSeriesSectionTest ones; page(0, section, t1, t2, t3) gives four page items and three
     * tests.
     */
    private fun page(number: Int, vararg items: Any) = SectionPageResponse().apply {
        pageNumber = number
        pageItems = arrayListOf(*items)
        tests = items.filterIsInstance<TestSeriesSectionTest>()
    }

    /**
     * Only id and title come from the JSON; for t-1 the title is Mock t-1.
     */
    private fun test(id: String): TestSeriesSectionTest =
        Gson().fromJson("""{"id":"$id","title":"Mock $id"}""", TestSeriesSectionTest::class.java)
}
