package synotix;

/**
 * The value StepDispatcher's step 28 hands its callback. No screen builds that step, so what it
 * stands for is not known: a plain singleton that no event handler matches.
 */
public final class TypeDef {
    public static final TypeDef INSTANCE = new TypeDef();

    private TypeDef() {
    }
}
