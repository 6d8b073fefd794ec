package savers;

import app.device.ui.FormFieldState;
import java.util.List;

/** The device-info form state's restore (kind 29): a custom entry back from its saved mode and texts. */
public final class FormStateRestorer implements ya.c_2 {
    public final int kind;

    public FormStateRestorer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object saved) {
        List<?> values = (List<?>) saved;
        return new FormFieldState((Boolean) values.get(0), (String) values.get(1), (String) values.get(2), (String) values.get(3));
    }
}
