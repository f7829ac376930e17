/*
 * Hands an Android Context to whoever receives from onboardingChannel.
 */
package app.onboarding

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object OnboardingModule {
    val onboardingChannel = Channel<Context>()

       /**
        * Each call launches a main-dispatcher coroutine whose send suspends until a receiver takes
        * the Context, since the channel has no buffer.
        */
       fun initOnboardingChannel(onBoardingChannelData : Context) {
           CoroutineScope(Dispatchers.Main).launch {
               onboardingChannel.send(onBoardingChannelData)
           }
       }
}
