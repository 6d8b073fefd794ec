package app.textfield;

/**
 * The release build's merged no-argument lambdas (under this package's name), chosen by kind:
 * - 2: the system back of the report page, which runs the page's own back.
 */
public final class ReportBackAction implements ya.a_2 {
    public final int kind;
    public final Object action;

    public ReportBackAction(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 2:
                ((kotlin.jvm.functions.Function0) action).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ReportBackAction kind " + kind + " is not written");
        }
    }
}
