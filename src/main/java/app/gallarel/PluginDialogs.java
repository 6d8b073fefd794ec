/*
 * Draws the plugin settings section with Jetpack Compose and also holds unrelated static helpers.
 * PluginSection turns each PluginRow into a PluginSettingRow, draws the list, then hands
 * state.dialog to PluginStatus. PluginStatus picks ProgressDialog for downloads and installs, or a
 * dismissable dialog for work in progress. Each composable builds a dirty bit mask from its
 * arguments, may skip its body when composer.B() allows, and ends by storing a restart object in
 * the d field of composer.s() when that is non-null. The other helpers close a Closeable with
 * suppression, check HTTP header names and values, find the Application or an entry point, walk
 * views to a saved state owner, and space Han text next to ASCII.
 */
package app.gallarel;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;

import app.callbacks.CallbackLambdas;
import app.callbacks.EventForwarders;
import app.confirm.ConfirmAction;
import app.core.IconFactory;
import app.dialogs.DialogLambdas;
import app.icons.Icons;
import app.plugin.SectionRenderLambda;
import app.plugin.DialogState;
import app.plugin.Downloading;
import app.plugin.Installing;
import app.plugin.PluginChange;
import app.plugin.PluginRow;
import app.plugin.PluginSectionUiState;
import app.plugin.Working;
import app.pluginsection.PluginListKt;
import app.progress.ProgressDialogRestart;
import app.permission2.PluginSettingRow;
import app.sections.SectionRestart;
import app.session.SessionHandle;
import app.style.CornerRadii;
import app.style.Dimens;
import app.style.ThemeColors;
import app.ui.DialogComponents;
import app.ui.DialogContent;
import app.ui.PluginIconBlock;
import app.ui.Severity;
import app.ui3.VmLabelsKt;
import app.vm.model.PluginKind;
import app.working.ContentLambdas;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import java.io.Closeable;
import java.util.ArrayList;

import app.runtime2.o1_2;
import app.runtime2.t1_2;

import w.c2_2;

import app.vm2.x1_2;

/**
 * Compose UI for the plugin settings plus assorted static helpers.
 */
public abstract class PluginDialogs {

    public static final int DEFAULT_INDEX = 0;
    public static int pendingCount;
    public static final Object LOCK = new Object();

    /**
     * The application's component, reached through an entry point the way Hilt's EntryPoints.get does
     * (CrashAlertStateProvider asks for CrashAlertEntryPoint and reads the component's providers).
     */
    public static Object getServiceFromApplication(android.content.Context context, Class<?> entryPoint) {
        // A ClassCastException follows when the application context does not implement
        // GeneratedComponentProvider.
        return ((app.components.GeneratedComponentProvider) context.getApplicationContext()).generatedComponent();
    }

