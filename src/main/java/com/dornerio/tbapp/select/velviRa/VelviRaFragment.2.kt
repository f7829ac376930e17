package com.dornerio.tbapp.select.velviRa

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Lifecycle
import app.analytics.events.CourseFaqClickedEvent
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.LearnCourseEnrollNowEvent
import app.analytics.events.LearnCourseEvent
import app.analytics.events.LearnCourseNewBatchRequestEvent
import app.analytics.events.LearnCourseOldBatchVisitedEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.SelectIndividualPageActivityEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseFaqClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseEnrollNowEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseNewBatchRequestEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseOldBatchVisitedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectIndividualPageActivityEventAttributes
import com.dornerio.tbapp.base.AspectRatioImageView
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_course.courseDemo.CourseDemoViewModel
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.velviRa.VelviRaResponse
import com.dornerio.video_module.ExoPlayerFragment

/**
 * Course selling screen. It tracks enroll, view, FAQ, batch and page analytics, and runs the intro
 * video through either the YouTube player or an ExoPlayer fragment.
 */
open class VelviRaFragment : BaseFragment(), com.google.android.youtube.player.a_2.a_3 {
    var courseResponse: CourseResponse? = null
    var items: ArrayList<Any> = arrayListOf()
    var courseName: String? = null
    var courseId: String? = null
    var isSkillCourse = false
    var youTubePlayer: YouTubePlayer? = null
    var fromScreen: String? = null
    var courseDemoViewModel: CourseDemoViewModel? = null
    var exoPlayerFragment: ExoPlayerFragment? = null
    var isEmiLocked = false

    /**
     * Records a screen view for the course title, then sends an enroll-now event built from the
     * product's price, dates, targets and groups.
     */
    fun sendEnrollNowEvent(course: VelviRaResponse, courseTitle: String) {
        val product = course.courseResponse.data.product

        Analytics.trackScreen(
            ScreenViewEvent(buildCourseTitle(product.titles)),
            context
        )

        val learnCourseEnrollNowEventAttributes= LearnCourseEnrollNowEventAttributes()
        learnCourseEnrollNowEventAttributes.sourceScreen=product.titles
        learnCourseEnrollNowEventAttributes.entryPoint=product.id
        // toInt truncates any fractional part, so a cost of 499.9 is reported as 499.
        learnCourseEnrollNowEventAttributes.itemPosition=product.cost.toInt()
        if(product.isSkillCourse){
            learnCourseEnrollNowEventAttributes.batchName="SelectSkillCourse"
        }else{
            learnCourseEnrollNowEventAttributes.batchName="SelectCourse"
        }
        learnCourseEnrollNowEventAttributes.sectionIndex=product.oldCost.toInt()
        // Marked as enrolled when the cost truncates to 0, which means a free course.
        learnCourseEnrollNowEventAttributes.enrolled=product.cost!=null && product.cost.toInt() == 0
        learnCourseEnrollNowEventAttributes.ixbeVexStartDate=
            LibsCommon.parseServerTime(product.classProperties.classType.classFrom)
        learnCourseEnrollNowEventAttributes.ixbeVexEndDate=
            LibsCommon.parseServerTime(product.classProperties.classType.classTill)
        // The screen-name template has its "{courseName}" placeholder replaced with the product
        // titles.
        learnCourseEnrollNowEventAttributes.ctaText=Analytics.getCurrentScreenName().replace("{courseName}",product.titles)

        // Course length in days: from the duration (nanoseconds) if set, else from the class dates
        learnCourseEnrollNowEventAttributes.courseIndex= if(course.courseResponse.data.product.classProperties.classType.courseDuration==null || course.courseResponse.data.product.classProperties.classType.courseDuration.div(1000000000).div(86400).toInt()<=0) DateUtil.daysCeil(learnCourseEnrollNowEventAttributes.ixbeVexEndDate,learnCourseEnrollNowEventAttributes.ixbeVexStartDate)
        else course.courseResponse.data.product.classProperties.classType.courseDuration.div(1000000000).div(86400).toInt()
        learnCourseEnrollNowEventAttributes.courseTitle=courseTitle
        learnCourseEnrollNowEventAttributes.examName="RenroTro"
        learnCourseEnrollNowEventAttributes.isLive=true
        // Each group of fields is filled from its ID and title strings only when the matching list
        // is non-null. Otherwise the fields get empty strings, so they are never left unset.
        if(product.targets!=null){
            learnCourseEnrollNowEventAttributes.courseId=product.targetIDString
            learnCourseEnrollNowEventAttributes.educatorName=product.targetTitleString
        }else{
            learnCourseEnrollNowEventAttributes.courseId=""
            learnCourseEnrollNowEventAttributes.educatorName=""
        }

        if(product.targetGroups!=null){
            learnCourseEnrollNowEventAttributes.courseUrl=product.targetGroupIDString
            learnCourseEnrollNowEventAttributes.courseSlug=product.targetGroupTitleString
        }else{
            learnCourseEnrollNowEventAttributes.courseUrl=""
            learnCourseEnrollNowEventAttributes.courseSlug=""
        }

        if(product.superGroups!=null){
            learnCourseEnrollNowEventAttributes.productId=product.superGroupIDString
            learnCourseEnrollNowEventAttributes.productType=product.superGroupTitleString
        }else{
            learnCourseEnrollNowEventAttributes.productId=""
            learnCourseEnrollNowEventAttributes.productType=""
        }
        // Upfront cost is sent as the string "1" or "0", not as a boolean.
        if(product.costUpfront){
            learnCourseEnrollNowEventAttributes.costUpfront = "1"
        }else{
            learnCourseEnrollNowEventAttributes.costUpfront = "0"
        }

        Analytics.trackEvent(LearnCourseEnrollNowEvent(learnCourseEnrollNowEventAttributes),context)
    }

