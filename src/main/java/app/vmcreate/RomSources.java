/*
 * Holds the fixed source order (embedded, then local, then backup) and a test for whether any
 * catalog entry carries an asset path.
 */
package app.vmcreate;

import app.vm.model.RomCatalogEntry;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class RomSources   {
    public static final List sources = ErrorHelper.P(new RomSource[]{RomSource.EMBEDDED, RomSource.LOCAL, RomSource.BACKUP});

    /**
     * Returns true at the first entry with a non-null assetPath. It returns false for an empty
     * list or when every assetPath is null. Each element is cast to RomCatalogEntry, so any other
     * type throws ClassCastException.
     */
    public static final boolean hasLocalRomName(  final List list) {
        za.j_2.g(list, "<this>");
        Iterable entries = (Iterable)list;
        boolean result;
        // An empty Collection returns false without creating an iterator.
        if ((entries instanceof Collection) && ((Collection)entries).isEmpty()) {
            result = false;
        } else {
            Iterator it   ;

            it = entries.iterator();
            while (it.hasNext()) {
                RomCatalogEntry catalogEntry = (RomCatalogEntry)it.next();
                if (catalogEntry.assetPath != null) {
                    result = true;
                    return result;
                }
            }

            result = false;
        }

        return result;
    }
}
