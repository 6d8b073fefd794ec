/*
 * One suspending lambda class with four bodies chosen by variant, each working on a
 * VmDeviceInfoProvider. Variant 0 returns generateDefaultDeviceInfo. Variant 1 returns the host
 * Wi-Fi IP when AddressUtil.validateAddress returns null for it, and variant 2 returns the host
 * SSID after SsidUtils.cleanSsid. Variant 3 refreshes the provider's catalog and returns Unit.
 * invoke builds a fresh instance through create and runs it. Variants 1 and 2 log other exceptions
 * and return null, but rethrow cancellation.
 */
package app.vm2;

import app.common.CommonUtils;
import background.AddressUtil;
import com.galtator.logger.VMOSLogger;
import device.profile.SsidUtils;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.text.Regex;

public final class VmInfoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final VmDeviceInfoProvider this$0;

    public VmInfoLambda(int variant, Continuation continuation, VmDeviceInfoProvider vmDeviceInfoProvider) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = vmDeviceInfoProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 2 treat the first argument as a CoroutineScope and return the body's
        // value. The default branch treats it as a FlowCollector, runs the body and returns Unit
        // whatever the body produced.
        switch (this.variant) {
            case 0:
                return ((VmInfoLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((VmInfoLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((VmInfoLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                VmInfoLambda vmInfoLambda = (VmInfoLambda) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                vmInfoLambda.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores its first argument and carries over only the variant and provider, so any
        // variant outside 0 to 2 becomes 3.
        switch (this.variant) {
            case 0:
                return new VmInfoLambda(0, continuation, this.this$0);
            case 1:
                return new VmInfoLambda(1, continuation, this.this$0);
            case 2:
                return new VmInfoLambda(2, continuation, this.this$0);
            default:
                return new VmInfoLambda(3, continuation, this.this$0);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = null;
        int i = this.variant;
        VmDeviceInfoProvider vmDeviceInfoProvider = this.this$0;
        switch (i) {
            case 0:
                CommonUtils.unwrapFailure(obj);
                Regex logEncoding = VmDeviceInfoProvider.COUNTRY_CODE_PATTERN;
                return vmDeviceInfoProvider.generateDefaultDeviceInfo();
            case 1:
                CommonUtils.unwrapFailure(obj);
                try {
                    String address = vmDeviceInfoProvider.extras.hostWifiIp();
                    // An address is kept only when it is non-null and validateAddress returns null
                    // for it. In any other case str stays null and null is returned.
                    if (address != null && AddressUtil.validateAddress(address) == null) {
                        str = address;
                    }
                    return str;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    // Only the exception's simple class name is logged, not its message.
                    VMOSLogger.wt("VmDeviceInfo", "host Wi-Fi IP read failed type=%s",
                    e2.getClass().getSimpleName());
                    return null;
                }
            case 2:
                CommonUtils.unwrapFailure(obj);
                try {
                    List list = SsidUtils.excludedSsids;
                    return SsidUtils.cleanSsid(vmDeviceInfoProvider.extras.hostWifiSsid());
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    // Same handling as the IP read: the class name is logged and null is returned.
                    VMOSLogger.wt("VmDeviceInfo", "host Wi-Fi SSID read failed type=%s",
                    e4.getClass().getSimpleName());
                    return null;
                }
            default:
                CommonUtils.unwrapFailure(obj);
                vmDeviceInfoProvider.catalog.refresh();
                return Unit.INSTANCE;
        }
    }
}
