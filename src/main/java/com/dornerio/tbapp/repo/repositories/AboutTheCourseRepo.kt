/*
 * Fetches one course from the course API and turns it into an ordered list of mixed view items:
 * course details, section titles, a certificate banner, covered skills, instructors and guest
 * speakers, student reviews and FAQs. getCourseDetails makes the request on ioDispatcher and
 * passes the response to buildCourseItems. That method calls the add helpers in a fixed order on
 * one shared mutable list, so the call order is the display order. Each title item is appended
 * just before the section it heads, and several sections are skipped when their data is null or
 * empty. getNextActivityData is a separate request to the SelvoLiaApi service.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.CourseApi
import app.api2.SelvoLiaApi
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.Testimonial
import com.dornerio.tbapp.models.course.Faq
import com.dornerio.tbapp.models.course.aboutTheCourse.CourseDetails
import com.dornerio.tbapp.models.course.aboutTheCourse.WhatYouGotItem
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerList
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorDataList
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.models.velviRa.CourseDetailPointerItem
import com.dornerio.tbapp.models.velviRa.CourseStudentReviews
import com.dornerio.tbapp.models.velviRa.CourseWhatIsCoveredTitleItem
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner
import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AboutTheCourseRepo : BaseRepo() {

    private val productsRepo = ProductsRepo()
    private val courseService = retrofit.create(CourseApi::class.java)

    private val currentActivityService = retrofit.create(SelvoLiaApi::class.java)

    /**
     * The request is started with async and awaited at once, so it runs as a single sequential
     * call on ioDispatcher. The extra parameter is not read here.
     */
    suspend fun getCourseDetails(courseId: String, extra: String): List<Any> =
            withContext(ioDispatcher) {
                val courseResponse = async { courseService.getCourse(courseId, true, "", false) }
                buildCourseItems(courseResponse.await())
            }

    private fun buildCourseItems(
        courseResponse: CourseResponse,
    ): List<Any> {
        // Sections are appended in the order below, and that order is the order the list shows
        // them in.
        val items: ArrayList<Any> = ArrayList()

        //course details
        val courseData = courseResponse.data
        val product = courseData.product
        // Course details are always the first item, even when the pointer list inside them is
        // null.
        addCourseDetails(items, product)
        //what you get
        addTitle(R.string.what_you_got, items)
        // The "what you got" title and its item are added for every course and do not depend on
        // the response.
        addWhatYouGot(items)
        //what you get Standard Certification
        addSampleCertificate(items, courseResponse)
        //what you get what is covered
        val product2 = courseResponse.data.product
        addWhatIsCovered(items, product2)
        //course instructor and guest speaker
        addInstructorAndGuestSpeaker(items, courseResponse)
        //course student review
        val list2 = courseResponse.data.product.classInfo.testimonials
        addStudentReviews(items, list2)
        //faq
        val product3 = courseResponse.data.product
        addFaqs(product3, items)

        return items
    }

    private fun addFaqs(
        product: Product,
        items: MutableList<Any>
    ) {
        // A null faqs value adds neither the title nor any items. A non-null but empty collection
        // still adds the title. Each inner group becomes one CourseFaqItem, so two groups of 3 and
        // 1 questions give the title plus two items holding 3 and 1 Faq entries.
        product.classInfo.faqs?.apply {
            addTitle(R.string.faq, items)
            forEach {
                val faq = CourseFaqItem()
                faq.faqs = it.map { Faq(question = it.question, answer = it.answer) }
                items.add(faq)
            }
        }
    }

    private fun addStudentReviews(
        items: MutableList<Any>,
        list: List<Testimonial>?
    ) {
        //course student review
        val studentReviews = ArrayList<Testimonial>()
        // A null or empty testimonial list leaves studentReviews empty, so neither the title nor
        // the review item is added.
        list?.apply {
            if (this.isNotEmpty()) {
                forEach {
                    studentReviews.add(it)
                }
            }
        }
        if (studentReviews.isNotEmpty()) {
            addTitle(R.string.skill_course_student_review_title, items)
            // All testimonials go into one CourseStudentReviews item, not one item per review.
            val courseStudentReviews = CourseStudentReviews(studentReviews)
            items.add(courseStudentReviews)
        }
    }

    private fun addInstructorAndGuestSpeaker(
        items: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        // Neither helper appends to items. Each returns null when it finds no matching ids, and
        // the combined item below carries those nulls.
        val instructorDataList = addInstructor(items, courseResponse)
        val guestSpeakerList = addGuestSpeaker(items, courseResponse)
        with(InstructorAndGuestSpeakerList()) {
            this.instructorList = instructorDataList
            this.guestSpeakerList = guestSpeakerList
            items.add(this)
        }
    }

    private fun addGuestSpeaker(items: MutableList<Any>, courseResponse: CourseResponse) : GuestSpeakerList? {
        // An empty id list returns null rather than an empty GuestSpeakerList.
        val guestIdsList = getGuestSpeakerIdsList(courseResponse)
        if(guestIdsList.isEmpty())
            return null
        val dataArray : ArrayList<GuestSpeakerData> = arrayListOf()
        guestIdsList.forEach {
            // Ids are looked up in data.instructors. If an id is missing, instructor is null, and
            // an entry is still added with every field null.
            val instructor = courseResponse.data.instructors.get(it)
            val guestSpeakerData = GuestSpeakerData().apply {
                isGuestSpeaker = true
                name = instructor?.name
                companyLogo = instructor?.companyLogo
                fullBio = instructor?.fullBio
                photo = instructor?.photo
                linkedInLink = instructor?.linkedInProfile
                shortBio = instructor?.shortBio
            }
            dataArray.add(guestSpeakerData)
        }
        val guestSpeakerList = GuestSpeakerList()
        guestSpeakerList.list = ArrayList()
        dataArray.forEach {
            (guestSpeakerList.list as ArrayList).add(it)
        }
        // A null secondary text becomes an empty string, so the returned list never has a null
        // secondaryText.
        if (courseResponse.data.product.classProperties.secondaryTextGuestSpeakers == null) {
            guestSpeakerList.secondaryText = ""
        } else {
            guestSpeakerList.secondaryText =
                courseResponse.data.product.classProperties.secondaryTextGuestSpeakers
        }

        return guestSpeakerList
    }

    private fun getGuestSpeakerIdsList(courseResponse: CourseResponse): List<String> {
        val list = ArrayList<String>()
        courseResponse.data.product.classProperties.instructors.forEach {
            // Only an explicit true counts; null and false are both skipped, and entries without
            // an id are dropped. Order follows classProperties.instructors.
            if(it.guestSpeaker != null) {
                if(it.guestSpeaker == true){
                    it.id?.let { id -> list.add(id) }
                }
            }
        }
        return list
    }

    /**
     * Works like addGuestSpeaker but selects entries flagged as instructor. An entry flagged both
     * ways appears in both lists.
     */
    private fun addInstructor(items: MutableList<Any>, courseResponse: CourseResponse) : InstructorDataList? {
        val instructorIdsList = getInstructorIdsList(courseResponse)
        if(instructorIdsList.isEmpty())
            return null
        val dataArray : ArrayList<InstructorData> = arrayListOf()
        instructorIdsList.forEach {
            val instructor = courseResponse.data.instructors.get(it)
            val instructorData = InstructorData().apply {
                this.isInstructor = true
                name = instructor?.name
                companyLogo = instructor?.companyLogo
                fullBio = instructor?.fullBio
                photo = instructor?.photo
                linkedInLink = instructor?.linkedInProfile
                shortBio = instructor?.shortBio
            }
            dataArray.add(instructorData)
        }
        val instructorDataList = InstructorDataList()
        instructorDataList.list = ArrayList()
        dataArray.forEach {
            instructorDataList.list?.add(it)
        }
        // A null secondary text for instructors also becomes an empty string.
        if (courseResponse.data.product.classProperties.secondaryTextInstructors == null) {
            instructorDataList.secondaryText = ""
        } else {
            instructorDataList.secondaryText =
                courseResponse.data.product.classProperties.secondaryTextInstructors
        }
        return instructorDataList
    }

    private fun getInstructorIdsList(courseResponse: CourseResponse): List<String> {
        val list = ArrayList<String>()
       courseResponse.data.product.classProperties.instructors.forEach {
            if(it.instructor != null) {
                if(it.instructor == true){
                    it.id?.let { id -> list.add(id) }
                }
            }
        }
        return list
    }

    private fun addWhatIsCovered(
        items: MutableList<Any>,
        product2: Product
    ) {
        // When learnSkill is empty, no covered section is added at all; otherwise it is wrapped as
        // the single element of the list.
        val learnSkill = product2.classInfo.marketingTags.learnSkill
        if (learnSkill.isNotEmpty()) {
            items.add(CourseWhatIsCoveredTitleItem(R.string.skill_course_what_is_covered_title,
                listOf(learnSkill)))
        }
    }

    /**
     * Adds at most one banner, taken only from the first entry of testsInfo; any later tests are
     * ignored.
     */
    fun addSampleCertificate(
        items: MutableList<Any>,
        courseResponse: CourseResponse
    ) {
        // Returns early when certiTests or testsInfo is null, which also makes the later non-null
        // assertions hold.
        courseResponse.data.product.classProperties.certiTests?.testsInfo ?: return
        if (courseResponse.data.product.classProperties.certiTests.testsInfo!!.isEmpty()) {
            return
        }
        courseResponse.data.product.classProperties.certiTests.testsInfo!!.first().apply {
            // A null or empty sampleCerti on the first test adds nothing, even if later tests have
            // one.
            if (this.sampleCerti.isNullOrEmpty())
                return
            else {
                items.add(SkillCoursesBanner(false, this.sampleCerti!!, null, false, false, null))
            }
        }
    }

    private fun addWhatYouGot(items: MutableList<Any>) {
        items.add(WhatYouGotItem())
    }

    private fun addCourseDetails( items: MutableList<Any>, product: Product) {
        // The pointer list is null when the product has no image features, and CourseDetails
        // receives that null.
        val courseDetailPointerList = buildCourseDetailPointers(product)
        val titles = product.titles
        val subtitle = product.shortDesc
        val courseDetails = CourseDetails(titles, subtitle, courseDetailPointerList)
        items.add(courseDetails)
    }

    private fun buildCourseDetailPointers( product: Product ): ArrayList<CourseDetailPointerItem>? {
        val images = product.classInfo.classImageFeature
        // Null and empty image features both return null, never an empty list.
        if (images != null && images.size > 0) {
            val list: ArrayList<CourseDetailPointerItem> = ArrayList()
            images.forEach {
                // A title containing both "enrolled" and "+" is replaced by a fixed label while
                // its image is kept. For example, "5000+ enrolled" becomes "Industry Experts", but
                // "enrolled learners" keeps its own title because it has no "+".
                if(it.title?.contains("enrolled") == true && it.title?.contains("+") == true){
                    list.add(CourseDetailPointerItem(it.image, "Industry Experts"))
                }else{
                list.add(CourseDetailPointerItem(it.image, it.title))
                }
            }
            return list
        }
        return null
    }

    /**
     * i is a string resource id; the TitleItem stores the id, not resolved text.
     */
    private fun addTitle(i: Int, items: MutableList<Any>) {
        val titleItem = TitleItem()
        titleItem.setTitleInt(i)
        items.add(titleItem)
    }

    suspend fun getNextActivityData(courseId: String) : CurrentActivityData =
        withContext(ioDispatcher) {
            // Same pattern as getCourseDetails: a single call awaited at once on ioDispatcher,
            // returning the service result unchanged.
            val response = async { currentActivityService.getCurrentActivity(courseId) }
            response.await()
        }
}
