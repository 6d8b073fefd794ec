package com.galtator.shadows;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowOs;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric's android.system.Os has no file calls (its open ignores the flags; read and write do nothing): this
 * shadow answers stat, open, and fstat, ftruncate, read, write and close of what it opened from the real file, one
 * RandomAccessFile a descriptor (the guest file access, AndroidFileAccess, runs on them). O_CREAT, O_EXCL, O_TRUNC and
 * O_APPEND are honoured; a missing file is ENOENT. Other descriptors, and Robolectric's sysconf and lseek, answer as
 * before.
 */
@Implements(Os.class)
public class ShadowFileOs {
    private static final Map<FileDescriptor, Opened> OPEN = new ConcurrentHashMap<>();

    private static final class Opened {
        final File file;
        final RandomAccessFile access;
        final boolean append;

        Opened(File file, RandomAccessFile access, boolean append) {
            this.file = file;
            this.access = access;
            this.append = append;
        }
    }

    private static StructStat statOf(File file) throws ErrnoException {
        if (!file.exists()) {
            throw new ErrnoException("stat", OsConstants.ENOENT);
        }
        int mode = (file.isDirectory() ? OsConstants.S_IFDIR : OsConstants.S_IFREG) | 0600;
        long seconds = file.lastModified() / 1000;
        return new StructStat(0, 0, mode, 1, 0, 0, 0, file.length(), seconds, seconds, seconds, 4096, (file.length() + 511) / 512);
    }

    @ForType(Os.class)
    interface OsReflector {
        @Static @Direct StructStat fstat(FileDescriptor fd);

        @Static @Direct void ftruncate(FileDescriptor fd, long length);

        @Static @Direct int read(FileDescriptor fd, byte[] bytes, int offset, int count);

        @Static @Direct int write(FileDescriptor fd, byte[] bytes, int offset, int count);

        @Static @Direct void close(FileDescriptor fd);
    }

    private static OsReflector os() {
        return reflector(OsReflector.class);
    }

    @Implementation
    protected static long sysconf(int name) {
        return ReflectionHelpers.callStaticMethod(ShadowOs.class, "sysconf", ClassParameter.from(int.class, name));
    }

    @Implementation
    protected static long lseek(FileDescriptor fd, long offset, int whence) {
        return ReflectionHelpers.callStaticMethod(ShadowOs.class, "lseek",
                ClassParameter.from(FileDescriptor.class, fd), ClassParameter.from(long.class, offset), ClassParameter.from(int.class, whence));
    }

    private static ErrnoException io(String call, IOException e) {
        return new ErrnoException(call, OsConstants.EIO, e);
    }

    @Implementation
    protected static StructStat stat(String path) throws ErrnoException {
        return statOf(new File(path));
    }

    @Implementation
    protected static StructStat fstat(FileDescriptor fd) throws ErrnoException {
        Opened opened = OPEN.get(fd);
        return opened == null ? os().fstat(fd) : statOf(opened.file);
    }

    @Implementation
    protected static FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        File file = new File(path);
        boolean create = (flags & OsConstants.O_CREAT) != 0;
        if (!file.exists() && !create) {
            throw new ErrnoException("open", OsConstants.ENOENT);
        }
        if (file.exists() && create && (flags & OsConstants.O_EXCL) != 0) {
            throw new ErrnoException("open", OsConstants.EEXIST);
        }
        try {
            RandomAccessFile access = new RandomAccessFile(file, (flags & OsConstants.O_ACCMODE) == OsConstants.O_RDONLY ? "r" : "rw");
            if ((flags & OsConstants.O_TRUNC) != 0) {
                access.setLength(0);
            }
            OPEN.put(access.getFD(), new Opened(file, access, (flags & OsConstants.O_APPEND) != 0));
            return access.getFD();
        } catch (IOException e) {
            throw io("open", e);
        }
    }

    @Implementation
    protected static void ftruncate(FileDescriptor fd, long length) throws ErrnoException {
        Opened opened = OPEN.get(fd);
        if (opened == null) {
            os().ftruncate(fd, length);
            return;
        }
        try {
            opened.access.setLength(length);
        } catch (IOException e) {
            throw io("ftruncate", e);
        }
    }

    /** The bytes read; 0 at the end of the file, as read(2). */
    @Implementation
    protected static int read(FileDescriptor fd, byte[] bytes, int offset, int count) throws ErrnoException {
        Opened opened = OPEN.get(fd);
        if (opened == null) {
            return os().read(fd, bytes, offset, count);
        }
        try {
            return Math.max(0, opened.access.read(bytes, offset, count));
        } catch (IOException e) {
            throw io("read", e);
        }
    }

    @Implementation
    protected static int write(FileDescriptor fd, byte[] bytes, int offset, int count) throws ErrnoException {
        Opened opened = OPEN.get(fd);
        if (opened == null) {
            return os().write(fd, bytes, offset, count);
        }
        try {
            if (opened.append) {
                opened.access.seek(opened.access.length());
            }
            opened.access.write(bytes, offset, count);
            return count;
        } catch (IOException e) {
            throw io("write", e);
        }
    }

    @Implementation
    protected static void close(FileDescriptor fd) throws ErrnoException {
        Opened opened = OPEN.remove(fd);
        if (opened == null) {
            os().close(fd);
            return;
        }
        try {
            opened.access.close();
        } catch (IOException e) {
            throw io("close", e);
        }
    }
}
