package galronix.ui

import kotlin.coroutines.Continuation

/** The apps sheet's theme flow handler (SheetContentLambda): the same handler as the app's theme (flows.CatchHandler kind 4). */
class FlowErrorHandler(kind: Int, completion: Continuation<*>?, variant: Int) : flows.CatchHandler(kind, completion, variant)
