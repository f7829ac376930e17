/*
 * Fetches four exam responses in parallel and merges them into one ExamCoursesResponse whose items
 * list interleaves TitleItem headings with course entries. fetchExamCoursesResponse starts the
 * service calls on the IO dispatcher, awaits all four, then passes them to
 * buildExamCoursesResponse. That method appends sections to the response's shared items list in
 * place, in a fixed order: enrolled, full length, then subject mastery. Calling an add method
 * twice on the same response appends its section twice.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.ExamService
import com.dornerio.tbapp.models.course.enroll.EnrolledCourseData
import com.dornerio.tbapp.models.exam.ExamCoursesResponse
import com.dornerio.tbapp.models.exam.enrolled.ExamEnrolledCoursesResponse
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.models.exam.examUnAttemptedCoursesResponse.ExamUnAttemptedCourseResponse
import com.dornerio.tbapp.models.viewType.TitleItem
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExamCoursesRepo : BaseRepo() {

     /**
      * Created once per repo instance from the Retrofit instance that BaseRepo supplies.
      */
     val examService = retrofit.create(ExamService::class.java)


     fun addEnrolledCourses(mainResponse: ExamCoursesResponse) {
          val items = mainResponse.items
          val data = mainResponse.examEnrolledCoursesResponse.data.enrolledCourses
          val heading = TitleItem()
          // A null or empty list adds nothing, not even the heading, so empty sections never show
          // a bare title.
          if(data?.isNotEmpty() == true){
               heading.title = "Enrolled Courses"
               items.add(heading)
               data.forEach { course ->
                    course.progressPercentage = Math.round((course.progress.count.toFloat() / course.progress.totalCount) * 100f)
                    // Each course is wrapped with curTime from the exam details response, so
                    // details must already be set on mainResponse.
                    items.add(EnrolledCourseData(mainResponse.examDetailsResponse.curTime, course))
               }

          }

     }
     fun addSubjectMasteryCourses(mainResponse: ExamCoursesResponse) {
          val items = mainResponse.items
          val data = mainResponse.examSubjectMasteryCourseResponse.data.courses
          val heading = TitleItem()
          if(data?.isNotEmpty() == true){
          heading.title = "Subject Mastery Courses"
          items.add(heading)
          items.addAll(data)

          }

     }

     fun addFullLengthCourses(mainResponse: ExamCoursesResponse) {
          val items = mainResponse.items
          val data = mainResponse.examUnAttemptedCourseResponse.data.courses
          val heading = TitleItem()
          if(data?.isNotEmpty() == true){
               heading.title = "Full Length Courses"
               items.add(heading)
               items.addAll(data)

          }
     }


     fun buildExamCoursesResponse(enrolledCourses: ExamEnrolledCoursesResponse, unAttemptCourses : ExamUnAttemptedCourseResponse,
     curatedUnAttemptedCourses: ExamUnAttemptedCourseResponse, examDetailsResponse: ExamDetailsResponse) : ExamCoursesResponse{
          val examCoursesResponse = ExamCoursesResponse(enrolledCourses, unAttemptCourses, curatedUnAttemptedCourses, examDetailsResponse)
          // The call order sets the display order of sections in items.
          addEnrolledCourses(examCoursesResponse)
          addFullLengthCourses(examCoursesResponse)
          addSubjectMasteryCourses(examCoursesResponse)
          return examCoursesResponse
     }

     suspend fun fetchExamCoursesResponse(examId : String): ExamCoursesResponse  = withContext(ioDispatcher){

          // The four requests run concurrently; if one throws, the scope cancels the others and
          // the exception leaves withContext.
          val enrolledCoursesResponse = async { fetchEnrolledCourses(examId) }
          // The topic string picks which course set the service returns: "NonCuratedTopic" here,
          // "CuratedTopic" for the curated call.
          val unAttemptedCoursesResponse = async  { fetchUnAttemptedCourses(examId, "NonCuratedTopic")  }
          val curatedUnAttemptedCoursesResponse = async  { fetchCuratedUnAttemptedCourses(examId, "CuratedTopic") }
          val examDetailsResponse = async { fetchExamDetails( examId) }

          val enrolledCourses = enrolledCoursesResponse.await()
          val unAttemptCourses =  unAttemptedCoursesResponse.await()
          val curatedUnAttemtedCourses  =  curatedUnAttemptedCoursesResponse.await()
          val examDetails = examDetailsResponse.await()


          return@withContext buildExamCoursesResponse(enrolledCourses, unAttemptCourses, curatedUnAttemtedCourses, examDetails)

     }

     suspend fun fetchExamDetails(examId: String) = examService.getExamDetails(examId)

     suspend fun fetchEnrolledCourses(examId: String, subjectId: String ="", topicId: String= "", isCurated : Boolean= false)
     = examService.getEnrolledCourses(examId, subjectId, isCurated, topicId)

     suspend fun fetchCuratedUnAttemptedCourses(examId: String, examTopic: String)
          = examService.getExamUnattemptedCoursesResponse(examId, examTopic, false, "")


     suspend fun fetchUnAttemptedCourses(examId: String, examTopic: String, sortType : String = "", isTest: Boolean = false)
     = examService.getExamUnattemptedCoursesResponse(examId, examTopic, isTest, sortType)

}
