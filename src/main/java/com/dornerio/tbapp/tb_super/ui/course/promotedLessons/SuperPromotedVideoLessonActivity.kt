package com.dornerio.tbapp.tb_super.ui.course.promotedLessons

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** A goal course's free promoted video lesson. */
class SuperPromotedVideoLessonActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        const val GOAL_ID = "goal_id"
        const val COURSE_ID = "course_id"
        const val ENTITY_ID = "entity_id"
        const val PROMO_ENTITY_LESSON_ID = "promo_entity_lesson_id"
        const val PARENT_TYPE = "parent_type"

        fun launch(
            context: Context,
            goalId: String?,
            courseId: String,
            entityId: String,
            promoEntityLessonId: String? = null,
            parentType: String
        ) {
            val intent = Intent(context, SuperPromotedVideoLessonActivity::class.java)
            intent.putExtra(GOAL_ID, goalId)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(ENTITY_ID, entityId)
            intent.putExtra(PROMO_ENTITY_LESSON_ID, promoEntityLessonId)
            intent.putExtra(PARENT_TYPE, parentType)
            context.startActivity(intent)
        }
    }
}
