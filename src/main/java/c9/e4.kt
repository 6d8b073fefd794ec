package c9

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** An animated float that CoroutineTask kind 26 takes back to 0 with a given spec. */
class e4(@JvmField val d: Animatable<Float, AnimationVector1D>)
