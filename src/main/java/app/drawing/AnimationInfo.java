package app.drawing;

/**
 * The animation scale shared through CommonUtils.sharedAnimationScale (a type only: nothing in the program sets or
 * reads more of it).
 */
public final class AnimationInfo {
}
