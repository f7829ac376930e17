/*
 * Each call launches a coroutine in scope that runs onLaunch, then calls drawerState.k().
 */
package app.mentorship.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r0.m1_2

class HomeEffectLauncher(
  private val scope: CoroutineScope,
  private val onLaunch: () -> Unit,
  private val drawerState: m1_2
) : () -> Unit {
  override fun invoke() {
    scope.launch{
      onLaunch()
      drawerState.k()
    }
  }
}
