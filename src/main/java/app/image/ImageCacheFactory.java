/*
 * Supplies one of two image-loading objects on demand, chosen by kind. Kind 0 returns what
 * n5.OutputAppender builds from the holder's Context. Any other kind returns the shared disk cache
 * kept in ImageSizePolicy.diskCache, creating it on first use in cacheDir/image_cache with a size
 * derived from the volume.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import app.diskcache.Fonts;
import app.imageload.ImageSizePolicy;
import app.imageload.ImageUtils;
import app.vm2.FileHelpers;

import bh.ContextHolder;

import app.belvanix.DeviceProperty;

import java.io.File;

import okio.FileSystem;
import okio.FileSystem;
import okio.Path;

import nb.IoDispatchers;

import ub.DiscardingLineReader;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import kotlin.jvm.functions.Function0;

import kotlin.ranges.RangesKt;

public final class ImageCacheFactory implements Function0 {
    public final int kind;
    public final ContextHolder host;

    public ImageCacheFactory(ContextHolder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContextHolder holder = this.host;
                return new n5.OutputAppender((Context) holder.context).build();
            default:
                Context context = (Context) this.host.context;
                ImageSizePolicy imageSizePolicy = ImageSizePolicy.INSTANCE;
                Fonts diskCache;
                // Creation runs under the ImageSizePolicy.INSTANCE lock, so two callers racing on
                // first use get one cache, and later calls return the stored one.
                synchronized (imageSizePolicy) {
                    diskCache = ImageSizePolicy.diskCache;
                    if (diskCache == null) {
                        FileSystem domain = FileSystem.SYSTEM;
                        DefaultIoScheduler ioContext = IoDispatchers.io;
                        kotlinx.coroutines.CoroutineDispatcher keyCacheMapper = DiscardingLineReader.DEFAULT;
                        Bitmap.Config[] presets = ImageUtils.safeConfigs;
                        File cacheDir = context.getCacheDir();
                        if (cacheDir != null) {
                            // The parent must exist for the single-level mkdir on image_cache
                            // below, and StatFs needs an existing path to measure.
                            cacheDir.mkdirs();
                            File imageCacheDir = FileHelpers.resolve(cacheDir, "image_cache");
                            String separator = Path.DIRECTORY_SEPARATOR;
                            Path cacheDirPath = DeviceProperty.fromFile(imageCacheDir);
                            long coerceIn = 10485760L;
                            try {
                                File rootFile = cacheDirPath.toFile();
                                rootFile.mkdir();
                                String rootPath = rootFile.getAbsolutePath();
                                StatFs statFs = new StatFs(rootPath);
                                long blockCount = statFs.getBlockCountLong();
                                long blockSizeLong = statFs.getBlockSizeLong();
                                // 2% of the volume, kept between 10 MB and 250 MB
                                coerceIn = RangesKt.coerceIn((long) (0.02d * blockCount * blockSizeLong), 10485760L, 262144000L);
                            } catch (Exception e) {
                                // keep the default size
                            }
                            // The size is computed in double, so block count times block size
                            // cannot overflow a long: a 64,000,000,000 byte volume gives
                            // 1,280,000,000, cut to 262,144,000, and a 268,435,456 byte volume
                            // gives 5,368,709, raised to 10,485,760.
                            long j2 = coerceIn;
                            diskCache = new Fonts(j2, domain, cacheDirPath, keyCacheMapper);
                        } else {
                            // With no cache directory nothing is stored, so the next call tries
                            // again.
                            throw new IllegalStateException("cacheDir == null");
                        }
                        ImageSizePolicy.diskCache = diskCache;
                    }
                }
                return diskCache;
        }
    }
}
