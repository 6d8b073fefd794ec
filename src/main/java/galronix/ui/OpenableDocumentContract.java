/*
 * Opens the system document picker as OpenDocument does, but adds the OPENABLE category so only
 * documents that can be opened as streams are offered.
 */
package galronix.ui;

import android.content.Context;
import android.content.Intent;

public final class OpenableDocumentContract extends androidx.activity.result.contract.ActivityResultContracts.OpenDocument {
    @Override
    public final Intent createIntent(Context context, String[] input) {
        za.j_2.g(input, "input");
        return super.createIntent(context, input).addCategory("android.intent.category.OPENABLE");
    }

    public OpenableDocumentContract(int variant) {
        super();
    }
}
