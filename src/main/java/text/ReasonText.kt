package text

object ReasonText {
    /** A class name as a failure reason: CamelCase to lower snake_case ("IllegalStateException" -> "illegal_state_exception"), "unknown" when blank. */
    @JvmStatic
    fun normalize(name: String?): String {
        val snake = name.orEmpty().replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        return snake.ifBlank { "unknown" }
    }
}
