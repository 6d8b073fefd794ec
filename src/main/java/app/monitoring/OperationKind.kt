package app.monitoring

/** The kind of VM operation a traced flow reports under. */
enum class OperationKind {
    BOOT,
}
