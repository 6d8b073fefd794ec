package com.galtator.utils;

import com.galtator.logger.VMOSLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Runs shell command lines in the app's own process. */
public final class ShellUtils {
    private ShellUtils() {
    }

    /**
     * Runs {@code command} through {@code sh -c} and returns its standard output without the
     * surrounding whitespace, so a one-word result can be put into the next command line. A
     * command that cannot be run gives "".
     */
    public static String execForResult(String command) {
        try {
            // Standard error is discarded, so a full error pipe cannot block the command.
            Process process = new ProcessBuilder("sh", "-c", command)
                    .redirectError(new File("/dev/null")).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            process.waitFor();
            return out.toString(StandardCharsets.UTF_8.name()).trim();
        } catch (IOException e) {
            VMOSLogger.e(e);
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        }
    }
}
