// Stand-in for the Java-side form of Lottie Compose's LottieCompositionSpec.RawRes(resId): a value
// class whose constructor and boxing (constructor-impl, box-impl) javac cannot name; this hands on
// to the real one.
@file:JvmName("LottieValues")

package composeui

import com.airbnb.lottie.compose.LottieCompositionSpec

// LottieCompositionSpec.RawRes(resId), boxed as the spec interface that rememberLottieComposition takes.
fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
