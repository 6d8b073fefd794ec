package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.RegistryBuilder
import g5.ViewTarget
import image.cache.CacheKey
import j5.FileFetcher
import j5.UriFetcher
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import k5.Interceptor
import k5.InterceptorChain
import k5.LoadState
import app.cache.key.FileKeyer
import app.cache.key.UriKeyer
import app.uri.UriMapper
import n5.MemoryCache
import p5.Defaults
import p5.ErrorResult
import p5.ImageRequest
import p5.ImageResult
import p5.NullData
import p5.NullRequestDataException
import p5.RequestDelegate
import p5.RequestService
import p5.SuccessResult
import app.drawable.Target
import app.render.DrawablePainter
import app.gallarel.ScreenSettingsUtil
import app.ipc.awaitStarted
import app.imageload.CacheOptions
import app.imageload.ImageLoaderComponentCallbacks
import okhttp3.HttpUrl
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Builds one immutable set of mappers, keyers, decoders and fetchers at construction, and sends
 * every request through the same interceptor list.
 */
internal class RealImageLoader(
    val context: Context,
    val defaults: Defaults,
    val callFactory: Lazy<MemoryCache?>,
    val componentRegistryValue: Lazy<*>,
    networkCallFactory: Lazy<*>,
    components: Components,
    val options: CacheOptions,
) {

    val requestService: RequestService
    val components: Components
    val interceptors: List<Interceptor>


    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> })
        val callbacks = ImageLoaderComponentCallbacks(this)
        requestService = RequestService(this, callbacks)
        val targetBase = RegistryBuilder()
        // Each list is copied, so the entries added below never change the Components that was
        // passed in. The caller's entries stay ahead of the built-in ones.
        targetBase.mappers = components.mappers.toMutableList()
        targetBase.stringMappers = components.stringMappers.toMutableList()
        targetBase.keyers = components.keyers.toMutableList()
        targetBase.decoders = components.decoders.toMutableList()
        targetBase.fetchers = components.fetchers.toMutableList()
        targetBase.addMapper(UriMapper(2), HttpUrl::class.java)
        targetBase.addMapper(UriMapper(5), String::class.java)
        // Two Uri mappers are registered, and list order keeps UriMapper(1) ahead of UriMapper(4).
        targetBase.addMapper(UriMapper(1), Uri::class.java)
        targetBase.addMapper(UriMapper(4), Uri::class.java)
        targetBase.addMapper(UriMapper(3), Int::class.javaObjectType)
        targetBase.addMapper(UriMapper(0), ByteArray::class.java)
        targetBase.keyers.add(Pair(UriKeyer(), Uri::class.java))
        targetBase.keyers.add(Pair(FileKeyer(options.memoryCacheEnabled), File::class.java))
        targetBase.addFetcher(
            UriFetcher(networkCallFactory, componentRegistryValue, options.networkCacheEnabled),
            Uri::class.java
        )
        targetBase.addFetcher(FileFetcher(5), File::class.java)
        // Three further Uri fetchers follow the network one, in this registration order.
        targetBase.addFetcher(FileFetcher(0), Uri::class.java)
        targetBase.addFetcher(FileFetcher(3), Uri::class.java)
        targetBase.addFetcher(FileFetcher(6), Uri::class.java)
        targetBase.addFetcher(FileFetcher(4), Drawable::class.java)
        targetBase.addFetcher(FileFetcher(1), Bitmap::class.java)
        targetBase.addFetcher(FileFetcher(2), ByteBuffer::class.java)
        targetBase.fetchers.add(CacheKey(options.diskCacheEnabled, options.precision))


        // The lists are frozen here, so the registry cannot change once the loader exists.
        val mappers = ScreenSettingsUtil.toImmutableList(targetBase.mappers)
        this.components = Components(
            mappers,
            ScreenSettingsUtil.toImmutableList(targetBase.stringMappers),
            ScreenSettingsUtil.toImmutableList(targetBase.keyers),
            ScreenSettingsUtil.toImmutableList(targetBase.decoders),
            ScreenSettingsUtil.toImmutableList(targetBase.fetchers)
        )
        // LoadState is the last entry, after every mapper in the chain.
        interceptors = mappers + LoadState(this, callbacks, requestService)
        AtomicBoolean(false)
    }

    /**
     * Runs one request. When type is 0 it first suspends until the request's lifecycle has
     * started. Any failure other than cancellation comes back as an ErrorResult rather than being
     * thrown.
     */
    suspend fun executeRequest(request: ImageRequest, type: Int): ImageResult {
        val listener = request.lifecycle
        val requestDelegate = RequestDelegate(listener, coroutineContext.job)
        val requestBuild = ImageRequest.newBuilder(request)
        requestBuild.defaults = defaults
        requestBuild.target = request.target
        val request22 = requestBuild.build()
        val startMarks = BootPropertyAliases.DEFAULT
        try {
            // Null data fails before the observer is registered. The catch below turns it into an
            // ErrorResult like any other failure.
            if (request22.data == NullData) {
                throw NullRequestDataException("The request's data is null.")
            }

            listener.addObserver(requestDelegate)

            if (type == 0) {
                awaitStarted(request22.lifecycle)
            }

            // Reading the lazy value creates the memory cache.
            callFactory.value
            request22.target?.onClear(null)
            // The size is resolved on the caller's context, before the chain moves to the
            // request's dispatcher.
            val size = request22.sizeResolver.size()
            val placeholderBitmap: Bitmap? = null
            val response = withContext(request22.dispatcher) {
                InterceptorChain(request22, interceptors, size, startMarks, placeholderBitmap)
                    .proceed(request22)
            }
            when (response) {
                is SuccessResult -> {
                    val target = request22.target
                    val success = response.request
                    if (target is ViewTarget) {
                        val transition = success.imageLoader.execute(target, response)
                        if (transition !is DrawablePainter) {
                            transition.onSuccess()
                        }
                    }
                }
                is ErrorResult -> finishRequest(response, request22.target, startMarks)
            }
            return response

        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's job still sees it. Converting it would
            // report a cancelled load as an error.
            if (e is CancellationException) {
                throw e
            }
            val errorResult = requestService.toErrorResult(request22, e)
            finishRequest(
                errorResult,
                request22.target,
                startMarks,
            )
            return errorResult
        } finally {
            // Runs on success, error and cancellation alike, so the delegate never outlives the
            // request.
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }

    }

    fun finishRequest(
        result: ErrorResult,
        target: Target?,
        bootPropertyAliases: BootPropertyAliases
    ) {
        val success = result.request
        if (target is ViewTarget) {
            val transition = success.imageLoader.execute(target, result)
            if (transition !is DrawablePainter) {
                transition.onSuccess()
            }
        }
    }
}
