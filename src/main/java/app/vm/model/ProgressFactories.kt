package app.vm.model

/** A display of the given size and density at the default frame rate (VmDisplayConfig.DEFAULT's). */
@Suppress("FunctionName")
fun VmDisplayConfig(width: Int, height: Int, dpi: Int): VmDisplayConfig = VmDisplayConfig(width, height, dpi, VmDisplayConfig.DEFAULT.fps)

/** A failure with its title, the technical message and the hint, retryable. */
@Suppress("FunctionName")
fun Failed(title: ErrorInfo, message: String?, hint: ErrorInfo?): Failed = Failed(title, message, true, hint, null, null, null)


/** A status text without format arguments (an empty list as the arguments). */
@Suppress("FunctionName")
fun KeyedResource(key: VmStatusCode, args: List<Nothing>): KeyedResource = KeyedResource(key, ArrayList<Any?>(args))
