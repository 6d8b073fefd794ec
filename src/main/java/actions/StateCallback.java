package actions;

/**
 * The detail page's device-info toggle (app.vmdetail.ToggleAction kind 0): the page's tab state is set to the
 * device identity page, as app.core.StateSetter kind 20 does.
 */
public final class StateCallback implements ya.a_2 {
    public final androidx.compose.runtime.MutableState state;

    public StateCallback(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object a() {
        return new app.core.StateSetter(state).a();
    }
}
