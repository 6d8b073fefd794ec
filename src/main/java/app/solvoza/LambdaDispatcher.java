/*
 * Routes a single-argument call to one of twenty-nine numbered behaviours or a default, chosen by
 * the variant fixed at construction. Most behaviours act on the bound object: forwarding events to
 * view models, driving the floating VM window, building startup recovery intents, turning key
 * events into text edits, uploading a stored analytics event over HTTP, navigating, and updating
 * backup and report state. invoke is the only place where work happens; g and onCancelled both
 * delegate to it. Many cases update a MutableStateFlow in a compareAndSet retry loop that rebuilds
 * the new value from the latest one, so a concurrent writer's change is not lost. Cases that start
 * background work pass a coroutine to nb.c0_2.v and return at once.
 */
package app.solvoza;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.activation2.ActivationEvent;
import app.activation2.ActivationViewModel;
import app.backup.event.BackupAction;
import app.backup.event.BackupDialog;
import app.backup.event.BackupViewModel;
import app.backup.event.BackupItem;
import app.backup.event.CancelEvent;
import app.backup.event.RequestRestoreTarget;
import app.backup.event.RestoreBackupItem;
import app.backup.event.RestoreNewItem;
import app.backup.event.VmBackup;
import app.backup.event.ConfirmBackup;
import app.backup.event.ConfirmDelete;
import app.backup.event.ConfirmRestore;
import app.backup.event.DismissMessage;
import app.backup.event.Refresh;
import app.backup.event.RequestBackup;
import app.backup.event.RequestDelete;
import app.backup.event.RequestRestore;
import app.backup.event.ResetInputs;
import app.backup.event.RestoreAsNew;
import app.backup.event.RetryFailed;
import app.backup.event.ViewModelTask;
import app.backup.event.VmBackupLocalState;
import app.backup.event.VmBackupUiState;
import app.binder.DeviceIdentity;
import app.binder.EventQueueClient;
import app.binder.IdentitySnapshot;
import app.boot.ScreenRecoveryRecord;
import app.boot.StartupVmIdentity;
import app.events.EventQueue;
import app.events.FloatServiceHost;
import app.events.PendingEvent;
import app.events.StoredEvent;
import app.feedback.ReportAttachment;
import app.feedback.ReportUiState;
import app.feedback.ReportViewModel;
import app.floatwindow.ComposeLambda;
import app.floatwindow.FloatPicture;
import app.floatwindow.IdleAction;
import app.floatwindow.OutsideTouch;
import app.floatwindow.SelectMachine;
import app.floatwindow.ValueSupplier;
import app.floatwindow.VmFloatController;
import app.floatwindow.VmFloatMachine;
import app.floatwindow.VmFloatUi;
import app.helpers.VmHelpers;
import app.home.screen.AppUtils;
import app.json.JsonCodec;
import app.mapping.VmCoroutine;
import app.time.TimeUtils;
import app.tracking.OpenPanelClient;
import app.tracking.OpenPanelConfig;
import app.tracking.SendResult;
import app.ui.components.SolvoZaAction;
import app.ui3.ResourceRef;
import app.update.AppUpdate;
import app.update.UpdateViewModel;
import app.vm.model.BackupRecord;
import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.VmInstance;
import app.solvoza.util.VmUtils;
import app.evnoto.LocationViewModel;
import app.evnoto.MapSelection;
import app.dortario.SessionTab;
import app.dortario.SolvoZaSession;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainActivity;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;
import galronix.ui.AppsAction;
import galronix.ui.GalroNixViewModel;
import galronix.ui.VmInstallViewModel;
import java.io.IOException;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import za.Intrinsics;

/*
 * Bound function reference whose invoke calls into the captured receiver; the variant picks which call.
 */
public final class LambdaDispatcher extends za.h_2 implements ya.c_2 {
    /**
     * Set once at construction and final. Each value from 0 through 28 selects the matching case
     * of invoke, and any other value, negative ones included, reaches the default case.
     */
    public final int variant;

