// Part of the adb client library's replacement (served by no registry here): a command's output passed
// the limit that the buffered exec keeps in memory.
package moe.shizuku.manager.adb;

public class h_2 extends RuntimeException {
    public h_2(int limit) {
        super("output exceeds " + limit + " bytes");
    }
}
