/*
 * Runs one of four small coroutine bodies chosen by a variant number: variant 0 gathers backup
 * files from a list of root directories into sorted BackupRecord entries, variant 2 returns the
 * calling thread's Choreographer, and variants 1 and 3 only rethrow a failed resume value. Each
 * call to invoke builds a fresh instance through create with the same variant and then runs
 * invokeSuspend on it with Unit. Any throwable from a body leaves invokeSuspend unchanged, so a
 * checked IOException reaches the caller without being wrapped.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.view.Choreographer;

import id.Texts;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import app.vm.model.BackupRecord;
import app.coroutines.KeyComparator;
import kotlinx.coroutines.CoroutineScope;
import storage.StorageAccessKt;

public final class BackupScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that invoke, create and invokeSuspend run; any value other than 0, 1 or 2
     * takes the last branch.
     */
    public final int variant;

    public BackupScanner(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Variants 0 and 2 return the body's result; variants 1 and 3 run the body only for its
        // failure check and return Unit whatever it yields.
        switch (variant) {
            case 0:
                return ((BackupScanner) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    BackupScanner scanner = (BackupScanner) create((FlowCollector) o, (Continuation) o1);
                    Unit unit = Unit.INSTANCE;
                    scanner.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                return ((BackupScanner) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    BackupScanner scanner = (BackupScanner) create((CoroutineScope) o, (Continuation) o1);
                    Unit unit = Unit.INSTANCE;
                    scanner.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        // The receiver o is not kept, since no body reads it; only the variant and the completion
        // carry over to the new instance.
        switch (variant) {
            case 0:
                return new BackupScanner(2, completion, 0);
            case 1:
                return new BackupScanner(2, completion, 1);
            case 2:
                return new BackupScanner(2, completion, 2);
            default:
                return new BackupScanner(2, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            int variant = this.variant;
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 0:
                    {
                        // Rethrows if this coroutine was resumed with a failure, before any file
                        // work starts.
                        ResultKt.throwOnFailure(o);
                        List roots = BackupLocations.backupRootDirectories(StorageAccessKt.backupDirectory());
                        File backupDir = StorageAccessKt.backupDirectory();
                        // Without all-files access the configured directory counts as absent, so
                        // it is not created and no error about it is raised below, while the roots
                        // are still scanned.
                        if (backupDir == null || !StorageAccessKt.hasAllFilesAccess()) {
                            backupDir = null;
                        }
                        if (backupDir != null) {
                            // The directory is created on first use; failing to create it, or
                            // finding a non-directory at that path, throws an IOException whose
                            // message is a fixed text followed by the absolute path.
                            if (!backupDir.exists() && !backupDir.mkdirs()) {
                                String message = Texts.concat("\u65e0\u6cd5\u521b\u5efa\u5907\u4efd\u76ee\u5f55: ",
                                        backupDir.getAbsolutePath());
                                throw new IOException(message);
                            }
                            if (!backupDir.isDirectory()) {
                                String message = Texts.concat("\u5907\u4efd\u8def\u5f84\u4e0d\u662f\u76ee\u5f55: ",
                                        backupDir.getAbsolutePath());
                                throw new IOException(message);
                            }
                        }
                        Iterable iterable = (Iterable) roots;
                        ArrayList candidates = new ArrayList<>();
                        Iterator iterator = iterable.iterator();
                        int i;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Reset on every pass so that i is 0 once the loop ends; the
                            // record-building loop below reuses it as its index.
                            i = 0;
                            if (!hasNext) {
                                break;
                            }
                            File root = (File) iterator.next();
                            boolean directory = root.isDirectory();
                            // Roots that are missing, are not directories or cannot be listed
                            // contribute no files instead of failing the scan, unless they are the
                            // configured directory.
                            Iterable entries = EmptyList.INSTANCE;
                            if (!directory) {
                                // Only the configured backup directory must be a real directory
                                if (root.equals(backupDir)) {
                                    String message = Texts.concat("\u5907\u4efd\u8def\u5f84\u4e0d\u662f\u76ee\u5f55: ",
                                            root.getAbsolutePath());
                                    throw new IOException(message);
                                }
                            } else {
                                // listFiles returns null when the directory cannot be read; only
                                // for the configured directory does that become an error.
                                File[] files = root.listFiles(new ExtensionFileFilter(0));
                                if (files != null) {
                                    entries = ArraysKt.toList(files);
                                } else if (root.equals(backupDir)) {
                                    String message = Texts.concat("\u65e0\u6cd5\u5217\u4e3e\u5907\u4efd\u76ee\u5f55: ",
                                            root.getAbsolutePath());
                                    throw new IOException(message);
                                }
                            }
                            CollectionsKt.toCollection(entries, candidates);
                        }
                        // Keep only the first file for each file name
                        HashSet seenNames = new HashSet<>();
                        ArrayList uniqueFiles = new ArrayList<>();
                        int size = candidates.size();
                        int index = 0;
                        while (index < size) {
                            Object candidate = candidates.get(index);
                            index++;
                            // Roots are scanned in list order, so a name found in an earlier root
                            // wins: a.bak present in both the first and second root yields only
                            // the first root's file.
                            if (seenNames.add(((File) candidate).getName())) {
                                uniqueFiles.add(candidate);
                            }
                        }
                        int capacity = CollectionsKt.collectionSizeOrDefault(uniqueFiles, 10);
                        ArrayList records = new ArrayList<>(capacity);
                        int uniqueCount = uniqueFiles.size();
                        while (i < uniqueCount) {
                            Object entry = uniqueFiles.get(i);
                            i++;
                            File file = (File) entry;
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            String baseName = FilesKt.getNameWithoutExtension(file);
                            // The prefix is the base name up to its first underscore, or the whole
                            // base name when there is none: vm3_full.bak gives vm3, and backup.zip
                            // gives backup.
                            String prefix = StringsKt.substringBefore(baseName, '_', baseName);
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // Read at build time; for a file removed since the listing,
                            // File.length and lastModified both return 0 rather than failing.
                            long length = file.length();
                            long lastModified = file.lastModified();
                            records.add(new BackupRecord(name, prefix, absolutePath, length, lastModified, ""));
                        }
                        // Returns a new list in the order that KeyComparator variant 9 defines.
                        return CollectionsKt.sortedWith(records, new KeyComparator(9));
                    }
                case 1:
                    ResultKt.throwOnFailure(o);
                    return unit;
                case 2:
                    ResultKt.throwOnFailure(o);
                    // Choreographer.getInstance returns the instance bound to the current thread
                    // and requires that thread to have a Looper, so variant 2 must run on such a
                    // thread.
                    return Choreographer.getInstance();
                default:
                    ResultKt.throwOnFailure(o);
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw is never reached; the caller receives
            // the original throwable, checked or not, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
