/*
 * Composable content for the proxy section of the VM settings list, as one function object whose
 * kind selects the branch. Kind 1, made by the first constructor, runs in the list's column scope:
 * it draws the enable switch and wraps the host and port fields in AnimatedVisibility driven by
 * the proxy's enabled flag. A kind 0 instance draws those fields; kind 1 creates it with the same
 * host and port holders, onChange callback and settings, so the switch and both fields read and
 * write the same text. Kind 0 emits a column with the host item, the port item and, when the
 * resulting proxy is not valid, an incomplete warning. The composer remembers each
 * ProxyFieldCallback across recompositions.
 */
package app.permission2;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.ComposedModifierKt;
import app.core.IconFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import app.insets.Arrangements;
import app.insets.CardScope;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import app.internal.UiHelpersKt;
import app.lang.Checks;
import kotlin.Unit;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.permission.CommonKt;
import app.resources.UiHelpers;
import app.runtime.ComposableLambdas;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import app.runtime2.Composables;
import app.runtime2.LocalValues;
import androidx.compose.runtime.MutableState;
import app.runtime2.UiComposer;
import androidx.compose.ui.text.TextStyle;
import app.style.Dimens2;
import app.style.PaletteFactory;
import app.style.TextStyles;
import app.text.TextComposables;
import app.vm.model.NetworkProxy;
import app.gallarel.PanelUtils;
import com.galtator.gcb.R;
import java.util.Set;
import vm.settings.CapabilityRule;
import vm.settings.SettingKey;

/**
 * Provide the proxy settings composable. Kind 0 draws the host and port fields shown
 * while the proxy is enabled; kind 1 draws the proxy switch and the animated fields.
 */
public final class ProxySettingsContent implements Function3 {
    /**
     * Set only by the constructors: 1 from the first, 0 from the second. Any value other than 0
     * runs the list branch.
     */
    public final int kind;
    public final NetworkProxy state;
    /**
     * Setting keys whose items are shown; an item is visible only if its key is in this set.
     */
    public final Set visibleItems;
    public final VmConfigurationState settings;
    public final Function1 onChange;
    public final MutableState host;
    public final MutableState port;

    public ProxySettingsContent(
            NetworkProxy networkProxy,
            Set set,
            VmConfigurationState vmConfigurationState,
            Function1 callback,
            MutableState host,
            MutableState port) {
        this.kind = 1;
        this.state = networkProxy;
        this.visibleItems = set;
        this.settings = vmConfigurationState;
        this.onChange = callback;
        this.host = host;
        this.port = port;
    }

