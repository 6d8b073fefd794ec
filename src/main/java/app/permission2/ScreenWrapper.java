/*
 * A Function2 that holds every argument of one VmHelpersKt.TitledDialog call. It makes that call
 * whenever it is invoked with a v0.f0_2 and an Integer, and returns Unit.
 */
package app.permission2;

import app.ipc.VmHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenWrapper implements Function2 {
    public final String title;
    public final String description;
    public final f1.g_2 content;
    public final androidx.compose.ui.Modifier style;
    public final String tag;
    public final long seed;
    public final Function3 contentBuilder;
    public final int flags;
    public final int changedFlags;

    public ScreenWrapper(String title, String description, f1.g_2 content, androidx.compose.ui.Modifier style, String tag, long seed, Function3 contentBuilder, int flags, int changedFlags) {
        this.title = title;
        this.description = description;
        this.content = content;
        this.style = style;
        this.tag = tag;
        this.seed = seed;
        this.contentBuilder = contentBuilder;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).intValue();
        // The Integer is unboxed and ignored, and flags goes to v0.p_2.L with its lowest bit set.
        // changedFlags passes through unchanged, as do the stored title, description, content,
        // style, tag, seed and contentBuilder.
        int updatedFlags = v0.p_2.L(this.flags | 1);
        VmHelpersKt.TitledDialog(this.title, this.description, this.content, this.style, this.tag, this.seed, this.contentBuilder, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
