/*
 * Shows a course syllabus screen driven by the view model's uiState flow, with a top bar and an
 * optional buy bar at the bottom. On first composition two coroutines start in parallel: one loads
 * the curriculum and the other fetches the goal's aov type for the shared view model. In the
 * success state, parts of the data are copied into remembered states; the bottom bar and the page
 * read those states. The page's callbacks load lessons when a subject tab is picked, post leads,
 * and raise a buy flag that a later recomposition turns into an onBuyClick call for the first goal
 * card.
 */
package course.curriculum.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.config.GoalPromotionState
import app.errors.NetworkUtils
import app.beldarix.ui.BeldaRixComposables
import app.ui.custom.showSnackBar
import formatting.DurationFormatter
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.velviRa.WhatIsCoveredSubject
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.CourseDemoData
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.SuperBuyClickBundle
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.RenroTroUIState
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.RenroTroPage
import renroTro.DalteViaCurriculumViewModel
import kotlinx.coroutines.launch
import obredex.coursepage.PrePurchaseCourseBottomTabs
import ui.components.TbAppTopAppBar

/**
 * A null aovType or buyTitle is passed on as an empty string, and initialSubjectIndex is only used
 * while the view model has no selected subject index.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DalteViaCurriculumScreen(
    viewModel: DalteViaCurriculumViewModel,
    syriLinSharedVM: ObreDexLandingSharedViewModel,
    initialSubjectIndex: Int,
    courseId: String,
    buyTitle: String?,
    aovType: String?,
    hideBuyBar: Boolean,
    goalName: String,
    onBuyClick: (
        superBuyClickBundle: SuperBuyClickBundle
    ) -> Unit,
    talkToMentorClicked: () -> Unit,
    onBackPress: () -> Unit,
) {
    // Set to true by the page's setBuyClick and cleared only after onBuyClick has fired for the
    // first goal card.
    val ddId = remember { mutableStateOf(false) }
    // Stays null until a success state copies data.coupons into it, and the bottom bar is drawn
    // only when its coupon code is non-null.
    val discountOffer = remember {
        mutableStateOf<ObreDexDiscountOfferCouponModel?>(null)
    }
    // Read once from the GoalPromotionState singleton under the key "goalPageUrgencyStrip", with
    // "" as the default argument. Because remember has no key, later changes in that singleton are
    // not picked up.
    val urgencyStripState = remember {
        mutableStateOf(GoalPromotionState.INSTANCE.getComponentStateItem("goalPageUrgencyStrip", ""))
    }
    // Computed only at first composition, while discountOffer is still null. Later coupon updates
    // do not recompute it, since remember has no key.
    val discountWithCode = remember {
        mutableStateOf(DurationFormatter.formatCoupon(discountOffer.value?.coupon))
    }

    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by viewModel.uiState.collectAsState()
    val horizontalPageData = remember { mutableStateOf<List<WhatIsCoveredSubject>?>(null) }
    val goalData = remember { mutableStateOf<GoalWithSubData?>(null) }
    val paymentPartners = remember {
        mutableStateOf<List<PaymentPartnerInfo>?>(null)
    }
    val alnoLia = remember {
        mutableStateOf<AlnoLia?>(null)
    }
    val goalBottomSticky = remember {
        mutableStateOf<GoalBottomStickyData?>(null)
    }
    val courseDemoData = remember{
        mutableStateOf<List<CourseDemoData>?>(null)
    }
    // Each LiveData value is null until its first emission, so each read below supplies a
    // fallback.
    val subjects by viewModel.courseSubjectsLiveData.observeAsState()
    val selectedSubject by viewModel.selectedSubjectIndex.observeAsState()
    val title by viewModel.curTimeLiveData.observeAsState()
    val subTitle by viewModel.subtitle.observeAsState()
    // Starts as "low" until the shared view model's aovType emits, and is passed on as
    // goalPreferenceKey.
    val goalPreference: State<String> = syriLinSharedVM.aovType.observeAsState(
        initial = "low"
    )

    // The Unit key runs this once per entry into composition. A new courseId or goalName on
    // recomposition does not reload, and the two launches run concurrently, so neither waits for
    // the other.
    LaunchedEffect(Unit) {
        launch {
            viewModel.loadCurriculum(courseId,aovType?:"",goalName)
        }
        launch {
            syriLinSharedVM.getGoalAovType(aovType?:"")
        }
    }
    Scaffold(
        topBar = {
            TbAppTopAppBar(
                stringResource(R.string.syllabus),
                navIconClick = onBackPress
            )
        },
        bottomBar = {
            val currentAlnoLia = alnoLia.value
            currentAlnoLia?.let { item ->
                if(!hideBuyBar){
                    // The buy bar needs all of the following: non-null alnoLia, hideBuyBar false,
                    // a visible urgency strip and a non-null coupon code. If any of these fails,
                    // the bottom bar slot is empty.
                    if(urgencyStripState.value?.isVisible == true){
                        discountOffer.value?.coupon?.code?.let {
                            PrePurchaseCourseBottomTabs(
                                alnoLia = item,
                                bottomStickyData = goalBottomSticky.value,
                                isUrgencyStripVisible = ( urgencyStripState.value?.isVisible == true),
                                discountCoupon = discountOffer.value,
                                goalPreferenceKey = goalPreference.value,
                                courseName= buyTitle ?: "",
                                paymentPartners = paymentPartners.value,
                                onBuyClick = onBuyClick,
                                talkToMentorClicked = talkToMentorClicked
                            )
                        }
                    }

                }
            }
        }
    ) {
        val modifier: Modifier = Modifier
        // Both scaffold paddings are applied, so content is not drawn under the top bar or the buy
        // bar.
        Box(modifier = modifier
            .fillMaxSize()
            .padding(
            top = it.calculateTopPadding() ,
            bottom = it.calculateBottomPadding()
        )) {
            // Copying uiState into a local value allows the smart casts in the branches below.
            when (val currentUiState = uiState) {
                is RenroTroUIState.ErrorState -> {
                    // Called during composition, so it runs again on every recomposition while the
                    // state stays an error.
                    showSnackBar(
                        NetworkUtils.getErrorDetails(context, currentUiState.error),
                        stringResource(R.string.retry_caps), snackbarHostState
                    )
                }
                is RenroTroUIState.SuccessState -> {
                    // A local variable rebuilt on every recomposition. For example, with
                    // initialSubjectIndex 2, it is 2 while selectedSubject is null and 0 once the
                    // view model emits 0.
                    var currentSelectedTabIndex = initialSubjectIndex
                    val data = currentUiState.data
                    // These state writes happen during composition. Readers such as the bottom bar
                    // only see alnoLia, coupons and payment partners after the first success
                    // state.
                    paymentPartners.value = data.goalMeta?.allowedPaymentPartners
                    alnoLia.value = data.alnoLia
                    goalBottomSticky.value = data.goalBottomStickyData
                    horizontalPageData.value = data.horizontalPageData
                    goalData.value = data.goalData
                    courseDemoData.value = data.courseDemoResponse
                    discountOffer.value = data.coupons
                    if (selectedSubject != null) {
                        currentSelectedTabIndex = selectedSubject ?: 0
                    }
                    // Relies on courseDemoResponse being non-null in every success state, because
                    // the !! below throws otherwise.
                    RenroTroPage(
                        data = currentUiState.data,
                        horizontalPageData = horizontalPageData.value,
                        courseDemoData= courseDemoData.value!!,
                        courseId = courseId,
                        aovType = aovType ?: "",
                        goalName = goalName,
                        curTime = currentUiState.data.curTime,
                        hideBuyBar = hideBuyBar,
                        goalData = currentUiState.data.goalData,
                        buyTitle = buyTitle ?: "",
                        subjects = subjects,
                        selectedTabIndex = currentSelectedTabIndex,
                        isPremium = currentUiState.data.isPremium,
                        title = title ?: "",
                        subtitle = subTitle ?: "",
                        postLead = {topicId->
                            viewModel.postJoinGoalLead(aovType ?: "", courseId, topicId)
                        },
                        setBuyClick = {
                            ddId.value = true
                        },
                        callback = { selectedIndex ->
                            horizontalPageData.value?.let {
                                // An empty subject list skips the load. A selectedIndex outside
                                // the list's range would throw when indexing.
                                if(it.isNotEmpty()){
                                    currentSelectedTabIndex = selectedIndex
                                    // Entries may be null, and a null entry or id leaves the
                                    // current lessons unchanged.
                                    val id = it[selectedIndex]?.id
                                    if (id != null) {
                                        viewModel.loadSubjectLessons(courseId, id)
                                    }

                                }
                            }
                        }
                    )
                    // A buy click requested from the page opens the first goal card
                    if(goalData.value != null && ddId.value){
                        // The buy click fires only when quataTec is non-null and non-empty and
                        // its first entry is non-null. Otherwise ddId stays true and the check
                        // repeats on every recomposition until goal data arrives.
                        goalData.value?.let { goalWithSubData ->
                            goalWithSubData.quataTec?.takeIf { it.isNotEmpty() }?.let {
                                // The first card's id and title become goalId and goalName. The
                                // remaining three bundle arguments are fixed at two empty strings
                                // and false.
                                it[0]?.let { card ->
                                    onBuyClick(SuperBuyClickBundle(
                                        goalId = card.id, goalName  = card.properties.title,"","",false
                                    ))
                                    // Clearing the flag stops the next recomposition from firing
                                    // onBuyClick again for the same request.
                                    ddId.value = false

                                }
                            }
                        }
                    }

                }
                else -> {
                    // Any state other than an error or a success shows the loading UI.
                    BeldaRixComposables.BeldaRixLoadingUi(currentComposer, 0)
                }
            }
        }
    }

}
