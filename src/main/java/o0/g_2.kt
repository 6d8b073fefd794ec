package o0

/**
 * The text cursor's animation state under the release build's name (its blink task, CoroutineTask
 * kind 17, reads the animate flag a and the alpha c): the holder the launch task of
 * androidx.lifecycle.q_2 (case 22) hands it, app.jobs.JobHolder.
 */
typealias g_2 = app.jobs.JobHolder
