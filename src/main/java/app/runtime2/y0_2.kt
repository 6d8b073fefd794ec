package app.runtime2

/**
 * The holder app.tasks2.LambdaDispatcher's kind 12 takes: an optional action, run when the lambda is invoked (nothing when
 * absent). Nothing in the tree builds a kind 12 or a holder yet.
 */
class y0_2(@JvmField val a: ya.a_2?)
