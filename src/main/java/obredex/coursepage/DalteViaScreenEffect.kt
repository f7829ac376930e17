/*
 * Starts four coroutines in the receiver scope that load course page data and update shared goal
 * data for the given course, goal and product.
 */
package obredex.coursepage

import app.garrirex.mivero.DalteViaViewModel
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.DalteViaScreenEffect(
    dalteViaViewModel: DalteViaViewModel,
    productId: String,
    courseId: String,
    sharedViewModel: ObreDexLandingSharedViewModel,
    goalId: String
){
    // Each call runs in its own launch, so a slow call does not hold up the others, and their
    // order is not fixed. Cancelling the scope cancels all four.
    launch {
        DalteViaEffect(dalteViaViewModel, productId, courseId)
    }
    launch {
        sharedViewModel.getGoalAovType(courseId)
    }
    launch {
        dalteViaViewModel.loadUrgencyStrip()
    }
    launch {
        sharedViewModel.updateSharedData(courseId, goalId, productId)
    }
}
