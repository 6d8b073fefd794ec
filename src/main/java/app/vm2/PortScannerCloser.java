/*
 * AutoCloseable that stops a PortScanner on close. Any Throwable from stop is caught there and
 * passed to CommonUtils.wrapError, whose result is discarded.
 */
package app.vm2;

import app.common.CommonUtils;
import com.galtator.privshell.PortScanner;

public final class PortScannerCloser implements AutoCloseable {
    public final PortScanner scanner;

    public PortScannerCloser(PrivShellSession privShellSession, PortScanner portScanner) {
        this.scanner = portScanner;
    }

    @Override
    public final void close() {
        try {
            this.scanner.stop();
        } catch (Throwable cause) {
            CommonUtils.wrapError(cause);
        }
    }
}
