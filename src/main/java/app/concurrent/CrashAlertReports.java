/*
 * Turns crash-alert state into display and report data. resolveName picks a usable VM name from a
 * snapshot, and buildFailureReport combines a crash event with the snapshot's machine record and
 * that name into a VmFailureReport; CrashAlertRunnable uses both when posting an alert.
 */
package app.concurrent;

import app.core.IconFactory;

import com.galtator.plus.core.model.VmEvent;
import com.galtator.plus.core.model.VmFailureReport;

import java.util.Locale;
import java.util.UUID;

import text.match.StringsKt;
import za.Intrinsics;

public abstract class CrashAlertReports {

    /**
     * Looks the VM up in names by its boxed Integer id and trims the stored text. A missing or
     * blank entry yields null, so "  Work VM  " gives "Work VM" and "   " gives null.
     */
    public static String resolveName(CrashAlertSnapshot crashAlertSnapshot, int vmId) {
        String name = (String) crashAlertSnapshot.names.get(vmId);
        if (name != null) {
            String originName = StringsKt.trim(name).toString();
            if (originName == null || originName.length() <= 0) {
                name = null;
            } else {
                name = originName;
            }
        } else {
            name = null;
        }

        return name;
    }

    public static VmFailureReport buildFailureReport(CrashAlertSnapshot crashAlertSnapshot, VmEvent.Crashed crashed) {
        Intrinsics.checkNotNullParameter(crashed, "event");

        CrashAlertMachine crashAlertMachine = (CrashAlertMachine) crashAlertSnapshot.machines.get(crashed.a());
        // A fresh random id is made on every call, so two reports built for the same crash carry
        // different ids.
        String replicaInstallationId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(replicaInstallationId, "toString(...)");
        int vmId = crashed.a();
        String uuid = crashAlertMachine != null ? crashAlertMachine.uuid : null;
        // A missing machine record turns uuid, and further down the name, into empty strings,
        // while the two version fields stay null.
        String string = uuid == null ? "" : uuid;
        // Lowercased under Locale.ROOT so the text does not change with the device locale; an enum
        // name ABC_DEF becomes abc_def.
        String vm_abnormal_title = IconFactory.toLowerCaseWith(Locale.ROOT, "ROOT", crashed.c().b().name(), Locale.ROOT, "toLowerCase(...)");
        String vm_abnormal_text = crashed.c().e();
        long vmAbnormalTimestamp = crashed.c().d();
        String deviceSystemVersion = crashAlertMachine != null ? crashAlertMachine.systemVersion : null;
        String deviceAndroidVersion = crashAlertMachine != null ? crashAlertMachine.androidVersion : null;
        String nameOrNull = resolveName(crashAlertSnapshot, crashed.a());

        VmFailureReport vmFailureReport = new VmFailureReport(
                replicaInstallationId,
                vmId,
                string,
                "abnormal_shutdown",
                vm_abnormal_title,
                vm_abnormal_text,
                vmAbnormalTimestamp,
                deviceSystemVersion,
                deviceAndroidVersion,
                nameOrNull == null ? "" : nameOrNull,
                crashed.c().c(),
                crashed.d(), 512);
        return vmFailureReport;
    }
}
