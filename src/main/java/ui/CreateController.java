package ui;

/**
 * What the create page's action bar (ContentLambdas kind 6) runs: the create screen's view model
 * (app.vmcreate.VmCreateViewModel) is it.
 */
public interface CreateController {
    /** Creates the VM the form describes under the form's name (its default name when left blank). */
    void submit();
}
