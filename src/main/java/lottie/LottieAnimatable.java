/*
 * Declares two suspending operations on a Lottie animation state, snapTo and animate, each taking
 * a Continuation as its last argument. DefaultImpls supplies the argument defaults. Callers pass a
 * bit mask in which each set bit marks one left-out parameter, and the helper replaces that
 * parameter with a value read from the current state or a fixed constant before calling the real
 * method. A non-null handler argument is rejected with UnsupportedOperationException.
 */
package lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieClipSpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Drives the playback of a {@link LottieComposition}.
 */
public interface LottieAnimatable extends LottieAnimatableState {
   /**
    * Sets the animation to the given composition and progress without animating.
    */
   Object snapTo(LottieComposition composition, float progress, int iterations, boolean restartOnPlay, Continuation<? super Unit> $completion);

   /**
    * Animates the composition according to the given clip spec, iterations, speed, etc.
    */
   Object animate(LottieComposition composition, int iterations, int iteration, boolean restartOnPlay, float speed, LottieClipSpec clipSpec, float progress, boolean restartOnChange, RepeatMode repeatMode, boolean clearQueue, boolean forceRestart, Continuation<? super Unit> $completion);

   /**
    * Fills in the arguments that a caller left out, as marked by the bit mask.
    */
   public static final class DefaultImpls {
      public static Object snapTo$default(LottieAnimatable animatable, LottieComposition composition, float progress, int iterations, boolean restartOnPlay, Continuation completion, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: snapTo");
         } else {
            // Bits follow parameter order: 1 is composition, 2 is progress, 4 is iterations and 8
            // is restartOnPlay. Each missing value is read from the animatable's current state.
            if ((mask & 1) != 0) {
               composition = animatable.getComposition();
            }

            float resolvedProgress = progress;
            if ((mask & 2) != 0) {
               resolvedProgress = animatable.getProgress();
            }

            // progress is overwritten before the restartOnPlay default is computed, so that
            // comparison sees the resolved value. For example, with current progress 0.4 and a
            // passed 0.8 under mask 8, the result is true. Under mask 10, progress becomes 0.4 and
            // the result is false.
            progress = resolvedProgress;
            if ((mask & 4) != 0) {
               iterations = animatable.getIterations();
            }

            // By default, restart only when the progress changes
            boolean resolvedRestartOnPlay = restartOnPlay;
            if ((mask & 8) != 0) {
               resolvedRestartOnPlay = progress != animatable.getProgress();
            }

            return animatable.snapTo(composition, progress, iterations, resolvedRestartOnPlay, completion);
         }
      }

      public static Object animate$default(LottieAnimatable animatable, LottieComposition composition, int iterations, int iteration, boolean restartOnPlay, float speed, LottieClipSpec clipSpec, float progress, boolean restartOnChange, RepeatMode repeatMode, boolean clearQueue, boolean forceRestart, Continuation completion, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animate");
         } else {
            // Bit 1 would mark composition but is never checked, so the composition is always the
            // one passed in. Bits 2 to 1024 map to iterations through forceRestart.
            if ((mask & 2) != 0) {
               iterations = animatable.getIterations();
            }

            if ((mask & 4) != 0) {
               iteration = animatable.getIteration();
            }

            if ((mask & 8) != 0) {
               restartOnPlay = animatable.getRestartOnPlay();
            }

            float resolvedSpeed = speed;
            if ((mask & 16) != 0) {
               resolvedSpeed = animatable.getSpeed();
            }

            LottieClipSpec resolvedClipSpec = clipSpec;
            if ((mask & 32) != 0) {
               resolvedClipSpec = animatable.getClipSpec();
            }

            float resolvedProgress = progress;
            if ((mask & 64) != 0) {
               // The default progress is computed from the composition and the already resolved
               // clip spec and speed, so those two must be settled before this step.
               resolvedProgress = com.airbnb.lottie.compose.a_2.b(composition, resolvedClipSpec, resolvedSpeed);
            }

            boolean resolvedRestartOnChange = restartOnChange;
            // Bits 128 to 1024 use fixed defaults rather than state: no restart on change,
            // RepeatMode.Immediately, no queue clearing and no forced restart.
            if ((mask & 128) != 0) {
               resolvedRestartOnChange = false;
            }

            RepeatMode resolvedRepeatMode = repeatMode;
            if ((mask & 256) != 0) {
               resolvedRepeatMode = RepeatMode.Immediately;
            }

            boolean resolvedClearQueue = clearQueue;
            if ((mask & 512) != 0) {
               resolvedClearQueue = false;
            }

            boolean resolvedForceRestart = forceRestart;
            if ((mask & 1024) != 0) {
               resolvedForceRestart = false;
            }

            return animatable.animate(composition, iterations, iteration, restartOnPlay, resolvedSpeed, resolvedClipSpec, resolvedProgress, resolvedRestartOnChange, resolvedRepeatMode, resolvedClearQueue, resolvedForceRestart, completion);
         }
      }
   }
}
