/*
 * STAND-IN for the native engine's libvmos_file_io.so, which these machines lack: the file task folders of
 * NativeTaskIo (GuestFileTransfer's files between host and VM). No guest runs behind it; the guest's files
 * are the VM's root folder, whose share folder the guest sees as /share. open makes the task folder
 * <share>/<name> and answers {its descriptor, the task's id}; install writes the guest's helper there
 * ("helper", mode 0755); checkBound finds the name still bound to that folder; copyInput copies the host
 * file into the folder ("data"), copyOutput copies "data" out to a host root and relative path (an existing
 * file only with overwrite), both reporting their bytes; cancel marks the task, whose copy then stops;
 * close removes the folder. A failure is an IOException (IllegalStateException for an unknown task).
 * SecureFileTransfer's nativeCopy is left out: nothing in the build calls its copy.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <ftw.h>
#include <limits.h>
#include <pthread.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

#define MAX_TASKS 64

struct task {
    int dirFd;
    volatile int cancelled;
    char dir[PATH_MAX];
};

static pthread_mutex_t taskLock = PTHREAD_MUTEX_INITIALIZER;
static struct task tasks[MAX_TASKS];

static void fail(JNIEnv *env, const char *type, const char *what, int error) {
    char message[PATH_MAX + 64];
    snprintf(message, sizeof(message), "%s: %s", what, strerror(error));
    (*env)->ThrowNew(env, (*env)->FindClass(env, type), message);
}

/* The bytes of a Java byte[] as a C string. */
static void text(JNIEnv *env, jbyteArray bytes, char *out, size_t size) {
    jsize length = bytes == NULL ? 0 : (*env)->GetArrayLength(env, bytes);
    if ((size_t) length >= size) {
        length = (jsize) size - 1;
    }
    if (length > 0) {
        (*env)->GetByteArrayRegion(env, bytes, 0, length, (jbyte *) out);
    }
    out[length] = 0;
}

/* The task of an id (slot + 1) or of a folder descriptor; NULL (IllegalStateException) when none. */
static struct task *findTask(JNIEnv *env, jint id, jint dirFd) {
    struct task *found = NULL;
    pthread_mutex_lock(&taskLock);
    for (int index = 0; index < MAX_TASKS && found == NULL; index++) {
        if (tasks[index].dir[0] != 0 && (index + 1 == id || (id == 0 && tasks[index].dirFd == dirFd))) {
            found = &tasks[index];
        }
    }
    pthread_mutex_unlock(&taskLock);
    if (found == NULL) {
        fail(env, "java/lang/IllegalStateException", "no such file task", EBADF);
    }
    return found;
}

JNIEXPORT jintArray JNICALL Java_com_galtator_plus_core_vmsdk_internal_NativeTaskIo_open(JNIEnv *env, jobject self, jbyteArray shared, jbyteArray taskName) {
    char root[PATH_MAX - NAME_MAX - 1], name[NAME_MAX + 1], dir[PATH_MAX];
    text(env, shared, root, sizeof(root));
    text(env, taskName, name, sizeof(name));
    if (name[0] == 0 || strcmp(name, ".") == 0 || strcmp(name, "..") == 0 || strchr(name, '/') != NULL) {
        fail(env, "java/io/IOException", name, EINVAL);
        return NULL;
    }
    snprintf(dir, sizeof(dir), "%s/%s", root, name);
    if (mkdir(dir, 0755) != 0) {
        fail(env, "java/io/IOException", dir, errno);
        return NULL;
    }
    int fd = open(dir, O_RDONLY | O_DIRECTORY | O_NOFOLLOW | O_CLOEXEC);
    int slot = -1;
    pthread_mutex_lock(&taskLock);
    for (int index = 0; fd >= 0 && index < MAX_TASKS && slot < 0; index++) {
        if (tasks[index].dir[0] == 0) {
            slot = index;
            tasks[slot].dirFd = fd;
            tasks[slot].cancelled = 0;
            snprintf(tasks[slot].dir, sizeof(tasks[slot].dir), "%s", dir);
        }
    }
    pthread_mutex_unlock(&taskLock);
    if (slot < 0) {
        int error = fd < 0 ? errno : EMFILE;
        if (fd >= 0) {
            close(fd);
        }
        rmdir(dir);
        fail(env, "java/io/IOException", dir, error);
        return NULL;
    }
    jint handle[2] = { fd, slot + 1 };
    jintArray answer = (*env)->NewIntArray(env, 2);
    (*env)->SetIntArrayRegion(env, answer, 0, 2, handle);
    return answer;
}

JNIEXPORT void JNICALL Java_com_galtator_plus_core_vmsdk_internal_NativeTaskIo_install(JNIEnv *env, jobject self, jint id, jbyteArray helper) {
    struct task *task = findTask(env, id, 0);
    if (task == NULL) {
        return;
    }
    jsize length = (*env)->GetArrayLength(env, helper);
    jbyte *bytes = (*env)->GetByteArrayElements(env, helper, NULL);
    int fd = openat(task->dirFd, "helper", O_WRONLY | O_CREAT | O_TRUNC | O_NOFOLLOW | O_CLOEXEC, 0755);
    int error = fd < 0 ? errno : write(fd, bytes, (size_t) length) == length ? 0 : errno == 0 ? EIO : errno;
    if (fd >= 0 && (fchmod(fd, 0755) != 0 || close(fd) != 0) && error == 0) {
        error = errno;
    }
    (*env)->ReleaseByteArrayElements(env, helper, bytes, JNI_ABORT);
    if (error != 0) {
        fail(env, "java/io/IOException", "helper", error);
    }
}

