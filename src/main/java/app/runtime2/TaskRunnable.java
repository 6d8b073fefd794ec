/*
 * Packs many small deferred actions into one no-argument callback: a() switches on kind and treats
 * first and second as that kind's operands. Several kinds hand a value to a ya.c_2 callback
 * through g; others write shared or UI state, compute a packed placeholder size or build a
 * property map, and kind 0 and any unlisted kind open an asset stream. Each kind needs operands of
 * the types its case casts to, or a ClassCastException follows.
 */
package app.runtime2;

import androidx.compose.runtime.MutableState;
import app.mapping.MapProjection;
import app.mapping.MapSizeInput;
import app.mapping.PlaceholderSize;
import app.permission2.PluginSettingRow;
import app.jaltalor.HomeJaltaLorUiState;
import app.jaltalor.ItemFadeTracker;
import app.jaltalor.JaltaLorRow;
import app.jaltalor.ToggleRow;
import app.ui.feedback.MapPutOperator;
import app.ui.feedback.SharedStateHolder;
import app.vm.model.RomCatalogEntry;
import app.vm.model.TaskAction;
import app.vm.model.VmEvent;
import app.vm.setup.RestoreNewVmRequest;
import app.vm2.FileHelpers;
import app.vm2.RomRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class TaskRunnable implements ya.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        // Returned by every case that acts only for its effect.
        kotlin.Unit unit = ka.r_2.a;
        switch (this.kind) {
            // Cases 1, 3 and 6 pass second to the callback unchanged; 2 passes the row's kind and
            // 7 wraps the row's vmId in a ToggleRow.
            case 1:
                ((ya.c_2) this.first).g((VmEvent) this.second);
                return unit;
            case 2:
                ((ya.c_2) this.first).g(((PluginSettingRow) this.second).kind);
                return unit;
            case 3:
                ((ya.c_2) this.first).g((Integer) this.second);
                return unit;
            case 4:
                MutableState mutableState = (MutableState) this.first;
                String value = (String) this.second;
                // A null state is skipped; otherwise it becomes true when the value is present and
                // false when it is null.
                if (mutableState != null) {
                    mutableState.setValue(Boolean.valueOf(value != null));
                }
                return unit;
            case 5:
                String key = (String) this.first;
                Integer count = (Integer) this.second;
                AtomicReference atomicReference = SharedStateHolder.sharedState;
                int countValue = count.intValue();
                za.j_2.g(key, "key");
                // The count goes through FileHelpers.coerceInInt with bounds 1 and 12 before it is
                // stored under key.
                int coercedCount = FileHelpers.coerceInInt(countValue, 1, 12);
                // updateAndGet may apply the operator more than once under contention, so
                // MapPutOperator must have no side effects beyond building the new value.
                SharedStateHolder.sharedState.updateAndGet(new MapPutOperator(key, coercedCount));
                return unit;
            case 6:
                ((ya.c_2) this.first).g((TaskAction) this.second);
                return unit;
            case 7:
                ((ya.c_2) this.first).g(new ToggleRow(((JaltaLorRow) this.second).vmId()));
                return unit;
            case 8:
                // Collects every row's vmId in row order, duplicates kept, and replaces the
                // tracker's items with the new list.
                Iterable<JaltaLorRow> iterable = (Iterable) ((HomeJaltaLorUiState) this.second).rows;
                ArrayList arrayList = new ArrayList(la.o_2.h0(iterable, 10));
                for (JaltaLorRow jaltaLorRow : iterable) {
                    arrayList.add(Integer.valueOf(jaltaLorRow.vmId()));
                }
                ((ItemFadeTracker) this.first).getClass();
                ((ItemFadeTracker) this.first).items = arrayList;
                return unit;
            case 9:
                MapProjection mapProjection = (MapProjection) this.first;
                MapSizeInput mapSizeInput = (MapSizeInput) this.second;
                androidx.compose.ui.unit.Density density = mapSizeInput.density;
                // Each size is a packed long: the high 32 bits hold the width's float bits, the
                // low 32 bits the height's.
                long boundsPacked = ((r1.d_2) mapSizeInput.boundsSize.getValue()).a;
                long contentPacked = ((r1.d_2) mapSizeInput.contentSize.getValue()).a;
                mapProjection.getClass();
                za.j_2.g(density, "density");
                long packedWidth;
                long packedHeight;
                // Falls back to 180 when a size is unspecified; otherwise fits the content width into the bounds.
                if (boundsPacked == 9205357640488583168L) {
                    packedWidth = Float.floatToRawIntBits(180.0f);
                    packedHeight = Float.floatToRawIntBits(180.0f);
                } else if (contentPacked != 9205357640488583168L) {
                    float contentWidth = Float.intBitsToFloat((int) (contentPacked >> 32));
                    float boundsWidth = Float.intBitsToFloat((int) (boundsPacked >> 32));
                    // Example: content 400 by 300 in bounds 200 wide gives width 200 and height
                    // 200 * 300 / 400 = 150, keeping the aspect ratio; content 100 by 80 in the
                    // same bounds stays 100 by 80.
                    float fittedWidth = Math.min(contentWidth, boundsWidth);
                    float fittedHeight;
                    if (contentWidth < boundsWidth) {
                        fittedHeight = Float.intBitsToFloat((int) (contentPacked & 4294967295L));
                    } else {
                        float contentHeight = Float.intBitsToFloat((int) (contentPacked & 4294967295L));
                        fittedHeight = boundsWidth * contentHeight / contentWidth;
                    }
                    // Both fitted dimensions go through i3.c_2.O with the density, then i3.o_2.c,
                    // before packing; the 180 fallbacks skip this.
                    float scaledWidth = i3.o_2.c(i3.c_2.O(density, fittedWidth));
                    float scaledHeight = i3.o_2.c(i3.c_2.O(density, fittedHeight));
                    packedWidth = Float.floatToRawIntBits(scaledWidth);
                    packedHeight = Float.floatToRawIntBits(scaledHeight);
                } else {
                    // Known bounds with unspecified content: the width comes from the bounds
                    // through the same conversion and the height falls back to 180.
                    packedWidth = Float.floatToRawIntBits(i3.o_2.c(i3.c_2.O(density, Float.intBitsToFloat((int) (boundsPacked >> 32)))));
                    packedHeight = Float.floatToRawIntBits(180.0f);
                }
                // Masking the height keeps a sign-extended int from overwriting the width bits in
                // the upper half.
                return new PlaceholderSize((packedWidth << 32) | (packedHeight & 4294967295L));
            case 10:
                // A release-build copy of the library's lazy-grid item provider; it read LazyGridState's private
                // scroll position, and nothing in this program builds this kind.
                throw new UnsupportedOperationException("library lazy-grid kind; not part of this program");
            case 11:
                kotlin.jvm.internal.Ref.ObjectRef vmIdRef = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                RestoreNewVmRequest restoreNewVmRequest = (RestoreNewVmRequest) this.second;
                kotlin.collections.builders.MapBuilder bootPropertyMap = new kotlin.collections.builders.MapBuilder();
                // vm_id is added only when the reference holds a value; target is always new.
                Integer num = (Integer) vmIdRef.element;
                if (num != null) {
                    bootPropertyMap.put("vm_id", num.intValue());
                }
                bootPropertyMap.put("target", "new");
                // Locale.ROOT keeps the lowercased enum name the same whatever the device locale.
                String lowerCase = restoreNewVmRequest.sourceKind.name().toLowerCase(Locale.ROOT);
                za.j_2.f(lowerCase, "toLowerCase(...)");
                bootPropertyMap.put("source", lowerCase);
                return bootPropertyMap.build();
            case 12:
                AtomicReference sourceReference = (AtomicReference) this.first;
                RomCatalogEntry romCatalogEntry = (RomCatalogEntry) this.second;
                kotlin.collections.builders.MapBuilder bootPropertyMap2 = new kotlin.collections.builders.MapBuilder();
                // The source is read from the reference when a() runs, not when this runnable is
                // built.
                bootPropertyMap2.put("source", sourceReference.get());
                String romId = romCatalogEntry.romId;
                Pattern patternCompile = Pattern.compile("[A-Za-z0-9_-]+");
                za.j_2.f(patternCompile, "compile(...)");
                za.j_2.g(romId, "input");
                // matches() needs the whole id to fit the pattern, so an empty id or one with a
                // space, such as "rom 2", is dropped while "rom_2-a" is kept.
                if (!patternCompile.matcher(romId).matches()) {
                    romId = null;
                }
                if (romId != null) {
                    bootPropertyMap2.put("rom_id", romId);
                }
                int romVersion = romCatalogEntry.romVersion;
                Integer version = Integer.valueOf(romVersion);
                // Zero and negative versions are omitted.
                if (romVersion <= 0) {
                    version = null;
                }
                if (version != null) {
                    bootPropertyMap2.put("rom_version", version.intValue());
                }
                return bootPropertyMap2.build();
            default:
                try {
                    // Kind 0 and any unlisted kind land here: second names an asset opened from
                    // the repository's context, and the caller owns the returned stream and must
                    // close it.
                    InputStream inputStreamOpen = ((RomRepository) this.first).context.getAssets().open((String) this.second);
                    za.j_2.f(inputStreamOpen, "open(...)");
                    return inputStreamOpen;
                } catch (IOException e) {
                    // The IOException leaves unchecked, keeping its original type, so a() need not
                    // declare it.
                    throw sneakyThrow(e);
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
