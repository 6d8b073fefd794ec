/*
 * Suspending block that combines four upstream values, in two kinds. Kind 0, owned by
 * UpdateViewModel, picks the update prompt: a forced latest update newer than the build comes
 * first, then the locally held manual update, then the latest update if it is newer than both the
 * build and the stored codes. Kind 1, owned by RomNotesViewModel, turns instance lists and upgrade
 * state into sorted rows. o copies its inputs into a fresh instance of the same kind and runs t on
 * that instance.
 */
package app.update;

import androidx.lifecycle.ViewModel;

import app.jaltalor.RomNotesViewModel;
import app.jaltalor.JaltaLorRow;
import app.vm.RomUpgradeManager;
import app.vm.model.BackupState;
import app.vm.setup.VmJaltaLor;
import app.coroutines.KeyComparator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ka.r_2;

/**
 * The four fields carry o's inputs to t. Their names fit kind 1; kind 0 stores the latest update,
 * the preference code, the recorded code and the manual update in them.
 */
public final class UpdatePromptFlow extends qa.i_2 implements ya.h_2 {
    public Object updates;
    public Object upgrading;
    public Object completed;
    public Object progress;
    public final int kind;
    public final ViewModel owner;

    public UpdatePromptFlow(ViewModel viewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(5, continuation);
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj5;
        switch (this.kind) {
            case 0:
                UpdatePromptFlow updatePromptFlow = new UpdatePromptFlow((UpdateViewModel) this.owner, continuation, 0);
                updatePromptFlow.updates = (AppUpdate) obj;
                updatePromptFlow.completed = (Long) obj2;
                updatePromptFlow.progress = (Long) obj3;
                updatePromptFlow.upgrading = (AppUpdate) obj4;
                return updatePromptFlow.t(r_2.a);
            default:
                UpdatePromptFlow updatePromptFlow2 = new UpdatePromptFlow((RomNotesViewModel) this.owner, continuation, 1);
                updatePromptFlow2.updates = (List) obj;
                updatePromptFlow2.upgrading = (Map) obj2;
                updatePromptFlow2.completed = (Set) obj3;
                updatePromptFlow2.progress = (Map) obj4;
                return updatePromptFlow2.t(r_2.a);
        }
    }

    @Override
    public final Object t(Object obj) {
        int i = this.kind;
        ViewModel viewModel = this.owner;
        switch (i) {
            case 0:
                int i2 = ((UpdateViewModel) viewModel).channelCode;
                a9.b_2.F(obj);
                AppUpdate appUpdate = (AppUpdate) this.updates;
                Long l = (Long) this.completed;
                Long l2 = (Long) this.progress;
                AppUpdate appUpdate2 = (AppUpdate) this.upgrading;
                AppUpdatePrompt appUpdatePrompt = null;
                if (appUpdate != null) {
                    // A forced update newer than the build wins even over a manual update, and it
                    // is shown with manual false.
                    AppUpdate appUpdate4 = (appUpdate.force && appUpdate.versionCode > i2) ? appUpdate : null;
                    if (appUpdate4 != null) {
                        return new AppUpdatePrompt(appUpdate4, false);
                    }
                }
                // A manual update is shown without any version check.
                if (appUpdate2 != null) {
                    appUpdatePrompt = new AppUpdatePrompt(appUpdate2, true);
                } else if (appUpdate != null) {
                    long j = appUpdate.versionCode;
                    // Not newer than this build, or (unless forced) not newer than either stored version code
                    if (j <= i2 || !appUpdate.force && (l != null && j <= l || l2 != null && j <= l2)) {
                        appUpdate = null;
                    }
                    if (appUpdate != null) {
                        appUpdatePrompt = new AppUpdatePrompt(appUpdate, false);
                    }
                }
                // Null when no update qualifies.
                return appUpdatePrompt;
            default:
                a9.b_2.F(obj);
                List list = (List) this.updates;
                Map map = (Map) this.upgrading;
                Set set = (Set) this.completed;
                Map map2 = (Map) this.progress;
                RomUpgradeManager romUpgradeManager = ((RomNotesViewModel) viewModel).launcher;
                za.j_2.g(list, "updates");
                za.j_2.g(map, "upgrading");
                za.j_2.g(set, "completedKeys");
                za.j_2.g(map2, "progress");
                List<VmJaltaLor> list2 = list;
                // The map capacity never goes below 16.
                int iN = la.z_2.N(la.o_2.h0(list2, 10));
                if (iN < 16) {
                    iN = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(iN);
                // Indexes the list by instance id; for duplicate ids the later entry wins.
                for (Object obj2 : list2) {
                    linkedHashMap.put(Integer.valueOf(((VmJaltaLor) obj2).instance.id), obj2);
                }
                ArrayList arrayList = new ArrayList();
                // Idle rows are the instances that are not in the upgrading map (keyed by id) and
                // whose upgrade key is not in the completed set.
                for (Object obj3 : list2) {
                    VmJaltaLor vmJaltaLor = (VmJaltaLor) obj3;
                    if (map.containsKey(vmJaltaLor.instance.id)) {
                        obj3 = null;
                    } else {
                        romUpgradeManager.getClass();
                        if (set.contains(RomUpgradeManager.upgradeKey(vmJaltaLor))) {
                            obj3 = null;
                        }
                    }
                    if (obj3 != null) {
                        arrayList.add(obj3);
                    }
                }
                ArrayList arrayList2 = new ArrayList(la.o_2.h0(arrayList, 10));
                for (Object obj4 : arrayList) {
                    VmJaltaLor vmJaltaLor2 = (VmJaltaLor) obj4;
                    // Progress is looked up by instance id; an instance without an entry gets
                    // null.
                    arrayList2.add(new JaltaLorRow(vmJaltaLor2, false, (BackupState) map2.get(Integer.valueOf(vmJaltaLor2.instance.id))));
                }
                ArrayList arrayList3 = new ArrayList(map.size());
                // Upgrading rows come from the upgrading map, so an upgrade still shows when its
                // instance is gone from the list.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int iIntValue = ((Number) entry.getKey()).intValue();
                    VmJaltaLor vmJaltaLor3 = (VmJaltaLor) entry.getValue();
                    VmJaltaLor vmJaltaLor4 = (VmJaltaLor) linkedHashMap.get(iIntValue);
                    if (vmJaltaLor4 != null) {
                        // The list's copy is used only when its target equals the target of the
                        // upgrading snapshot; otherwise the snapshot itself is used.
                        vmJaltaLor4 = vmJaltaLor4.target.equals(vmJaltaLor3.target) ? vmJaltaLor4 : null;
                    }
                    VmJaltaLor vmJaltaLor5 = vmJaltaLor4;
                    if (vmJaltaLor5 == null) {
                        vmJaltaLor5 = vmJaltaLor3;
                    }
                    arrayList3.add(new JaltaLorRow(vmJaltaLor5, true, (BackupState) map2.get(Integer.valueOf(iIntValue))));
                }
                // Built from the idle rows, then the upgrading rows, with KeyComparator kind 18.
                return la.n_2.Q0(la.n_2.K0(arrayList2, arrayList3), new KeyComparator(18));
        }
    }
}