JNIEXPORT void JNICALL Java_com_galtator_plus_core_vmsdk_internal_NativeTaskIo_checkBound(JNIEnv *env, jobject self, jint dirFd, jint id, jbyteArray taskName) {
    char name[NAME_MAX + 1];
    text(env, taskName, name, sizeof(name));
    struct task *task = findTask(env, id, 0);
    struct stat opened, bound;
    if (task == NULL) {
        return;
    }
    const char *base = strrchr(task->dir, '/');
    if (task->dirFd != dirFd || strcmp(base + 1, name) != 0 || fstat(dirFd, &opened) != 0
            || lstat(task->dir, &bound) != 0 || opened.st_dev != bound.st_dev || opened.st_ino != bound.st_ino) {
        fail(env, "java/io/IOException", task->dir, ESTALE);
    }
}

JNIEXPORT void JNICALL Java_com_galtator_plus_core_vmsdk_internal_NativeTaskIo_cancel(JNIEnv *env, jobject self, jint id) {
    struct task *task = findTask(env, id, 0);
    if (task != NULL) {
        task->cancelled = 1;
    }
}

static int removeEntry(const char *path, const struct stat *st, int flag, struct FTW *ftw) {
    return remove(path);
}

JNIEXPORT void JNICALL Java_com_galtator_plus_core_vmsdk_internal_NativeTaskIo_close(JNIEnv *env, jobject self, jint dirFd, jint id, jbyteArray taskName) {
    struct task *task = findTask(env, id, 0);
    if (task == NULL) {
        return;
    }
    int error = nftw(task->dir, removeEntry, 8, FTW_DEPTH | FTW_PHYS) == 0 ? 0 : errno;
    pthread_mutex_lock(&taskLock);
    close(task->dirFd);
    task->dir[0] = 0;
    pthread_mutex_unlock(&taskLock);
    if (error != 0 && error != ENOENT) {
        fail(env, "java/io/IOException", "close", error);
    }
}

/* Copies from to to, reporting each step's bytes to progress (TaskProgress.onProgress). 0, or the errno. */
static int copyBytes(JNIEnv *env, struct task *task, int from, int to, jobject progress) {
    struct stat st;
    fstat(from, &st);
    jmethodID report = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, progress), "onProgress", "(JJ)V");
    char buffer[65536];
    jlong done = 0;
    for (;;) {
        if (task->cancelled) {
            (*env)->ThrowNew(env, (*env)->FindClass(env, "java/util/concurrent/CancellationException"), "file task cancelled");
            return -1;
        }
        ssize_t count = read(from, buffer, sizeof(buffer));
        if (count <= 0) {
            return count == 0 ? 0 : errno;
        }
        if (write(to, buffer, (size_t) count) != count) {
            return errno == 0 ? EIO : errno;
        }
        done += count;
        (*env)->CallVoidMethod(env, progress, report, done, (jlong) st.st_size);
        if ((*env)->ExceptionCheck(env)) {
            return -1;
        }
    }
}

/* Opens both ends, copies and closes; a failure is thrown as an IOException naming what. */
static void copyFile(JNIEnv *env, struct task *task, int from, int to, jobject progress, const char *what) {
    int error = from < 0 || to < 0 ? errno : copyBytes(env, task, from, to, progress);
    if (to >= 0 && close(to) != 0 && error == 0) {
        error = errno;
    }
    if (from >= 0) {
        close(from);
    }
    if (error > 0) {
        fail(env, "java/io/IOException", what, error);
    }
}

JNIEXPORT void JNICALL Java_com_galtator_plus_core_vmsdk_internal_NativeTaskIo_copyInput(JNIEnv *env, jobject self, jint dirFd, jbyteArray hostPath, jobject progress) {
    char source[PATH_MAX];
    text(env, hostPath, source, sizeof(source));
    struct task *task = findTask(env, 0, dirFd);
    if (task != NULL) {
        int from = open(source, O_RDONLY | O_CLOEXEC);
        int to = from < 0 ? -1 : openat(dirFd, "data", O_WRONLY | O_CREAT | O_TRUNC | O_NOFOLLOW | O_CLOEXEC, 0644);
        copyFile(env, task, from, to, progress, source);
    }
}

JNIEXPORT void JNICALL Java_com_galtator_plus_core_vmsdk_internal_NativeTaskIo_copyOutput(JNIEnv *env, jobject self, jint dirFd, jbyteArray hostRoot, jbyteArray relativePath, jboolean overwrite, jobject progress) {
    char root[PATH_MAX], relative[PATH_MAX], target[PATH_MAX * 2];
    text(env, hostRoot, root, sizeof(root));
    text(env, relativePath, relative, sizeof(relative));
    snprintf(target, sizeof(target), "%s/%s", root, relative);
    struct task *task = findTask(env, 0, dirFd);
    if (task != NULL) {
        int from = openat(dirFd, "data", O_RDONLY | O_NOFOLLOW | O_CLOEXEC);
        int to = from < 0 ? -1 : open(target, O_WRONLY | O_CREAT | O_NOFOLLOW | O_CLOEXEC | (overwrite ? O_TRUNC : O_EXCL), 0644);
        copyFile(env, task, from, to, progress, target);
    }
}
