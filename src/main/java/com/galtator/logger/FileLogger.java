package com.galtator.logger;

import java.io.File;

/**
 * A logger that writes into files under a log directory. File logs are kept even while logging is
 * disabled (the SDK's start registers its file logger with logging off, so that the log files the
 * failure reports attach still fill): it ignores the disabled state.
 */
public abstract class FileLogger implements VMOSLogger.Logger {
    /** The directory the log files go to. */
    protected final File logDir;

    protected FileLogger(File logDir) {
        this.logDir = logDir;
    }

    @Override
    public boolean ignoreDisabled() {
        return true;
    }
}
