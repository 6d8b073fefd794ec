// Part of the adb client library's replacement (served by no registry here): there is no usable local adb
// key (never paired, cleared, or its encryption key is gone).
package moe.shizuku.manager.adb;

public class i_2 extends RuntimeException {
    public i_2(String message, Throwable cause) {
        super(message, cause);
    }
}