    /**
     * Builds a bitmap painter sized to the bitmap's width and height.
     */
    public static x1.a_2 createSizedRequest(androidx.compose.ui.graphics.ImageBitmap image, int filterQuality) {
        Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image);
        // width in the high 32 bits, height in the low 32 bits
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        // A 100 by 50 bitmap gives size 429496729650, which is 100L << 32 plus 50; the &
        // 0xffffffffL mask stops the height from sign-extending over the width bits.
        x1.a_2 painter = new x1.a_2(image, size);
        painter.r = filterQuality;
        return painter;
    }

    /**
     * Shows the plugin download/install/working dialog for the given state.
     */
    public static final void PluginStatus(DialogState state, v0.f0_2 composer, int changed) {
        composer.b0(731702348);
        // The state bit is 4 when composer.f(state) is true and 2 otherwise. With changed 0 and an
        // unchanged state, the low two bits are 2, so the body is skipped through composer.T() if
        // composer.B() also returns true.
        if ((((composer.f(state) ? 4 : 2) | changed) & 3) == 2 && composer.B()) {
            composer.T();
        } else if (state == null) {
            composer.Z(1421513106);
            composer.p(false);
        } else if (state instanceof Downloading) {
            composer.Z(1421518104);
            // Downloading gets a plain title and the download icon, while Installing formats the
            // plugin name into its title and passes defaults 8, so ProgressDialog gets no icon.
            String title = la.c0_2.f0(R.string.feature_vmplugins_downloading, composer);
            float fraction = ((Downloading) state).fraction;
            composer.Z(-2084978990);
            composer.Z(-265222189);
            ProgressDialog(title, fraction, "settings.plugins.downloading",
                    IconFactory.iconPainter(R.drawable.core_designsystem_ic_dl, composer, 54, false, false),
                    composer, 384, 0);
            composer.p(false);
        } else if (state instanceof Installing) {
            composer.Z(1421526848);
            Object[] args = new Object[1];
            Installing installing = (Installing) state;
            args[0] = VmLabelsKt.pluginName(installing.kind, composer);
            // Spacing is applied after formatting, so a Han-script translation gets spaces around
            // an ASCII plugin name.
            ProgressDialog(addSpacesBetweenScripts(la.c0_2.g0(R.string.feature_vmplugins_installing, args, composer)),
                    installing.fraction, "settings.plugins.installing", null, composer, 384, 8);
            composer.p(false);
        } else {
            // Any DialogState other than Downloading, Installing and Working ends in a throw, so a
            // new subtype needs its own branch here.
            if (!(state instanceof Working)) {
                throw org.bouncycastle.jcajce.provider.digest.a_2.e(1421513618, composer, false);
            }
            composer.Z(1421536304);
            composer.Z(1421536304);
            // A CallbackLambdas(10) is built only when composer.N() returns the v0.j_2.a marker
            // and is then passed to composer.k0; otherwise the returned instance is reused.
            Object remembered = composer.N();
            if (remembered == v0.j_2.a) {
                remembered = new CallbackLambdas(10);
                composer.k0(remembered);
            }
            ya.a_2 onDismiss = (ya.a_2) remembered;
            composer.p(false);
            // The working dialog's content is built from ContentLambdas(17, state), so it changes
            // with the state object.
            DialogComponents.dismissableDialog(onDismiss, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "settings.plugins.working"), null,
                    f1.m_2.d(811993318, new ContentLambdas(17, state), composer), composer, 3126, 4);
            composer.p(false);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The stored t1_2 gets the same state and changed values this call received.
            scope.d = new t1_2(state, changed, 9);
        }
    }

    /**
     * Progress dialog with a title, a progress fraction and an optional icon.
     */
    public static final void ProgressDialog(String title, float fraction, String testTag, androidx.compose.ui.graphics.painter.Painter icon,
            v0.f0_2 composer, int changed, int defaults) {
        composer.b0(-1301668830);
        // Title adds 4 when changed and 2 when not; fraction adds 32 or 16. The icon, third of the
        // mask groups, adds 2048 or 1024, or 0xc00 when defaults bit 8 marks it as left out.
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.c(fraction) ? 32 : 16);
        int iconDefault = defaults & 8;
        // Both callers pass changed 384, which sets the testTag bits. For example, with nothing
        // changed and an icon given: 2 | 16 | 1024 | 384 = 0x592, and 0x592 & 0x493 = 0x492 =
        // 1170, so the body can be skipped.
        if (((iconDefault != 0 ? dirty | 0xc00 : dirty | (composer.f(icon) ? 2048 : 1024)) & 0x493) == 1170
                && composer.B()) {
            composer.T();
        } else {
            if (iconDefault != 0) {
                // With defaults bit 8 set, whatever was passed as icon is replaced by null before
                // drawing.
                icon = null;
            }
            composer.Z(-923048043);
            Object remembered = composer.N();
            if (remembered == v0.j_2.a) {
                remembered = new CallbackLambdas(10);
                composer.k0(remembered);
            }
            ya.a_2 onDismiss = (ya.a_2) remembered;
            composer.p(false);
            DialogComponents.dismissableDialog(onDismiss, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, testTag), null,
                    f1.m_2.d(1594417385, new DialogContent(title, icon, fraction), composer), composer, 3078, 4);
        }
        // The restart object gets the icon after defaulting, together with the original defaults
        // value.
        androidx.compose.ui.graphics.painter.Painter shownIcon = icon;
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ProgressDialogRestart(title, fraction, testTag, shownIcon, changed, defaults);
        }
    }

    /**
     * Title, message and buttons of the confirm dialog for pending plugin changes.
     */
    public static final void ConfirmDialogContent(androidx.compose.foundation.layout.ColumnScope column, ArrayList changes, ya.a_2 onConfirm,
            ya.a_2 onDismiss, v0.f0_2 composer, int changed) {
        composer.b0(637188724);
        int dirty;
        // Each of changes, onConfirm and onDismiss is tested with composer.h only when its bits in
        // changed are clear; otherwise the caller's bits are kept as they are.
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(changes) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x491) == 1168 && composer.B()) {
            composer.T();
        } else {
            composer.Z(828925979);
            // single is set only for exactly one change; an empty list or two or more changes both
            // take the multi title.
            PluginChange single = (PluginChange) (changes.size() == 1 ? changes.get(0) : null);
            composer.Z(-590067118);
            String title;
            if (single == null) {
                title = la.c0_2.f0(R.string.feature_vmplugins_confirm_multi_title, composer);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                // turnOn picks the on or off title, and the plugin name is formatted into it and
                // spaced.
                title = addSpacesBetweenScripts(la.c0_2.g0(single.turnOn ? R.string.feature_vmplugins_confirm_on_title
                        : R.string.feature_vmplugins_confirm_off_title,
                        new Object[]{VmLabelsKt.pluginName(single.kind, composer)}, composer));
                composer.p(false);
            }
            DialogComponents.dialogHeader(title, null, null, composer, 0, 6);
            DialogComponents.dialogMessage(la.c0_2.f0(R.string.feature_vmplugins_confirm_message, composer), null,
                    composer, 0);
            // Cancel is tied to onDismiss and save-restart to onConfirm. The flags move
            // onDismiss's bits from 0x1c00 down to 0x70 (2048 becomes 32) and onConfirm's bits
            // from 0x380 up to 0x1c00, to match their argument positions.
            DialogComponents.dialogButtons(la.c0_2.f0(R.string.core_ui_action_cancel, composer), onDismiss,
                    la.c0_2.f0(R.string.feature_vmplugins_confirm_save_restart, composer), onConfirm, null, false,
                    false, false, null, null, null, null, false, null, composer,
                    dirty >> 6 & 0x70 | dirty << 3 & 0x1c00, 0, 16368);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new f1.d_2(column, changes, onConfirm, onDismiss, changed, 15);
        }
    }

    /**
     * Warning dialog asking to confirm plugin changes; hidden once confirmed.
     */
    public static final void PluginConfirmDialog(int index, ArrayList changes, ya.a_2 onConfirm,
            ya.a_2 onDismiss, SessionHandle session, v0.f0_2 composer, int changed) {
        composer.b0(1985258735);
        // Index adds 4 or 2, changes 32 or 16, onConfirm 256 or 128 and onDismiss 2048 or 1024.
        // Session adds 16384 or 8192 only when the caller's 0x6000 bits are clear.
        int dirty = (composer.d(index) ? 4 : 2) | changed | (composer.h(changes) ? 32 : 16)
                | (composer.h(onConfirm) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(session) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.T();
        } else {
            composer.Z(-1728907138);
            int indexBits = dirty & 0xe;
            // The confirmed flag is recreated as a new false state whenever the index bits read 4
            // or composer.f(changes) is true, so a new index or change list shows the dialog
            // again.
            boolean confirmedInvalid = indexBits == 4 | composer.f(changes);
            Object remembered = composer.N();
            Object empty = v0.j_2.a;
            if (confirmedInvalid || remembered == empty) {
                remembered = v0.p_2.A(Boolean.FALSE);
                composer.k0(remembered);
            }
            androidx.compose.runtime.MutableState confirmed = (androidx.compose.runtime.MutableState) remembered;
            composer.p(false);
            // Once confirmed is true, nothing is drawn and only a SectionRenderLambda with variant
            // 0 is stored; the drawing path stores variant 1.
            if ((Boolean) confirmed.getValue()) {
                o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new SectionRenderLambda(index, changes, onConfirm, onDismiss, session, changed, 0);
                    return;
                }
                return;
            }
            composer.Z(-1728903575);
            // The ConfirmAction is rebuilt when session, onConfirm (bits 256), the confirmed
            // state, the index or onDismiss (bits 2048) changes, so it never holds stale
            // callbacks.
            boolean actionInvalid = composer.h(session) | (dirty & 0x380) == 256 | composer.f(confirmed)
                    | indexBits == 4 | (dirty & 0x1c00) == 2048;
            Object rememberedAction = composer.N();
            if (actionInvalid || rememberedAction == empty) {
                ConfirmAction action = new ConfirmAction(session, onConfirm, index, confirmed, onDismiss);
                composer.k0(action);
                rememberedAction = action;
            }
            ya.a_2 confirm = (ya.a_2) rememberedAction;
            composer.p(false);
            androidx.compose.ui.Modifier modifier = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "settings.plugins.confirm");
            f1.g_2 content = f1.m_2.d(-386466890, new DialogLambdas(changes, confirm, onDismiss, 24), composer);
            // dirty >> 9 & 0xe moves onDismiss's bits from 0x1c00 to the first argument position,
            // and 0xdb0 supplies the flags for the other three arguments.
            DialogComponents.dismissableDialog(onDismiss, modifier, Severity.Warning, content, composer,
                    dirty >> 9 & 0xe | 0xdb0, 0);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SectionRenderLambda(index, changes, onConfirm, onDismiss, session, changed, 1);
        }
    }

    /**
     * Logo of a plugin kind, or a tinted puzzle icon for kinds without a logo.
     */
    public static final void PluginIcon(PluginKind kind, androidx.compose.ui.Modifier modifier, long tint, v0.f0_2 composer,
            int changed, int defaults) {
        composer.b0(16410903);
        // Kind adds 4 or 2, and 0x30 marks the modifier as fixed without comparing it.
        int dirty = changed | (composer.f(kind) ? 4 : 2) | 0x30;
        int tintBits;
        // Tint is compared only when defaults bit 4 is clear; a defaulted tint always adds 128.
        if ((defaults & 4) == 0 && composer.e(tint)) {
            tintBits = 256;
        } else {
            tintBits = 128;
        }
        int dirtyAll = dirty | tintBits;
        androidx.compose.ui.Modifier shownModifier;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.T();
            shownModifier = modifier;
        } else {
            composer.V();
            // When bit 1 of changed is set and composer.z() returns false, the passed modifier and
            // tint are kept and only the tint default bits are cleared.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                dirtyAll = (defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll;
                shownModifier = modifier;
            } else {
                int tintDefault = defaults & 4;
                androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
                // Defaults bit 4 takes the tint from ThemeColors.current(composer).iconTint, and
                // defaults bit 2 replaces the modifier with Modifier.Companion.
                if (tintDefault != 0) {
                    tint = ThemeColors.current(composer).iconTint;
                    dirtyAll &= ~0x380;
                }
                shownModifier = (defaults & 2) != 0 ? defaultModifier : modifier;
            }
            composer.q();
            // only ordinals 0, 1 and 4 have a bundled logo
            int ordinal = kind.ordinal();
            Integer logo;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 4) {
                        logo = null;
                    } else {
                        logo = R.drawable.core_designsystem_gms_logo;
                    }
                } else {
                    logo = R.drawable.core_designsystem_magisk_logo;
                }
            } else {
                logo = R.drawable.core_designsystem_root_logo;
            }
            // The logo path is built from shownModifier, Dimens.logoSize, CornerRadii.small and
            // the theme's logoBackground; tint is passed only on the puzzle icon path.
            if (logo != null) {
                composer.Z(-470500490);
                q.n_2.b(VmComposeUtils.loadPainter(logo, composer, 0),
                        q.n_2.f(p1.g_2.b(c2_2.l(shownModifier, Dimens.logoSize), e0.e_2.a(CornerRadii.small)),
                                ThemeColors.current(composer).logoBackground, s1.c0_2.b),
                        null, null, 0.0F, composer, 56, 120);
                composer.p(false);
            } else {
                IconFactory.startGroups(-470253172, 894898386, -265222189, composer);
                // dirtyAll & 0x3f0 drops the kind bits and keeps the modifier and tint bits in
                // place, since these are the second and third arguments of tintedIcon too.
                Icons.tintedIcon(IconFactory.iconPainter(R.drawable.core_designsystem_ic_puzzle, composer, 54, false,
                        false), shownModifier, tint, false, composer, dirtyAll & 0x3f0, 8);
                composer.p(false);
            }
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            // The restart object gets shownModifier, so a defaulted modifier is passed on as
            // Modifier.Companion.
            scope.d = new PluginIconBlock(kind, shownModifier, tint, changed, defaults);
        }
    }

    /**
     * Plugin list with toggles, followed by the current status dialog.
     */
    public static final void PluginSection(PluginSectionUiState state, ya.c_2 onEvent, v0.f0_2 composer,
            int changed) {
        composer.b0(-774547596);
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            Iterable plugins = (Iterable) state.plugins;
            int capacity = la.o_2.h0(plugins, 10);
            ArrayList items = new ArrayList<>(capacity);
            // Each row maps to one PluginSettingRow in the same order, so list positions match
            // state.plugins.
            for (PluginRow row : (Iterable<PluginRow>) plugins) {
                PluginKind kind = row.kind;
                Boolean pending = row.pendingEnabled;
                // a pending toggle value overrides the current one
                boolean checked = pending != null ? pending.booleanValue() : row.isEnabled();
                boolean supported = row.supported;
                // modified is true only when a pending value differs from the current one. For
                // example, enabled true with pending false gives checked false and modified true;
                // a null pending gives checked equal to enabled and modified false.
                boolean modified = (pending != null ? pending.booleanValue() : row.isEnabled()) != row.isEnabled();
                boolean required = row.required;
                Integer badge = row.badge;
                boolean beta = row.beta;
                items.add(new PluginSettingRow(kind, row.status, checked, supported, modified, required, badge, beta));
            }
            boolean busy = state.busy;
            composer.Z(1124510958);
            // The EventForwarders wrapper is rebuilt only when the onEvent bits read 32 or nothing
            // has been stored yet.
            boolean eventChanged = (dirty & 0x70) == 32;
            Object remembered = composer.N();
            if (eventChanged || remembered == v0.j_2.a) {
                remembered = new EventForwarders(onEvent, 4, (byte) 0);
                composer.k0(remembered);
            }
            ya.e_2 onToggle = (ya.e_2) remembered;
            composer.p(false);
            PluginListKt.pluginList(items, busy, null, null, onToggle, composer, 0, 12);
            // The status dialog comes after the list, and changed 0 makes PluginStatus compare
            // state.dialog itself.
            PluginStatus(state.dialog, composer, 0);
        }
        o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SectionRestart(state, onEvent, changed, 13);
        }
    }

    /**
     * Closes the closeable; a close failure is added as suppressed to an existing cause.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable does nothing. With no cause, any failure from close reaches the outer
        // catch and is rethrown unchanged, checked exceptions included.
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    // With a cause present, the close failure is handed to x1_2.w with that cause
                    // and is not rethrown here.
                    x1_2.w(cause, closeError);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(thrown);
        }
    }

    /** closeFinally under the name its other callers use. */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static final void addHeaderLenient(a7.t_2 builder, String name, String value) {
        // Name and value are added back to back, so the list keeps its name, value alternation.
        // Neither checkHeaderName nor checkHeaderValue is called; only the value goes through
        // hb.i_2.C0.
        ArrayList namesAndValues = builder.b;
        namesAndValues.add(name);
        namesAndValues.add(hb.i_2.C0(value).toString());
    }

    /**
     * Looks up an entry point from the application behind the given context.
     */
    public static final Object getEntryPoint(Context context, Class entryPoint) {
        Context applicationContext = context.getApplicationContext();
        Application application;
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            Context current = applicationContext;
            // Base contexts are followed until an Application appears; an application context that
            // wraps an Application resolves in one step.
            do {
                if (!(current instanceof ContextWrapper)) {
                    // The walk throws as soon as it meets a context that is not a ContextWrapper,
                    // which includes a null application context.
                    throw new IllegalStateException("Could not find an Application in the given context: "
                            + applicationContext);
                }
                current = ((ContextWrapper) current).getBaseContext();
            } while (!(current instanceof Application));
            application = (Application) current;
        }
        return ComponentLookup.find(entryPoint, application);
    }

    /**
     * Walks up the view tree to the nearest saved state registry owner set as a view tag.
     */
    public static final androidx.savedstate.SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        // The first view whose tag under this id is a androidx.savedstate.SavedStateRegistryOwner wins. A tag of another type is
        // ignored, and a parent that is not a View ends the walk with null.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            androidx.savedstate.SavedStateRegistryOwner owner;
            if (tag instanceof androidx.savedstate.SavedStateRegistryOwner) {
                owner = (androidx.savedstate.SavedStateRegistryOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final void checkHeaderName(String name) {
        // An empty name is rejected before the character loop runs.
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        int i = 0;
        while (i < length) {
            char charAt = name.charAt(i);
            // Only 0x21 through 0x7e pass, so space, tab, DEL and any non-ASCII character fail at
            // the first such index.
            if ('!' <= charAt && charAt < '\u007f') {
                i++;
                continue;
            }
            StringBuilder builder = new StringBuilder("Unexpected char 0x");
            kotlin.text.CharsKt.checkRadix(16);
            // Hex is padded to two digits: a tab gives "9", which becomes 0x09, so "A B" reports
            // "Unexpected char 0x20 at 1 in header name: A B".
            String hex = Integer.toString(charAt, 16);
            String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                    .append(" in header name: ").append(name).toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Rejects control characters other than tab; values of sensitive headers stay out of the message.
     */
    public static final void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            // Tab and 0x20 through 0x7e pass; a newline fails as 0x0a, and a non-ASCII letter such
            // as 0xe9 fails as well.
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                kotlin.text.CharsKt.checkRadix(16);
                String hex = Integer.toString(charAt, 16);
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in ").append(name).append(" value")
                        .append(okhttp3.internal.Util.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Inserts a space between Han characters and adjacent ASCII letters or digits.
     */
    public static final String addSpacesBetweenScripts(String s) {
        if (s.length() == 0) {
            return s;
        }
        // The extra capacity of 2 only sizes the builder at the start; more inserted spaces make
        // it grow.
        StringBuilder builder = new StringBuilder(s.length() + 2);
        int previous = -1;
        int index = 0;
        while (index < s.length()) {
            // The loop steps by code point, so a Han character outside the BMP is read as one
            // unit, and previous always holds a whole code point.
            int codePoint = s.codePointAt(index);
            if (previous >= 0) {
                Character.UnicodeScript script = Character.UnicodeScript.of(previous);
                Character.UnicodeScript han = Character.UnicodeScript.HAN;
                // A space goes between a Han character and a following ASCII letter or digit, or
                // the reverse: "版本2" becomes "版本 2" and "v2中" becomes "v2 中". Two Han characters,
                // two ASCII characters, or ASCII punctuation next to Han get no space.
                if (script == han && codePoint < 128 && Character.isLetterOrDigit(codePoint)
                        || previous < 128 && Character.isLetterOrDigit(previous)
                        && Character.UnicodeScript.of(codePoint) == han) {
                    builder.append(' ');
                }
            }
            builder.appendCodePoint(codePoint);
            index += Character.charCount(codePoint);
            previous = codePoint;
        }
        return builder.toString();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable leaves the method as it
        // is, without being wrapped.
        throw (T) thrown;
    }
}
