package app.state

/**
 * A kind of status that MappingFunction (kind 8) turns into its enum name. No file of the tree
 * names its constants, so none are declared here.
 */
enum class StatusKind
