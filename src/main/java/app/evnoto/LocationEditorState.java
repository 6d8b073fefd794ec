/*
 * Immutable record of the sensors screen's editable state: picker visibility, map provider and
 * selection, the applying flag, map load state and revision, message and the raw coordinate text.
 * All fields are final, so updates go through copy$default, which builds a new instance and uses a
 * bitmask to say which fields keep their old value. StateUpdater applies map events this way, and
 * CombineContinuation reads the result into EvnoToUiState.
 */
package app.evnoto;

import app.ui3.UiMessage;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Local UI state of the sensors screen, merged into {@link EvnoToUiState}. */
public final class LocationEditorState {
    public final boolean pickerOpen;
    @NotNull
    public final MapProvider provider;
    @Nullable
    public final LocationMapSelection selection;
    public final boolean applying;
    @NotNull
    public final LoadState mapState;
    /**
     * Part of equality, so bumping it yields an unequal state even when every other field matches.
     */
    public final int mapRevision;
    @Nullable
    public final UiMessage message;
    @NotNull
    public final String latitudeInput;
    @NotNull
    public final String longitudeInput;

    public LocationEditorState(boolean pickerOpen, @NotNull MapProvider provider,
                      @Nullable LocationMapSelection selection, boolean applying,
                      @NotNull LoadState mapState, int mapRevision,
                      @Nullable UiMessage message, @NotNull String latitudeInput,
                      @NotNull String longitudeInput) {
        // latitudeInput and longitudeInput are annotated non-null but not checked here;
        // copy$default checks them.
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(mapState, "mapState");
        this.pickerOpen = pickerOpen;
        this.provider = provider;
        this.selection = selection;
        this.applying = applying;
        this.mapState = mapState;
        this.mapRevision = mapRevision;
        this.message = message;
        this.latitudeInput = latitudeInput;
        this.longitudeInput = longitudeInput;
    }

    /** The same copy under the name LocationViewModel calls. */
    public static LocationEditorState copy(LocationEditorState local, boolean pickerOpen, MapProvider provider, LocationMapSelection selection, boolean applying, LoadState mapState, int mapRevision, UiMessage message, String latitudeInput, String longitudeInput, int mask) {
        return copy$default(local, pickerOpen, provider, selection, applying, mapState, mapRevision, message, latitudeInput, longitudeInput, mask);
    }

    /** Copies local; every field whose bit is set in mask keeps the value of local. */
    public static LocationEditorState copy$default(LocationEditorState local, boolean pickerOpen, MapProvider provider, LocationMapSelection selection, boolean applying, LoadState mapState, int mapRevision, UiMessage message, String latitudeInput, String longitudeInput, int mask) {
        // Bits are 1 pickerOpen, 2 provider, 4 selection, 8 applying, 16 mapState, 32 mapRevision,
        // 64 message, 128 latitudeInput, 256 longitudeInput. For example, 507 is
        // 256+128+64+32+16+8+2+1, which leaves only bit 4 clear, so only the selection argument is
        // used.
        boolean newPickerOpen = pickerOpen;
        if ((mask & 1) != 0) {
            newPickerOpen = local.pickerOpen;
        }

        MapProvider newProvider = provider;
        if ((mask & 2) != 0) {
            newProvider = local.provider;
        }

        LocationMapSelection newSelection = selection;
        if ((mask & 4) != 0) {
            newSelection = local.selection;
        }

        boolean newApplying = applying;
        if ((mask & 8) != 0) {
            newApplying = local.applying;
        }

        LoadState newMapState = mapState;
        if ((mask & 16) != 0) {
            newMapState = local.mapState;
        }

        int newMapRevision = mapRevision;
        if ((mask & 32) != 0) {
            newMapRevision = local.mapRevision;
        }

        UiMessage newMessage = message;
        if ((mask & 64) != 0) {
            newMessage = local.message;
        }

        String newLatitudeInput = latitudeInput;
        if ((mask & 128) != 0) {
            newLatitudeInput = local.latitudeInput;
        }

        String newLongitudeInput = longitudeInput;
        if ((mask & 256) != 0) {
            newLongitudeInput = local.longitudeInput;
        }

        // The checks run after the merge, so null is accepted for an argument whose bit is set;
        // passing null with that bit clear throws.
        Intrinsics.checkNotNullParameter(newProvider, "provider");
        Intrinsics.checkNotNullParameter(newMapState, "mapState");
        Intrinsics.checkNotNullParameter(newLatitudeInput, "latitudeInput");
        Intrinsics.checkNotNullParameter(newLongitudeInput, "longitudeInput");
        return new LocationEditorState(newPickerOpen, newProvider, newSelection, newApplying, newMapState, newMapRevision, newMessage, newLatitudeInput, newLongitudeInput);
    }

    /**
     * Compares in declaration order. The enums provider and mapState are compared by identity, and
     * the nullable and text fields by Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationEditorState)) {
            return false;
        } else {
            LocationEditorState that = (LocationEditorState)other;
            if (this.pickerOpen != that.pickerOpen) {
                return false;
            } else if (this.provider != that.provider) {
                return false;
            } else if (!Intrinsics.areEqual(this.selection, that.selection)) {
                return false;
            } else if (this.applying != that.applying) {
                return false;
            } else if (this.mapState != that.mapState) {
                return false;
            } else if (this.mapRevision != that.mapRevision) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitudeInput, that.latitudeInput)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.longitudeInput, that.longitudeInput);
            }
        }
    }

    public int hashCode() {
        // Uses the same 31-multiplier scheme as EvnoToUiState, with 0 for a null selection or
        // message.
        int result = Boolean.hashCode(this.pickerOpen);
        result = (result * 31 + this.provider.hashCode()) * 31;
        LocationMapSelection currentSelection = this.selection;
        int fieldHash;
        if (currentSelection == null) {
            fieldHash = 0;
        } else {
            fieldHash = currentSelection.hashCode();
        }

        result = ((((result + fieldHash) * 31 + Boolean.hashCode(this.applying)) * 31 + this.mapState.hashCode()) * 31 + Integer.hashCode(this.mapRevision)) * 31;
        UiMessage currentMessage = this.message;
        if (currentMessage == null) {
            fieldHash = 0;
        } else {
            fieldHash = currentMessage.hashCode();
        }

        return ((result + fieldHash) * 31 + this.latitudeInput.hashCode()) * 31 + this.longitudeInput.hashCode();
    }

    @NotNull
    public String toString() {
        return "LocationEditorState(pickerOpen=" + this.pickerOpen + ", provider=" + this.provider + ", selection=" + this.selection + ", applying=" + this.applying + ", mapState=" + this.mapState + ", mapRevision=" + this.mapRevision + ", message=" + this.message + ", latitudeInput=" + this.latitudeInput + ", longitudeInput=" + this.longitudeInput + ")";
    }
}
