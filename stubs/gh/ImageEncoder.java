// Stand-in for Luban's image encoder interface (Luban is served by no registry here): the app's
// encoders implement it; budgetKb limits the size in KB, an explicit quality overrides it.
package gh;

import android.graphics.Bitmap;

public interface ImageEncoder {
    byte[] compress(Bitmap bitmap, Integer budgetKb, Integer quality);
}
