package app.solvoza

import app.image.RealImageLoader
import coil.memory.MemoryCache

/** The loader's lazily created memory cache, as the engine interceptor's cache step reads it. */
internal val RealImageLoader.memoryCacheLazy: Lazy<MemoryCache?> get() = callFactory
