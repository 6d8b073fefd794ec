/*
 * Collects unrelated static helpers beside two abstract instance methods keyed by KClass. The
 * Compose composables build a proxy settings section, a settings switch row, a text action button,
 * and a clickable modifier that toggles an expanded or collapsed label. The other helpers walk
 * Markdown lookahead positions, build a Handler for a Looper, unwrap Hilt component holders, size
 * a Bitmap, map a one-bit flag to its index, check a process stat line, and read a lazy-grid
 * item's row or column. The class has no fields, so the helpers share no state and need no call
 * order. When composer.s() returns a group, each composable stores an object built from its own
 * arguments in that group's d field.
 */
package app.gallarel;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.cleanup.TempPathCleaner;
import app.floatwindow.SemanticsToggle;
import app.permission2.ProxySettingsContent;
import app.permission2.ProxyTextProvider;
import app.permission2.SettingsSwitchRow;
import app.permission2.StateUpdater;
import app.permission2.VmConfigurationState;
import app.style.Alpha;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;
import app.ui.feedback.SkeletonInputField;
import app.vm.model.NetworkProxy;
import app.solvoza.ConfigAction;

import background.AddressUtil;

import com.galtator.gcb.R;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Set;

import s0.s1_2;
import s0.w3_2;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

import w.c2_2;

public abstract class PanelUtils {

    /**
     * Subclass hook that takes a KClass and an object and returns a PanelUtils; getInstance below
     * takes only the KClass.
     */
    public abstract PanelUtils withInstance(kotlin.reflect.KClass type, Object object);

    public abstract Object getInstance(kotlin.reflect.KClass type);

