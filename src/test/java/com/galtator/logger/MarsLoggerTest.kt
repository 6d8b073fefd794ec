package com.galtator.logger

import com.galtator.logger.mars.MarsLogger
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Local logs as the SDK's start sets them up in the main process: a Mars file logger in the
 * default log folder, registered with logging off; a warning reaches its xlog file.
 */
@RunWith(RobolectricTestRunner::class)
class MarsLoggerTest {
    // the logger's config is static: later tests of this sandbox get the default one back
    @After
    fun resetLogger() = VMOSLogger.setup(VMOSLogger.Config(false))

    @Test
    fun warningIsWrittenToTheProcessLogFileWhileLoggingIsOff() {
        val app = RuntimeEnvironment.getApplication()
        val logger = MarsLogger(app, MarsLogger.defaultLogDir(app), null)
        VMOSLogger.setup(VMOSLogger.Config(false).setLoggers(listOf<VMOSLogger.Logger>(logger)))

        VMOSLogger.wt("VmSdkInit", "file logger check process=%s", "main")

        val files = java.io.File(app.cacheDir, "logs/xlog").listFiles().orEmpty()
        val log = files.single { it.name.startsWith("main_") && it.name.endsWith(".xlog") }.readText()
        assertTrue(log, log.contains("[W]") && log.contains("[VmSdkInit] file logger check process=main"))
    }
}
