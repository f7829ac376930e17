/*
 * Wraps a Retrofit-built TestApi2 service for a test's instructions, section choices, target
 * suggestions and optional-section answers, running each call inside withContext(ioDispatcher).
 * Fetching instructions also turns the response into a TestInstructionViewType of title and
 * instruction rows. As a side effect, that conversion overwrites the repo's cached flags,
 * languages, optional sections and subsection map, which the getters then expose. The getters
 * therefore reflect only the most recent instructions fetch and return defaults before the first
 * one.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import app.config.AppPreferences
import html.HtmlUtils.unescapeHtml
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.models.tests.instructions.OptionalSection
import com.dornerio.tbapp.models.tests.instructions.OptionalSectionResponseBody
import com.dornerio.tbapp.models.tests.instructions.Subsection
import com.dornerio.tbapp.models.tests.instructions.TestInstructionInfo
import com.dornerio.tbapp.models.tests.instructions.TestInstructionTitle
import com.dornerio.tbapp.models.tests.instructions.TestInstructionViewType
import com.dornerio.tbapp.models.tests.instructions.TestInstructionsResponse
import com.dornerio.tbapp.models.tests.unenrolledTargets.TargetResponseData
import com.dornerio.tbapp.models.tests.unenrolledTargets.TargetsResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class TestRepo : BaseRepo() {
    private val service: TestApi2 = retrofit.create(TestApi2::class.java)
    private val languages = ArrayList<String>()
    private var zenleLorSecInTest: Boolean = false
    private var containOptionalSections = false
    private var isASM = false
    private var isScholarship = false
    private var scholarshipId: String = ""
    private val optionalSections: MutableList<OptionalSection> = mutableListOf()
    private var curTime: String? = null
    private var startTime: String? = null
    private val subsectionsByNumber: HashMap<Int, List<Subsection>> = HashMap()
    lateinit var instructionsResponse: TestInstructionsResponse

    private fun getFilterJson(): String {
        // Field projection sent with the instructions request; sections are limited to maxM, which
        // feeds the maximum-marks total.
        return "{\"zenleLorSecInTest\": 1," +
                " \"containOptionalSections\": 1, " +
                "\"instructions\": 1, " +
                "\"duration\": 1, " +
                "\"startTime\": 1, " +
                "\"isASM\": 1, " +
                "\"endTime\": 1, " +
                "\"isScholarship\": 1," +
                " \"scholarshipId\": 1, " +
                "\"sections\": {\"maxM\" :1}, " +
                "\"title\": 1, " +
                "\"languages\": 1, " +
                "\"scholarshipId\": 1, " +
                "\"optionalSections\": 1, " +
                "\"forceAndroidUpdate\": 1}"
    }

    /**
     * Get Instructions.
     */
    suspend fun getTestInstructions(
        testId: String,
        position: Int,
    ) = withContext(ioDispatcher) {
        // The call is awaited at once, so it runs sequentially; toInstructionViewType then runs in
        // the same IO context and rewrites the repo state before the result is returned.
        async {
            service.getTestInstructions(testId, getFilterJson(), position)
        }.await().toInstructionViewType()
    }

    fun getCurTime(): String? {
        return curTime
    }

    fun getStartTime(): String? {
        return startTime
    }

    fun getIsScholarship(): Boolean {
        return this.isScholarship
    }

    fun getIsASM(): Boolean {
        return this.isASM
    }

    fun getContainOptionalSections(): Boolean {
        return this.containOptionalSections
    }

    /**
     * Returns the repo's own list and not a copy, so its contents change when the next fetch
     * clears and refills it; the same holds for the languages and subsection getters.
     */
    fun getOptionalSections(): List<OptionalSection> {
        return optionalSections
    }

    fun getZenleLorSecInTest(): Boolean {
        return this.zenleLorSecInTest
    }

    fun getSubsectionsByNumber(): HashMap<Int, List<Subsection>> {
        return subsectionsByNumber
    }

    fun getScholarshipId(): String {
        return scholarshipId
    }

    fun getLanguages(): ArrayList<String> {
        return languages
    }

    suspend fun getTestBucketInfo(testId: String, bucketId: Int) = withContext(ioDispatcher) {
        async {
            // Yields the response's data, or null when the service returns null.
            service.getSectionChoices(testId, bucketId)
        }.await()?.data
    }

    suspend fun postSectionChoices(testId: String, bucketId: String, position: Int) = withContext(ioDispatcher) {
        async {
            service.postSectionChoices(testId, bucketId, position)
        }.await()
    }

    /**
     * helpers
     */

    private fun TestInstructionsResponse.toInstructionViewType(): TestInstructionViewType {
        // The elvis fallback keeps the previous value when the response omits the field. A test
        // without isASM therefore inherits the last test's flag; isScholarship, scholarshipId and
        // zenleLorSecInTest behave the same way.
        isASM = this.data?.isASM ?: isASM
        this.data?.startTime?.let {
            // The live flag is written back into the response data, and only when a startTime is
            // present.
            this.data?.live = LibsCommon.isValidServerDate(it)
        }
        zenleLorSecInTest = this.data?.zenleLorSecInTest ?: zenleLorSecInTest

        // Sums the section marks and treats a missing maxM as 0. Sections with 40, 60 and null
        // give 100.0, which shows as "Maximum Marks: 100.0".
        var maxM = 0F
        this.data?.sections?.forEach {
            maxM += (it.maxM ?: 0F).toFloat()
        }
        // The qualifier is needed because the receiver also has a curTime; without it, the
        // assignment would resolve to the response's member.
        this@TestRepo.curTime = this.curTime
        startTime = this.data?.startTime
        isScholarship = this.data?.isScholarship ?: isScholarship
        scholarshipId = this.data?.scholarshipId ?: scholarshipId
        val instructions = ArrayList<Any>().apply {
            // A title row is added only when both title and duration are non-null, and it always
            // comes before the instruction rows.
            this@toInstructionViewType.data?.title?.let { title ->
                this@toInstructionViewType.data?.duration?.toInt()?.let { duration ->
                    add(TestInstructionTitle(title, "Duration: $duration Mins.", "Maximum Marks: $maxM"))
                }
            }
            // Instructions with a null value are skipped; the others are unescaped and unwrapped
            // by cleanHtml.
            this@toInstructionViewType.data?.instructions?.forEach { item ->
                item.value?.let {
                    add(TestInstructionInfo(cleanHtml(it)))
                }
            }
        }
        languages.clear()
        this.data?.languages?.forEach {
            if (!it.isNullOrEmpty()) {
                // Cleared above on every fetch, so the list holds only this response's languages.
                languages.add(it)
            }
        }

        // Reset on every fetch. Only a true flag stores the flag and this response's sections.
        containOptionalSections = false
        optionalSections.clear()
        subsectionsByNumber.clear()
        // A null or false flag leaves containOptionalSections false and both collections empty.
        this.data?.containOptionalSections?.also {
            if (it) {
                containOptionalSections = it
                this@toInstructionViewType.data?.optionalSections?.forEach { section ->
                    section.sectionSerialNumber?.toInt()?.let { sectionNumber ->
                        optionalSections.add(section)
                        section.subsections?.let { subsections ->
                            subsectionsByNumber[sectionNumber] = subsections
                        }
                    }
                }
            }
        }
        // Kept as the lateinit property, so reading it before the first successful fetch throws
        // UninitializedPropertyAccessException.
        instructionsResponse = this
        return TestInstructionViewType(instructions).apply {
            // A missing flag defaults to no forced update.
            forceAndroidUpdate = this@toInstructionViewType.data?.forceAndroidUpdate ?: false
        }
    }

    /**
     * Target Details
     */

    suspend fun getUnenolledTargetDetails(examId: String) = withContext(ioDispatcher) {
        async {
            service.getTargetSuggestion(examId)
        }.await().toTargetList()
    }

    private fun TargetsResponse.toTargetList(): List<Any> {
        val list = mutableListOf<Any>()
        // Null entries are dropped, so the returned list holds only non-null items.
        this.data?.forEach {
            it?.let { item -> list.add(item) }
        }
        return list
    }

    suspend fun addTarget(examId: String) = withContext(ioDispatcher) {
        async {
            service.postTargets(examId)
        }.await()
    }

    suspend fun notInterestedInTarget(examId: String) = withContext(ioDispatcher) {
        async {
            service.deleteTargetSuggestion(examId)
        }.await()
    }

    suspend fun setMeldaVexMetaInSharedPrefs(meldaVexMeta: Student.MeldaVexMeta) = withContext(ioDispatcher) {
        // Persists the metadata through AppPreferences on the IO dispatcher;
        // isGlobalPassUnderValidity reads from the same preferences.
        AppPreferences.saveGlobalPassExpiryMeta(meldaVexMeta)
    }

    fun isGlobalPassUnderValidity(): Boolean {
        return AppPreferences.isGlobalPassUnderValidity()
    }

    // To remove already selected target from the suggestions

    fun excludeSelectedTarget(data: List<Any>, selectedTargetId: String): List<Any> {
        val targetList = mutableListOf<Any>()
        // Items that are not TargetResponseData are dropped along with the selected one. For [A(id
        // "1"), B(id "2"), "x"] and id "2", the result is [A].
        data.forEach { item ->
            if (item is TargetResponseData) {
                if (item.id != selectedTargetId) {
                    targetList.add(item)
                }
            }
        }
        return targetList
    }

    suspend fun postOptionalSectionResponse(testId: String, optionalResponseBody: OptionalSectionResponseBody, attemptType: Int, sectionNumber: Int) = withContext(ioDispatcher) {
        async {
            // The task value passed as its own parameter is taken from the body itself.
            service.postOptionalSectionResponse(testId, optionalResponseBody, attemptType, optionalResponseBody.task, sectionNumber)
        }.await()
    }

    // Unescapes the HTML, trims it and strips a wrapping <p> tag.
    private fun cleanHtml(data: String): String {
        // The predicate trims spaces and every control character at or below the space character.
        val input = unescapeHtml(data).trim { it <= ' ' }
        var cleaned = input
        if (cleaned.startsWith("<p") && cleaned.endsWith("</p>")) {
            // The non-greedy pattern removes only the first opening tag, attributes included, so
            // "<p class=\"a\">Hi</p>" becomes "Hi</p>" at this step.
            val stringBuffer = StringBuffer(cleaned.replaceFirst("^<p(.*?)>".toRegex(), ""))
            val lastIndexOfPTag = stringBuffer.lastIndexOf("</p>")
            // The closing tag is removed at its last occurrence, so nested paragraphs inside keep
            // their own tags.
            if (lastIndexOfPTag > -1) {
                stringBuffer.replace(lastIndexOfPTag, lastIndexOfPTag + 4, "") // 4: length of "</p>"
            }
            cleaned = stringBuffer.toString()
        }
        return cleaned
    }
}
