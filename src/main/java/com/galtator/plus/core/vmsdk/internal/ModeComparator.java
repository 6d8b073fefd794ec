/*
 * Orders objects by a primary comparator and, only when that returns 0, by a secondary key picked
 * by mode. The keys are the Locale.ROOT lower-cased VmApp name (modes 0 and 5), the raw VmApp name
 * (1, 2 and 6), the negated VmFileEntry directory flag (3), the VmFileEntry name (4), or a
 * LabeledItem label falling back to its id (any other mode). In modes 1, 4 and 6 the primary is
 * itself a ModeComparator, so instances nest into multi-key sorts. Both fields are fixed at
 * construction.
 */
package com.galtator.plus.core.vmsdk.internal;

import model.LabeledItem;
import app.vm.model.VmApp;
import app.vm.model.VmFileEntry;
import app.coroutines.KeyComparator;

import java.util.Comparator;
import java.util.Locale;

public final class ModeComparator implements Comparator {
    /**
     * Read on every compare; any value other than 0 through 6 takes the default branch. It also
     * decides which type the compared objects are cast to.
     */
    public final int mode;
    /**
     * Must be a KeyComparator for modes 0, 2, 3, 5 and the default, and a ModeComparator for modes
     * 1, 4 and 6; a mismatch only shows up as a ClassCastException on the first compare.
     */
    public final Comparator primary;

    public ModeComparator(Comparator primary, int mode) {
        this.mode = mode;
        this.primary = primary;
    }

    /**
     * Directories first (KeyComparator of keyKind, 4 for file entries), the directory flag again as
     * the tie-breaker (mode 3): the file listing's first sort key.
     */
    public ModeComparator(int keyKind) {
        this(new KeyComparator(keyKind), 3);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // A nonzero primary result is returned untouched, so the secondary key only ever settles
        // ties; when the primary says -1, the names are never read.
        switch (mode) {
            case 0:
                {
                    int compare = ((KeyComparator) this.primary).compare(o1, o2);
                    if (compare == 0) {
                        // name must be non-null here, since toLowerCase is called on it directly;
                        // the same holds in mode 5.
                        String name = ((VmApp) o1).name;
                        // Lower-casing with Locale.ROOT keeps the key independent of the device
                        // locale, and makes "Alpha" and "alpha" the same input to a9.b_2.f.
                        Locale locale = Locale.ROOT;
                        String first = name.toLowerCase(locale);
                        String second = ((VmApp) o2).name.toLowerCase(locale);
                        compare = a9.b_2.f(first, second);
                    }
                    return compare;
                }
            case 1:
                {
                    int compare = ((ModeComparator) this.primary).compare(o1, o2);
                    return compare == 0 ? a9.b_2.f(((VmApp) o1).name, ((VmApp) o2).name) : compare;
                }
            case 2:
                {
                    int compare = ((KeyComparator) this.primary).compare(o1, o2);
                    return compare == 0 ? a9.b_2.f(((VmApp) o1).name, ((VmApp) o2).name) : compare;
                }
            case 3:
                {
                    int compare = ((KeyComparator) this.primary).compare(o1, o2);
                    // The flag is negated before boxing, so a directory passes false and a plain
                    // file passes true.
                    return compare == 0
                            ? a9.b_2.f(Boolean.valueOf(!((VmFileEntry) o1).isDirectory),
                                    Boolean.valueOf(!((VmFileEntry) o2).isDirectory))
                            : compare;
                }
            case 4:
                {
                    int compare = ((ModeComparator) this.primary).compare(o1, o2);
                    // Here the primary is another ModeComparator, for instance a mode 3 one from
                    // the int constructor, so names only order entries that every earlier key
                    // tied.
                    return compare == 0 ? a9.b_2.f(((VmFileEntry) o1).name, ((VmFileEntry) o2).name) : compare;
                }
            case 5:
                {
                    int compare = ((KeyComparator) this.primary).compare(o1, o2);
                    if (compare == 0) {
                        String name = ((VmApp) o1).name;
                        Locale locale = Locale.ROOT;
                        String first = name.toLowerCase(locale);
                        String second = ((VmApp) o2).name.toLowerCase(locale);
                        compare = a9.b_2.f(first, second);
                    }
                    return compare;
                }
            case 6:
                {
                    int compare = ((ModeComparator) this.primary).compare(o1, o2);
                    return compare == 0 ? a9.b_2.f(((VmApp) o1).name, ((VmApp) o2).name) : compare;
                }
            default:
                {
                    int compare = ((KeyComparator) this.primary).compare(o1, o2);
                    if (compare == 0) {
                        // A blank label falls back to the id
                        LabeledItem firstItem = (LabeledItem) o1;
                        String firstLabel = firstItem.label;
                        String first = text.match.StringsKt.isBlank(firstLabel) ? firstItem.id : firstLabel;
                        LabeledItem secondItem = (LabeledItem) o2;
                        String secondLabel = secondItem.label;
                        compare = a9.b_2.f(first, text.match.StringsKt.isBlank(secondLabel) ? secondItem.id : secondLabel);
                    }
                    return compare;
                }
        }
    }
}
