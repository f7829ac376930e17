/*
 * Shows a goal course's promoted video lesson in Compose through DalteViaVideoScreen. onCreate
 * reads the goal, course, entity, promo lesson and parent type from the intent extras. It passes
 * them to the screen together with two view models and the callbacks for the educator, rating and
 * buy actions. launch writes those extras under the companion's keys. A rating opens the feedback
 * sheet through showFeedbackForm, and a buy opens AlnoLiaActivity.
 */
package com.dornerio.tbapp.tb_super.ui.course.promotedLessons

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import app.dalteVia.GetEducatorProfileBottomSheetUseCase
import app.dalteVia.ObreDexDiscountOfferCouponUseCase
import app.educator.profile.EducatorProfileViewModel
import app.educator.usecases.EducatorCoursesUseCase
import app.educator.usecases.EducatorDataSource
import app.educator.usecases.FacultyProfileUseCase
import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goalinfo.GetGoalInfoUseCase
import app.ui.theme.TbAppTheme
import app.zaltetia.DalteViaVideoUseCase
import app.zaltetia.ZalteTiaTabUseCase
import app.zaltetia.composables.DalteViaVideoScreenKt
import brisazo.FeedbackUseCase
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.educator.EducatorRepository
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaActivity
import com.dornerio.tbapp.tb_super.ui.common.usecases.GetVideoClassCountUseCase
import dalteVia.viewmodels.DalteViaVideoViewModel
import factory.ViewModelFactory

/**
 * A goal course's free promoted video lesson: DalteViaVideoScreen, upright or on its side, with
 * the lesson's video, its educator, the goal's buy card and the educator's courses.
 */
class SuperPromotedVideoLessonActivity : BaseActivity() {

    /**
     * The factory lambda runs only when the view model is first created for this activity and not
     * after a configuration change. One AlnoLiaPageRepo is shared by the purchase state, goal
     * info, sticky bar and coupon use cases inside DalteViaVideoUseCase and by ZalteTiaTabUseCase.
     * The course list use case gets its own CoursesRepo.
     */
    private val viewModel: DalteViaVideoViewModel by viewModels {
        ViewModelFactory(DalteViaVideoViewModel::class) {
            val alnoLiaPageRepo = AlnoLiaPageRepo()
            DalteViaVideoViewModel(
                DalteViaVideoUseCase(
                    PurchaseStateUseCase(alnoLiaPageRepo),
                    GetGoalInfoUseCase(alnoLiaPageRepo),
                    EducatorRepository(),
                    EducatorCoursesUseCase(CoursesRepo(), GetVideoClassCountUseCase()),
                    ProductsRepo(),
                    FeedbackUseCase(BrisaZoRepository()),
                    GoalBottomStickyUseCase(alnoLiaPageRepo),
                    ObreDexDiscountOfferCouponUseCase(alnoLiaPageRepo)
                ),
                ZalteTiaTabUseCase(PurchaseStateUseCase(alnoLiaPageRepo), GetGoalInfoUseCase(alnoLiaPageRepo), ProductsRepo()),
                EducatorCoursesUseCase(CoursesRepo(), GetVideoClassCountUseCase())
            )
        }
    }

    /**
     * The educator profile view model has its own AlnoLiaPageRepo and EducatorRepository
     * instances, separate from those of the video view model.
     */
    private val educatorProfileViewModel: EducatorProfileViewModel by viewModels {
        ViewModelFactory(EducatorProfileViewModel::class) {
            val alnoLiaPageRepo = AlnoLiaPageRepo()
            EducatorProfileViewModel(
                GetEducatorProfileBottomSheetUseCase(
                    FacultyProfileUseCase(EducatorRepository()),
                    PurchaseStateUseCase(alnoLiaPageRepo),
                    GetGoalInfoUseCase(alnoLiaPageRepo)
                ),
                EducatorDataSource(EducatorRepository())
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // goalId stays nullable and is passed on as it is, while the other ids fall back to "".
        val goalId = intent.getStringExtra(GOAL_ID)
        val courseId = intent.getStringExtra(COURSE_ID).orEmpty()
        val entityId = intent.getStringExtra(ENTITY_ID).orEmpty()
        // A launch without a parent type plays the lesson as a "class".
        val parentType = intent.getStringExtra(PARENT_TYPE) ?: "class"
        setContent {
            TbAppTheme {
                // The callbacks behave differently. An educator tap fetches that educator's
                // profile for goalId. A rating goes to showFeedbackForm with this course. A buy
                // opens AlnoLiaActivity for the chosen goal, and the coupon variant passes the
                // coupon code as the fourth argument where the plain one passes "".
                DalteViaVideoScreenKt.DalteViaVideoScreen(
                    viewModel, educatorProfileViewModel, goalId, courseId, entityId,
                    intent.getStringExtra(PROMO_ENTITY_LESSON_ID), supportFragmentManager, parentType,
                    { educatorId -> educatorProfileViewModel.fetchEducatorProfile(educatorId, goalId) },
                    { id, rating -> showFeedbackForm(id, courseId, rating) },
                    { id, title -> AlnoLiaActivity.Companion.start(this, id, title, "", "", SCREEN, false, "", "", false, false, false, "") },
                    { id, title, coupon -> AlnoLiaActivity.Companion.start(this, id, title, "", coupon, SCREEN, false, "", "", false, false, false, "") },
                    androidx.compose.runtime.currentComposer, 0, 0
                )
            }
        }
    }

    /** The feedback module's sheet for the video, with the rating already picked (as the course video screen shows it). */
    private fun showFeedbackForm(entityId: String, courseId: String, rating: Int) {
        // The sheet is created from its class name through the fragment factory and cast to
        // DialogFragment. A name that does not resolve, or a class that is not a DialogFragment,
        // throws here.
        val sheet = supportFragmentManager.fragmentFactory.instantiate(
            classLoader, "com.dornerio.tbapp.feedback.brisaZo.BrisaZoBottomSheetDialogFragment"
        ) as DialogFragment
        // The sheet receives the chosen rating and a BrisaZoExtras for the entity with type
        // "Video", tagged with this screen's name and the course id as pid.
        sheet.arguments = Bundle().apply {
            putInt("rating", rating)
            putParcelable("start_params", BrisaZoExtras(entityId, "", "Video").apply {
                screen = SCREEN
                pid = courseId
            })
        }
        // The tag lets the sheet be looked up again in the fragment manager.
        sheet.show(supportFragmentManager, "BrisaZoBottomSheet")
    }

    companion object {
        const val GOAL_ID = "goal_id"
        const val COURSE_ID = "course_id"
        const val ENTITY_ID = "entity_id"
        const val PROMO_ENTITY_LESSON_ID = "promo_entity_lesson_id"
        const val PARENT_TYPE = "parent_type"
        /**
         * The screen name recorded with the feedback and passed to AlnoLiaActivity on a buy.
         */
        private const val SCREEN = "PromotedVideoLesson"

        /**
         * promoEntityLessonId is optional, and goalId may be null. Either is stored as a null
         * extra and reaches onCreate as null.
         */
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