    public static final void ProxySection(final String vmId, final VmConfigurationState state, final ya.c_2 onEvent, v0.f0_2 composer, final int changed) {
        za.j_2.g(vmId, "vmId");
        za.j_2.g(onEvent, "onEvent");
        composer.b0(1783050056);
        // dirty starts from changed. For each parameter whose bits the caller left clear, the
        // composer is asked and 4/2 (vmId), 32/16 (state) or 256/128 (onEvent) is ORed in;
        // otherwise the caller's bits are kept as given.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(vmId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onEvent) ? 256 : 128;
        }
        // composer.T() runs in place of building the section only when the masked flags equal 146
        // and composer.B() returns true; any other combination rebuilds it.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.T();
        } else {
            // hostKeys pairs vmId with the proxy host, and portKeys pairs vmId with the port; each
            // array goes to i1.m_2.e along with its cached initializer.
            Object[] hostKeys = new Object[2];
            hostKeys[0] = vmId;
            final NetworkProxy networkProxy = state.capabilities.proxy;
            final Set hiddenFields = state.changes.visible;
            hostKeys[1] = networkProxy.host;
            composer.Z(-1580342297);
            boolean hostProxyChanged = composer.h(networkProxy);
            Object hostRemembered = composer.N();
            Object empty = v0.j_2.a;
            // The host provider, built with 0, is replaced only when composer.h reports a
            // different networkProxy or composer.N() returns the v0.j_2.a sentinel; the new one is
            // then stored with composer.k0. The port provider, built with 1, follows the same
            // rule.
            if (hostProxyChanged || hostRemembered == empty) {
                hostRemembered = new ProxyTextProvider(networkProxy, 0);
                composer.k0(hostRemembered);
            }
            ya.a_2 hostInitializer = (ya.a_2) hostRemembered;
            composer.p(false);
            androidx.compose.runtime.MutableState hostInput$delegate = (androidx.compose.runtime.MutableState) i1.m_2.e(hostKeys, hostInitializer, composer, 0);
            Object[] portKeys = {vmId, networkProxy.port};
            composer.Z(-1580339673);
            boolean portProxyChanged = composer.h(networkProxy);
            Object portRemembered = composer.N();
            if (portProxyChanged || portRemembered == empty) {
                portRemembered = new ProxyTextProvider(networkProxy, 1);
                composer.k0(portRemembered);
            }
            ya.a_2 portInitializer = (ya.a_2) portRemembered;
            composer.p(false);
            androidx.compose.runtime.MutableState portInput$delegate = (androidx.compose.runtime.MutableState) i1.m_2.e(portKeys, portInitializer, composer, 0);
            composer.Z(-1580337404);
            // The StateUpdater is rebuilt when the onEvent bits in dirty equal 256 or composer.h
            // reports a different state. A new onEvent is detected only through those dirty bits.
            boolean emitChanged = (dirty & 0x380) == 256 | composer.h(state);
            Object emitRemembered = composer.N();
            if (emitChanged || emitRemembered == empty) {
                emitRemembered = new StateUpdater(onEvent, state, 1);
                composer.k0(emitRemembered);
            }
            final ya.c_2 emitField = (ya.c_2) emitRemembered;
            composer.p(false);
            AddressUtil.SectionLabel(la.c0_2.f0(R.string.core_ui_settings_section_proxy, composer), null, null, composer, 0, 6);
            // The body's inputs (proxy, hiddenFields, state, the cached emitter and both text
            // states) are captured in one ProxySettingsContent, wrapped by f1.m_2.d and passed to
            // io.sentry.config.a_2.q.
            io.sentry.config.a_2.q(null, f1.m_2.d(424903387, new ProxySettingsContent(networkProxy, hiddenFields, state, emitField, hostInput$delegate, portInput$delegate), composer), composer, 48, 1);
        }
        o1_2 endRestartGroup = composer.s();
        // composer.s() may return null, and then nothing is stored. Otherwise the
        // ProxySectionRestart receives the caller's original changed value, not dirty, together
        // with the three arguments.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new q0.ProxySectionRestart(changed, 10, vmId, state, onEvent);
    }

    public static final void SettingsItem(androidx.compose.ui.graphics.painter.Painter painter, int i, String str, String str2, boolean z, boolean z2, ya.c_2 function1, v0.f0_2 composer, int i2) {
        composer.b0(-2100565823);
        // Here every parameter's flag pair is ORed onto i2 unconditionally in one expression.
        // composer.T() runs only when the result masked with 0x92493 equals 599186 and
        // composer.B() is true.
        if (((i2 | (composer.f(painter) ? 4 : 2) | (composer.d(i) ? 32 : 16) | (composer.f(str) ? 256 : 128)
                | (composer.g(z) ? 16384 : 8192) | (composer.g(z2) ? 131072 : 65536)
                | (composer.h(function1) ? 1048576 : 524288)) & 0x92493) == 599186 && composer.B()) {
            composer.T();
        } else {
            // The seven inputs are captured in a SettingsSwitchRow, wrapped by f1.m_2.d and passed
            // with default arguments to io.sentry.config.a_2.r.
            io.sentry.config.a_2.r(null, false, null, false, 0L, 0.0f, 0.0f, 0.0f,
                    f1.m_2.d(-1974155209, new SettingsSwitchRow(painter, i, z, str, function1, str2, z2), composer), composer, 100663296, 255);
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup == null) {
            return;
        }
        // The stored ConfigAction repeats every argument and the raw i2, not the combined flags.
        endRestartGroup.d = new ConfigAction(painter, i, str, str2, z, z2, function1, i2);
    }

    public static final void ActionButton(final String str, final ya.a_2 function0, androidx.compose.ui.Modifier modifier2, boolean z, boolean z2, String str2, v0.f0_2 composer, final int i, final int i2) {
        za.j_2.g(str, "text");
        za.j_2.g(function0, "onClick");
        composer.b0(2037081401);
        int dirty;
        // dirty starts from i. When the caller left them clear, bits 4/2, 32/16 and 256/128 record
        // str, function0 and modifier2; z2 and str2 follow with 16384/8192 and 131072/65536.
        if ((i & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.f(modifier2) ? 256 : 128;
        }
        // Bit 8 of i2 marks z as defaulted. Its bits then become 3072 without consulting the
        // composer, and z is replaced by false before it is used.
        int outlinedDefault = i2 & 8;
        if (outlinedDefault != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composer.g(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.g(z2) ? 16384 : 8192;
        }
        int dirty2 = (196608 & i) == 0 ? dirty | (composer.f(str2) ? 131072 : 65536) : dirty;
        if ((0x12493 & dirty2) == 74898 && composer.B()) {
            composer.T();
        } else {
            if (outlinedDefault != 0) {
                z = false;
            }
            // z chooses the minimum height: Dimen002 when true, Dimen001 when false. The same
            // value is passed to c2_2.f for both the outer box and the background box.
            float minHeight = z ? Dimens.Dimen002 : Dimens.Dimen001;
            composer.Z(1283424170);
            Object rememberedSource = composer.N();
            Object empty = v0.j_2.a;
            // The interaction source is created by a_2.s(composer) only when the slot holds the
            // sentinel. Unlike the other cached values here, it has no change check.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == empty ? org.bouncycastle.jcajce.provider.digest.a_2.s(composer) : rememberedSource);
            composer.p(false);
            long containerColor;
            // With z2, the container colour is derived from the palette tint with 0.14 and the
            // palette containerColor; without it, the palette baseColor is used.
            if (z2) {
                composer.Z(1283427650);
                containerColor = s1.c0_2.k(s1.u_2.b(0.14F, StatusColors.statusPalette(composer).tint), StatusColors.statusPalette(composer).containerColor);
                composer.p(false);
            } else {
                composer.Z(1283429362);
                containerColor = StatusColors.statusPalette(composer).baseColor;
                composer.p(false);
            }
            androidx.compose.ui.Modifier outerModifier = c2_2.s(c2_2.f(modifier2, minHeight), 1);
            androidx.compose.ui.Alignment center = l1.b_2.e;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(center, false);
            int keyHash = Long.hashCode(composer.T);
            j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier outerMaterialized = l1.a_2.c(outerModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = l2.g_2.b;
            // composer.S selects between composer.k(nodeConstructor) and composer.n0(). The
            // measure policy, local map, key hash, initializer and modifier are then applied in
            // this order, and the same sequence repeats for the inner and background boxes.
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
            v0.p_2.J(measurePolicy, composer, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
            v0.p_2.J(localMap, composer, setLocalMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
            v0.p_2.J(keyHashValue, composer, setKeyHash);
            kotlin.jvm.functions.Function1 initializer = l2.g_2.h;
            v0.p_2.F(composer, initializer);
            kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
            v0.p_2.J(outerMaterialized, composer, setModifier);
            float touchSize = StatusDefaults.defaultSpacing;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The clickable sits on the inner box, sized with StatusDefaults.defaultSpacing, and
            // carries interactionSource, z2 and function0.
            androidx.compose.ui.Modifier clickable = q.n_2.j(c2_2.h(emptyModifier, touchSize), interactionSource, null, z2, null, function0, 24);
            composer.Z(698987288);
            Object rememberedSemantics = composer.N();
            if (rememberedSemantics == empty) {
                // This w2.d0_2(4) object is cached on first use only, with no inputs that would
                // invalidate it.
                rememberedSemantics = new w2.d0_2(4);
                composer.k0(rememberedSemantics);
            }
            ya.c_2 semantics = (ya.c_2) rememberedSemantics;
            composer.p(false);
            // str2 adds an m2.h0_2.w modifier only when it is non-null; null leaves emptyModifier
            // in its place.
            androidx.compose.ui.Modifier innerModifier = t2.p_2.b(clickable, false, semantics).then(str2 != null ? m2.h0_2.w(emptyModifier, str2) : emptyModifier);
            androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = w.o_2.d(center, false);
            int innerKeyHash = Long.hashCode(composer.T);
            j1_2 innerLocalMap = composer.l();
            androidx.compose.ui.Modifier innerMaterialized = l1.a_2.c(innerModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(innerMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(innerLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(innerKeyHash, composer, setKeyHash, composer, initializer);
            v0.p_2.J(innerMaterialized, composer, setModifier);
            // The interactionSource given to the inner clickable also feeds
            // IndicationKt.indication here, so presses on the inner box are drawn by the
            // background box; HorizontalPadding is applied through w.c_2.A.
            androidx.compose.ui.Modifier buttonModifier = w.c_2.A(androidx.compose.foundation.IndicationKt.indication(q.n_2.f(p1.g_2.b(c2_2.f(emptyModifier, minHeight), e0.e_2.a(Alpha.Medium)), containerColor, s1.c0_2.b), interactionSource,
                    s1_2.a(7, 0L)), Dimens.HorizontalPadding, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy buttonMeasurePolicy = w.o_2.d(center, false);
            int buttonKeyHash = Long.hashCode(composer.T);
            j1_2 buttonLocalMap = composer.l();
            androidx.compose.ui.Modifier buttonMaterialized = l1.a_2.c(buttonModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            v0.p_2.J(buttonMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.J(buttonLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(buttonKeyHash, composer, setKeyHash, composer, initializer);
            v0.p_2.J(buttonMaterialized, composer, setModifier);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.callout;
            long textColor;
            // Text colour follows z2 as the container colour does: the palette tint when set, the
            // palette textColor otherwise.
            if (z2) {
                composer.Z(1230885477);
                textColor = StatusColors.statusPalette(composer).tint;
            } else {
                composer.Z(1230886116);
                textColor = StatusColors.statusPalette(composer).textColor;
            }
            composer.p(false);
            // dirty2 & 0xe forwards only str's bits to w3_2.b, since str is the only parameter
            // passed through.
            w3_2.b(str, null, textColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, dirty2 & 0xe, 24960, 110586);
            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, true, true, true);
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup == null) {
            return;
        }
        // SkeletonInputField receives z as it stands here, so it is false after the default reset
        // when the body ran; i and i2 are passed raw.
        endRestartGroup.d = new SkeletonInputField(str, function0, modifier2, z, z2, str2, i, i2);
    }

    public static final void closeQuietly(TempPathCleaner $this$closeQuietly) {
        try {
            // Any Throwable from close(), Errors included, is handed to a9.b_2.h rather than
            // escaping directly from this call.
            $this$closeQuietly.close();
        } catch (Throwable th) {
            a9.b_2.h(th);
        }
    }

    public static int findMatchLength(org.intellij.markdown.parser.LookaheadText.Position input, org.intellij.markdown.parser.constraints.MarkdownConstraints constraints) {
        za.j_2.g(constraints, "constraints");
        // Precondition: the position must report offset -1 in its line, or ea.b_2 with an empty
        // message is thrown. constraints must be a CommonMarkdownConstraints, or the cast below
        // throws ClassCastException.
        if (input.getOffsetInCurrentLine() != -1) {
            throw new ea.b_2("");
        }
        org.intellij.markdown.parser.LookaheadText.Position cursor = input;
        int matched = 1;
        do {
            // The constraints applied to each line decide how many leading characters it consumes.
            // The line continues only if the applied constraints extend the given ones and either
            // nothing remains past that prefix, or, after skipping one more character, the rest is
            // missing or all whitespace.
            org.intellij.markdown.parser.constraints.CommonMarkdownConstraints applied = ((org.intellij.markdown.parser.constraints.CommonMarkdownConstraints) constraints).applyToNextLine(cursor);
            String line = cursor.getCurrentLine();
            int restStart = org.intellij.markdown.parser.constraints.MarkdownConstraintsKt.getCharsEaten(applied, line);
            boolean continues;
            if (org.intellij.markdown.parser.constraints.MarkdownConstraintsKt.extendsPrev(applied, constraints)) {
                if (restStart < line.length()) {
                    restStart++;
                    org.intellij.markdown.parser.LookaheadText.Position next = cursor.nextPosition(restStart);
                    continues = (next != null ? next.charsToNonWhitespace() : null) == null;
                } else {
                    continues = true;
                }
            } else {
                continues = false;
            }
            if (!continues) {
                return matched;
            }
            cursor = cursor.nextLinePosition();
        } while (cursor != null && ++matched <= 4);
        return matched;
    }

    /**
     * From API 28, HandlerCompat.createAsync is used. Older releases reach the hidden Handler(Looper, Callback,
     * boolean) constructor with async set to true.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return androidx.core.os.HandlerCompat.createAsync(looper);
        }
        try {
            Constructor constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            return (Handler) constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException exception) {
            // An exception thrown inside the constructor is unwrapped: unchecked exceptions and
            // Errors are rethrown unchanged, and checked ones are wrapped in RuntimeException.
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Follows dagger.hilt.internal.GeneratedComponentManager holders through b() until a dagger.hilt.internal.GeneratedComponent is reached. A null obj fails on getClass()
     * with NullPointerException.
     */
    public static Object unwrapComponent(Class cls, Object obj) {
        if (obj instanceof dagger.hilt.internal.GeneratedComponent) {
            // cls.cast throws ClassCastException when the component reached is not an instance of
            // cls.
            return cls.cast(obj);
        }
        if (obj instanceof dagger.hilt.internal.GeneratedComponentManager) {
            return unwrapComponent(cls, ((dagger.hilt.internal.GeneratedComponentManager) obj).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + obj.getClass() + " does not implement " + dagger.hilt.internal.GeneratedComponent.class + " or " + dagger.hilt.internal.GeneratedComponentManager.class);
    }

    public static final int allocationSize(final Bitmap $this$allocationSize) {
        String message$iv;
        // A recycled bitmap is rejected before any size is read, with its dimensions and config
        // included in the message.
        if ($this$allocationSize.isRecycled()) {
            message$iv = "Cannot obtain size for recycled bitmap: " + $this$allocationSize + " [" + $this$allocationSize.getWidth() + " x " + $this$allocationSize.getHeight() + "] + " + $this$allocationSize.getConfig();
            throw new IllegalStateException(message$iv);
        }
        try {
            return $this$allocationSize.getAllocationByteCount();
        } catch (Exception ignored) {
            Bitmap.Config config = $this$allocationSize.getConfig();
            int bpp = config == Bitmap.Config.ALPHA_8 ? 1 : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2 : config == Bitmap.Config.RGBA_F16 ? 8 : 4;
            return $this$allocationSize.getWidth() * $this$allocationSize.getHeight() * bpp;
        }
    }

    public static org.intellij.markdown.parser.LookaheadText.Position skipToSegment(org.intellij.markdown.parser.LookaheadText.Position skipToSegment, final int count) {
        org.intellij.markdown.parser.LookaheadText.Position c = skipToSegment;
        // First moves count - 1 lines forward, returning null if the text runs out; a count of 1
        // or less stays on the starting line, and count 3 moves two lines down.
        for (int i = 0; i < count - 1; i++) {
            org.intellij.markdown.parser.LookaheadText.Position cursorInvoke = c.nextLinePosition();
            if (cursorInvoke == null) {
                return null;
            }
            c = cursorInvoke;
        }
        org.intellij.markdown.parser.LookaheadText.Position cursorInvoke2 = c;
        // Then skips forward past positions with no non-whitespace character ahead on their line,
        // returning the first one that has one, or null at the end of the text.
        while (!(cursorInvoke2.charsToNonWhitespace() != null)) {
            cursorInvoke2 = cursorInvoke2.nextLinePosition();
            if (cursorInvoke2 == null) {
                return null;
            }
        }
        return cursorInvoke2;
    }

    // Maps a single-bit type flag to its bit position.
    public static int typeToIndex(int i) {
        // Only the ten powers of two from 1 through 512 are accepted, so 64 gives 6. Inputs such
        // as 0, combined flags like 3, and 1024 or more throw IllegalArgumentException.
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i != 128) {
                                        if (i != 256) {
                                            if (i != 512) {
                                                throw new IllegalArgumentException(org.bouncycastle.jcajce.provider.digest.a_2.j("type needs to be >= FIRST and <= LAST, type=", i));
                                            }
                                            return 9;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static boolean validateProcessStat(int pid, String stat) throws IOException {
        // stat is read in the Linux /proc/<pid>/stat layout: the pid, the command in parentheses,
        // then state, parent pid, process group and session.
        if (stat == null) {
            throw new IOException("Native process stat is missing");
        }
        int leftParen = stat.indexOf(40);
        // The last ')' is used because the command name can itself contain parentheses; the '('
        // must have the pid text before it.
        int rightParen = stat.lastIndexOf(41);
        if (leftParen <= 0 || rightParen <= leftParen) {
            throw new IOException("Native process stat is malformed");
        }
        try {
            int statPid = Integer.parseInt(stat.substring(0, leftParen).trim());
            if (statPid != pid) {
                throw new IOException("Native process stat belongs to another process");
            }
            // Fields after the command start at the state, so index 2 is the process group and
            // index 3 the session.
            String[] fields = stat.substring(rightParen + 1).trim().split("\\s+");
            if (fields.length < 4) {
                throw new IOException("Native process stat is incomplete");
            }
            int processGroupId = Integer.parseInt(fields[2]);
            int sessionId = Integer.parseInt(fields[3]);
            if (processGroupId <= 0 || sessionId < 0) {
                throw new IOException("Native process group identity is invalid");
            }
            // Returns true only when the process leads both its group and its session. With pid
            // 123, '123 (sh) S 1 123 123 ...' gives true, while a group of 100 would give false
            // rather than throw.
            return processGroupId == pid && sessionId == pid;
        } catch (NumberFormatException exception) {
            throw new IOException("Native process stat contains an invalid identity", exception);
        }
    }

    public static final androidx.compose.ui.Modifier toggleLabelModifier(boolean z, final ya.a_2 function0, v0.f0_2 composer, int i) {
        za.j_2.g(function0, "onToggle");
        composer.Z(1517009334);
        // The label is the expanded or collapsed string chosen by z, looked up through la.c0_2.f0.
        final String stringRes2 = la.c0_2.f0(z ? R.string.core_ui_screen_state_expanded : R.string.core_ui_screen_state_collapsed, composer);
        composer.Z(1277311650);
        // The SemanticsToggle is rebuilt when the label string changes or when z or function0
        // counts as changed. The composer is asked only when (bits xor 6) > 4 for z or (bits xor
        // 0x30) > 32 for function0; otherwise caller bits of exactly 4 or 32 mark the change.
        boolean zChanged = composer.f(stringRes2) | ((i & 0xe ^ 6) > 4 && composer.g(z) || (i & 6) == 4)
                | ((i & 0x70 ^ 0x30) > 32 && composer.f(function0) || (i & 0x30) == 32);
        Object rememberedValue2 = composer.N();
        if (zChanged || rememberedValue2 == v0.j_2.a) {
            rememberedValue2 = new SemanticsToggle(stringRes2, z, function0);
            composer.k0(rememberedValue2);
        }
        final ya.c_2 function1 = (ya.c_2) rememberedValue2;
        composer.p(false);
        // The result starts from Modifier.Companion, not from a caller's modifier, and carries the
        // cached toggle through t2.p_2.b.
        final androidx.compose.ui.Modifier modifierClickable$default = t2.p_2.b(androidx.compose.ui.Modifier.Companion, false, function1);
        composer.p(false);
        return modifierClickable$default;
    }

    public static final int selectDimension(final boolean selector, final androidx.compose.foundation.lazy.grid.LazyGridMeasureResult info, final int id) {
        // id indexes the currently visible items, not the whole grid, so it must be below the
        // visible item count; selector true reads the item's row, false its column.
        if (selector) {
            return ((androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem) ((List) info.getVisibleItemsInfo()).get(id)).getRow();
        }
        return ((androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem) ((List) info.getVisibleItemsInfo()).get(id)).getColumn();
    }
}
