/*
 * Snapshot of VmTask objects split into active, queued and finished-today lists, plus a map from
 * task id to stored queue position. A snapshot is built either from ready lists or from a flat
 * task list that groupByStatus sorts into the three lists; either way the main constructor
 * concatenates them into tasks. filterByKey narrows a snapshot to tasks whose subject matches a
 * vmId and vmUuid, and it freezes each kept queued task's position in the map. queuePosition, also
 * reached through positionOf, answers from that map first and otherwise counts queued tasks of the
 * same job kind.
 */
package app.vm.model;

import app.hash.HashCombiner;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VmTaskQueue {
    /**
     * Shared empty snapshot with three empty lists and an empty position map, so queuePosition
     * returns null for any id.
     */
    public static final VmTaskQueue EMPTY = new VmTaskQueue(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap());

    public final List active;
    public final List queued;
    public final List completedToday;
    /**
     * Maps a task id to its 1-based queue position. When an id is missing here, queuePosition
     * derives the position from the queued list instead.
     */
    public final Map queuePositions;
    /** Every task of the snapshot: active, queued, then those finished today (the mine tab counts the failed ones). */
    public final List tasks;

    /**
     * Each list keeps only tasks whose subject has a non-null vmId equal to vmId and a vmUuid
     * equal to vmUuid under null-safe equality. A null vmUuid therefore matches only subjects with
     * a null vmUuid. Relative order within each list is kept.
     */
    public final VmTaskQueue filterByKey(int vmId, String vmUuid) {
        List activeTasks = this.active;
        ArrayList activeMatches = new ArrayList();
        for (Object item : activeTasks) {
            VmTask task = (VmTask) item;
            VmTaskSubject subject = task.spec.subject;
            Integer taskVmId = subject.vmId;
            if (taskVmId != null && taskVmId.intValue() == vmId && Intrinsics.areEqual(subject.vmUuid, vmUuid)) {
                activeMatches.add(item);
            }
        }
        List queuedTasks = this.queued;
        ArrayList queuedMatches = new ArrayList();
        for (Object item : queuedTasks) {
            VmTask task = (VmTask) item;
            VmTaskSubject subject = task.spec.subject;
            Integer taskVmId = subject.vmId;
            if (taskVmId != null && taskVmId.intValue() == vmId && Intrinsics.areEqual(subject.vmUuid, vmUuid)) {
                queuedMatches.add(item);
            }
        }
        List completedTasks = this.completedToday;
        ArrayList completedMatches = new ArrayList();
        for (Object item : completedTasks) {
            VmTask task = (VmTask) item;
            VmTaskSubject subject = task.spec.subject;
            Integer taskVmId = subject.vmId;
            if (taskVmId != null && taskVmId.intValue() == vmId && Intrinsics.areEqual(subject.vmUuid, vmUuid)) {
                completedMatches.add(item);
            }
        }
        // The queued tasks are scanned a second time to gather the ids whose positions go into the
        // new map.
        List positionTasks = this.queued;
        ArrayList positionMatches = new ArrayList();
        for (Object item : positionTasks) {
            VmTask task = (VmTask) item;
            VmTaskSubject subject = task.spec.subject;
            Integer taskVmId = subject.vmId;
            if (taskVmId != null && taskVmId.intValue() == vmId && Intrinsics.areEqual(subject.vmUuid, vmUuid)) {
                positionMatches.add(item);
            }
        }
        ArrayList taskIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(positionMatches, 10));
        Iterator matchIterator = positionMatches.iterator();
        while (matchIterator.hasNext()) {
            taskIds.add(((VmTask) matchIterator.next()).spec.id);
        }
        // The map is sized from the id count with a floor of 16, and as a LinkedHashMap it keeps
        // the ids in queue order.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(taskIds, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap positions = new LinkedHashMap(mapCapacity);
        Iterator idIterator = taskIds.iterator();
        while (idIterator.hasNext()) {
            String taskId = (String) idIterator.next();
            // Positions come from this unfiltered snapshot, so they count other machines' tasks
            // too. For example, with queued A (vm 1), then B and C (vm 2), all of one kind and
            // with no stored positions, filtering to vm 2 stores B as 2 and C as 3, not 1 and 2.
            // The filtered snapshot then reports these stored values.
            Integer queuePosition = queuePosition(taskId);
            // Every id here came from this.queued, and queuePosition returns null only for ids it
            // cannot find there, so this throw is not reached for these ids.
            if (queuePosition == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            positions.put(taskId, queuePosition);
        }
        return new VmTaskQueue(activeMatches, queuedMatches, completedMatches, positions);
    }

    /**
     * Returns null when no queued task has this id, even if the map holds a position for it. If
     * several queued tasks share the id, the first one wins.
     */
    public final Integer queuePosition(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        List list = this.queued;
        VmTask vmTask = null;
        for (Object item : list) {
            if (Intrinsics.areEqual(((VmTask) item).spec.id, taskId)) {
                vmTask = (VmTask) item;
                break;
            }
        }
        VmTaskSpec vmTaskSpec = vmTask != null ? vmTask.spec : null;
        if (vmTaskSpec == null) {
            return null;
        }
        JobKind diskType = TaskSchedulingKt.jobKind(vmTaskSpec);
        // A stored position wins over the count, which is how a filtered snapshot keeps the
        // positions of the full queue.
        Integer storedPosition = (Integer) this.queuePositions.get(taskId);
        if (storedPosition != null) {
            return Integer.valueOf(storedPosition.intValue());
        }
        // Fallback: the task's index among queued tasks of its own job kind, plus one. For
        // example, with queued [X of kind D, Y of kind N, Z of kind D], Z is 2 and Y is 1, because
        // tasks of other kinds are skipped. The count is redone on every call.
        ArrayList sameKind = new ArrayList();
        for (Object item : list) {
            if (TaskSchedulingKt.jobKind(((VmTask) item).spec) == diskType) {
                sameKind.add(item);
            }
        }
        Iterator iterator = sameKind.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((VmTask) iterator.next()).spec.id, taskId)) {
                break;
            }
            index++;
        }
        // 1-based position among queued tasks of the same kind, 0 when absent
        return Integer.valueOf(index + 1);
    }

    /**
     * The three lists are stored as given. tasks is a fresh ArrayList copied from them at this
     * moment, so later changes to those lists do not show in tasks.
     */
    public VmTaskQueue(List active, List queued, List completedToday, Map queuePositions) {
        this.active = active;
        this.queued = queued;
        this.completedToday = completedToday;
        this.queuePositions = queuePositions;
        ArrayList all = new ArrayList(active);
        all.addAll(queued);
        all.addAll(completedToday);
        this.tasks = all;
    }

    /**
     * The tasks grouped by status (groupByStatus), as the task center
     * publishes its snapshots.
     */
    public VmTaskQueue(List tasks) {
        this(groupByStatus(tasks));
    }

    /**
     * Groups the tasks by status: finished ones (checked first, so a finished task is never active)
     * into completedToday, latest finish first; unpaused running ones into active, by start time;
     * the rest, paused running tasks included, into queued by queue time. A task not started or
     * finished is keyed by its queue time.
     */
    public static VmTaskQueue groupByStatus(List tasks) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        ArrayList active = new ArrayList();
        ArrayList queued = new ArrayList();
        ArrayList completed = new ArrayList();
        for (Object item : tasks) {
            VmTask task = (VmTask) item;
            if (ActiveStateKt.isTerminal(task.progress)) {
                completed.add(task);
            } else if (!task.paused && (task.progress instanceof RunningProgress)) {
                active.add(task);
            } else {
                queued.add(task);
            }
        }
        // ArrayList.sort is stable, so tasks with equal keys keep their input order. For example,
        // two tasks started in the same millisecond stay in input order.
        active.sort(Comparator.comparingLong(t -> ((VmTask) t).startedAtMillis != null ? ((VmTask) t).startedAtMillis : ((VmTask) t).queuedAtMillis));
        queued.sort(Comparator.comparingLong(t -> ((VmTask) t).queuedAtMillis));
        // Ties keep input order even after reversed(), because the reversed comparator still
        // reports them as equal.
        completed.sort(Comparator.comparingLong(t -> ((VmTask) t).finishedAtMillis != null ? ((VmTask) t).finishedAtMillis : ((VmTask) t).queuedAtMillis).reversed());
        // A grouped snapshot starts with no stored positions, so every queuePosition call counts
        // from the queued list.
        return new VmTaskQueue(active, queued, completed, MapsKt.emptyMap());
    }

    /**
     * Lets the public list constructor reuse groupByStatus's result. The main constructor rebuilds
     * every field from the lists and the map, tasks included.
     */
    private VmTaskQueue(VmTaskQueue grouped) {
        this(grouped.active, grouped.queued, grouped.completedToday, grouped.queuePositions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmTaskQueue)) {
            return false;
        }
        VmTaskQueue queue = (VmTaskQueue) other;
        // tasks is not compared: it is derived from the three lists, so it matches whenever they
        // do.
        if (!Intrinsics.areEqual(this.active, queue.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queued, queue.queued)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedToday, queue.completedToday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queuePositions, queue.queuePositions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.queuePositions.hashCode() + HashCombiner.combine(HashCombiner.combine(this.active.hashCode() * 31, 31, this.queued), 31, this.completedToday);
    }

    @Override
    public final String toString() {
        return "VmTaskQueue(active=" + this.active + ", queued=" + this.queued + ", completedToday=" + this.completedToday
                + ", queuePositions=" + this.queuePositions + ")";
    }

    /** The waiting position of the task with this id, or null when it is not queued. */
    public final Integer positionOf(String taskId) {
        return queuePosition(taskId);
    }
}
