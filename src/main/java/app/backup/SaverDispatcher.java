/*
 * Bundles many unrelated two-argument functions behind one Function2 and picks the body by the
 * kind fixed at construction. The kinds include Compose content lambdas that redraw a fixed
 * composable, coroutine-context fold steps, DeviceInfo update steps, list savers that flatten text
 * and permission state into lists, and small comparisons or property reads. There is no case 14,
 * so kind 14 and any kind above 28 fall to the default branch, which reads a BaselineShift
 * multiplier.
 */
package app.backup;

import app.permission2.HostPermissionState;
import app.runtime2.AbstractCallbackFunction;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.screen.ScreenListKt;
import androidx.compose.ui.text.AnnotatedString;
import app.semantics.Savers;
import androidx.compose.ui.text.LinkAnnotation.Url;
import app.telsaro.ImageRequest;
import app.vm.model.VmInstance;
import app.vmdetail.DetailTab;
import app.vmdetail.OverviewContent;
import app.vmlist.VmListHomeKt;
import app.vmlist2.PreviewSurface;
import app.vmlist2.VmGridComposables;
import kotlin.collections.CollectionsKt;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor.Key;
import device.profile.DeviceCatalog;
import device.profile.DeviceInfo;
import device.profile.ProfileState;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.foundation.ScrollState;
import units.TextUnit;

import java.util.Set;

public final class SaverDispatcher implements Function2 {
    /**
     * Chooses the switch branch in invoke and never changes after construction.
     */
    public final int kind;