    public LambdaDispatcher(
            final int arity,
            final Object receiver,
            final Class owner,
            final String name,
            final String signature,
            final int flags,
            final int syntheticFlags,
            final int variant
    ) {
        // The seven reference parameters go to the superclass unchanged; only variant is kept in
        // this class.
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each case casts the argument to the type it expects. Passing the wrong type for the
        // variant throws ClassCastException before any work is done.
        switch (this.variant) {
            case 0: {
                RomBackupManager manager = (RomBackupManager) argument;
                Intrinsics.checkNotNullParameter(manager, "p0");
                ((SolvoZaSurface) this.b).onEvent(manager);
                return Unit.INSTANCE;
            }
            case 1: {
                // The boxed Long is passed on as it is, so a null id reaches onVmShown without a
                // check here.
                Long machineId = (Long) argument;
                ((VmFloatController) this.b).onVmShown(machineId);
                return Unit.INSTANCE;
            }
            case 2: {
                // Variants 2 and 4 do the same thing: the number is widened to a long and wrapped
                // in an OutsideTouch that is dispatched to the controller.
                long value = ((Number) argument).longValue();
                VmFloatController controller = (VmFloatController) this.b;
                controller.getClass();
                controller.dispatch(new OutsideTouch(value));
                return Unit.INSTANCE;
            }
            case 3: {
                VmFloatMachine machine = (VmFloatMachine) argument;
                Intrinsics.checkNotNullParameter(machine, "p0");
                VmFloatController controller = (VmFloatController) this.b;
                controller.getClass();
                // If the picked machine is already the one shown in the current UI state, the
                // controller just returns to idle. Otherwise a VmCoroutine of kind 6 is launched
                // on the controller's scope with that machine.
                if (machine.id == ((VmFloatUi) controller.infoFlow.getValue()).vmId) {
                    controller.dispatch(IdleAction.INSTANCE);
                    return Unit.INSTANCE;
                }

                nb.c0_2.v(controller.scope, null, null, new VmCoroutine(controller, machine, null, 6), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                long value = ((Number) argument).longValue();
                VmFloatController controller = (VmFloatController) this.b;
                controller.getClass();
                controller.dispatch(new OutsideTouch(value));
                return Unit.INSTANCE;
            }
            case 5: {
                SolvoZaAction action = (SolvoZaAction) argument;
                Intrinsics.checkNotNullParameter(action, "p0");
                VmFloatController controller = (VmFloatController) this.b;
                FloatServiceHost host = controller.host;
                kotlinx.coroutines.flow.MutableStateFlow infoFlow = controller.infoFlow;
                FloatPicture boundsHelper = controller.boundsHelper;
                SolvoZaSession renderer = boundsHelper.renderer;
                // Without a renderer session the action is dropped, and Unit is returned with no
                // dispatch at all.
                if (renderer != null) {
                    String name = ((VmFloatUi) infoFlow.getValue()).name;
                    // An action that carries a key code is sent as key input. An action without
                    // one is handled below by its ordinal instead.
                    Number code = action.getCode();
                    if (code != null) {
                        int keyCode = code.intValue();
                        // Recent also returns the float window to idle before its key is sent;
                        // other keyed actions leave the window state as it is.
                        if (action == SolvoZaAction.RECENT) {
                            controller.dispatch(IdleAction.INSTANCE);
                        }

                        ValueSupplier supplier = new ValueSupplier(controller, 2);
                        StartupValueProvider provider = new StartupValueProvider(9);
                        // The key is sent through androidx.lifecycle.i0_2 on the renderer's scope
                        // with its ioContext. It also carries a StartupValueProvider of kind 9 and
                        // a ValueSupplier of kind 2 built on the controller.
                        nb.c0_2.v(
                                renderer.scope,
                                renderer.ioContext,
                                null,
                                new androidx.lifecycle.i0_2(provider, renderer, keyCode, supplier, null),
                                2
                        );
                    } else {
                        SessionTab tab;
                        int ordinal = action.ordinal();
                        // Tabs are chosen by enum ordinal, as are ordinals 3 and 9 below.
                        // Reordering SolvoZaAction's constants changes which action does what.
                        switch (ordinal) {
                            case 6:
                                tab = SessionTab.APPS;
                                break;
                            case 7:
                                tab = SessionTab.FILES;
                                break;
                            case 8:
                                tab = SessionTab.TASKS;
                                break;
                            default:
                                tab = null;
                        }

                        // A tab action idles the window first, then opens the feature sheet for
                        // that tab on the float service with the renderer's vmId and the name read
                        // from the UI state.
                        if (tab != null) {
                            controller.dispatch(IdleAction.INSTANCE);
                            int vmId = renderer.vmId;
                            host.getClass();
                            VmHelpers.launchFeatureSheet((VmFloatService) host.state, tab, vmId, name, true);
                        } else {
                            switch (action.ordinal()) {
                                // Ordinal 3 idles the window and launches a VmActionCoroutine of
                                // kind 3 on the service scope, using the renderer's vmId and the
                                // uuid from the UI state.
                                case 3: {
                                    controller.dispatch(IdleAction.INSTANCE);
                                    int vmId = renderer.vmId;
                                    String uuid = ((VmFloatUi) infoFlow.getValue()).uuid;
                                    VmFloatService service = (VmFloatService) host.state;
                                    nb.c0_2.v(
                                            service.scope,
                                            null,
                                            null,
                                            new VmActionCoroutine(service, vmId, uuid, host, null, 3),
                                            3
                                    );
                                    break;
                                }
                                case 9:
                                    // Turns the view a quarter turn and wraps at 360. For example,
                                    // a rotation of 270 becomes (270 + 90) % 360 = 0, and 90
                                    // becomes 180.
                                    controller.setScale((boundsHelper.getRotation() + 90) % 360);
                                    break;
                                // Any other ordinal without a key code does nothing.
                                default:
                                    break;
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Long machineId = (Long) argument;
                ((VmFloatController) this.b).onVmHidden(machineId);
                return Unit.INSTANCE;
            }
            case 7: {
                Long machineId = (Long) argument;
                VmFloatController controller = (VmFloatController) this.b;
                // A selection is only dispatched when there is a choice to make. With one listed
                // machine or none, the click is ignored.
                if (((VmFloatUi) controller.infoFlow.getValue()).machines.size() > 1) {
                    controller.dispatch(new SelectMachine(machineId));
                }

                return Unit.INSTANCE;
            }
            case 8: {
                ScreenRecoveryRecord record = (ScreenRecoveryRecord) argument;
                Intrinsics.checkNotNullParameter(record, "p0");
                MainActivity activity = (MainActivity) this.b;
                // Two PendingIntents for MainActivity are built here: one for background recovery
                // and one for retrying the start. Both are handed to VmUtils.startSolvoZa.
                Intent recoveryIntent = new Intent(activity, MainActivity.class);
                recoveryIntent.setAction("com.galtator.plus.action.SCREEN_STARTUP_BACKGROUND");
                String nonce = record.nonce;
                // The data URI ends in the record's nonce, so each recovery record gives a
                // distinct intent even though every one uses request code 0. For a nonce of abc,
                // the URI ends in /abc.
                recoveryIntent.setData(Uri.parse("vmos-plus://screen-startup-recovery/".concat(nonce)));
                recoveryIntent.setFlags(603979776);
                // The nonce, vmId and uuid are carried as extras as well as being implied by the
                // URIs.
                recoveryIntent.putExtra("recovery_nonce", nonce);
                StartupVmIdentity target = record.target;
                int vmId = target.vmId;
                recoveryIntent.putExtra("recovery_vm_id", vmId);
                String uuid = target.uuid;
                recoveryIntent.putExtra("recovery_uuid", uuid);
                PendingIntent recoveryPending = PendingIntent.getActivity(activity, 0, recoveryIntent, 1140850688);
                Intent retryIntent = new Intent(activity, MainActivity.class);
                retryIntent.setAction("com.galtator.plus.action.SCREEN_STARTUP_RETRY");
                // Both the retry URI and the request code come from the vmId, so retry intents
                // differ per VM rather than per record.
                retryIntent.setData(Uri.parse("vmos-plus://screen-startup-retry/" + vmId));
                retryIntent.setFlags(603979776);
                retryIntent.putExtra("vmos_plus_open_vm_id", vmId);
                retryIntent.putExtra("vmos_plus_open_vm_uuid", uuid);
                PendingIntent retryPending = PendingIntent.getActivity(activity, vmId, retryIntent, 201326592);

                // If the start throws, only the recovery intent is cancelled before the exception
                // is rethrown to the caller.
                try {
                    VmUtils.startSolvoZa(activity, vmId, uuid, recoveryPending, retryPending);
                } catch (Exception e) {
                    recoveryPending.cancel();
                    throw e;
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Context context = (Context) argument;
                Intrinsics.checkNotNullParameter(context, "p0");
                // Returns the device id string from TalkingDataSDK for the given context. Callers
                // of this variant get that value rather than Unit.
                return TalkingDataSDK.getDeviceId(context);
            }
            case 10: {
                // Turns a key event into either committed text or an editing command, and returns
                // whether the event was consumed.
                KeyEvent keyEvent = ((d2.b_2) argument).a;
                f0.p1_2 keyInput = (f0.p1_2) this.b;
                q0.z0_2 preparedSelection = keyInput.f;
                boolean editable = keyInput.d;
                b3.a_2 commitCommand;
                // Only key-down events with a printable character commit text. Control characters,
                // such as the newline produced by Enter, fall through to the command mapping
                // below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    f0.m0_2 deadKeyState = keyInput.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // A dead key: remember it and combine with the next character.
                        deadKeyState.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A stored dead key is consumed by the next character. getDeadChar
                        // combines the two, and a result of 0 means they do not combine, so the
                        // plain character is used. For example, a stored acute accent followed by
                        // e yields é, while an accent followed by a character with no accented
                        // form yields that character alone and the accent is dropped.
                        Integer pendingDeadChar = deadKeyState.a;
                        if (pendingDeadChar != null) {
                            deadKeyState.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }

                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }

                    if (codePoint != null) {
                        int character = codePoint;
                        // appendCodePoint writes a character outside the basic plane as a
                        // surrogate pair, so no code point is cut in half.
                        String text = new StringBuilder().appendCodePoint(character).toString();
                        commitCommand = new b3.a_2(text, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }

                boolean handled;
                if (commitCommand != null) {
                    // Text is committed only when the field is editable. A read-only field reports
                    // the key as unhandled, so it can be handled elsewhere.
                    if (editable) {
                        keyInput.a(ErrorHelper.wrap(commitCommand));
                        preparedSelection.a = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (d2.d_2.c(keyEvent) == 2) {
                    f0.v0_2 command = keyInput.j.a(keyEvent);
                    // A mapped command runs unless its a flag is set while the field is not
                    // editable. A key with no mapped command is unhandled.
                    if (command != null && (!command.a || editable)) {
                        // consumed starts true and is passed to the command action. Its value
                        // after the action has run becomes the result.
                        kotlin.jvm.internal.Ref.BooleanRef consumed = new kotlin.jvm.internal.Ref.BooleanRef();
                        consumed.element = true;
                        ComposeLambda commandAction = new ComposeLambda(command, keyInput, consumed, 6);
                        androidx.compose.ui.text.input.TextFieldValue currentValue = keyInput.c;
                        q0.n0_2 selection = new q0.n0_2(currentValue, keyInput.g, keyInput.a.d(), preparedSelection);
                        commandAction.invoke(selection);
                        // The new value goes through keyInput.k only when the command changed the
                        // selection or the text, so a key that changes neither sends no update.
                        boolean sameSelection = w2.n0_2.b(selection.f, b3.v_2.selection(currentValue));
                        androidx.compose.ui.text.AnnotatedString text = selection.g;
                        if (!sameSelection || !Intrinsics.areEqual(text, currentValue.getAnnotatedString())) {
                            keyInput.k.invoke(b3.v_2.a(currentValue, text, selection.f, 4));
                        }

                        f0.h2 history = keyInput.h;
                        if (history != null) {
                            history.e = true;
                        }

                        handled = consumed.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }

                // The boolean is boxed, because invoke returns an Object.
                return handled;
            }
            case 11: {
                ActivationEvent event = (ActivationEvent) argument;
                Intrinsics.checkNotNullParameter(event, "p0");
                ((ActivationViewModel) this.b).onEvent(event);
                return Unit.INSTANCE;
            }
            case 12: {
                MapSelection selection = (MapSelection) argument;
                Intrinsics.checkNotNullParameter(selection, "p0");
                ((LocationViewModel) this.b).onEvent(selection);
                return Unit.INSTANCE;
            }
            // Variants 13, 14 and 15 behave the same way: each forwards the action to
            // handleAction.
            case 13:
                Intrinsics.checkNotNullParameter((AppsAction) argument, "p0");
                ((GalroNixViewModel) this.b).handleAction((AppsAction) argument);
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter((AppsAction) argument, "p0");
                ((GalroNixViewModel) this.b).handleAction((AppsAction) argument);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((AppsAction) argument, "p0");
                ((GalroNixViewModel) this.b).handleAction((AppsAction) argument);
                return Unit.INSTANCE;
            case 16:
                ((VmInstallViewModel) this.b).refreshIfCurrent(((Number) argument).longValue());
                return Unit.INSTANCE;
            case 17: {
                // Uploads one stored event and reports Sent, Rejected or Retry. A missing client,
                // context or identity leaves Retry. Failed consent, generation or device id
                // checks, or a payload that cannot be built, give Rejected. Otherwise the HTTP
                // status decides.
                SendResult result = SendResult.Retry;
                StoredEvent event = (StoredEvent) argument;
                Intrinsics.checkNotNullParameter(event, "p0");
                String eventName = event.name;
                EventQueueClient client = (EventQueueClient) this.b;
                OpenPanelClient httpClient = client.httpClient;
                // outcome starts as Retry. It changes to Rejected only on the drop paths, and it
                // is returned directly when the send ends with Retry.
                app.events.SendResult outcome = app.events.SendResult.Retry;
                if (httpClient != null) {
                    Context context = client.context;
                    if (context != null) {
                        IdentitySnapshot identity = DeviceIdentity.resolveIdentity$default(DeviceIdentity.INSTANCE, context, false, null, 6);
                        if (identity != null) {
                            String deviceId = event.deviceId;
                            boolean consentGranted = identity.consentGranted;
                            app.events.SendResult rejected = app.events.SendResult.Rejected;
                            // The event is sent only when consent is granted now, its identity
                            // generation equals the current one, and its own stored device id is
                            // present and valid. The id sent comes from the event, not from the
                            // resolved identity.
                            if (consentGranted
                                    && Intrinsics.areEqual(event.identityGeneration, identity.generation)
                                    && deviceId != null
                                    && DeviceIdentity.isValidId(deviceId)) {
                                Object payloadResult;
                                try {
                                    long eventTime = event.eventTimeMillis;
                                    // The global map must be set before any send. While it is
                                    // still null, each of these reads throws instead of building a
                                    // payload.
                                    Map global = client.global;
                                    if (global == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("global");
                                        throw null;
                                    }

                                    String source = event.deviceIdSource;
                                    // A missing device_id_source, host_android_version, host_brand
                                    // or host_model becomes an empty string in the payload rather
                                    // than null.
                                    String deviceIdSource = source == null ? "" : source;
                                    Map properties = la.z_2.U(global, new Pair("device_id_source", deviceIdSource));
                                    LinkedHashMap eventProperties = new LinkedHashMap<>(JsonCodec.fromJsonMap(event.propertiesJson));
                                    Map versionProps = client.global;
                                    if (versionProps == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("global");
                                        throw null;
                                    }

                                    Object versionValue = versionProps.get("host_android_version");
                                    String version;
                                    if (versionValue != null) {
                                        version = versionValue.toString();
                                    } else {
                                        version = null;
                                    }

                                    String hostAndroidVersion = version == null ? "" : version;
                                    Map brandProps = client.global;
                                    if (brandProps == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("global");
                                        throw null;
                                    }

                                    Object brandValue = brandProps.get("host_brand");
                                    String brand;
                                    if (brandValue != null) {
                                        brand = brandValue.toString();
                                    } else {
                                        brand = null;
                                    }

                                    String hostBrand = brand == null ? "" : brand;
                                    Map modelProps = client.global;
                                    if (modelProps == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("global");
                                        throw null;
                                    }

                                    Object modelValue = modelProps.get("host_model");
                                    String hostModel;
                                    if (modelValue != null) {
                                        hostModel = modelValue.toString();
                                    } else {
                                        hostModel = null;
                                    }

                                    if (hostModel == null) {
                                        hostModel = "";
                                    }

                                    payloadResult = JsonCodec.toJson(AppUtils.buildTrackEventPayload(
                                            eventName, deviceId, eventTime, properties, eventProperties,
                                            hostAndroidVersion, hostBrand, hostModel));
                                } catch (Throwable e) {
                                    // A throwable from building or encoding the payload is turned
                                    // into payloadResult by a9.b_2.h. ka.l_2.a below yields it
                                    // back as failure, and a null failure means payloadResult is
                                    // the JSON string.
                                    payloadResult = a9.b_2.h(e);
                                }

                                Throwable failure = ka.l_2.a(payloadResult);
                                if (failure == null) {
                                    String payload = (String) payloadResult;
                                    OpenPanelConfig config = httpClient.config;
                                    // Leaving this block early with break keeps result at Retry.
                                    // So an endpoint the builder refuses, a network failure on
                                    // execute, or an IOException while handling the response all
                                    // end as Retry.
                                    send: {
                                        okhttp3.Request request;
                                        try {
                                            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                                            builder.url(config.endpoint);
                                            // Five fixed headers are sent with every request. The
                                            // user agent comes from the client and is checked
                                            // against null before use.
                                            Pair[] headers = new Pair[5];
                                            String userAgent = httpClient.userAgent;
                                            Intrinsics.checkNotNullParameter(userAgent, "userAgent");
                                            headers[0] = new Pair("Content-Type", "application/json");
                                            headers[1] = new Pair("openpanel-client-id", "YOUR_OPENPANEL_CLIENT_ID");
                                            headers[2] = new Pair("openpanel-sdk-name", "sample-app");
                                            headers[3] = new Pair("openpanel-sdk-version", "1");
                                            headers[4] = new Pair("user-agent", userAgent);
                                            builder.headers(okhttp3.Headers.of((java.util.Map<String, String>) la.z_2.P(headers)));
                                            builder.method("POST", okhttp3.RequestBody.create(payload, OpenPanelClient.JSON_MEDIA_TYPE));
                                            request = builder.build();
                                        } catch (IllegalArgumentException e) {
                                            break send;
                                        }

                                        okhttp3.Response response;
                                        try {
                                            // Lets the checked IOException handler compile.
                                            if (false) {
                                                throw (IOException) null;
                                            }

                                            // execute blocks the calling thread until the response
                                            // arrives or fails.
                                            response = httpClient.client.newCall(request).execute();
                                        } catch (IOException e) {
                                            break send;
                                        }

                                        SendResult responseResult;
                                        try {
                                            int code = response.code();
                                            // The status decides the result. For example, 204 is
                                            // Sent; 404 is Rejected and logged with
                                            // readErrorBody(response, 300); and 408, 429, 500 and
                                            // 503 keep Retry.
                                            if (200 <= code && code < 300) {
                                                responseResult = SendResult.Sent;
                                            } else if (code != 408 && code != 429 && 400 <= code && code < 500) {
                                                VMOSLogger.wt("EventApi",
                                                        "upload rejected by server code=%s body=%s", code,
                                                        OpenPanelClient.readErrorBody(response, 300));
                                                responseResult = SendResult.Rejected;
                                            } else {
                                                // Timeouts, rate limits and server errors are retried.
                                                responseResult = result;
                                            }
                                        } catch (Throwable e) {
                                            // If classifying throws, the response and the
                                            // throwable are passed to s8.i1_2.h and the throwable
                                            // is rethrown. An IOException from there, including a
                                            // rethrown one, ends as Retry, and anything else
                                            // propagates out of invoke.
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }

                                                s8.i1_2.h(response, e);
                                                throw e;
                                            } catch (IOException closeFailure) {
                                                break send;
                                            }
                                        }

                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }

                                            response.close();
                                            result = responseResult;
                                        } catch (IOException e) {
                                            // A failed close keeps the retry result.
                                        }
                                    }

                                    // result is the tracking-side SendResult. Ordinal 0 returns
                                    // Sent, ordinal 1 falls out to the Rejected assignment below,
                                    // and ordinal 2 returns the Retry still held in outcome. Any
                                    // other ordinal throws.
                                    int ordinal = result.ordinal();
                                    if (ordinal == 0) {
                                        return app.events.SendResult.Sent;
                                    }

                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new bh.r_2(0);
                                        }

                                        return outcome;
                                    }
                                } else {
                                    // A payload failure is logged with the event name and the
                                    // throwable, and then ends as Rejected.
                                    VMOSLogger.wt("EventApi", "payload build failed, dropped event=%s", eventName, failure);
                                }
                            } else {
                                VMOSLogger.wt("EventApi",
                                        "queued event identity missing or consent expired; event dropped name=%s",
                                        eventName);
                            }

                            // Reached on every reject path: the identity checks failed, the
                            // payload could not be built, or the send gave ordinal 1.
                            outcome = rejected;
                        }
                    }
                }

                // Both the Retry default and the Rejected paths return from here.
                return outcome;
            }
            case 18: {
                PendingEvent pendingEvent = (PendingEvent) argument;
                Intrinsics.checkNotNullParameter(pendingEvent, "p0");
                EventQueue eventQueue = (EventQueue) this.b;
                // The boolean that offer returns is not checked, and no delivery is attempted
                // here.
                eventQueue.pendingQueue.offer(pendingEvent);
                return Unit.INSTANCE;
            }
            case 19:
                // Variants 19 and 22 both open the VM selection for the given id through
                // VmHelpers.
                VmHelpers.openVmSelection((androidx.navigation.NavHostController) this.b, ((Number) argument).intValue());
                return Unit.INSTANCE;
            case 20: {
                int vmId = ((Number) argument).intValue();
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.b;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // Navigates to the route vm_plugins/<id>; for VM 7 that is vm_plugins/7.
                s4.g0_2.o(navController, "vm_plugins/" + vmId, null, 6);
                return Unit.INSTANCE;
            }
            case 21: {
                int vmId = ((Number) argument).intValue();
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.b;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // Navigates to the route vm_sensors/<id>; for VM 7 that is vm_sensors/7.
                s4.g0_2.o(navController, "vm_sensors/" + vmId, null, 6);
                return Unit.INSTANCE;
            }
            case 22:
                VmHelpers.openVmSelection((androidx.navigation.NavHostController) this.b, ((Number) argument).intValue());
                return Unit.INSTANCE;
            case 23: {
                AppUpdate update = (AppUpdate) argument;
                Intrinsics.checkNotNullParameter(update, "p0");
                kotlinx.coroutines.flow.MutableStateFlow pendingState = ((UpdateViewModel) this.b).pendingState;
                // The latest update replaces any pending one, and nothing else happens here.
                pendingState.setValue(update);
                return Unit.INSTANCE;
            }
            case 24: {
                BackupAction action = (BackupAction) argument;
                Intrinsics.checkNotNullParameter(action, "p0");
                BackupViewModel viewModel = (BackupViewModel) this.b;
                qb.r0_2 listState = viewModel.listState;
                kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                // Actions are ignored while a restore as a new VM is running.
                if (((VmBackupLocalState) uiState.getValue()).operation instanceof RestoreNewItem) {
                    // The gate checks loadJob, so once that job has finished, a leftover
                    // RestoreNewItem operation no longer blocks actions.
                    kotlinx.coroutines.Job operationJob = viewModel.loadJob;
                    if (operationJob != null && operationJob.isActive()) {
                        return Unit.INSTANCE;
                    }
                }

                // Each state change below loops on compareAndSet, rebuilding the copy from the
                // value just read, until no other writer got in between.
                if (action instanceof RequestBackup) {
                    Object value;
                    // Stores the requested instance in a copy of the state; nothing is backed up
                    // until ConfirmBackup.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            VmBackupLocalState.copy$default((VmBackupLocalState) value, null, null, null, null,
                                    ((RequestBackup) action).instance, null, null, null, null, null, 1007))) {
                    }
                } else if (action instanceof ConfirmBackup) {
                    int vmId = ((ConfirmBackup) action).vmId;
                    VmInstance target = ((VmBackupLocalState) uiState.getValue()).backupCandidate;
                    String vmName = null;
                    // Prefers the backup candidate when its id matches, else the first listed machine with
                    // that id. If none matches, the backup gets a null uuid.
                    found: {
                        if (target != null) {
                            if (target.id != vmId) {
                                target = null;
                            }

                            if (target != null) {
                                vmName = target.uuid;
                                break found;
                            }
                        }

                        Iterator iterator = ((Iterable) ((VmBackupUiState) viewModel.pageFlow.getValue()).instances).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }

                            candidate = iterator.next();
                        } while (((VmInstance) candidate).id != vmId);

                        VmInstance match = (VmInstance) candidate;
                        if (match != null) {
                            vmName = match.uuid;
                        }
                    }

                    // The uuid may still be null if no machine matched. requestPageLoad receives
                    // it as it is.
                    viewModel.requestPageLoad(new VmBackup(vmId, vmName));
                } else if (action instanceof RequestRestore) {
                    Object value;
                    // Stores the record picked for restore in a copy of the state; nothing is
                    // restored until ConfirmRestore or RestoreAsNew.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            VmBackupLocalState.copy$default((VmBackupLocalState) value, null, null, null, null, null,
                                    ((RequestRestore) action).record, null, null, null, null, 991))) {
                    }
                } else if (action instanceof RequestRestoreTarget) {
                    Object current;
                    VmBackupLocalState currentState;
                    RequestRestoreTarget progress;
                    do {
                        current = uiState.getValue();
                        currentState = (VmBackupLocalState) current;
                        progress = (RequestRestoreTarget) action;
                    } while (!uiState.compareAndSet(current,
                            VmBackupLocalState.copy$default(currentState, null, null, null, null, null, null,
                                    progress.record, progress.target, null, null, 799)));
                } else if (action instanceof ConfirmRestore) {
                    ConfirmRestore request = (ConfirmRestore) action;
                    BackupRecord record = request.record;
                    int vmId = request.targetVmId;
                    VmInstance target = ((VmBackupLocalState) uiState.getValue()).overwriteTarget;
                    String vmName = null;
                    // Same uuid lookup as for ConfirmBackup, starting from the overwrite target.
                    found: {
                        if (target != null) {
                            if (target.id != vmId) {
                                target = null;
                            }

                            if (target != null) {
                                vmName = target.uuid;
                                break found;
                            }
                        }

                        Iterator iterator = ((Iterable) ((VmBackupUiState) viewModel.pageFlow.getValue()).instances).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }

                            candidate = iterator.next();
                        } while (((VmInstance) candidate).id != vmId);

                        VmInstance match = (VmInstance) candidate;
                        if (match != null) {
                            vmName = match.uuid;
                        }
                    }

                    // The restore overwrites the VM with the requested id, using the uuid found by
                    // the lookup above, which may be null.
                    viewModel.requestPageLoad(new RestoreBackupItem(record, vmId, vmName));
                } else if (action instanceof RestoreAsNew) {
                    // Restoring as a new VM needs no target lookup: only the record is passed.
                    viewModel.requestPageLoad(new RestoreNewItem(((RestoreAsNew) action).record));
                } else if (action instanceof RequestDelete) {
                    Object value;
                    // Stores the record pending deletion; the deletion itself waits for
                    // ConfirmDelete.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            VmBackupLocalState.copy$default((VmBackupLocalState) value, null, null, null, null, null, null, null, null,
                                    ((RequestDelete) action).record, null, 767))) {
                    }
                } else if (action instanceof ConfirmDelete) {
                    BackupRecord record = ((ConfirmDelete) action).record;
                    // Deletion runs in a ViewModelTask for the record on the view model's scope,
                    // and this call returns before it finishes.
                    nb.c0_2.v(androidx.lifecycle.q0_2.i(viewModel), null, null, new ViewModelTask(viewModel, record, null), 3);
                } else if (action instanceof CancelEvent) {
                    // Cancel is skipped whenever a restore as a new VM is the operation, even when it
                    // is not running. It never starts a second cancel while one is active (saveJob).
                    if (!(((VmBackupLocalState) uiState.getValue()).operation instanceof RestoreNewItem)) {
                        kotlinx.coroutines.Job loadJob = viewModel.saveJob;
                        if (loadJob == null || !loadJob.isActive()) {
                            viewModel.saveJob = nb.c0_2.v(androidx.lifecycle.q0_2.i(viewModel), null, null,
                                    new ViewModelTask(viewModel, null, 0), 3);
                        }
                    }
                } else if (action instanceof RetryFailed) {
                    BackupState backupState = ((VmBackupLocalState) uiState.getValue()).progress;
                    Failed failed = null;
                    if (backupState instanceof Failed) {
                        failed = (Failed) backupState;
                    }

                    // Only a retryable failure runs its operation again. A restore as a new VM
                    // or no operation does nothing, and any other operation type throws.
                    if (failed != null && failed.retryable) {
                        BackupItem dialog = ((VmBackupLocalState) uiState.getValue()).operation;
                        if (dialog instanceof VmBackup) {
                            viewModel.requestPageLoad(dialog);
                        } else if (dialog instanceof RestoreBackupItem) {
                            viewModel.requestPageLoad(dialog);
                        } else if (!(dialog instanceof RestoreNewItem) && dialog != null) {
                            // An operation of any other type reaching a retryable failure throws
                            // here.
                            throw new bh.r_2(0);
                        }
                    }
                } else if (action instanceof ResetInputs) {
                    Object value;
                    // ResetInputs and DismissMessage each write a default copy of the state. They
                    // differ only in the mask passed to copy$default.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            VmBackupLocalState.copy$default((VmBackupLocalState) value, null, null, null, null, null, null, null, null, null, null,
                                    527))) {
                    }
                } else if (action instanceof DismissMessage) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            VmBackupLocalState.copy$default((VmBackupLocalState) value, null, null, null, null, null, null, null, null, null, null,
                                    511))) {
                    }
                } else {
                    // An action of any type not handled above throws.
                    if (!(action instanceof Refresh)) {
                        throw new bh.r_2(0);
                    }

                    kotlinx.coroutines.flow.MutableStateFlow refreshCounter = viewModel.pageIndex;
                    Object value;
                    // Refresh adds one to pageIndex; for example, 4 becomes 5.
                    while (!refreshCounter.compareAndSet(value = refreshCounter.getValue(), ((Number) value).intValue() + 1)) {
                    }
                }

                return Unit.INSTANCE;
            }
            case 25: {
                String description = (String) argument;
                Intrinsics.checkNotNullParameter(description, "p0");
                ReportViewModel viewModel = (ReportViewModel) this.b;
                // Edits are ignored while a report is being submitted.
                if (!((ReportUiState) viewModel.state.a.getValue()).submitting) {
                    // Descriptions are capped at 1000 code points.
                    String trimmed;
                    // Counting code points instead of chars keeps each emoji as one and never
                    // splits a surrogate pair. For example, a 1005 code point description keeps
                    // its first 1000, and the truncation message is added.
                    if (description.codePointCount(0, description.length()) <= 1000) {
                        trimmed = description;
                    } else {
                        trimmed = description.substring(0, description.offsetByCodePoints(0, 1000));
                    }

                    kotlinx.coroutines.flow.MutableStateFlow mutableState = viewModel.mutableState;
                    Object current;
                    ReportUiState currentState;
                    List messages;
                    do {
                        current = mutableState.getValue();
                        currentState = (ReportUiState) current;
                        // The message list is recomputed from the state read on each attempt, so
                        // the truncation message is appended once per successful write, not once
                        // per retry.
                        if (!trimmed.equals(description)) {
                            Collection existing = (Collection) currentState.messages;
                            Object[] formatArgs = new Object[0];
                            messages = la.n_2.u0(la.n_2.L0(existing,
                                    new ResourceRef(R.string.report_description_truncated, la.m_2.w0(formatArgs))));
                        } else {
                            messages = currentState.messages;
                        }
                    } while (!mutableState.compareAndSet(current,
                            ReportUiState.copy(currentState, trimmed, null, null, null, false, false, false, messages, 1534)));
                }

                return Unit.INSTANCE;
            }
            case 26: {
                ReportAttachment attachment = (ReportAttachment) argument;
                Intrinsics.checkNotNullParameter(attachment, "p0");
                ReportViewModel viewModel = (ReportViewModel) this.b;
                qb.r0_2 state = viewModel.state;
                // Ignored while submitting or while an attachment is being added. Otherwise the
                // state is updated before ViewModelTask of kind 5 is launched for the attachment.
                if (!((ReportUiState) state.a.getValue()).submitting && !((ReportUiState) state.a.getValue()).attaching) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableState = viewModel.mutableState;
                    Object value;
                    while (!mutableState.compareAndSet(value = mutableState.getValue(),
                            ReportUiState.copy((ReportUiState) value, null, null, null, null, true, false, false, null, 2015))) {
                    }

                    nb.c0_2.v(androidx.lifecycle.q0_2.i(viewModel), null, null, new ViewModelTask(viewModel, attachment, null, 5), 3);
                }

                return Unit.INSTANCE;
            }
            case 27: {
                long occurredAt = ((Number) argument).longValue();
                ReportViewModel viewModel = (ReportViewModel) this.b;
                ReportUiState state = (ReportUiState) viewModel.state.a.getValue();
                // A time is only accepted before the report is submitting or submitted, and only
                // if TimeUtils allows it for the current time and system zone within the state's
                // selectable range. A rejected time leaves the state unchanged.
                if (!state.submitting && !state.submitted) {
                    long now = System.currentTimeMillis();
                    ZoneId zone = ZoneId.systemDefault();
                    Long boxedOccurredAt = occurredAt;
                    if (TimeUtils.isSelectableTime(boxedOccurredAt, now, zone, state.selectableRange(now, zone))) {
                        kotlinx.coroutines.flow.MutableStateFlow mutableState = viewModel.mutableState;
                        Object value;
                        while (!mutableState.compareAndSet(value = mutableState.getValue(),
                                ReportUiState.copy((ReportUiState) value, null, occurredAt, null, null, false, false, false, null,
                                        2041))) {
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 28: {
                boolean copied = (Boolean) argument;
                ReportViewModel viewModel = (ReportViewModel) this.b;
                // The message depends only on whether the copy succeeded. It is appended to the
                // existing messages in every case, even while submitting.
                int messageRes = copied ? R.string.report_reference_copied : R.string.report_reference_copy_failed;
                Object[] formatArgs = new Object[0];
                ResourceRef message = new ResourceRef(messageRes, la.m_2.w0(formatArgs));
                kotlinx.coroutines.flow.MutableStateFlow mutableState = viewModel.mutableState;
                Object current;
                ReportUiState currentState;
                do {
                    current = mutableState.getValue();
                    currentState = (ReportUiState) current;
                } while (!mutableState.compareAndSet(current,
                        ReportUiState.copy(currentState, null, null, null, null, false, false, false,
                                la.n_2.u0(la.n_2.L0((Collection) currentState.messages, message)), 1535)));
                return Unit.INSTANCE;
            }
            default: {
                // Every variant not listed above lands here. The argument is unboxed to a long
                // position, and nothing is launched when l2.l_2.h returns null for m0.f_2.a.
                long position = r1.a_2.unbox(argument);
                l0.g_2 node = (l0.g_2) this.b;
                m0.e_2 handler = (m0.e_2) l2.l_2.h(node, m0.f_2.a);
                if (handler != null) {
                    l0.f_2 callback = new l0.f_2(node, position);
                    nb.c0_2.v(node.C0(), null, null, new a0.d0_2(node, position, handler, callback, null), 3);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /** invoke under the release build's Function1 name (VmBackupDeferredAction kind 2 hands it an installed app's package; DigestResult holds it as ya.c_2). */
    @Override
    public final Object g(Object argument) {
        // A call through g behaves exactly like invoke for this object's variant.
        return invoke(argument);
    }

    /** A picker handle's cancellation under the name app.diskcache.DispatchingFunction kind 1 calls it by: the same call CloseableHandle.close makes. */
    public final void onCancelled(Long handleId) {
        // The result of invoke is discarded. The Long must be a type the variant accepts, or the
        // cast inside invoke throws.
        invoke(handleId);
    }
}
