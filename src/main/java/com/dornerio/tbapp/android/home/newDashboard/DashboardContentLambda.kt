/*
 * Renders the home dashboard as a lazy column built from the latest home page data collected from
 * the fragment's dashboard view model. Each recomposition reads the screen width, the collected
 * page state and two remembered int states. It then hands these, with the fragment and a new
 * boolean holder, to LazyColumnContent. The companion offers static read and write accessors for
 * those int states, each a thin pass-through to intValue.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.android.home.newDashboard.models.HomePageData
import kotlin.jvm.internal.Ref

class DashboardContentLambda(val fragment: HomeFragment) {
    @Composable
    operator fun invoke() {
        // Cards take 82% of the screen width
        val maxWidthDp = (LocalConfiguration.current.screenWidthDp * 0.82f).dp
        // Collecting the page state here makes this composable recompose whenever the view model
        // publishes a new page state.
        val publisherValue: Any? =
            HomeFragment.dashboardViewModelOf(fragment).homePageState.collectAsState().value
        // A null state passes the cast and means no data yet; a non-null value of another type
        // would throw here.
        val courseData = publisherValue as HomePageData?
        val lazyListState: LazyListState = rememberLazyListState()
        // Both int states start at -1 and survive recomposition but not leaving the composition;
        // writes through the companion accessors recompose whatever reads them.
        val pageIndex = remember { mutableIntStateOf(-1) }
        val dataChangedValue = remember { mutableIntStateOf(-1) }

        // Created anew and set to false on every recomposition, so a flag set on it during one
        // pass does not carry over to the next.
        val scrollToStart = Ref.BooleanRef()

        LazyColumn(
            state = lazyListState,
            content = LazyColumnContent(
                courseData,
                scrollToStart,
                fragment,
                pageIndex,
                dataChangedValue,
                maxWidthDp
            )
        )
    }

    /**
     * readPageIndex and writePageIndex delegate to the Index helpers, and readScrollIndex and
     * writeScrollIndex delegate to the State helpers; every helper reads or writes intValue
     * directly without any range check.
     */
    companion object {
        // Accessors for the remembered int states, used by the list content
        @JvmStatic
        fun readPageIndex(intState: MutableIntState): Int {
            return readIndexValue(intState)
        }

        @JvmStatic
        fun writePageIndex(intState: MutableIntState, value: Int) {
            writeIndexValue(intState, value)
        }

        @JvmStatic
        fun readScrollIndex(intState: MutableIntState): Int {
            return readStateValue(intState)
        }

        @JvmStatic
        fun writeScrollIndex(intState: MutableIntState, value: Int) {
            writeStateValue(intState, value)
        }

        @JvmStatic
        fun readIndexValue(intState: MutableIntState): Int {
            return intState.intValue
        }

        @JvmStatic
        fun writeIndexValue(intState: MutableIntState, value: Int) {
            intState.intValue = value
        }

        @JvmStatic
        fun readStateValue(intState: MutableIntState): Int {
            return intState.intValue
        }

        @JvmStatic
        fun writeStateValue(intState: MutableIntState, value: Int) {
            intState.intValue = value
        }
    }
}