    public SaverDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored; only the second becomes kind.
     */
    public SaverDispatcher(int unchangedError, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int iIntValue;
        switch (this.kind) {
            case 0:
                Composer screenComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed int is ignored, and 1 is passed through updateChangedFlags.
                // The same pattern appears in cases 4, 15 and 16.
                BackupUi.renderRestoreSteps(Composables.updateChangedFlags(1), v0.f0_2.w(screenComposer));
                result = Unit.INSTANCE;
                break;
            // Fold step that joins elements with ", " starting from an empty accumulator: "" plus
            // A gives "A", then "A" plus B gives "A, B".
            case 1:
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                if (str.length() == 0) {
                    result = element.toString();
                } else {
                    result = str + ", " + element;
                }
                break;
            // Fold step that adds an element to a context. Any element with the same key is
            // removed first, so the new element replaces it.
            case 2:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                CoroutineContext coroutineContextMinusKey = coroutineContext.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the result is the element alone, with no wrapper.
                if (coroutineContextMinusKey == emptyContext) {
                    result = element2;
                } else {
                    // Keep the continuation interceptor as the outermost element.
                    Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = coroutineContextMinusKey.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(coroutineContextMinusKey, element2);
                    } else {
                        CoroutineContext coroutineContextMinusKey2 = coroutineContextMinusKey.minusKey(interceptorKey);
                        if (coroutineContextMinusKey2 == emptyContext) {
                            result = new CombinedContext(element2, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(coroutineContextMinusKey2, element2), interceptor);
                        }
                    }
                }
                break;
            // Returns true for every target tab except OVERVIEW; the first tab is only
            // null-checked.
            case 3:
                Intrinsics.checkNotNullParameter((DetailTab) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((DetailTab) obj2, "target");
                result = Boolean.valueOf(((DetailTab) obj2) != DetailTab.OVERVIEW);
                break;
            case 4:
                Composer overviewComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                OverviewContent.renderSpacer(Composables.updateChangedFlags(1), v0.f0_2.w(overviewComposer));
                result = Unit.INSTANCE;
                break;
            // Cases 5 and 11 return their value directly and read only the second argument.
            case 5:
                return ((ScrollState) obj2).getValue();
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
            case 6:
                result = Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
                break;
            // In the mask, each set bit keeps that field from info. 65535 sets bits 0 to 15, so
            // only the seventeenth argument, true, is applied.
            case 7: {
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                Intrinsics.checkNotNullParameter(deviceInfo, "info");
                Intrinsics.checkNotNullParameter((DeviceCatalog) obj2, "<unused var>");
                result = DeviceInfo.copy(deviceInfo, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, true, 65535);
                break;
            }
            // 122879 has every bit from 0 to 16 set except bit 13, so only the fourteenth
            // argument, true, replaces the stored value.
            case 8: {
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                Intrinsics.checkNotNullParameter(deviceInfo, "info");
                Intrinsics.checkNotNullParameter((DeviceCatalog) obj2, "<unused var>");
                result = device.profile.DeviceInfo.copy(deviceInfo, null, null, null, null, null, null, null, null, null, null, null, null, null, true, false, null, false, 122879);
                break;
            }
            // 131070 clears only bit 0, so the profile state is reset to INITIAL and every other
            // field is kept.
            case 9: {
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                Intrinsics.checkNotNullParameter(deviceInfo, "info");
                Intrinsics.checkNotNullParameter((DeviceCatalog) obj2, "<unused var>");
                result = device.profile.DeviceInfo.copy(deviceInfo, ProfileState.INITIAL, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, false, 131070);
                break;
            }
            case 10:
                iIntValue = ((Integer) obj).intValue();
                result = Integer.valueOf(iIntValue + 1);
                break;
            case 11:
                return (SheetValue) ((SheetState) obj2).getCurrentValue();
            // For an AbstractCallbackFunction element, a non-Integer accumulator counts as 1 and
            // the count is raised by one, but an accumulator of 0 yields the element itself. Other
            // elements leave the accumulator as it is. Examples: null gives 2, 1 gives 2, 0 gives
            // the element.
            case 12:
                Element element3 = (Element) obj2;
                if (element3 instanceof AbstractCallbackFunction) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    iIntValue = num != null ? num.intValue() : 1;
                    if (iIntValue == 0) {
                        result = element3;
                    } else {
                        result = Integer.valueOf(iIntValue + 1);
                    }
                } else {
                    result = obj;
                }
                break;
            // Returns the element when it is an AbstractCallbackFunction, otherwise null.
            case 13:
                Element element4 = (Element) obj2;
                result = element4 instanceof AbstractCallbackFunction ? (AbstractCallbackFunction) element4 : null;
                break;
            case 15:
                Composer itemComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenListKt.AddIcon(Composables.updateChangedFlags(1), itemComposer);
                result = Unit.INSTANCE;
                break;
            case 16:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VmListHomeKt.HomeDivider(Composables.updateChangedFlags(1), (v0.f0_2) composer);
                result = Unit.INSTANCE;
                break;
            // Saves a Set as a List in iteration order; the scope argument is only null-checked.
            case 17:
                Intrinsics.checkNotNullParameter((ImageRequest) obj, "$this$listSaver");
                Intrinsics.checkNotNullParameter((Set) obj2, "it");
                return CollectionsKt.toList((Iterable) obj2);
            // Cases 18 and 19 unbox the index without using it and return the instance id as the
            // key; they differ only in the name given to the null check.
            case 18:
                iIntValue = ((Integer) obj).intValue();
                VmInstance it = (VmInstance) obj2;
                Intrinsics.checkNotNullParameter(it, "item");
                result = it.id;
                break;
            case 19:
                iIntValue = ((Integer) obj).intValue();
                VmInstance it2 = (VmInstance) obj2;
                Intrinsics.checkNotNullParameter(it2, "instance");
                result = it2.id;
                break;
            case 20:
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.saveable.SaverScope) obj, "$this$listSaver");
                HostPermissionState permStates = (HostPermissionState) obj2;
                Intrinsics.checkNotNullParameter(permStates, "it");
                // List order is granted, pending kind's name, blocked, prompt shown, rationale before. Restoring must
                // read the items in this order.
                result = ErrorHelper.arrayListOf(permStates.granted, permStates.pending.name(), permStates.blocked, permStates.promptShown, permStates.rationaleBefore);
                break;
            case 21:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VmGridComposables.VmGridHeader(Composables.updateChangedFlags(1), composer2);
                result = Unit.INSTANCE;
                break;
            // Two surfaces count as the same when their id fields compare equal with ==, whatever
            // their other fields hold.
            case 22:
                Intrinsics.checkNotNullParameter((PreviewSurface) obj, "previous");
                Intrinsics.checkNotNullParameter((PreviewSurface) obj2, "current");
                result = Boolean.valueOf(((PreviewSurface) obj).id == ((PreviewSurface) obj2).id);
                break;
            // Saves the plain text first, then the annotations through annotationRangeListSaver
            // with the same scope.
            case 23:
                ImageRequest listSaver = (ImageRequest) obj;
                AnnotatedString annotatedString = (AnnotatedString) obj2;
                result = ErrorHelper.listOf(annotatedString.getText(), Savers.save(annotatedString.getAnnotations$ui_text(), Savers.annotationRangeListSaver, listSaver));
                break;
            case 24:
                result = ((TextDecoration) obj2).getMask();
                break;
            // Saves scaleX then skewX, so restoring must read them in that order.
            case 25:
                TextGeometricTransform listSaver2 = (TextGeometricTransform) obj2;
                result = ErrorHelper.listOf(listSaver2.getScaleX(), listSaver2.getSkewX());
                break;
            // First-line indent, then rest-line indent, each saved through textUnitSaver.
            case 26:
                ImageRequest saverScope = (ImageRequest) obj;
                TextIndent textIndent = (TextIndent) obj2;
                return ErrorHelper.listOf(Savers.save(TextUnit.firstLine(textIndent), Savers.textUnitSaver, saverScope), Savers.save(TextUnit.restLine(textIndent), Savers.textUnitSaver, saverScope));
            case 27:
                return ((FontWeight) obj2).getWeight();
            // Saves the URL and then its styles through linkStylesSaver, with the first argument
            // used as the scope.
            case 28:
                Url link = (Url) obj2;
                return ErrorHelper.listOf(link.getUrl(), Savers.save(link.getStyles(), Savers.linkStylesSaver, (ImageRequest) obj));
            // Also reached by kind 14 and by any kind above 28.
            default:
                return ((BaselineShift) obj2).getMultiplier();
        }
        return result;
    }

    /** The two-argument call under the name the VM card's binder compares two requests by (kind 22: same surface id). */
    public final Object compare(Object previous, Object current) {
        // Runs whatever kind this instance holds, not only kind 22.
        return invoke(previous, current);
    }
}