    /**
     * The parameter order, not a flag, selects this overload, which makes the kind 0 instance for
     * the animated fields.
     */
    public ProxySettingsContent(
            Set set,
            VmConfigurationState vmConfigurationState,
            MutableState host,
            Function1 callback,
            NetworkProxy networkProxy,
            MutableState port) {
        this.kind = 0;
        this.visibleItems = set;
        this.settings = vmConfigurationState;
        this.host = host;
        this.onChange = callback;
        this.state = networkProxy;
        this.port = port;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    Checks.checkParameter(scope, "$this$AnimatedVisibility");
                    boolean editable = this.settings.editable;
                    // Builds a column node from a measure policy for default vertical arrangement
                    // and horizontal alignment, plus the composer's key hash, current locals and
                    // materialised modifier. The setters below write these into the node.
                    MeasurePolicy columnPolicy = ColumnKt.columnPolicy(Arrangements.VERTICAL_DEFAULT, Alignments.HORIZONTAL_DEFAULT, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues map = composer.currentLocals();
                    androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeNodeCompanion.COMPANION.getClass();
                    Function0 factory = ComposeNodeSetters.FACTORY;
                    composer.startNode();
                    // On first composition the node is created from the factory. On later passes
                    // the existing node is reused and only the setters run.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeValue(columnPolicy, composer, ComposeNodeSetters.SET_POLICY);
                    Composables.setNodeValue(map, composer, ComposeNodeSetters.SET_LOCALS);
                    Composables.setNodeValue(hashCode, composer, ComposeNodeSetters.SET_HASH);
                    Composables.applyNodeUpdate(composer, ComposeNodeSetters.APPLY);
                    Composables.setNodeValue(modifier, composer, ComposeNodeSetters.SET_MODIFIER);
                    Painter icon = CommonKt.wifiIcon(v0.f0_2.w(composer));
                    String host = (String) this.host.getValue();
                    int titleRes = R.string.core_ui_settings_proxy_host;
                    SettingKey key = CapabilityRule.PROXY_HOST;
                    Set set = this.visibleItems;
                    boolean hostVisible = set.contains(key);
                    // A field becomes read-only when the settings are not editable; visibility and
                    // editability are decided independently.
                    boolean hostReadOnly = !editable;
                    composer.startGroup(-1542364684);
                    // The host callback is rebuilt when host, onChange, state or port changed, or
                    // when the slot still holds the EMPTY marker on first composition. Otherwise
                    // the remembered instance is handed back, so the item receives the same
                    // callback across recompositions.
                    boolean hostChanged = composer.changed(this.host);
                    hostChanged = hostChanged | composer.changed(this.onChange);
                    hostChanged = hostChanged | composer.changedInstance(this.state);
                    hostChanged = hostChanged | composer.changed(this.port);
                    Object hostCallback = composer.rememberedValue();
                    Object empty = ComposerEmpty2.EMPTY;
                    if (hostChanged || hostCallback == empty) {
                        // Kind 1 makes the callback write into the host holder and report with the
                        // current port.
                        ProxyFieldCallback callback = new ProxyFieldCallback(this.onChange, this.state, this.host, this.port, 1);
                        composer.updateRememberedValue(callback);
                        hostCallback = callback;
                    }
                    composer.endGroup(false);
                    PanelUtils.SettingsItem(
                            icon,
                            titleRes,
                            host,
                            "settings.proxy.host",
                            hostVisible,
                            hostReadOnly,
                            ya.c_2.of((Function1) hostCallback),
                            (v0.f0_2) composer,
                            3072);
                    composer.startGroup(2021479954);
                    Painter portIcon = CommonKt.resIcon(R.drawable.core_designsystem_ic_plug, composer, 6);
                    composer.endGroup(false);
                    String port = (String) this.port.getValue();
                    boolean portVisible = set.contains(CapabilityRule.PROXY_PORT);
                    boolean portReadOnly = !editable;
                    composer.startGroup(-1542347924);
                    // Uses the same four keys as the host callback, but in a separate group with
                    // its own key, so each field keeps its own remembered callback.
                    boolean portChanged = composer.changed(this.port) | composer.changed(this.onChange) | composer.changedInstance(this.state) | composer.changed(this.host);
                    Object portCallback = composer.rememberedValue();
                    if (portChanged || portCallback == empty) {
                        // Kind 2 makes the callback strip non-digits from the entered port before
                        // storing it.
                        ProxyFieldCallback callback = new ProxyFieldCallback(this.onChange, this.state, this.host, this.port, 2);
                        composer.updateRememberedValue(callback);
                        portCallback = callback;
                    }
                    composer.endGroup(false);
                    PanelUtils.SettingsItem(
                            portIcon,
                            R.string.core_ui_settings_proxy_port,
                            port,
                            "settings.proxy.port",
                            portVisible,
                            portReadOnly,
                            ya.c_2.of((Function1) portCallback),
                            (v0.f0_2) composer,
                            3072);
                    // This group is opened and closed whether or not the warning is drawn, so only
                    // its contents vary.
                    composer.startGroup(-1542342344);
                    // Builds the proxy the field callbacks would send, using false, mask 25 and
                    // the live host and port text. The warning therefore follows typing rather
                    // than the values captured in state.
                    NetworkProxy candidate = NetworkProxy.copy(
                            this.state,
                            false,
                            (String) this.host.getValue(),
                            (String) this.port.getValue(),
                            25);
                    // When isValid returns false, the incomplete-proxy text is drawn in Button
                    // style and the palette's alert tint. It is padded by the Horizontal inset on
                    // both sides and by the Top and Bottom insets.
                    if (!candidate.isValid()) {
                        String text = UiHelpers.getStringRes(R.string.core_ui_settings_proxy_incomplete, composer);
                        TextStyle style = TextStyles.Button;
                        long color = PaletteFactory.current(composer).alerts.tint;
                        float pad = Dimens2.Horizontal;
                        TextComposables.label(
                                text,
                                PaddingModifiers.padding(companion, pad, Dimens2.Top, pad, Dimens2.Bottom),
                                color,
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                style,
                                composer,
                                0,
                                0,
                                131064);
                    }
                    composer.endGroup(false);
                    // The host item, the port item and the warning all lie between startNode and
                    // this call.
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) p0;
                    UiComposer composer = (UiComposer) p1;
                    int i = ((Number) p2).intValue();
                    Checks.checkParameter(scope, "$this$VmList");
                    // When the caller has not recorded whether scope changed (bits 2 and 4 both
                    // clear), the composer is asked: 4 means changed, 2 unchanged.
                    if ((i & 6) == 0) {
                        i |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skips the body only when (i & 19) == 18, meaning bits 2 and 16 set and bit 1
                    // clear, and the composer allows skipping. For example, i = 18 can skip, while
                    // i = 20, a changed scope, always recomposes.
                    if ((i & 19) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NetworkProxy proxy = this.state;
                        boolean enabled = proxy.enabled;
                        composer.startGroup(339244338);
                        composer.startGroup(-265222189);
                        Painter icon = IconFactory.icon(R.drawable.core_designsystem_ic_swap, composer, 54, false, false);
                        // The switch is shown only if PROXY_ENABLED is in visibleItems; it is
                        // editable according to the settings.
                        boolean visible = this.visibleItems.contains(CapabilityRule.PROXY_ENABLED);
                        VmConfigurationState settings = this.settings;
                        boolean editable = settings.editable;
                        composer.startGroup(1484020574);
                        // The kind 0 switch callback is remembered under onChange, the proxy
                        // instance, host and port. It is rebuilt when any of these changes or on
                        // first composition.
                        boolean local = (composer.changed(this.onChange) | composer.changedInstance(proxy));
                        local |= composer.changed(this.host);
                        local |= composer.changed(this.port);
                        Object store = composer.rememberedValue();
                        if (local || store == ComposerEmpty2.EMPTY) {
                            ProxyFieldCallback callback = new ProxyFieldCallback(this.onChange, proxy, this.host, this.port, 0);
                            composer.updateRememberedValue(callback);
                            store = callback;
                        }
                        composer.endGroup(false);
                        // The switch is drawn with the proxy's current enabled value and the
                        // remembered callback, which sends the toggled value with the live host
                        // and port text.
                        UiHelpersKt.labeledTextField(
                                R.string.core_ui_settings_proxy_enable,
                                null,
                                enabled,
                                icon,
                                false,
                                null,
                                null,
                                visible,
                                editable,
                                (Function1) store,
                                composer,
                                24624,
                                96);
                        boolean enabled2 = proxy.enabled;
                        Function1 callback = this.onChange;
                        MutableState portState = this.port;
                        // The fields are shown only while proxy.enabled is true; toggling it runs
                        // the visibility animation rather than removing them at once.
                        AnimatedVisibilityKt.AnimatedVisibility(
                                scope,
                                enabled2,
                                null,
                                null,
                                null,
                                null,
                                (Function3) ComposableLambdas.lambda(
                                        -1671882317,
                                        new ProxySettingsContent(
                                                this.visibleItems, settings, this.host, callback, proxy, portState),
                                        composer),
                                composer,
                                i & 0xe | 0x180000,
                                30);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
