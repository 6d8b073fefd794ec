// Part p24: the compose runtime's BroadcastFrameClock.FrameAwaiter under its obfuscated name, as DrawCommand kind 10
// reads it (its frame callback b and its continuation a). Nothing in this program builds that kind or this class.
package v0;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

@SuppressWarnings("ClassName")
public final class b_2 {
    public CancellableContinuationImpl a;
    public Function1 b;
}
