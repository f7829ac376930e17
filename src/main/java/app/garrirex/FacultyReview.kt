package app.garrirex

import com.dornerio.tbapp.models.tb_super.faculty.Review

/** The student reviews shown on an educator's page. */
data class FacultyReview(
    val reviews: List<Review>,
)
