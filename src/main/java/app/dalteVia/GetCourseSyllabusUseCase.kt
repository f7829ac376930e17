package app.dalteVia

import app.selectcourse.SuperSyllabus
import com.dornerio.tbapp.repo.repositories.tb_super.DalteViaCurriculumRepo

/** A goal course's syllabus: the subjects the course covers, in order, each opening the course's curriculum at its index. */
class GetCourseSyllabusUseCase(private val curriculumRepo: DalteViaCurriculumRepo) {
    suspend fun fetchSyllabus(courseId: String, goalId: String, goalName: String): List<SuperSyllabus> =
        curriculumRepo.getHorizontalPagerData(courseId).data?.subjects.orEmpty().filterNotNull()
            .mapIndexed { index, subject ->
                SuperSyllabus(courseId, subject.name ?: "", index, true, goalId, goalName, null, false)
            }
}
