package y8

import androidx.lifecycle.ViewModel

/**
 * The view model of ServiceFactory case 16 under the release build's name (key "y8.b"). The release build keeps
 * none of its state: its factory checks the saved "vmId" and builds its flow, and nothing else reads it.
 */
class b_2 : ViewModel()