    fun setupEnrollButton() {
        val enrollCourseInclude: View? = view?.findViewById(com.dornerio.tbapp.ui.R.id.enroll_course_include)
        val saveAndExitBt: Button? = enrollCourseInclude?.findViewById(com.dornerio.tbapp.ui.R.id.start_demo_bt)

        val curriculum =
            courseResponse?.data?.product?.classProperties?.curriculum
        val urlToShow = curriculum?.url
        // Curriculum download is offered only when the curriculum URL is non-blank and remote
        // config turns the free demo button off. Otherwise the button runs the demo or
        // talk-to-expert path.
        val downloadedCurriculum = !urlToShow.isNullOrBlank() && !RemoteConfigManager.getInstance()
            .shouldShowFreeDemoBtn()

        // The phone icon is set only for the skill-course talk-to-expert variant. The other
        // variants keep whatever drawable the layout already has.
        if(!downloadedCurriculum && isSkillCourse && saveAndExitBt != null){
            saveAndExitBt.setCompoundDrawablesWithIntrinsicBounds(com.dornerio.tbapp.resource_module.R.drawable.ic_blue_phone_18dp, 0, 0, 0)
        }

        saveAndExitBt?.text = when {
            downloadedCurriculum -> {
                if(isSkillCourse){
                    getString(com.dornerio.tbapp.select.R.string.download_curriculum)
                } else {
                    getString(com.dornerio.tbapp.select.R.string.download_course_curriculum)
                }
            }
            else -> {
                if(isSkillCourse){
                    getString(com.dornerio.tbapp.resource_module.R.string.talk_to_expert)
                } else {
                    getString(com.dornerio.tbapp.select.R.string.start_demo_now)
                }
            }
        }

        // The listener captures downloadedCurriculum as computed here. A later change in remote
        // config or the curriculum needs setupEnrollButton to run again.
        saveAndExitBt?.setOnClickListener {
            if (downloadedCurriculum){
                downloadCurriculum(
                    curriculum?.url, saveAndExitBt
                )
            } else {
                // Non-skill courses start a live demo request. Skill courses open the expert
                // contact dialog.
                if(!isSkillCourse) {
                    liveDemoServiceCall()
                }else {
                    callExpertAddDialog()
                }
            }
        }
    }

