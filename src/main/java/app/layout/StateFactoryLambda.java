package app.layout;

/** The initial value of a remembered switch (kind 18, the DPI menu's "expanded"): a state holding false. */
public final class StateFactoryLambda implements ya.a_2 {
    public final int kind;

    public StateFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return v0.p_2.A(Boolean.FALSE);
    }
}
