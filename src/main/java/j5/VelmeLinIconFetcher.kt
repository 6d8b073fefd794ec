package j5

import app.velmelin.VelmeLin
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options

/** Fetches a host app's icon for a [VelmeLin] request from the installed package. */
class VelmeLinIconFetcher(private val data: VelmeLin, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult =
        DrawableResult(options.context.packageManager.getApplicationIcon(data.packageName), false, DataSource.DISK)
}
