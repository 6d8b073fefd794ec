package galronix.ui;

import android.content.Context;
import android.content.Intent;

public final class OpenableDocumentContract extends g.a_2 {
    @Override
    public final Intent M(Context context, String[] input) {
        za.j_2.g(input, "input");
        // CATEGORY_OPENABLE restricts the picker to documents that can be opened as a stream.
        return super.M(context, input).addCategory("android.intent.category.OPENABLE");
    }

    @Override
    public final Intent v(c.o_2 activity, Object input) {
        // input must be a String[]. Any other type throws ClassCastException.
        return M(activity, (String[]) input);
    }

    public OpenableDocumentContract(int variant) {
        super(variant);
    }
}
