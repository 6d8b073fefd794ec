package app.vm.model

/** The result of a repository write: its value, or the error that stopped it. */
sealed interface VmResult {
    data class Success(val value: Any?) : VmResult

    data class Failure(val error: ErrorInfo) : VmResult
}
