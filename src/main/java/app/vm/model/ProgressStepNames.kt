package app.vm.model

/** A boot stage's text, as the plugin boot names it: [KeyedResource]. */
fun ProgressStep(code: VmStatusCode, args: List<Any?>): KeyedResource = KeyedResource(code, args)
