/*
 * Shows a referral page with the user's referral code (copy and share actions), a field to redeem
 * another code, a leaderboard with a UPI-ID entry panel, and collapsible terms. Data arrives
 * through two channels, both observed with the view lifecycle owner: LiveData from the MVP
 * presenter (images, leaderboard, terms, UPI code status) and LiveData from ReferralPageViewModel
 * (referral details and redemption result). onCreateView looks up every view reference before any
 * listener or observer can use it, and most helpers dereference those references with !!, so they
 * must not run earlier. The presenter's events are registered in onResume and unregistered in
 * onPause, it is marked inactive in onDetach and stopped in onDestroy.
 */
package com.dornerio.tbapp.android.referral.referral_page_mvp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferAndEarnPageVisitEventAttributes
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.android.referral.earnings.ReferralsActivity
import com.dornerio.tbapp.android.referral.findYourUpiId.FindYourUpiIdBottomSheetFragment
import com.dornerio.tbapp.android.referral.viewModels.ReferralPageViewModel
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.utils.groupPasses.util.ImageUtil
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle
import com.dornerio.tbapp.models.events.EventGsonReferralsResponse
import com.dornerio.tbapp.models.leaderboard.LeaderBoard
import com.dornerio.tbapp.models.leaderboard.LeaderBoardDetail
import com.dornerio.tbapp.models.leaderboard.LeaderBoardResponse
import com.dornerio.tbapp.models.leaderboard.ReferralImages
import com.dornerio.tbapp.models.leaderboard.Row
import com.dornerio.tbapp.models.referral.allReferrals.ReferralData
import com.dornerio.tbapp.model.referral.tnc.ReferralTnc
import com.dornerio.tbapp.referral.InviteShare
import com.dornerio.tbapp.repo.util.ViewUtil
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.testapp.mobileverification.MobileVerificationUtil
import app.analytics.events.ScreenViewEvent
import app.analytics.events.ReferAndEarnPageVisitedEvent
import app.context.ContextHolder
import app.ui.theme.TbAppTheme
import app.upi.ui.SaveYourUpiId
import java.util.Locale

class ReferralPageFragment : BaseFragment(), ReferralPageMVPContract.ReferralView {

    /**
     * View references stay null until onCreateView assigns them from R.layout.fragment_referrals;
     * later code reads most of them with !!.
     */
    private var referralCodeText: TextView? = null
    private var redeemButton: TextView? = null
    private var promoCodeInput: EditText? = null
    private var scrollView: ScrollView? = null
    private var noNetworkContainer: LinearLayout? = null
    private var errorContainer: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var enterCodeContainer: View? = null
    private var explanationOne: TextView? = null
    private var explanationTwo: TextView? = null
    private var explanationThree: TextView? = null
    private var leaderBoardLayout: LinearLayout? = null
    private var referralImageLayout: LinearLayout? = null
    private var termsText: TextView? = null
    private var plusIcon: ImageView? = null
    private var tncLayout: LinearLayout? = null
    private var referralBgImage: ImageView? = null
    private var leaderBoardImage: ImageView? = null
    private var referralCodeCard: View? = null
    private var whatsappShareView: View? = null
    private var facebookShareView: View? = null
    private var messengerShareView: View? = null
    private var moreShareView: View? = null
    private var upiComposeView: ComposeView? = null

    /**
     * Created in onCreateView from the host activity and used by every share action.
     */
    private var inviteShare: InviteShare? = null
    private var referralTextProvider: RemoteConfigManager2? = null
    /**
     * Replaced with a fresh instance by showMeldaVexSheet each time the sheet is shown.
     */
    private var meldaVexSheet: MeldaVexBottomSheet = MeldaVexBottomSheet()
    /**
     * Holds the context from onAttach until onDetach clears it, so code that reads it after detach
     * gets null.
     */
    private var attachedContext: Context? = null
    private var presenter: ReferralPageMVPContract.PresenterContract? = null
    /**
     * Stays 0 until showCashback stores a value; it is passed to the WhatsApp share.
     */
    private var cashbackAmount: Int = 0
    /**
     * Stays null until the terms arrive; toggleTnc will not expand the section while it is null.
     */
    private var referralTnc: ReferralTnc? = null
    /**
     * Keeps the page-visit event to one per fragment instance, even when the view is recreated.
     */
    private var visitTracked = false
    private var referralsData: EventGsonReferralsResponse.DataHolder? = null
    /**
     * Starts true. While it is true, the next toggle expands the terms. Expanding sets it to
     * false.
     */
    private var tncExpanded = true
    private val viewModelDelegate: ReferralPageViewModel by viewModels()

