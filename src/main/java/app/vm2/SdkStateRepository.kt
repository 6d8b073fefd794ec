package app.vm2

/** The sensors page's engine calls under the name [CacheFlow] gives its owner: [EngineCallRunner]. */
typealias SdkStateRepository = EngineCallRunner
