package s9;

/** A message's text in the composition (as {@link e_2#j}). */
public final class MessageText {
    private MessageText() {
    }

    public static String j(Object message, v0.f0_2 composer) {
        return e_2.j(message, composer);
    }
}
