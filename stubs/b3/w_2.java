// Stand-in for the text input service ScreenLambda kind 0 starts a session on (its platform service a and
// its current session b). Nothing in this program builds that kind or a w_2.
package b3;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("ClassName")
public abstract class w_2 {
    public final q_2 a;
    public final AtomicReference b = new AtomicReference();

    protected w_2(q_2 platformService) {
        this.a = platformService;
    }
}
