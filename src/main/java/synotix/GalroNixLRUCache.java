package synotix;

/**
 * The value StepDispatcher's step 21 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class GalroNixLRUCache {
    public static final GalroNixLRUCache INSTANCE = new GalroNixLRUCache();

    private GalroNixLRUCache() {
    }
}
