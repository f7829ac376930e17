/*
 * Builds the privacy policy display list on the IO dispatcher. It holds a title item taken from a
 * string resource, followed by one FAQ item that starts expanded. That item's single entry carries
 * the policy text from remote config.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.course.Faq
import com.dornerio.tbapp.models.course.overview.CourseFaqItem
import com.dornerio.tbapp.models.calveDex.SkillLandingScreenTitle
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DashboardRepository.getSDKPrivacyPolicy(): List<Any> = withContext(Dispatchers.IO) {
    val privacyPolicy = RemoteConfigManager2.getInstance().dashboardPrivacyPolicyContent
    val list = arrayListOf<Any>()
    list.add(

        SkillLandingScreenTitle(R.string.privacy_policy_title)
    )
    val faqs = listOf<Faq>(Faq("English", "", privacyPolicy))
    val faqItems = CourseFaqItem()
    faqItems.skillCourse = faqItems.skillCourse
    faqItems.faqs = faqs
    faqItems.defaultExpanded = true
    // The list is typed Any because it holds both a title and a FAQ item, with the title first.
    list.add(faqItems)
    list
}
