package app.solvoza

/**
 * The orientation the display screen asks of the activity ([orientation], null for none) and the
 * running-attach count it is asked under ([attachCount], null when not counted).
 */
data class OrientationRequest(val orientation: Int?, val attachCount: Int?)
