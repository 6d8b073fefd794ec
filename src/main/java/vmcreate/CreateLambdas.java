package vmcreate;

/**
 * The create page's submit callbacks (ui.ContentLambdas kind 6), made with its controller and a kind: 9 is the
 * backup mode's restore, 10 the create from the picked image. Both run the controller's submit, which creates the
 * VM from the picked image or, with none picked, restores the picked backup as the new VM.
 */
public final class CreateLambdas implements ya.a_2 {
    public final ui.CreateController controller;
    public final int kind;

    public CreateLambdas(ui.CreateController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.controller.submit();
        return kotlin.Unit.INSTANCE;
    }
}