    fun setupIntroVideo(product: Product) {
        // The player view is registered as a lifecycle observer before checking the URL, so it
        // follows the fragment lifecycle even when it ends up hidden. The !! throws if the view or
        // the player view is absent.
        lifecycle.addObserver(view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)!!)
        val introVideoUrl = product.classInfo.introVideoUrl
        if (!introVideoUrl.isNullOrEmpty()) {
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)?.visibility = View.VISIBLE
            view?.findViewById<AspectRatioImageView>(com.dornerio.tbapp.ui.R.id.video_thumbnail_iv)?.visibility = View.GONE
            // The YouTube video id is the part after "/watch?v="
            val videoId = introVideoUrl.split("/watch?v=")[1]
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)?.initialize({ youTubePlayer ->
                loadVideoIntoPlayer(youTubePlayer, videoId)
            }, true)
            // The !! assumes the player view still exists right after initialize. The fullscreen
            // and YouTube buttons are hidden so playback stays inside this screen.
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)!!.playerUIController.showFullscreenButton(false)
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)!!.playerUIController.showYouTubeButton(false)
        } else {
            view?.findViewById<YouTubePlayerView>(com.dornerio.tbapp.ui.R.id.youTubePlayerView)?.visibility = View.GONE
            // With no intro video URL, the course logo is shown in place of the player.
            loadThumbnail(velviRaResponse.courseResponse.data.product.courseLogo)
        }
    }

    /**
     * Records a screen view and a course-viewed event. Missing target, group and super-group lists
     * become empty strings.
     */
    fun sendCourseViewedEvent(course: VelviRaResponse) {
        val product = course.courseResponse.data.product
        Analytics.trackScreen(
            ScreenViewEvent(buildCourseTitle(product.titles)),
            context
        )
        val productId = product.id
        val productValue = product.cost
        // A course counts as free when its cost truncates to 0. This value is sent as isGcc.
        val isFree = product.cost!=null && product.cost.toInt() == 0

        val liveLearnCourseStartDate = LibsCommon.parseServerTime(product.classProperties.classType.classFrom)
        val liveLearnCourseEndDate = LibsCommon.parseServerTime(product.classProperties.classType.classTill)
        // Course length in whole days. A courseDuration of 604800000000000 ns is 604800 s, which
        // gives 7 days. Anything under one day truncates to 0, so the length comes from
        // DateUtil.daysCeil over the end and start class dates instead.
        val courseIndex= if(course.courseResponse.data.product.classProperties.classType.courseDuration==null || course.courseResponse.data.product.classProperties.classType.courseDuration.div(1000000000).div(86400).toInt()<=0) DateUtil.daysCeil(liveLearnCourseEndDate,liveLearnCourseStartDate)
        else course.courseResponse.data.product.classProperties.classType.courseDuration.div(1000000000).div(86400).toInt()


        // The defaults stay empty when the matching target, target group or super group list is
        // null.
        var educatorName:String="";
        var educatorSlug:String="";

        var courseId:String=""
        var courseSlug:String=""

        var parentId:String=""
        var parentSlug:String=""

        if(product.targets!=null){
            educatorName=product.targetIDString
            educatorSlug=product.targetTitleString
        }

        if(product.targetGroups!=null){
            courseId=product.targetGroupIDString
            courseSlug=product.targetGroupTitleString
        }

        if(product.superGroups!=null){
            parentId=product.superGroupIDString
            parentSlug=product.superGroupTitleString
        }

        // Skill courses use a fixed title template. Other courses use the current screen-name
        // template, both with "{courseName}" replaced.
        val courseTitle = when {
            isSkillCourse -> "Specific Skill Course - {courseName}".replace("{courseName}", product.titles, false)
            else -> Analytics.getCurrentScreenName().replace("{courseName}", product.titles)
        }

        Analytics.trackEvent(
            LearnCourseEvent(
                product.titles,
                productId,
                subjectTitle = if (isSkillCourse) {
                    "CalveDex"
                } else {
                    "SelectCourse"
                },
                title = courseTitle,
                isGcc = isFree,
                courseAmount = productValue.toInt(),
                courseLength = courseIndex,
                classStartDate = liveLearnCourseStartDate,
                classEndDate = liveLearnCourseEndDate,

                educatorName = educatorSlug,
                educatorID = educatorName,
                courseID=courseSlug,
                courseUrl = courseId,
                parentID=parentSlug,
                parentURL=parentId,

                entryPoint = fromScreen
            ),
            context
        )
    }

    fun sendCustomScreenVisitEvent(course: VelviRaResponse) {
        val learnCourseScreenVisitEvent = CustomScreenVisitEventAttributes()
        // screenType combines the fixed screen name and the product id, for example
        // "SelectVelviRa~<id>".
        learnCourseScreenVisitEvent.screenName = "SelectVelviRa"
        learnCourseScreenVisitEvent.screenType =
            "SelectVelviRa~${course.courseResponse.data.product.id}"

        Analytics.trackEvent(
            CustomScreenVisitEvent(learnCourseScreenVisitEvent),
            context
        )
    }

    fun sendNewBatchRequestEvent() {
        val learnCourseNewBatchRequestAttributes =
            LearnCourseNewBatchRequestEventAttributes()
        learnCourseNewBatchRequestAttributes.batchId = courseName
        learnCourseNewBatchRequestAttributes.requestType = courseId
        learnCourseNewBatchRequestAttributes.teacherName = Analytics.getCurrentScreenName().replace("{courseName}",product.titles)
        if(getCourseResponseData().product.isSkillCourse){
            learnCourseNewBatchRequestAttributes.requestSource="SelectSkillCourse"
        }else{
            learnCourseNewBatchRequestAttributes.requestSource="SelectCourse"
        }

        // The selected tab is set from the target title, or an empty string when there are no
        // targets, before getTarget is read for the event.
        setSelectedTab(
            if (getCourseResponseData().product.targets != null) {
                getCourseResponseData().product.targetTitleString
            } else ""
        )
        learnCourseNewBatchRequestAttributes.courseId = getTarget()
        // Falls back to an empty string when targetIDString is null, so the attribute is never
        // null.
        learnCourseNewBatchRequestAttributes.targetId = if (getCourseResponseData().product.targetIDString != null) {
            getCourseResponseData().product.targetIDString
        } else ""

        Analytics.trackEvent(
            LearnCourseNewBatchRequestEvent(learnCourseNewBatchRequestAttributes),
            context
        )
    }

    fun sendFaqClickedEvent(position: Int) {
        val courseFaqClickedEvent = CourseFaqClickedEventAttributes()
        courseFaqClickedEvent.position=position
        courseFaqClickedEvent.courseId=courseId
        courseFaqClickedEvent.faqId=courseName
        courseFaqClickedEvent.screen=Analytics.getCurrentScreenName()
        courseFaqClickedEvent.source = "SelectCourse"

        // The same tab update as the other events, done before the target is read into question.
        setSelectedTab(
            if (getCourseResponseData().product.targets != null) {
                getCourseResponseData().product.targetTitleString
            } else ""
        )

        courseFaqClickedEvent.question = getTarget()
        Analytics.trackEvent(
            CourseFaqClickedEvent(courseFaqClickedEvent),
            context
        )
    }

    fun sendOldBatchVisitedEvent() {
        val oldBatchVisitedEvent = LearnCourseOldBatchVisitedEventAttributes()
        oldBatchVisitedEvent.educatorName=courseName
        oldBatchVisitedEvent.sourceCard = courseId
        oldBatchVisitedEvent.entryPoint = fromScreen
        oldBatchVisitedEvent.batchName=Analytics.getCurrentScreenName().replace("{courseName}",product.titles)
        if(getCourseResponseData().product.isSkillCourse){
            oldBatchVisitedEvent.courseId="SelectSkillCourse"
        }else{
            oldBatchVisitedEvent.courseId="SelectCourse"
        }
        // Sets the selected tab before getTarget supplies batchId.
        setSelectedTab(
            if (getCourseResponseData().product.targets != null) {
                getCourseResponseData().product.targetTitleString
            } else ""
        )

        oldBatchVisitedEvent.batchId = getTarget()

        oldBatchVisitedEvent.targetId = if (getCourseResponseData().product.targetIDString != null) {
            getCourseResponseData().product.targetIDString
        } else ""

        Analytics.trackEvent(
            LearnCourseOldBatchVisitedEvent(oldBatchVisitedEvent),
            context
        )
    }

    /**
     * Fills the caller's attributes object in place before tracking it, so the caller sees the
     * updated fields.
     */
    fun sendIndividualPageEvent(url: String, individualPageChildItem: SelectIndividualPageActivityEventAttributes) {
        individualPageChildItem.courseName = url
        individualPageChildItem.pageId = courseName
        individualPageChildItem.pageName = courseId
        individualPageChildItem.subjectName =
            Analytics.getCurrentScreenName().replace("{courseName}", product.titles)

        Analytics.trackEvent(SelectIndividualPageActivityEvent(individualPageChildItem), context)
    }

    fun playExoVideo(videoUrl: String?, videoTitle: String?) {
        try {
            // While EMI is locked, no video is started or replaced, and the intro player is left
            // untouched.
            if(isEmiLocked)
                return

            // A blank URL or a blank title falls back to the course intro video instead of opening
            // the ExoPlayer fragment.
            if (videoUrl.isNullOrBlank() || videoTitle.isNullOrBlank()) {
                val product =
                    velviRaResponse.courseResponse.data.product
                setupIntroVideo(product)
                return
            }

            // A new ExoPlayerFragment is created on each call. It is put into the exo_player_FCV
            // container under the tag "exo_player_fragment", replacing the one shown before.
            exoPlayerFragment = ExoPlayerFragment.newInstance(createVideoPlayerBundle(videoUrl, videoTitle))
            // Without an attached activity there is no fragment manager, and nothing is shown.
            activity?.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.beginTransaction()?.u(
                    com.dornerio.video_module.R.id.exo_player_FCV,
                    exoPlayerFragment!!,
                    "exo_player_fragment"
                )?.j()
            }
        } catch (e: Exception) {
            // Any failure while setting up playback leaves the course logo visible instead of a
            // player.
            loadThumbnail(velviRaResponse.courseResponse.data.product.courseLogo)
        }
    }

    fun loadVideoIntoPlayer(youTubePlayer: YouTubePlayer, url: String) {
        // Keep the player reference so other members of the fragment can reach the initialized
        // player later.
        this.youTubePlayer = youTubePlayer
        // A resumed fragment loads the video so it starts playing at 0 seconds. In any other state
        // the video is only cued, so it does not autoplay behind a paused or stopped screen.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            youTubePlayer.loadVideo(url, 0f)
        } else {
            youTubePlayer.cueVideo(url, 0f)
        }
    }

    /**
     * The bundle becomes the fragment arguments, so it is kept across fragment recreation.
     */
    class Factory {
        fun newInstance(bundle: Bundle): VelviRaFragment {
            return VelviRaFragment().apply {
                arguments = bundle
            }
        }
    }
}
