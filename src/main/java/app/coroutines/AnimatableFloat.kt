package app.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A float animation held for RepositoryTask kind 1, which runs it back to 0. */
class AnimatableFloat(@JvmField val value: Animatable<Float, AnimationVector1D>)
