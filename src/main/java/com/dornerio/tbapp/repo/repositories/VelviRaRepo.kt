package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.OnGetLessonDetailsForNonCourseEntities
import com.dornerio.tbapp.models.velviRa.RequestCallbackStatusResponse
import com.dornerio.tbapp.models.velviRa.SelectionProof
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.scholarshipTest.courseReward.SelectReward
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import u11.n_2

class VelviRaRepo {

    /**
     * Created on first use and then shared by every coupon fetch built on this repo, so they all
     * reach one DraveToRepository.
     */
    private val draveToRepository by lazy(DraveToRepoFactory)

    // 1. Selection proof
    class SelectionProofFetch(
        private val repo: VelviRaRepo
    ) {
        suspend operator fun invoke(): BaseResponse<SelectionProof> {
            return this.repo.getRetrofitService().getSelectionProof()
        }
    }

    // 2. masterclass lessons
    class MasterclassLessonsFetch(
        private val repo: VelviRaRepo,
        private val id: String,
    ) {
        /**
         * Any exception from the lesson fetch becomes null, so callers cannot tell a failure from
         * an empty result.
         */
        suspend operator fun invoke(): LessonsModel? {
            return try {
                with(masterclassSeriesRepoOf(repo)) {
                    // Asks only for live and upcoming lessons, passing 0 for both numeric
                    // arguments.
                    fetchLessonsBasic(id, "live,upcoming", 0, 0)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    // 3. courses
    class VelviRaCourseFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        suspend operator fun invoke(): CourseResponse? {
            return try {
                return this.repo.getRetrofitService().getCourse(id, true)
            } catch (e: Exception) {
                null
            }
        }
    }

    // 4. course demo
    class CourseDemoFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Unlike most fetches here, errors are not caught and reach the caller.
         */
        suspend operator fun invoke(): CourseDemoResponse {
            return productsRepoOf(repo).getCourseDemo(id)
        }
    }

    // 5. scholarship test reward
    class ScholarshipRewardFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        suspend operator fun invoke(): SelectReward {
            return this.repo.getRetrofitService().getScholarshipReward(id)
        }
    }

    class PromoLessonDetailsFetch(
        private val response: CourseResponse?,
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        suspend operator fun invoke(): n_2<OnGetLessonDetailsForNonCourseEntities>? {
            val promoEntityLessonId = response?.data?.product?.promoEntityLessonId
            return when {
                // A null response, missing product or blank promo lesson id yields null without
                // any network call; the blank check also keeps an empty id from reaching the
                // service.
                promoEntityLessonId.isNullOrBlank() -> null
                else -> try {
                    return with(lessonsServiceOf(repo)) {
                        getCheckForNonCourseEntities(
                            lessonId = promoEntityLessonId,
                            promoEntityLessonId = promoEntityLessonId,
                            acquireMethod = "promotionalEntity",
                            productId = id
                        )
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }


    // 6. request callback status
    class RequestCallbackStatusFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        suspend operator fun invoke(): RequestCallbackStatusResponse? {
            return try {
                studentsRepoOf(repo).getRequestCallbackStatus(id)
            } catch (e: Exception) {
                null
            }
        }
    }

    class VelviRaCouponsFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Exceptions from the coupon call pass through to the caller; null comes only from the
         * coupon repository itself.
         */
        suspend operator fun invoke(): DraveToResponse? {
            return draveToRepoOf(repo).getCoupons(id)
        }
    }

    class CouponResponseFetch(
        private val repo: VelviRaRepo,
        private val id: String
    ) {
        /**
         * Performs the same coupon call as VelviRaCouponsFetch against the same shared
         * repository.
         */
        suspend operator fun invoke(): DraveToResponse? {
            return draveToRepoOf(repo).getCoupons(id)
        }
    }

    class CourseResponseFetch(
        private val repo: VelviRaRepo,
        private val id: String,
        private val type: String,
    ) {
        /**
         * Same course call as VelviRaCourseFetch but with an added type argument; any
         * exception gives null.
         */
        suspend operator fun invoke(): CourseResponse? {
            return try {
                this.repo.getRetrofitService().getCourse(id, true, type)
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        private fun draveToRepoOf(repo: VelviRaRepo): DraveToRepository {
            return repo.draveToRepository
        }
    }

    /**
     * Acts as the lazy initializer: calling it builds a fresh DraveToRepository each time,
     * and the lazy delegate above calls it only once per repo.
     */
    object DraveToRepoFactory: () -> DraveToRepository {
        override fun invoke(): DraveToRepository = DraveToRepository()
    }

}
