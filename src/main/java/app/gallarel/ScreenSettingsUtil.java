/*
 * Builds the VM screen-settings section and a labelled processing indicator in Compose, and holds
 * small helpers for screen labels, stream copying, bundles, okhttp responses and read-only
 * collections. SettingsScreen reads one VmConfigurationState and builds every user-action handler
 * around the single onEvent, caching each in the composer until onEvent changes. The orientation
 * sheet, refresh-rate dialog and screen editor appear only while the state asks for them. Screen
 * text comes from resolveScreenLabel, which picks between getPresetLabelRes, findSavedSpec and
 * specLabel or sizeLabel. Both composable functions keep each composer.Z paired with
 * composer.p(false) and end by storing a lambda in the scope returned by composer.s().
 */
package app.gallarel;

import android.os.Bundle;

import com.galtator.gcb.R;

import app.coroutines.ActionMapper;
import app.helpers.CommonUtils;
import app.ui.SemanticsLambda;
import app.ui.UpdateBandLambda;
import app.theme.ThemeColors;
import app.activation2.SolvoZaContent2;
import app.style.Dimens;
import app.style.StatusColors;
import app.vm.model.BackupSpec;
import app.vm.model.Builtin;
import app.vm.model.Custom;
import app.vm.model.DeviceGroup;
import app.vm.model.ItemContent;
import app.vm.model.SavedPreset;
import app.vm.model.SavedScreen;
import app.vm.model.ScreenKeyAll;
import app.vm.model.ScreenSpec;
import app.vm.model.SolvoZaSetting;
import app.vm.model.VmState;
import vm.settings.VmSetting;
import app.screen.RefreshRowStyle;
import app.screen.ScreenEditorKt;
import app.screen.ScreenEditorState;
import app.screen.ScreenRefreshKt;
import app.permission2.ConfigurationTags;
import app.permission2.EventMapper;
import app.permission2.VisibilityContent;
import app.permission2.VmConfigurationState;
import app.ui.feedback.SkeletonBadge;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.ScrollState;

import s0.p1_2;

import app.runtime2.o1_2;

import w.c2_2;

/**
 * Abstract only for its four callbacks; every other member is static and needs no instance.
 */
public abstract class ScreenSettingsUtil {
    public static final int INITIAL_STATE = 0;

