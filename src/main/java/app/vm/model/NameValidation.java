package app.vm.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Why a VM name is refused: empty, shorter or longer than the allowed length, or already taken.
 * The messages are looked up by ordinal, in this order.
 */
public enum NameValidation {
    EMPTY,
    TOO_SHORT,
    TOO_LONG,
    DUPLICATE;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
