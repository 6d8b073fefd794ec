// Part of the adb client library's replacement (the library is served by no registry here): a peer that
// breaks the adb protocol (an unexpected message, a refused stream). Written from its callers.
package moe.shizuku.manager.adb;

public class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}
