package app.permission2

/** The permission the host still needs before the screen can go on (NONE when nothing is missing). */
val HostPermissionState.kind: PermissionKind get() = pending

/** The copy the lifecycle callback makes: the runtime prompt recorded as shown. */
fun HostPermissionState.copy(runtimePromptShown: Boolean): HostPermissionState =
    HostPermissionState(granted, pending, blocked, runtimePromptShown, rationaleBefore)

/** This state with [required] as what the host still needs; nothing needed means granted. */
fun HostPermissionState.withRequirement(required: PermissionKind): HostPermissionState =
    HostPermissionState(required == PermissionKind.NONE, required, blocked, promptShown, rationaleBefore)