    /**
     * Lays out, inside cardScope, the element tagged with the root tag and a dismiss modifier, an
     * expand and collapse section driven by state.expanded, the orientation and refresh-rate rows,
     * and, only while the state asks for them, the orientation sheet, the refresh-rate dialog and
     * the screen editor dialog.
     */
    public static final void SettingsScreen(androidx.compose.foundation.layout.ColumnScope cardScope, VmConfigurationState state, ya.c_2 onEvent, ScrollState sdCardAction, boolean busy, v0.f0_2 composer, int changed) {
        za.j_2.g(cardScope, "<this>");
        ConfigurationTags tags = state.tags;
        za.j_2.g(onEvent, "onEvent");
        composer.b0(2143627609);
        int dirty;
        // Each parameter owns a slot in changed: masks 6, 48, 384, 3072 and 24576 are for
        // cardScope, state, onEvent, sdCardAction and busy. A slot the caller left at zero gets
        // the higher flag (4, 32, 256, 2048, 16384) on a true composer answer and the lower one
        // (2, 16, 128, 1024, 8192) otherwise; a non-zero slot is copied unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(cardScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onEvent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(sdCardAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(busy) ? 16384 : 8192;
        }
        // 9363 is bit 1 plus the lower flag of all five slots, and 9362 is the same without bit 1.
        // So the body is skipped only when bit 1 is clear, every slot holds its lower flag and
        // composer.B() is true; e.g. changed 0 with five false answers gives dirty 9362, which
        // matches.
        if ((dirty & 9363) == 9362 && composer.B()) {
            composer.T();
        } else {
            SolvoZaSetting screenSetting = state.screenSetting;
            Set settings = state.changes.settings;
            composer.Z(1632992950);
            // True only when the onEvent slot is exactly 256; a caller-supplied slot of 384 gives
            // false, since 384 & 896 is 384.
            boolean onEventChanged = (dirty & 896) == 256;
            Object cachedDismiss = composer.N();
            Object empty = v0.j_2.a;
            // Cache rule used for every handler below: the stored object is reused unless
            // onEventChanged is true or the slot holds the v0.j_2.a marker, and only then is a new
            // one built around onEvent and stored with composer.k0. A new handler needs the same
            // test, or it keeps the first onEvent it was given.
            if (onEventChanged || cachedDismiss == empty) {
                cachedDismiss = new LoadColorContinuation(9, onEvent);
                composer.k0(cachedDismiss);
            }
            ya.a_2 onDismiss = (ya.a_2) cachedDismiss;
            composer.p(false);
            io.sentry.config.a_2.r(m2.h0_2.w(androidx.compose.ui.Modifier.Companion, tags.rootTag).then(ErrorBanner.dismissModifier(state.expanded, onDismiss, composer, 0)), !busy, onDismiss, false, 0L, 0.0f, 0.0f, 0.0f, f1.m_2.d(-1906538545, new SolvoZaContent2(screenSetting, state, settings, 21), composer), composer, 100663296, 248);
            // Every transition spec below gets duration 0 when CommonUtils.animationsEnabled
            // returns false, and 200 otherwise.
            int duration = CommonUtils.animationsEnabled(composer) ? 200 : 0;
            boolean expanded = state.expanded;
            androidx.compose.animation.core.Easing easing = ThemeColors.standardEasing;
            // The fourth and fifth arguments each join two specs built from that duration; only
            // the cardScope slot of dirty (mask 14) is passed on.
            n.x_2.c(cardScope, expanded, null, n.o0_2.a(o.c_2.v(duration, 2, easing), 12).plus(n.o0_2.b(o.c_2.v(duration, 6, null), 2)), n.o0_2.d(o.c_2.v(duration, 2, easing), 12).plus(n.o0_2.c(o.c_2.v(duration, 6, null), 2)), null, f1.m_2.d(316302721, new VisibilityContent(screenSetting, state, onEvent, sdCardAction, 1), composer), composer, (dirty & 14) | 1572864, 18);
            BackupSpec orientation = state.orientation;
            composer.Z(1633074201);
            Object cachedOrientationClick = composer.N();
            if (onEventChanged || cachedOrientationClick == empty) {
                cachedOrientationClick = new LoadColorContinuation(14, onEvent);
                composer.k0(cachedOrientationClick);
            }
            ya.a_2 onOrientationClick = (ya.a_2) cachedOrientationClick;
            composer.p(false);
            String orientationTag = tags.orientationTag;
            // The row counts as changed when state.changes.settings contains VmSetting.ORIENTATION
            // and also gets state.locked; the refresh-rate row below follows the same pattern with
            // VmSetting.REFRESH_RATE.
            boolean orientationChanged = settings.contains(VmSetting.ORIENTATION);
            boolean locked = state.locked;
            RefreshRowStyle style = RefreshRowStyle.TITLE;
            NavigationUi.ScreenOrientationSetting(orientation, onOrientationClick, null, orientationTag, style, false, orientationChanged, locked, composer, 24576);
            int refreshRate = state.refreshRate;
            composer.Z(1633084249);
            Object cachedRefreshRateClick = composer.N();
            if (onEventChanged || cachedRefreshRateClick == empty) {
                cachedRefreshRateClick = new LoadColorContinuation(15, onEvent);
                composer.k0(cachedRefreshRateClick);
            }
            ya.a_2 onRefreshRateClick = (ya.a_2) cachedRefreshRateClick;
            composer.p(false);
            ScreenRefreshKt.RefreshRateSetting(refreshRate, onRefreshRateClick, null, tags.refreshRateTag, style, false, settings.contains(VmSetting.REFRESH_RATE), state.locked, composer, 24576);
            // Each composer.Z here is closed by a composer.p(false) whether or not the branch
            // inside runs; a new branch must keep that pairing.
            composer.Z(1633092097);
            // The sheet gets the current orientation, an ActionMapper handler for a choice and a
            // separate close handler, both cached under the rule above.
            if (state.orientationSheetVisible) {
                BackupSpec currentOrientation = state.orientation;
                composer.Z(1633096063);
                Object cachedOrientationSelect = composer.N();
                if (onEventChanged || cachedOrientationSelect == empty) {
                    cachedOrientationSelect = new ActionMapper(29, onEvent);
                    composer.k0(cachedOrientationSelect);
                }
                ya.c_2 onOrientationSelect = (ya.c_2) cachedOrientationSelect;
                composer.p(false);
                composer.Z(1633098652);
                Object cachedOrientationClose = composer.N();
                if (onEventChanged || cachedOrientationClose == empty) {
                    cachedOrientationClose = new LoadColorContinuation(16, onEvent);
                    composer.k0(cachedOrientationClose);
                }
                ya.a_2 onOrientationClose = (ya.a_2) cachedOrientationClose;
                composer.p(false);
                NavigationUi.ScreenOrientationSheet(currentOrientation, onOrientationSelect, onOrientationClose, composer, 0);
            }
            composer.p(false);
            composer.Z(1633101322);
            // The dialog gets state.refreshRate and state.pendingRefreshRate in that order, plus a
            // select handler and a close handler.
            if (state.refreshRateDialogVisible) {
                int currentRate = state.refreshRate;
                int pendingRate = state.pendingRefreshRate;
                composer.Z(1633106621);
                Object cachedRateSelect = composer.N();
                if (onEventChanged || cachedRateSelect == empty) {
                    cachedRateSelect = new EventMapper(0, onEvent);
                    composer.k0(cachedRateSelect);
                }
                ya.c_2 onRateSelect = (ya.c_2) cachedRateSelect;
                composer.p(false);
                composer.Z(1633109148);
                Object cachedRateClose = composer.N();
                if (onEventChanged || cachedRateClose == empty) {
                    cachedRateClose = new LoadColorContinuation(17, onEvent);
                    composer.k0(cachedRateClose);
                }
                ya.a_2 onRateClose = (ya.a_2) cachedRateClose;
                composer.p(false);
                ScreenRefreshKt.RefreshRateDialog(currentRate, pendingRate, onRateSelect, onRateClose, composer, 0);
            }
            composer.p(false);
            ScreenEditorState screenEditor = state.screenEditor;
            // The editor dialog appears only while state.screenEditor is non-null, and its option
            // list is rebuilt on each pass through this branch.
            if (screenEditor != null) {
                List saved = state.savedScreens;
                String presetId = screenEditor.editingId;
                za.j_2.g(saved, "saved");
                composer.Z(360790354);
                composer.Z(-318337221);
                java.util.List entries = DeviceGroup.entries;
                // One label per DeviceGroup entry, in entries order, through getPresetLabelRes; a
                // DeviceGroup value without a case there throws.
                ArrayList presetLabels = new ArrayList<>(la.o_2.h0(entries, 10));
                for (DeviceGroup group : (Iterable<DeviceGroup>) entries) {
                    presetLabels.add(la.c0_2.f0(getPresetLabelRes(group), composer));
                }
                composer.p(false);
                // Options: follow host, the built-in presets, then the saved screens other than the edited one
                String followHost = la.c0_2.f0(R.string.core_ui_screen_follow_host, composer);
                // Being a set, the builder keeps a repeated string only once, so a saved screen
                // whose processed name equals the follow-host text or a preset label adds no new
                // option.
                kotlin.collections.builders.SetBuilder builder = new kotlin.collections.builders.SetBuilder();
                builder.add(followHost);
                builder.addAll(presetLabels);
                ArrayList others = new ArrayList<>();
                for (Object item : (Iterable) saved) {
                    // Screens are compared by id with editingId; when editingId is null no id
                    // equals it, and every saved screen is kept.
                    if (!((SavedScreen) item).id.equals(presetId)) {
                        others.add(item);
                    }
                }
                int size = others.size();
                int index = 0;
                while (index < size) {
                    Object item = others.get(index);
                    index++;
                    builder.add(hb.i_2.C0(((SavedScreen) item).name).toString());
                }
                kotlin.collections.builders.SetBuilder options = la.c0_2.B(builder);
                composer.p(false);
                composer.Z(2098117753);
                Object cachedSelect = composer.N();
                if (onEventChanged || cachedSelect == empty) {
                    cachedSelect = new ActionMapper(28, onEvent);
                    composer.k0(cachedSelect);
                }
                ya.c_2 onSelect = (ya.c_2) cachedSelect;
                composer.p(false);
                composer.Z(2098120083);
                Object cachedEditorDismiss = composer.N();
                if (onEventChanged || cachedEditorDismiss == empty) {
                    cachedEditorDismiss = new LoadColorContinuation(10, onEvent);
                    composer.k0(cachedEditorDismiss);
                }
                ya.a_2 onEditorDismiss = (ya.a_2) cachedEditorDismiss;
                composer.p(false);
                composer.Z(2098122293);
                Object cachedConfirm = composer.N();
                if (onEventChanged || cachedConfirm == empty) {
                    cachedConfirm = new LoadColorContinuation(11, onEvent);
                    composer.k0(cachedConfirm);
                }
                ya.a_2 onConfirm = (ya.a_2) cachedConfirm;
                composer.p(false);
                composer.Z(2098124598);
                Object cachedSave = composer.N();
                if (onEventChanged || cachedSave == empty) {
                    cachedSave = new LoadColorContinuation(12, onEvent);
                    composer.k0(cachedSave);
                }
                ya.a_2 onSave = (ya.a_2) cachedSave;
                composer.p(false);
                composer.Z(2098127033);
                Object cachedDelete = composer.N();
                if (onEventChanged || cachedDelete == empty) {
                    cachedDelete = new LoadColorContinuation(13, onEvent);
                    composer.k0(cachedDelete);
                }
                ya.a_2 onDelete = (ya.a_2) cachedDelete;
                composer.p(false);
                // The dialog also gets state.refreshRate; the handlers are select (an
                // ActionMapper), then dismiss, confirm, save and delete (LoadColorContinuation
                // variants 10 to 13).
                ScreenEditorKt.ScreenEditorDialog(screenEditor, options, onSelect, onEditorDismiss, onConfirm, onSave, onDelete, state.refreshRate, composer, 0);
            }
        }
        // When composer.s() returns a scope, its d field gets an UpdateBandLambda holding the same
        // arguments and the caller's original changed, not dirty.
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new UpdateBandLambda(cardScope, state, onEvent, sdCardAction, busy, changed);
        }
    }

    /**
     * Draws the element at the given size and colors with the core_ui_processing text attached as
     * semantics, through p1_2.a when animations are enabled and p1_2.b with a cached
     * app.runtime2.j0_2 otherwise.
     */
    public static final void ProcessingIndicator(float size, int changed, int defaults, long color, long trackColor, androidx.compose.ui.Modifier modifier, v0.f0_2 composer) {
        composer.b0(296363271);
        // 22 is 16 | 4 | 2, so dirty always holds flags 2 and 16 whatever the caller passed.
        int dirty = changed | 22;
        int sizeFlag;
        // sizeFlag is 256 only when bit 4 of defaults is clear and composer.c(size) is true;
        // otherwise it is 128.
        if ((defaults & 4) == 0 && composer.c(size)) {
            sizeFlag = 256;
        } else {
            sizeFlag = 128;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        // Since dirty always has 2 and 16 and 1024 is ORed in, the mask gives 1170 when bit 1 of
        // changed is clear and bit 128 is present; e.g. changed 0 with defaults 4 gives 22 | 128 |
        // 1024 = 1174, which masks to 1170.
        if (((dirty | sizeFlag | 1024) & 1171) == 1170 && composer.B()) {
            composer.T();
            resolvedModifier = modifier;
        } else {
            composer.V();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The passed values stay only when bit 1 of changed is set and composer.z() is false;
            // otherwise color and trackColor always come from StatusColors.current, and size falls
            // back to Dimens.Dimen059 only when bit 4 of defaults is set.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                resolvedModifier = modifier;
            } else {
                color = StatusColors.current(composer).progress;
                size = (defaults & 4) != 0 ? Dimens.Dimen059 : size;
                trackColor = StatusColors.current(composer).track;
                resolvedModifier = companion;
            }
            composer.q();
            // The semantics lambda is rebuilt only when composer.f(label) is true or the slot is
            // empty, so a different label text yields a new lambda.
            String label = la.c0_2.f0(R.string.core_ui_processing, composer);
            boolean animated = CommonUtils.animationsEnabled(composer);
            float strokeWidth = Dimens.Dimen058;
            androidx.compose.ui.Modifier sizedModifier = c2_2.l(companion, size);
            composer.Z(-1655361552);
            boolean labelChanged = composer.f(label);
            Object cachedSemantics = composer.N();
            Object empty = v0.j_2.a;
            if (labelChanged || cachedSemantics == empty) {
                cachedSemantics = new SemanticsLambda(label, 22);
                composer.k0(cachedSemantics);
            }
            ya.c_2 semantics = (ya.c_2) cachedSemantics;
            composer.p(false);
            androidx.compose.ui.Modifier indicatorModifier = t2.p_2.b(sizedModifier, false, semantics).then(resolvedModifier);
            if (animated) {
                composer.Z(223483204);
                p1_2.a(indicatorModifier, color, strokeWidth, trackColor, 0, 0.0f, composer, 0, 48);
                composer.p(false);
            } else {
                composer.Z(223667158);
                composer.Z(-1655351199);
                Object cachedProgress = composer.N();
                // No key is tested here, so the app.runtime2.j0_2 instance is created once and
                // then reused from this slot.
                if (cachedProgress == empty) {
                    cachedProgress = new app.runtime2.j0_2(21);
                    composer.k0(cachedProgress);
                }
                ya.a_2 progress = (ya.a_2) cachedProgress;
                composer.p(false);
                p1_2.b(progress, indicatorModifier, color, strokeWidth, trackColor, 0, 0.0f, composer, 6);
                composer.p(false);
            }
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // SkeletonBadge captures size, color and trackColor after the default branch may have
            // replaced them, together with the caller's own changed and defaults.
            scope.d = new SkeletonBadge(size, changed, defaults, color, trackColor, resolvedModifier);
        }
    }

    /** ProcessingIndicator under the name the VM list row shows its busy spinner by. */
    public static final void LoadingSpinner(float size, int changed, int defaults, long color, long trackColor,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        // The cast requires the composer to be a v0.f0_2 and throws ClassCastException otherwise.
        ProcessingIndicator(size, changed, defaults, color, trackColor, modifier, (v0.f0_2) composer);
    }

    /**
     * True for exactly NOT_INSTALLED, RUNNING, SHUTDOWN and ABNORMAL_SHUTDOWN; every other VmState
     * gives false.
     */
    public static final boolean isNotActive(VmState vmState) {
        za.j_2.g(vmState, "<this>");
        return vmState == VmState.NOT_INSTALLED || vmState == VmState.RUNNING || vmState == VmState.SHUTDOWN || vmState == VmState.ABNORMAL_SHUTDOWN;
    }

    /**
     * Copies in chunks of up to 8192 bytes until read returns a negative value and returns the
     * count as a long; neither stream is closed or flushed, so the caller owns both. E.g. a
     * 20000-byte source can come as 8192, 8192 and 3616 bytes and returns 20000.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read = inputStream.read(buffer);
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += (long) read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    /**
     * Text for a screen choice: follow-host for ScreenKeyAll, the preset label for Builtin, the
     * saved name for a SavedPreset whose id and spec both match, and specLabel's size or
     * follow-host text for Custom or an unmatched SavedPreset.
     */
    public static final String resolveScreenLabel(ItemContent spec, List saved, ScreenSpec screenSpec, v0.f0_2 composer) {
        za.j_2.g(saved, "saved");
        composer.Z(-108276224);
        String label;
        if (spec.equals(ScreenKeyAll.INSTANCE)) {
            label = id.n_2.m(composer, -343808393, R.string.core_ui_screen_follow_host, composer, false);
        } else if (spec instanceof Builtin) {
            composer.Z(-343805755);
            label = la.c0_2.f0(getPresetLabelRes(((Builtin) spec).preset), composer);
            composer.p(false);
        } else if (spec instanceof SavedPreset) {
            composer.Z(-2067980664);
            // Both id and spec must match, so a SavedPreset whose stored spec differs from
            // screenSpec falls back to specLabel and shows the size instead of the saved name.
            SavedScreen savedScreen = findSavedSpec(saved, (SavedPreset) spec, screenSpec);
            if (savedScreen != null) {
                label = savedScreen.name;
            } else {
                label = null;
            }
            if (label == null) {
                label = specLabel(screenSpec, composer, 0);
            }
            composer.p(false);
        } else {
            // Any ItemContent other than the four handled kinds ends in this throw.
            if (!spec.equals(Custom.INSTANCE)) {
                throw org.bouncycastle.jcajce.provider.digest.a_2.e(-343809591, composer, false);
            }
            composer.Z(-343801130);
            label = specLabel(screenSpec, composer, 0);
            composer.p(false);
        }
        composer.p(false);
        return label;
    }

    /**
     * Returns the nested Bundle under key or throws IllegalArgumentException naming that key;
     * Bundle.getBundle gives null both for a missing key and for a value of another type, so both
     * cases throw.
     */
    public static final Bundle getRequiredBundle(Bundle bundle, String key) {
        za.j_2.g(key, "key");
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 != null) {
            return bundle2;
        }
        throw new IllegalArgumentException(org.bouncycastle.jcajce.provider.digest.a_2.k("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Maps the first three BackupSpec ordinals to the follow-host, portrait and landscape strings;
     * any higher ordinal throws bh.r_2, so reordering or extending BackupSpec changes or breaks
     * these labels.
     */
    public static final int getOrientationLabelRes(BackupSpec backupSpec) {
        za.j_2.g(backupSpec, "<this>");
        int iOrdinal = backupSpec.ordinal();
        if (iOrdinal == 0) {
            return R.string.core_ui_screen_follow_host;
        }
        if (iOrdinal == 1) {
            return R.string.core_ui_screen_portrait;
        }
        if (iOrdinal == 2) {
            return R.string.core_ui_screen_landscape;
        }
        throw new bh.r_2(0);
    }

    /**
     * Chooses by ordinal, so the fourteen cases depend on DeviceGroup's declaration order;
     * reordering the enum swaps labels, and a fifteenth value throws.
     */
    public static final int getPresetLabelRes(DeviceGroup deviceGroup) {
        za.j_2.g(deviceGroup, "<this>");
        switch (deviceGroup.ordinal()) {
            case 0:
                return R.string.core_ui_screen_preset_phone_720;
            case 1:
                return R.string.core_ui_screen_preset_phone_1080;
            case 2:
                return R.string.core_ui_screen_preset_phone_19_5;
            case 3:
                return R.string.core_ui_screen_preset_phone_20_9;
            case 4:
                return R.string.core_ui_screen_preset_phone_1_5k;
            case 5:
                return R.string.core_ui_screen_preset_phone_2k;
            case 6:
                return R.string.core_ui_screen_preset_flip_open;
            case 7:
                return R.string.core_ui_screen_preset_fold_open;
            case 8:
                return R.string.core_ui_screen_preset_fold_cover;
            case 9:
                return R.string.core_ui_screen_preset_wide_fold_open;
            case 10:
                return R.string.core_ui_screen_preset_tablet_7;
            case 11:
                return R.string.core_ui_screen_preset_tablet_10;
            case 12:
                return R.string.core_ui_screen_preset_tablet_2_5k;
            case 13:
                return R.string.core_ui_screen_preset_tablet_2_8k;
            default:
                throw new bh.r_2(0);
        }
    }

    /**
     * Returns the first saved screen in list order whose id equals preset.id and whose spec
     * matches screenSpec, or null when none does; later duplicates are never reached.
     */
    public static final SavedScreen findSavedSpec(List list, SavedPreset preset, ScreenSpec screenSpec) {
        za.j_2.g(list, "<this>");
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            SavedScreen savedScreen = (SavedScreen) iterator.next();
            if (savedScreen.id.equals(preset.id) && za.j_2.b(savedScreen.spec, screenSpec)) {
                return savedScreen;
            }
        }
        return null;
    }

    /**
     * Formats core_ui_screen_size with width then height, e.g. 1080 and 2400 become the first and
     * second format arguments.
     */
    public static final String sizeLabel(ScreenSpec screenSpec, v0.f0_2 composer) {
        za.j_2.g(screenSpec, "spec");
        composer.Z(427220814);
        String label = la.c0_2.g0(R.string.core_ui_screen_size, new Object[]{screenSpec.width, screenSpec.height}, composer);
        composer.p(false);
        return label;
    }

    /**
     * The settings' screen row value for a setting (SolvoZaContent2): its explicit size, or the follow-host label when
     * it has none (specLabel); the preset and the density are not part of the label.
     */
    public static final String sizeLabel(app.vm.model.ItemContent preset, int density, ScreenSpec customSize, v0.f0_2 composer) {
        return specLabel(customSize, composer, 0);
    }

    /**
     * A null screenSpec gives the follow-host text; any other spec gives sizeLabel's
     * width-and-height text.
     */
    public static final String specLabel(ScreenSpec screenSpec, v0.f0_2 composer, int changed) {
        composer.Z(-657461015);
        String label;
        if (screenSpec != null) {
            composer.Z(598571392);
            label = sizeLabel(screenSpec, composer);
            composer.p(false);
        } else {
            label = id.n_2.m(composer, 598572069, R.string.core_ui_screen_follow_host, composer, false);
        }
        composer.p(false);
        return label;
    }

    /**
     * Builds a copy of the response whose body is replaced by an xb.c_2 made only from the
     * original body's content type and length; the original body object is not carried into the
     * copy.
     */
    public static final okhttp3.Response copyWithHeaders(okhttp3.Response request) {
        za.j_2.g(request, "<this>");
        okhttp3.Response.Builder builder = request.newBuilder();
        okhttp3.ResponseBody body = request.body();
        builder.body(new xb.c_2(body.contentType(), body.contentLength()));
        return builder.build();
    }

    /**
     * Zero elements give la.u_2.a and one element gives a singleton list; two or more are first
     * copied into a new ArrayList, so later changes to the argument do not show in the result.
     */
    public static final List toImmutableList(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return la.u_2.a;
        }
        if (size == 1) {
            return Collections.singletonList(la.n_2.y0(arrayList));
        }
        return Collections.unmodifiableList(new ArrayList(arrayList));
    }

    /**
     * Same size rules as toImmutableList; with two or more entries the LinkedHashMap copy keeps
     * the source map's iteration order and is detached from that map.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return la.v_2.a;
        }
        if (size == 1) {
            Map.Entry entry = (Map.Entry) la.n_2.x0((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public abstract void onBack();

    public abstract void reset();

    public abstract void setExpanded(boolean z);

    public abstract void setVisible(boolean z);

    /** resolveScreenLabel for a caller that holds the composer as Compose's own type (app.screen.ScreenListKt). */
    public static final String resolveScreenLabel(ItemContent spec, List saved, ScreenSpec screenSpec, androidx.compose.runtime.Composer composer) {
        return resolveScreenLabel(spec, saved, screenSpec, v0.f0_2.w(composer));
    }
}
