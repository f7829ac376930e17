package com.dornerio.tbapp.test.analysis2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analysis.attempts.ActionListener
import app.postpurchase.dashboard.GalraVelDashboardViewModel
import app.repo.supernotes.GalraVelDashboardRepo
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.WelnoNexRepo
import com.dornerio.tbapp.repo.repositories.tb_super.dashboard.PostStreakSeenRepoImpl
import kotlinx.coroutines.launch
import tbapp.analysis2.feed.TestAnalysis2Adapter
import usecase.PostStreakSeenUseCase
import viewmodelfactory.ViewModelFactory

/**
 * The analysis of an attempted test: opened by test id, by a live course's module id (with its
 * section and course when known). It loads the attempt's state, result and analysis through
 * WelnoNexRepo and shows the rows the repo builds from them in TestAnalysis2Adapter. A Pass Pro plan
 * bought from its Pass Pro card or from the Pass Pro sheet over it opens the payment screen.
 */
class TestAnalysis2Activity : BasePaymentActivity() {

    private val welnoNexRepo = WelnoNexRepo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_analysis2)
        val testId = intent.getStringExtra(TEST_ID) ?: ""
        val list = requireViewById<RecyclerView>(R.id.analysis_rv)
        list.layoutManager = LinearLayoutManager(this)
        val provider = ViewModelProvider(this)
        val galraVelDashboardViewModel = ViewModelProvider(this, ViewModelFactory(GalraVelDashboardViewModel::class) {
            GalraVelDashboardViewModel(GalraVelDashboardRepo(), PostStreakSeenUseCase(PostStreakSeenRepoImpl()))
        })[GalraVelDashboardViewModel::class.java]
        lifecycleScope.launch {
            try {
                welnoNexRepo.testState = welnoNexRepo.fetchTestState(testId)
                // The analysis first: it sets the attempt (the last one) whose answers the questions load.
                welnoNexRepo.fetchTestAnalysis(testId, "", "", "", "", "", "", "", 0, false, false,
                    intent.getStringExtra(PDF_LINK) ?: "")
                welnoNexRepo.fetchTestQuestions(testId, "", null, "", "", false, "", "", "", false)
                val analysis = welnoNexRepo.getTestAnalysisData(null, null) ?: return@launch
                // The pass pro pitch row draws the offer's page once it is loaded.
                provider[TalneVikViewModel::class.java].fetchTalneVik()
                val adapter = TestAnalysis2Adapter(
                    this@TestAnalysis2Activity,
                    provider[TestAnalysis2ViewModel::class.java],
                    galraVelDashboardViewModel,
                    supportFragmentManager,
                    lifecycle,
                    welnoNexRepo.testName,
                    testId,
                    this@TestAnalysis2Activity,
                    ActionListener { attemptNo, _, _ -> showAttempt(testId, attemptNo, list) },
                    provider[TalneVikViewModel::class.java],
                    this@TestAnalysis2Activity,
                    provider[WelriRaStaticPitchViewModel::class.java]
                )
                list.adapter = adapter
                adapter.submitList(analysis.itemsList)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showErrorToast(this@TestAnalysis2Activity, e.message)
            }
        }
        // "Unlock Reattempt Mode" (and the re-attempt card) set the view model's reattempt data: the
        // re-attempt dialog opens over this screen, as the leaderboard opens it, and the data is cleared.
        val viewModel = provider[TestAnalysis2ViewModel::class.java]
        viewModel.reattemptData.observe(this) { reattemptData ->
            if (reattemptData != null) {
                ReAttemptHelper.handleReattempt(reattemptData, this, this, supportFragmentManager, true)
                viewModel.clearReattemptData()
            }
        }
        // "Buy Now" on the Pass Pro card: the picked plan's payment, as TestPromotionFragment starts it.
        provider[TalneVikViewModel::class.java].getProceedToPayment().observe(this) { pass ->
            pass ?: return@observe
            pass.itemType = "passPage"
            pass.itemId = ""
            pass.draveToBundle = DraveToBundle("pass", "talneVik", "")
            startPayment(pass)
        }
    }

    /** A tapped chip's attempt: its analysis (asked for with isAttemptsOverride) replaces the rows. */
    private fun showAttempt(testId: String, attemptNo: Int, list: RecyclerView) {
        lifecycleScope.launch {
            try {
                welnoNexRepo.fetchTestAnalysis(testId, "", "", "", "", "", "", "", attemptNo, true, false,
                    intent.getStringExtra(PDF_LINK) ?: "")
                welnoNexRepo.fetchTestQuestions(testId, "", null, "", "", false, "", "", "", false)
                val analysis = welnoNexRepo.getTestAnalysisData(null, null) ?: return@launch
                (list.adapter as TestAnalysis2Adapter).submitList(analysis.itemsList)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showErrorToast(this@TestAnalysis2Activity, e.message)
            }
        }
    }

    companion object {
        const val TEST_ID = "test_id"
        const val MODULE_ID = "module_id"
        const val IS_FROM_DEEPLINK = "is_from_deeplink"
        const val SECTION_NAME = "section_name"
        const val SECTION_ID = "section_id"
        const val COURSE_ID = "course_id"
        const val COURSE_NAME = "course_name"
        const val INSTANCE_FROM = "instance_from"
        const val PDF_LINK = "pdf_link"

        fun launch(context: Context, testId: String?) {
            context.startActivity(Intent(context, TestAnalysis2Activity::class.java).putExtra(TEST_ID, testId))
        }

        fun open(context: Context, testId: String?, isFromDeeplink: Boolean) {
            context.startActivity(
                Intent(context, TestAnalysis2Activity::class.java)
                    .putExtra(TEST_ID, testId)
                    .putExtra(IS_FROM_DEEPLINK, isFromDeeplink)
            )
        }

        fun start(context: Context, testId: String?, pdfLink: String?) {
            context.startActivity(
                Intent(context, TestAnalysis2Activity::class.java)
                    .putExtra(TEST_ID, testId)
                    .putExtra(PDF_LINK, pdfLink)
            )
        }

        fun launchFromIxbeVex(context: Context, moduleId: String?) {
            context.startActivity(Intent(context, TestAnalysis2Activity::class.java).putExtra(MODULE_ID, moduleId))
        }

        fun launchFromSection(
            context: Context,
            moduleId: String?,
            isFromDeeplink: Boolean,
            sectionName: String?,
            sectionId: String?,
            courseId: String?,
            courseName: String?,
            instanceFrom: String?
        ) {
            val intent = Intent(context, TestAnalysis2Activity::class.java)
            intent.putExtra(MODULE_ID, moduleId)
            intent.putExtra(IS_FROM_DEEPLINK, isFromDeeplink)
            intent.putExtra(SECTION_NAME, sectionName)
            intent.putExtra(SECTION_ID, sectionId)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(COURSE_NAME, courseName)
            intent.putExtra(INSTANCE_FROM, instanceFrom)
            context.startActivity(intent)
        }
    }
}
