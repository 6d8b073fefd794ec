package va;

import java.io.File;
import kotlin.io.FilesKt;

/** Name of kotlin.io.FilesKt in the release build: each member calls the real one. */
public final class i_2 {
    private i_2() {}

    public static String r(File file) { return FilesKt.getExtension(file); }

    public static String s(File file) { return FilesKt.getNameWithoutExtension(file); }

    public static String u(File file) { return FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }

    public static void w(File file, String text) { FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8); }
}
