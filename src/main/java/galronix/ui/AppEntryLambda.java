/*
 * Renders one row of a lazy list for one of two item lists, chosen by kind: kind 0 draws a HostApp
 * row with availability and set membership, and kind 1 draws a VmFileEntry row with a category
 * icon, a size and a selection state. Compose calls invoke for each index with the item scope, the
 * index, the composer and change bits, and the index picks the element from items. Row callbacks
 * built around onAction are kept in remembered slots and rebuilt only when their inputs change, so
 * the same instance survives recompositions.
 */
package galronix.ui;

import com.galtator.gcb.R;

import app.core.IconFactory;
import dispatch.HostAppCallback;
import kotlin.NoWhenBranchMatchedException;
import util.format.SizeAndDurationFormat;
import androidx.compose.ui.graphics.painter.Painter;
import app.velmelin.VelmeLin;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.vm.model.FileItem;
import app.vm.model.HostApp;
import app.vm.model.VmFileEntry;
import modifier.ModifierCompanion;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import selection.SelectionModifiers;
import t2.j_2;
import app.vmos.ui.UiHelpers;
import app.gallarel.FileCategory;
import gallarel.FileExtensions;
import app.gallarel.FilePaneState;
import app.gallarel.FilesPaneKt;
import app.gallarel.TransferCompletionAction;
import app.gallarel.TransferInfoAction;
import app.belvanix.VmUiKt;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AppEntryLambda implements Function4 {
    /**
     * 0 selects the host-app row and anything else the file row; which constructor ran decides it.
     */
    public final int kind;
    /**
     * Indexed by list position; it must hold HostApp values for kind 0 and VmFileEntry values for
     * kind 1, or the casts below throw.
     */
    public final List items;
    /**
     * Kind 0 holds a LinkedHashSet tested with each package name; kind 1 holds the FileItem whose
     * name() goes into the row tag and which both file callbacks receive.
     */
    public final Serializable selection;
    /**
     * Kind 0 holds a second Set tested with the package name; kind 1 holds the FilePaneState whose
     * selected set is keyed by entry path.
     */
    public final Object state;
    /**
     * Kind 0 ANDs this with availability for the selection modifier; kind 1 passes its negation to
     * FileEntryRow.
     */
    public final boolean enabled;
    /**
     * Shared sink: kind 0 wraps it in HostAppCallback, and kind 1 wraps it in TransferInfoAction
     * and TransferCompletionAction.
     */
    public final Function1 onAction;

    /**
     * Kind 0 constructor, for host apps.
     */
    public AppEntryLambda(List list, LinkedHashSet linkedHashSet, Set set, boolean z, Function1 function1) {
        this.kind = 0;
        this.items = list;
        this.selection = linkedHashSet;
        this.state = set;
        this.enabled = z;
        this.onAction = function1;
    }

    /**
     * Kind 1 constructor, for file entries; its parameter order differs from the kind 0
     * constructor.
     */
    public AppEntryLambda(List list, Function1 function1, FileItem fileItem, FilePaneState filePaneState, boolean z) {
        this.kind = 1;
        this.items = list;
        this.onAction = function1;
        this.selection = fileItem;
        this.state = filePaneState;
        this.enabled = z;
    }

    /**
     * Kind 1 body: classifies the entry, picks its icon, builds two remembered callbacks and hands
     * everything to FileEntryRow.
     */
    private Object invokeFileEntry(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        FileItem fileItem = (FileItem) this.selection;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        int flags;
        // When the caller left the scope bits (mask 6) at 0, ask the composer and record 4 for
        // changed or 2 for unchanged.
        if ((i2 & 6) == 0) {
            flags = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            flags = i2;
        }
        // Same for the index bits in mask 0x30: 32 for changed, 16 for unchanged.
        if ((i2 & 0x30) == 0) {
            flags |= composer.changedInt(i) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits equal 146, that is scope unchanged (2),
        // index unchanged (16), bit 128 set and bit 1 clear. Example: incoming 128 with nothing
        // changed gives 128|2|16 = 146, so shouldExecute gets false; incoming 0 reaches at most
        // 18, so the row always runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            VmFileEntry vmFileEntry = (VmFileEntry) this.items.get(i);
            composer.startReplaceGroup(-2105662361);
            composer.startReplaceGroup(347716997);
            // The info callback is rebuilt when onAction, the pane or the entry changed, or on
            // first composition while the slot is still empty; otherwise the stored instance is
            // reused.
            boolean changed = composer.changed(this.onAction) | composer.changed(fileItem) | composer.changedInstance(vmFileEntry);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new TransferInfoAction(this.onAction, fileItem, vmFileEntry);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function03 = (Function0) rememberedValue;
            composer.endGroup(false);
            String name = vmFileEntry.name;
            String path = vmFileEntry.path;
            boolean isDirectory = vmFileEntry.isDirectory;
            Set imageExtensions = FileExtensions.imageExtensions;
            FileCategory classifyFile;
            if (isDirectory) {
                classifyFile = FileCategory.DIRECTORY;
            } else {
                // The extension is the text after the last dot, lowercased with Locale.ROOT:
                // "Setup.APK" gives "apk", "archive.tar.gz" gives "gz", and "README" has no dot,
                // so the empty default applies and the entry stays FILE.
                String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                boolean noExtension = extension.equals("");
                classifyFile = FileCategory.FILE;
                // Checks run in the order apk, image set, video set; an extension in none of them
                // keeps FILE.
                if (!noExtension) {
                    if (extension.equals("apk")) {
                        classifyFile = FileCategory.APK;
                    } else if (FileExtensions.imageExtensions.contains(extension)) {
                        classifyFile = FileCategory.IMAGE;
                    } else if (FileExtensions.videoExtensions.contains(extension)) {
                        classifyFile = FileCategory.VIDEO;
                    }
                }
            }
            composer.startReplaceGroup(-1555532341);
            int iconRes;
            // Ordinals 0 to 4 map to the folder, apk, image, video and file icons, so reordering
            // the FileCategory constants changes which icon a category gets; any other ordinal
            // throws NoWhenBranchMatchedException.
            switch (classifyFile.ordinal()) {
                case 0:
                    iconRes = R.drawable.core_designsystem_ic_folder;
                    break;
                case 1:
                    iconRes = R.drawable.core_designsystem_ic_apk;
                    break;
                case 2:
                    iconRes = R.drawable.core_designsystem_ic_image;
                    break;
                case 3:
                    iconRes = R.drawable.core_designsystem_ic_video;
                    break;
                case 4:
                    iconRes = R.drawable.core_designsystem_ic_file;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Painter loadVectorResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, 6);
            composer.endGroup(false);
            boolean z = vmFileEntry.isDirectory;
            String str = vmFileEntry.name;
            // Directories show no size; files show sizeBytes formatted.
            String formatBytes = z ? null : SizeAndDurationFormat.formatBytes(vmFileEntry.sizeBytes);
            // Selection is looked up by full path, not by name, so equal names in different
            // folders are tracked apart.
            boolean contains = ((FilePaneState) this.state).selected.contains(path);
            boolean z2 = !this.enabled;
            String tag = IconFactory.buildKey("files.entry.", fileItem.name(), ".", path);
            Function0 function0;
            // Directories get null for the info callback; the completion callback below is still
            // built around the info callback.
            if (isDirectory) {
                function0 = null;
            } else {
                function0 = function03;
            }
            composer.startReplaceGroup(347740158);
            // The completion callback also depends on the info callback instance, so a rebuilt
            // info callback forces this one to be rebuilt too.
            boolean changedInstance = composer.changedInstance(vmFileEntry) | composer.changed(this.onAction) | composer.changed(fileItem) | composer.changed(function03);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new TransferCompletionAction(vmFileEntry, this.onAction, fileItem, function03);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function05 = (Function0) rememberedValue2;
            composer.endGroup(false);
            FilesPaneKt.FileEntryRow(loadVectorResource, z, str, formatBytes, contains, z2, true, tag, function0, function05, composer, 1572864);
            // Closes the row group opened with key -2105662361; the nested groups must stay
            // balanced and run in this order on every composition so the remembered slots line up.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kind 0 renders a HostApp row inline; every other kind goes to invokeFileEntry.
        switch (this.kind) {
            case 0:
                LazyItemScope listItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits tell which parameters changed since the last composition.
                int flags;
                // Same derivation as in invokeFileEntry: 4 or 2 for the scope, then 32 or 16 for
                // the index, and skipping only at a masked value of 146.
                if ((intValue2 & 6) == 0) {
                    flags = intValue2 | (composer.changed(listItemScope) ? 4 : 2);
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 0x30) == 0) {
                    flags |= composer.changedInt(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                    HostApp hostApp = (HostApp) this.items.get(intValue);
                    composer.startReplaceGroup(1892899020);
                    Set set = (LinkedHashSet) this.selection;
                    String str = hostApp.packageName;
                    boolean contains = set.contains(str);
                    // An app counts as available only with a non-blank apkPath and a positive
                    // apkSizeBytes; an app of size 0 is unavailable even when it has a path.
                    boolean z = (StringsKt.isBlank(hostApp.apkPath) || hostApp.apkSizeBytes <= 0L) ? false : true;
                    boolean contains2 = ((Set) this.state).contains(str);
                    String str2 = hostApp.label;
                    String concat = "apps.host.".concat(str);
                    VelmeLin velmeLin = new VelmeLin(str, hostApp.versionName);
                    boolean z2 = !z;
                    composer.startReplaceGroup(476719314);
                    // The unavailable status text is loaded only for unavailable apps and stays
                    // null otherwise, inside its own replace group.
                    String stringRes = !z ? UiHelpers.getStringRes(R.string.feature_galronix_status_unavailable, composer) : null;
                    composer.endGroup(false);
                    // enabled is folded in only after z2 and the status text were derived, so a
                    // disabled but available app is not marked unavailable; only the selection
                    // modifier's flag turns false.
                    if (!z || !this.enabled) {
                        z = false;
                    }
                    j_2 keyboardOptionsSpec = new j_2(1);
                    composer.startReplaceGroup(476728474);
                    boolean changed = composer.changed(this.onAction) | composer.changedInstance(hostApp);
                    Object rememberedValue = composer.rememberedValue();
                    // The toggle callback wraps onAction and the app and is rebuilt only when
                    // either changes or the slot is empty.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new HostAppCallback(this.onAction, 5, hostApp);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onToggle = (Function1) rememberedValue;
                    composer.endGroup(false);
                    // The row receives the label, the tag "apps.host." plus the package name, and
                    // a selection modifier driven by the second set's membership and the folded
                    // flag; the first set's membership, z2 and the status text are passed
                    // alongside.
                    AppListKt.AppItem(str2, concat, SelectionModifiers.selectionModifier(ModifierCompanion.INSTANCE, contains2, z, keyboardOptionsSpec, onToggle, 8), velmeLin, null, contains2, contains, false, z2, stringRes, 0L, 0L, composer, 0, 3216);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                return invokeFileEntry((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        }
        return Unit.INSTANCE;
    }
}
