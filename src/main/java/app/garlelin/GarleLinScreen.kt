/*
 * Loads the buckets for one test and lets the user pick or toggle them before saving.
 * GarleLinScreen starts the fetch, collects the view model's UI state and shows one of three
 * things: a loading spinner, a retry snackbar, or the bucket list. Tapping a bucket stores its id
 * in local state and opens a modal sheet. Choosing in that sheet reports the selection to the view
 * model and then hides the sheet. ScreenContent places a title, a subtitle and one card per
 * MyBucket in a list, with a bottom bar laid over its lower edge.
 */
package app.garlelin

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bucket.MyBucket
import app.errors.NetworkUtils
import components.isDarkMode
import app.ui.custom.showSnackBar
import custom.showSnackBarShort
import app.ui.theme.ColorPalette
import hu0.GarleLinViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GarleLinScreen(
    viewModel: GarleLinViewModel,
    testId: String,
    index: Int,
    scaffoldState: ScaffoldState,
    snackbarWithRetryHostState: SnackbarHostState,
    onSaveAndProceedClick: () -> Unit
) {
    val context = LocalContext.current
    rememberLazyListState()
    // Because the key is Unit, the fetch runs once when the screen enters composition. Later
    // changes to testId or index do not trigger a new fetch.
    LaunchedEffect(Unit){
        viewModel.fetchGarleLinData(testId,index)
    }
    // Each new state emitted by the flow recomposes the when block below. Collection pauses while
    // the lifecycle is below STARTED.
    val uiState by viewModel.getUiStateFlow().collectAsStateWithLifecycle()
    // The sheet starts hidden and only opens through the show call in onClickBucket.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Id of the bucket shown in the bottom sheet, null while no bucket is selected
    var title by remember { mutableStateOf<String?>(null) }
    val coroutineScope = rememberCoroutineScope()
    BoxWithConstraints {
        GarleLinSheet(
            title = title,
            sheetState = sheetState,
            viewModel = viewModel,
            scaffoldState = scaffoldState,
            onBucketClick = { _bucketId ->
                viewModel.updateSelectedSections(selectedBucketId = _bucketId)
                coroutineScope.launch {
                    // The selection is sent to the view model first. Clearing the title and hiding
                    // happen inside the coroutine because hide is a suspend call.
                    title = null
                    sheetState.hide()
                }
            },
            content = {
                when {
                    // The branch order sets priority: loading wins over both error kinds, and
                    // content renders only when neither loading nor errorWithRetry is set.
                    uiState.isShowLoading -> {
                        ScreenLoading()
                    }
                    uiState.errorWithRetry != null -> {
                        uiState.errorWithRetry?.let {
                            // In the retry branch no content is drawn. Only a snackbar with a
                            // Retry label is posted, on the separate retry host.
                            showSnackBar(
                                NetworkUtils.getErrorMessage(context, it),
                                "Retry",
                                snackbarWithRetryHostState
                            )
                        }
                    }
                    else -> {
                        // showErrorOnly gets a short snackbar on the scaffold's host with an empty
                        // action label. The content below still renders.
                        uiState.showErrorOnly?.let {
                            showSnackBarShort(
                                NetworkUtils.getErrorMessage(context, it),
                                "",
                                scaffoldState.snackbarHostState
                            )
                        }
                        ScreenContent(
                            buckets = uiState.uiElements,
                            onSaveAndProceedClick = onSaveAndProceedClick,
                            onClickBucket = { selectedBucketId ->
                                title = selectedBucketId
                                coroutineScope.launch {
                                    // show suspends while the sheet animates, so it runs in the
                                    // remembered scope rather than in composition.
                                    sheetState.show()
                                }
                            },
                            onOptionalBucketClick = viewModel::updateSectionSelection,
                        )
                    }
                }
            }
        )
    }
}

@Composable
fun ScreenContent(
    buckets: List<Any>?,
    onSaveAndProceedClick: () -> Unit,
    onClickBucket: (String) -> Unit,
    onOptionalBucketClick: (bucketId: String, checked: Boolean) -> Unit,
) {
    rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = (if (isDarkMode()) ColorPalette.swatch099 else ColorPalette.swatch132)
            ),
    ) {
        // The 140 dp bottom padding lets the last cards scroll clear of the bottom bar drawn over
        // the list.
        LazyColumn(
            contentPadding = PaddingValues(bottom = 140.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                GarleLinScreenComposable.Title()
            }
            item {
                GarleLinScreenComposable.Subtitle()
            }
            // When buckets is null, only the title and subtitle appear. Entries that are not
            // MyBucket are skipped here, but the bottom bar still receives the whole list.
            buckets?.forEach {
                if (it is MyBucket){
                    item {
                        SubjectSelectionCard(
                            bucket = it,
                            onClickBucket = onClickBucket,
                            onOptionalBucketClick = onOptionalBucketClick
                        )
                    }
                }
            }
        }
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            GarleLinBottomBar(
                list = buckets,
                onSaveAndProceedClick = onSaveAndProceedClick
            )
        }
    }
}

@Composable
fun ScreenLoading() {
    // This uses the same dark or light background as ScreenContent, so the backdrop stays the same
    // when loading ends.
    val bg =
        if (isDarkMode()) ColorPalette.swatch099 else ColorPalette.swatch132
    Box(modifier = Modifier.fillMaxSize().background(bg)) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
