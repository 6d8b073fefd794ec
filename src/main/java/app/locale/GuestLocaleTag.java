/*
 * Value type pairing a language with a region; equality and hashing use both fields.
 */
package app.locale;

import za.j_2;

public final class GuestLocaleTag {
    public final String language;
    public final String region;

    public GuestLocaleTag(String language, String region) {
        this.language = language;
        this.region = region;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestLocaleTag)) {
            return false;
        }
        GuestLocaleTag guestLocaleTag = (GuestLocaleTag) obj;
        return j_2.b(this.language, guestLocaleTag.language) && j_2.b(this.region, guestLocaleTag.region);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null one throws NullPointerException here; for
        // language "a" (97) and region "b" (98) the result is 97*31+98 = 3105.
        return this.region.hashCode() + (this.language.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GuestLocaleTag(language=" + this.language + ", region=" + this.region + ")";
    }
}