    companion object {
        var TAG: String = "ReferralPageFragment"
    }

    /**
     * Starts the presenter on assignment and asks the view model for referrals with the true flag;
     * the result reaches the getAllReferrals observer.
     */
    override fun setPresenter(presenter: ReferralPageMVPContract.PresenterContract) {
        this.presenter = presenter
        this.presenter!!.start()
        viewModelDelegate.fetchAllReferrals(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onCreateOptionsMenu is called and the earnings and terms items appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(UiR.menu.menu_refferal_fragment, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each time a view is created, this screen view is recorded. onResume also records a
        // separate "Referral" screen view.
        Analytics.trackScreen(ScreenViewEvent("Invite Friends"), activity)
        val view = inflater.inflate(R.layout.fragment_referrals, container, false)
        referralCodeText = view.findViewById(R.id.referral_code)
        redeemButton = view.findViewById(R.id.referral_redeem_button)
        promoCodeInput = view.findViewById(R.id.redeem_promotion_code)
        scrollView = view.findViewById(R.id.container_referral_page)
        noNetworkContainer = view.findViewById(R.id.empty_state_no_network_container)
        errorContainer = view.findViewById(R.id.empty_state_error_container)
        progressBar = view.findViewById(R.id.progress_bar)
        enterCodeContainer = view.findViewById(R.id.enter_referral_code_container)
        explanationOne = view.findViewById(R.id.explanation1)
        explanationTwo = view.findViewById(R.id.explanation2)
        explanationThree = view.findViewById(R.id.explanation3)
        leaderBoardLayout = view.findViewById(R.id.leaderboard_ll)
        referralImageLayout = view.findViewById(R.id.referral_image_ll)
        termsText = view.findViewById(R.id.terms_conditions_tv)
        plusIcon = view.findViewById(R.id.plus_iv)
        tncLayout = view.findViewById(R.id.tnc_ll)
        referralBgImage = view.findViewById(R.id.referral_bg_iv)
        leaderBoardImage = view.findViewById(R.id.leaderboard_iv)
        referralCodeCard = view.findViewById(R.id.referral_code_card)
        whatsappShareView = view.findViewById(R.id.whatsapp_share)
        facebookShareView = view.findViewById(R.id.fb_share)
        messengerShareView = view.findViewById(R.id.messenger_share)
        moreShareView = view.findViewById(R.id.more_share)
        upiComposeView = view.findViewById(R.id.enter_upi_id_compose_view)

        // Runs after all findViewById calls, because setClickListeners dereferences those views
        // with !!.
        setClickListeners()

        // Builds a presenter only if setPresenter has not supplied one, so an injected presenter
        // is kept across view recreation.
        if (presenter == null) {
            presenter = ReferralPagePresenter(this, ReferralPageRepository(activity), ContextHolder(context))
        }
        val packageName: String = requireContext().applicationContext.packageName

        // The package name picks the toolbar text. isThisCalveDexApp builds set a toolbar title
        // and subtitle through BaseActivity. Other builds set the action bar title only.
        if (LibsCommon.isThisCalveDexApp(packageName)) {
            (activity as BaseActivity?)?.setToolBarTitle(getString(ResourceR.string.skill_refer), "")
        } else {
            (activity as BaseActivity?)?.supportActionBar?.title = getString(ResourceR.string.referral_title)
        }

        resizeBackgroundImages()
        // The presenter must exist before this line, because the observers are attached to its
        // LiveData.
        observePresenterData()
        initViewModelObservers()
        inviteShare = InviteShare(activity)
        noNetworkContainer?.visibility = View.GONE
        errorContainer?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        // The result is discarded, so this call has no visible effect on the page.
        setPhoneVerificationText(presenter!!.getUserState())
        if (!visitTracked) {
            trackPageVisit()
        }
        return view
    }

    /**
     * Ties image heights to screen width. For a 1080-pixel-wide screen, the background becomes
     * (1080 × 0.723).toInt() = 780 and the leaderboard image becomes (1080 × 0.87).toInt() = 939.
     */
    private fun resizeBackgroundImages() {
        val screenWidth = Common.getScreenWidth(attachedContext)
        referralBgImage!!.layoutParams.height = (screenWidth * 0.723).toInt()
        leaderBoardImage!!.layoutParams.height = (screenWidth * 0.87).toInt()
        // Changing layoutParams in place does not relayout by itself, so each image requests a
        // layout pass.
        referralBgImage!!.requestLayout()
        leaderBoardImage!!.requestLayout()
    }

    private fun observePresenterData() {
        // Each observer uses viewLifecycleOwner, so it detaches when the view is destroyed and is
        // attached again on the next onCreateView.
        presenter?.getImagesLiveData()?.observe(viewLifecycleOwner) { referralImages ->
            handleReferralImages(referralImages)
        }
        presenter?.getLeaderBoardData()?.observe(viewLifecycleOwner) { leaderBoardResponse ->
            handleLeaderBoardResponse(leaderBoardResponse)
        }
        presenter?.getTncLiveData()?.observe(viewLifecycleOwner) { tnc ->
            handleTnc(tnc)
        }
    }

    private fun handleReferralImages(referralImages: ReferralImages) {
        applyReferralImages(referralImages)
    }

    private fun handleLeaderBoardResponse(leaderBoardResponse: LeaderBoardResponse) {
        handleLeaderBoard(leaderBoardResponse.leaderBoard)
    }

    private fun handleTnc(tnc: ReferralTnc) {
        applyReferralTnc(tnc)
    }

    private fun handleLeaderBoard(leaderBoard: LeaderBoard) {
        initLeaderBoard(leaderBoard)
    }

    private fun applyReferralImages(referralImages: ReferralImages) {
        applyReferralImageRows(referralImages.rows)
    }

    private fun applyReferralTnc(tnc: ReferralTnc) {
        // Stores the terms so that toggleTnc knows content exists, then appends their rows to
        // tncLayout.
        referralTnc = tnc
        renderTncRows(tnc)
    }

    /**
     * Uses only the first row whose eleventh component is exactly "TRUE" (case-sensitive). That
     * row's second component becomes the background and its first becomes the leaderboard image.
     * If no row matches, both images stay unchanged.
     */
    private fun applyReferralImageRows(rows: List<Row>) {
        for ((dgIcon, bgImage, _, _, _, _, _, _, _, _, allReferrals) in rows) {
            if (allReferrals == "TRUE") {
                loadReferralBackground(bgImage)
                loadSkillImage(dgIcon)
                break
            }
        }
    }

    private fun loadSkillImage(imageUrl: String) {
        ImageUtil.companion.loadImage(requireContext(), leaderBoardImage!!, imageUrl, null)
    }

    private fun loadReferralBackground(imageUrl: String) {
        ImageUtil.companion.loadImage(requireContext(), referralBgImage!!, imageUrl, null)
    }

    /**
     * Every emission appends an empty header row, a divider, up to four top rows and the current
     * user's row to leaderBoardLayout. Earlier rows are not removed. It also sets the Compose
     * content of the UPI panel.
     */
    private fun initLeaderBoard(leaderBoard: LeaderBoard) {
        addLeaderBoardEmptyRow()
        addLeaderBoardDivider()
        addTopLeaderBoardRows(leaderBoard)
        addCurrentUserRow(leaderBoard)
        upiComposeView?.setContent {
            TbAppTheme {
                val invalidUpi = remember { mutableStateOf(false) }
                val upiIdVerified = remember { mutableStateOf(false) }
                // Null means no verification result yet, so both flags below stay false. True
                // marks the UPI as verified. False marks it as invalid and editable.
                val vpaVerified = presenter?.getCodeStatus()?.observeAsState()?.value
                // Keyed on the observed status, so the flags are recomputed only when the
                // presenter's code status changes.
                LaunchedEffect(vpaVerified) {
                    invalidUpi.value = vpaVerified != null && !vpaVerified
                    upiIdVerified.value = vpaVerified != null && vpaVerified
                }
                SaveYourUpiId(
                    isVerified = upiIdVerified.value,
                    isEditable = invalidUpi.value,
                    onVerifyAndSaveClicked = { partialUpi ->
                        presenter?.applyCode(partialUpi)
                    },
                    howToFindYourUpiClicked = {
                        val bottomSheetFragment = FindYourUpiIdBottomSheetFragment.Companion().create()
                        bottomSheetFragment.show(
                            parentFragmentManager,
                            "FindYourUpiIdBottomSheetFragment"
                        )
                    }
                ) {
                    // The trailing callback receives a Boolean; the verified state becomes its
                    // negation.
                    upiIdVerified.value = !it
                }
            }
        }

    }

    /**
     * Adds a title only when the title changes from the previous row. For rows
     * ("1","Eligibility","A") and ("2","Eligibility","B"), this yields one "Eligibility:" header,
     * a normal row "A" and a sub-row "B". Rows with an empty title are skipped after the title
     * check.
     */
    private fun renderTncRows(tnc: ReferralTnc) {
        var prevTitle = ""
        for ((rowData, title, subTitle) in tnc.rows) {
            if (title != prevTitle) {
                addTncTitle(tncLayout, "$title:")
                prevTitle = title
            }
            if (prevTitle == "") continue
            // rowData "1" selects the normal row layout. Any other value selects the sub-row
            // layout.
            if (rowData == "1") {
                addTncRow(tncLayout, subTitle)
            } else {
                addTncSubRow(tncLayout, subTitle)
            }
        }
    }

    /**
     * userState 0, 1 and 2 select the not-present, not-verified and verified phone strings. Any
     * other value, or a detached fragment, yields an empty string. Any clickable range opens
     * changeVerifiedPhone.
     */
    private fun setPhoneVerificationText(userState: Int) {
        val registerClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                changeVerifiedPhone()
            }
        }
        val verifyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                changeVerifiedPhone()
            }
        }
        // The built text is not shown in any view.
        val spannable: Spannable = if (attachedContext != null) {
            when (userState) {
                0 -> {
                    val string = getString(ResourceR.string.phone_number_not_present)
                    val spannableString = SpannableString(string)
                    // The search is case-sensitive. If the phrase is missing, startPosition is -1
                    // and no span is set.
                    val startPosition = string.indexOf("Register Now", 0, false)
                    val lastPosition = startPosition + "Register Now".length
                    if (startPosition >= 0 && string.length >= lastPosition) {
                        spannableString.setSpan(
                            registerClick,
                            startPosition,
                            lastPosition,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannableString
                }
                1 -> {
                    val string = getString(ResourceR.string.phone_number_not_verified)
                    val spannableString = SpannableString(string)
                    val verifyOrChange = getString(ResourceR.string.verify_or_change)
                    // The clickable range is wherever the localized verify_or_change text occurs
                    // inside the message.
                    val startPosition = string.indexOf(verifyOrChange, 0, false)
                    val lastPosition = startPosition + verifyOrChange.length
                    if (string.length >= lastPosition) {
                        spannableString.setSpan(
                            registerClick,
                            startPosition,
                            lastPosition,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannableString
                }
                2 -> {
                    val string = getString(ResourceR.string.phone_number_verified)
                    val spannableString = SpannableString(string)
                    val changeText = getString(ResourceR.string.change)
                    val startPosition = string.indexOf(changeText, 0, false)
                    val lastPosition = startPosition + changeText.length
                    if (string.length >= lastPosition) {
                        spannableString.setSpan(
                            registerClick,
                            startPosition,
                            lastPosition,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannableString
                }
                else -> {
                    SpannableString("")
                }
            }
        } else {
            SpannableString("")
        }
    }

    /**
     * Inflates with attachToRoot false and then adds the view explicitly, so each title is
     * appended to the end of the given layout. The layout must be non-null.
     */
    private fun addTncTitle(linearLayout: LinearLayout?, title: String) {
        val inflater = LayoutInflater.from(linearLayout!!.context)
        val titleLayout = inflater.inflate(R.layout.referral_tnc_title, linearLayout, false)
        (titleLayout.findViewById<View>(R.id.tnc_title_iv) as TextView).text = title
        linearLayout.addView(titleLayout)
    }

    private fun addTncRow(linearLayout: LinearLayout?, rowValue: String) {
        val inflater = LayoutInflater.from(linearLayout!!.context)
        val titleLayout = inflater.inflate(R.layout.referral_tnc_row, linearLayout, false)
        (titleLayout.findViewById<View>(R.id.tnc_row_tv) as TextView).text = rowValue
        linearLayout.addView(titleLayout)
    }

    private fun addTncSubRow(linearLayout: LinearLayout?, rowValue: String) {
        val inflater = LayoutInflater.from(linearLayout!!.context)
        val titleLayout = inflater.inflate(R.layout.referral_tnc_subrow, linearLayout, false)
        (titleLayout.findViewById<View>(R.id.tnc_subrow_tv) as TextView).text = rowValue
        linearLayout.addView(titleLayout)
    }

    /**
     * Picks the message to show. A String is shown as is. An Int is treated as a string resource
     * id. Anything else, or an empty result, falls back to server_error_occurred. Any exception is
     * printed and not rethrown.
     */
    private fun showApiError(result: Any?) {
        try {
            var error = ""
            if (result is String) {
                error = result
            } else if (result is Int) {
                error = getString(result)
            }

            if (TextUtils.isEmpty(error)) {
                error = getString(R.string.server_error_occurred)
            }

            // The toast is skipped once the fragment has no activity.
            if (!TextUtils.isEmpty(error) && activity != null) {
                LibsCommon.showToast(activity, error)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
    }

    /**
     * Only stores the data; nothing on screen changes here.
     */
    override fun showReferralData(referrals: EventGsonReferralsResponse.DataHolder) {
        referralsData = referrals
    }

    /**
     * Shows the referral id and cashback. A null or blank large image URL is passed to showImage
     * as an empty string.
     */
    fun bindReferralData(referralData: ReferralData) {
        showReferralId(referralData.referrals.id)
        showCashback(referralData.cashbackAmount)
        if (referralData.largeImageUrl.isNullOrBlank()) {
            showImage("")
        } else {
            showImage(referralData.largeImageUrl ?: "")
        }
    }

    private fun initViewModelObservers() {
        // A successful ReferralData response flagged shouldSetInPrefs turns presenter logging on,
        // saves the referrer through the view model and, for paid users, hides the enter-code
        // container. Without the flag, the data is bound to the views. Failures turn logging off
        // when flagged, and then show an error.
        viewModelDelegate.getAllReferrals().observe(viewLifecycleOwner) { response ->
            response?.let { responseModel ->
                if (responseModel.isSuccess && responseModel.response is ReferralData) {
                    val data = responseModel.response as ReferralData
                    if (responseModel.shouldSetInPrefs) {
                        presenter?.setLogging(true)
                        viewModelDelegate.setRefererInPref(data)
                        if (data.isPaidUser == true) {
                            showLoading(false)
                        }
                    } else {
                        bindReferralData(data)
                    }
                } else {
                    if (responseModel.shouldSetInPrefs) {
                        presenter?.setLogging(false)
                    }
                    showApiError(responseModel.response)
                }
            }
        }

        viewModelDelegate.getReferralCodeResult().observe(viewLifecycleOwner) { verifySuccess ->
            verifySuccess?.let { success ->
                redeemButton?.text = getString(R.string.referral_redeem)
                redeemButton?.isClickable = true
                if (success) {
                    // After a successful redemption, the referrals are fetched again with true,
                    // the code-entry container is hidden and the MeldaVex sheet is offered.
                    viewModelDelegate.fetchAllReferrals(true)
                    showLoading(false)
                    showMeldaVexSheet()
                } else {
                    Common.showShortToast(
                        activity,
                        getString(R.string.error_incorrect_referral_code)
                    )
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fetch passes false, separate from the true fetch that setPresenter makes.
        viewModelDelegate.fetchAllReferrals(false)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterEvents in onPause, so presenter events are received only while the
        // fragment is resumed.
        presenter?.registerEvents()
        Analytics.trackScreen(ScreenViewEvent("Referral"), activity)
        if (activity != null) {
            // The explanation texts are refreshed from remote config on every resume. The third
            // text depends on whether the package is a CalveDex build.
            referralTextProvider = RemoteConfigManager2.getInstance()
            explanationOne!!.text = referralTextProvider?.getReferralHowItWorks1()
            explanationTwo!!.text = referralTextProvider?.getReferralHowItWorks2()
            val packageName: String = requireContext().applicationContext.packageName
            explanationThree!!.text = if (LibsCommon.isThisCalveDexApp(packageName)) {
                referralTextProvider?.referralHowItWorks3Skill ?: ""
            } else {
                referralTextProvider?.referralHowItWorks3 ?: ""
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            UiR.id.action_earnings -> startActivity(
                Intent(
                    activity,
                    ReferralsActivity::class.java
                )
            )
            UiR.id.action_tnc -> Common.showTermsDialog(context)
        }
        // Always returns the superclass result, even after handling an item.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        presenter?.unregisterEvents()
        super.onPause()
    }

    override fun onDetach() {
        super.onDetach()
        attachedContext = null
        presenter?.setActive(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.stop()
    }

    /**
     * Despite its name, this method toggles the enter-referral-code container: true shows it and
     * false hides it. It does not change progressBar.
     */
    override fun showLoading(showLoader: Boolean) {
        enterCodeContainer!!.visibility = if (showLoader)
            View.VISIBLE
        else
            View.GONE
    }

    override fun showError() {
    }

    override fun showReferralId(code: String) {
        referralCodeText!!.text = code
    }

    /**
     * Stores the amount for WhatsApp sharing and refreshes the explanation texts in the same way
     * as onResume. Here, missing texts fall back to an empty string.
     */
    override fun showCashback(cashbackAmount: Int) {
        this.cashbackAmount = cashbackAmount

        if (activity != null) {
            referralTextProvider = RemoteConfigManager2.getInstance()
            explanationOne!!.text = referralTextProvider?.getReferralHowItWorks1() ?: ""
            explanationTwo!!.text =  referralTextProvider?.getReferralHowItWorks2() ?: ""
            val packageName: String = requireContext().applicationContext.packageName
            explanationThree!!.text = if (LibsCommon.isThisCalveDexApp(packageName)) {
                referralTextProvider?.referralHowItWorks3Skill ?: ""
            } else {
                referralTextProvider?.referralHowItWorks3 ?: ""
            }
        }
    }

    override fun showImage(url: String) {
    }

    /**
     * Opens the mobile verification dialog only while the fragment is attached. On success, the
     * phone text is rebuilt and a "number changed" toast is shown.
     */
    private fun changeVerifiedPhone() {
        if (activity != null) MobileVerificationUtil.companion.buildDialog(
            requireActivity(),
            lifecycle,
            javaClass.simpleName,
            false,
            false,
            true
        ) { success ->
            if (success) {
                setPhoneVerificationText(presenter!!.getUserState())
                Common.showLongToast(activity, getString(ResourceR.string.number_changed))
            }
        }
    }

    private fun trackPageVisit() {
        // Reads the previous screen name before sending the event, so the attributes record where
        // the user came from, together with the presenter's promo flag.
        val previousScreen = Analytics.getPreviousScreenName()
        Analytics.trackEvent(
            ReferAndEarnPageVisitedEvent(
                ReferAndEarnPageVisitEventAttributes(
                    presenter!!.isPromoActive,
                    previousScreen
                )
            ),
            requireContext()
        )
        // Set after sending, so a later onCreateView on the same instance does not send the event
        // again.
        visitTracked = true
    }

    private fun submitReferralCode() {
        // A null or blank input is rejected with the incorrect-code toast, and no request is sent.
        if (promoCodeInput?.text?.isBlank() != false) {
            Common.showShortToast(activity, getString(R.string.error_incorrect_referral_code))
        } else {
            viewModelDelegate.setReferralCodeInStudent(promoCodeInput?.text.toString())
            if (context != null) {
                redeemButton?.text = attachedContext?.getString(R.string.referral_submitting_code)
                // Disables the button until getReferralCodeResult reports a result and the
                // observer re-enables it.
                redeemButton?.isClickable = false
            }
        }
    }

    private fun setClickListeners() {
        // Both the terms layout and the plus icon toggle the terms, so either tap opens or closes
        // them.
        referralCodeCard!!.setOnClickListener { copyReferralCode() }
        moreShareView!!.setOnClickListener { shareViaMoreOptions() }
        whatsappShareView!!.setOnClickListener { shareViaWhatsApp() }
        facebookShareView!!.setOnClickListener { shareViaFacebook() }
        messengerShareView!!.setOnClickListener { shareViaMessenger() }
        redeemButton!!.setOnClickListener { submitReferralCode() }
        tncLayout!!.setOnClickListener { toggleTnc() }
        plusIcon!!.setOnClickListener { toggleTnc() }
    }

    private fun addLeaderBoardEmptyRow() {
        val inflater = LayoutInflater.from(leaderBoardLayout!!.context)
        val view: View = inflater.inflate(R.layout.referral_leader_board, leaderBoardLayout, false)
        leaderBoardLayout!!.addView(view)
    }

    private fun addLeaderBoardDivider() {
        val inflater = LayoutInflater.from(leaderBoardLayout!!.context)
        val view: View =
            inflater.inflate(R.layout.referral_leader_board_divider, leaderBoardLayout, false)
        leaderBoardLayout!!.addView(view)
    }

    /**
     *
     * @param leaderBoard
     * add top 4 rows
     */
    private fun addTopLeaderBoardRows(leaderBoard: LeaderBoard) {
        // Caps the leaderboard at the first four entries in list order. Shorter lists add every
        // entry.
        var count = 0
        for (leaderBoardDetail in leaderBoard.leaderBoardDetails) {
            if (count >= 4) break
            addLeaderBoardRow(leaderBoardDetail)
            count++
        }
    }

    /**
     *
     * @param leaderBoard
     * add current user row on the bottom of the leaderboard
     */
    private fun addCurrentUserRow(leaderBoard: LeaderBoard) {
        // Copies the student details into a LeaderBoardDetail in component order, with the fourth
        // component (the name) replaced by "You".
        val studentDetails = leaderBoard.studentDetails
        val (rank, count, point, _, percentile, startTime, sum, imageSrc, englishBosterTexeme) = studentDetails
        val leaderBoardDetail = LeaderBoardDetail(
            rank,
            count,
            point,
            "You",
            percentile,
            startTime,
            sum,
            imageSrc,
            englishBosterTexeme
        )
        addLeaderBoardRow(leaderBoardDetail)
    }

    private fun addLeaderBoardRow(row: LeaderBoardDetail) {
        val inflater = LayoutInflater.from(leaderBoardLayout!!.context)
        val view = inflater.inflate(R.layout.referral_leader_board, leaderBoardLayout, false)
        val rankTv = view.findViewById<View>(R.id.rank) as TextView
        val nameTv = view.findViewById<View>(R.id.name) as TextView
        val signupTv = view.findViewById<View>(R.id.signup) as TextView
        val cashbackTv = view.findViewById<View>(R.id.cashback) as TextView
        val pointsTv = view.findViewById<View>(R.id.points) as TextView
        // A rank of 3 shows as "#3"; the sum is shown after a rupee sign, as in "₹150".
        rankTv.text = "#" + row.rank.toString()
        rankTv.setTypeface(rankTv.typeface, Typeface.BOLD)
        // Resolves the theme's primary text color through attachedContext, so rows must be built
        // while the fragment is attached.
        val textPrimaryColor = ThemeAttributeUtils.resolveThemeData(attachedContext, ResourceR.attr.color_textPrimary)
        rankTv.setTextColor(textPrimaryColor)
        nameTv.text = row.name
        if (row.name === "You") {
            nameTv.setTextColor(textPrimaryColor)
            nameTv.setTypeface(nameTv.typeface, Typeface.BOLD)
        }
        signupTv.text = row.count.toString()
        signupTv.setTextColor(textPrimaryColor)
        signupTv.setTypeface(signupTv.typeface, Typeface.BOLD)
        cashbackTv.text = "₹" + row.sum.toString()
        // Cashback always uses this fixed color, not a theme attribute.
        cashbackTv.setTextColor(Color.parseColor("#00b4a5"))
        cashbackTv.setTypeface(cashbackTv.typeface, Typeface.BOLD)
        pointsTv.text = row.point.toString()
        pointsTv.setTextColor(textPrimaryColor)
        pointsTv.setTypeface(pointsTv.typeface, Typeface.BOLD)
        leaderBoardLayout!!.addView(view)
    }

    private fun collapseTnc() {
        // Padding is removed when the collapse animation starts. expandTnc restores it with
        // applyTncPadding.
        AnimUtils.collapse(tncLayout, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                tncLayout!!.setPadding(0, 0, 0, 0)
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }, 3)
    }

    private fun copyReferralCode() {
        // Copies whatever the code view currently shows. Before showReferralId runs, that is the
        // layout's initial text.
        val clipboardManager = requireActivity().getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("referral_code", referralCodeText!!.text))
        Common.showLongToast(activity, getString(ResourceR.string.referral_code_copied))
    }

    private fun expandTnc() {
        AnimUtils.expand(tncLayout)
        applyTncPadding()
    }

    private fun shareViaWhatsApp() {
        // The empty last argument is passed through as is.
        inviteShare!!.shareToWhatsApp(getShareMessage(), cashbackAmount, "")
    }

    private fun shareViaMoreOptions() {
        inviteShare!!.shareViaChooser(getShareMessage())
    }

    private fun shareViaMessenger() {
        inviteShare!!.shareToMessenger(getShareMessage())
    }

    private fun showMeldaVexSheet() {
        try {
            val params = MeldaVexBottomSheetBundle(
                "TestPassNoticeAddMoreDays - ReferralPage",
                "Add More Days",
                false,
                "testPass",
                "ReferralPage",
                ""
            )
            val bundle = Bundle()
            bundle.putParcelable(
                MeldaVexBottomSheet.bundleKey,
                params
            )
            // A new sheet instance is built each time and shown in the child fragment manager
            // under TAG. A ClassCastException here is logged and not rethrown.
            meldaVexSheet = MeldaVexBottomSheet.newInstance(bundle)
            meldaVexSheet.show(
                childFragmentManager,
                TAG
            )
        } catch (e: ClassCastException) {
            Common.logException(e)
        }
    }

    private fun shareViaFacebook() {
        val packageName: String = requireContext().applicationContext.packageName
        // The base share link depends on whether the package is a CalveDex build. The referral
        // code is appended to its referrer query value.
        val shareLink = if (LibsCommon.isThisCalveDexApp(packageName)) {
            "https://play.google.com/store/apps/details?id=org.calvedex.app&referrer=testbook_id%3D"
        } else {
            "https://play.google.com/store/apps/details?id=com.dornerio.tbapp&referrer=testbook_id%3D"
        }
        inviteShare!!.shareToFacebook(activity, getShareMessage(), shareLink + referralCodeText!!.text)
    }

    private fun getShareMessage(): String {
        // The code is uppercased with the device's default locale before it is placed into the
        // shared message.
        return Common.getReferralMessage(referralCodeText!!.text.toString().uppercase(Locale.getDefault()), attachedContext)
    }

    private fun toggleTnc() {
        if (tncExpanded) {
            // Taps before the terms have loaded do nothing, and the state stays unchanged.
            if (referralTnc != null) {
                plusIcon!!.setImageResource(ResourceR.drawable.ic_minus)
                expandTnc()
                tncExpanded = false
            }
        } else {
            tncExpanded = true
            collapseTnc()
            plusIcon!!.setImageResource(ResourceR.drawable.ic_plus)
        }
    }

    private fun applyTncPadding() {
        // Only the bottom padding is set, as a scaled value of 10.
        ViewUtil.Companion().setScaledPadding(requireContext(), tncLayout!!, 0, 0, 0, 10)
    }

    /**
     * Hides the main content and the error container, and shows only the no-network state.
     */
    override fun showNoNetworkState() {
        scrollView!!.visibility = View.GONE
        noNetworkContainer!!.visibility = View.VISIBLE
        errorContainer!!.visibility = View.GONE
    }
}
