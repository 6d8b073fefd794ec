// The release build's name for four activity-result contracts that R8 merged into one class, chosen by the
// number its callers give: 1 OpenDocument, 2 PickVisualMedia, 3 StartActivityForResult, 4 RequestMultiplePermissions
// (the callers launch them with String[], PickVisualMediaRequest, Intent and a permission list). Each call goes to the
// real contract.
package g;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class a_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public a_2(int kind) {
        contract = kind == 1 ? new ActivityResultContracts.OpenDocument()
                : kind == 2 ? new ActivityResultContracts.PickVisualMedia()
                : kind == 3 ? new ActivityResultContracts.StartActivityForResult()
                : new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
