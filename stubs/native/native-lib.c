/*
 * STAND-IN for the native engine's libnative-lib.so, which these machines lack. It holds only the
 * native methods that the engine's jobs reach, each doing plain host work: the exchange channel's
 * descriptor passing (sendmsg with SCM_RIGHTS), the native shells' child processes (fork and exec
 * with the given descriptors as stdin, stdout and stderr), and the guest boot. No guest OS runs
 * behind it: a boot forks one placeholder process (the "guest", alive until it is killed or this
 * process ends) and records it per VM socket directory with a boot generation; the guest's files
 * are the plain VM root folder (links, modes and deletes are real file operations there); the
 * kernel worker's inspection and health calls report that record; the microphone's SoundTouch is a
 * sample FIFO with the speed change only; the image-maintenance lease is a lock of a VM socket directory, taken only
 * while its guest is not running; the A7 generations are plain records per VM id (a counter's id, begun, read and
 * retired; nothing to recover) and a guest reboot is never claimed. The engine process's killSelf is recorded (its pid
 * then reads as not alive) and the JVM goes on; the video decoder host (VmosVdecHost) starts for the socket folder it
 * is given and keeps the surfaces handed in, its punch rects covering them. The native Manager's process requests
 * (native and app processes) are kept in a small table that its forwarder takes them from and reads back. ROM
 * patching (linkers, app process links, rootfs links and vmos_patch.sh), the environment check, the host audio player
 * and the pipe and ashmem servers have nothing to do here and report success (the audio player: not started); the
 * host's Wi-Fi, camera, GSM and sensor data is taken.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <ftw.h>
#include <limits.h>
#include <pthread.h>
#include <stdio.h>
#include <sys/stat.h>
#include <time.h>
#include <signal.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/uio.h>
#include <sys/wait.h>
#include <unistd.h>

extern char **environ;

/* EngineSession.setFileDescriptorsForSend: the header bytes with the descriptors attached. */
JNIEXPORT jint JNICALL Java_com_galtator_exsocket_engine_EngineSession_setFileDescriptorsForSend(
        JNIEnv *env, jclass cls, jint socketFd, jintArray fds, jint count, jbyteArray header) {
    jsize headerLength = (*env)->GetArrayLength(env, header);
    jbyte *bytes = (*env)->GetByteArrayElements(env, header, NULL);
    jint *descriptors = (*env)->GetIntArrayElements(env, fds, NULL);
    size_t space = CMSG_SPACE(sizeof(int) * (size_t) count);
    char *control = calloc(1, space);
    struct iovec iov = { bytes, (size_t) headerLength };
    struct msghdr message;
    memset(&message, 0, sizeof(message));
    message.msg_iov = &iov;
    message.msg_iovlen = 1;
    if (count > 0) {
        message.msg_control = control;
        message.msg_controllen = space;
        struct cmsghdr *cmsg = CMSG_FIRSTHDR(&message);
        cmsg->cmsg_level = SOL_SOCKET;
        cmsg->cmsg_type = SCM_RIGHTS;
        cmsg->cmsg_len = CMSG_LEN(sizeof(int) * (size_t) count);
        memcpy(CMSG_DATA(cmsg), descriptors, sizeof(int) * (size_t) count);
    }
    ssize_t sent = sendmsg(socketFd, &message, MSG_NOSIGNAL);
    int result = sent < 0 ? -errno : (int) sent;
    free(control);
    (*env)->ReleaseIntArrayElements(env, fds, descriptors, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, header, bytes, JNI_ABORT);
    return result;
}

static char **toStrings(JNIEnv *env, jobjectArray array) {
    if (array == NULL) {
        return NULL;
    }
    jsize length = (*env)->GetArrayLength(env, array);
    char **strings = calloc((size_t) length + 1, sizeof(char *));
    for (jsize index = 0; index < length; index++) {
        jstring value = (*env)->GetObjectArrayElement(env, array, index);
        const char *chars = value == NULL ? "" : (*env)->GetStringUTFChars(env, value, NULL);
        strings[index] = strdup(chars);
        if (value != NULL) {
            (*env)->ReleaseStringUTFChars(env, value, chars);
        }
    }
    return strings;
}

static void freeStrings(char **strings) {
    for (char **cursor = strings; cursor != NULL && *cursor != NULL; cursor++) {
        free(*cursor);
    }
    free(strings);
}

/* NativeProcessService.spawnChild: the child's pid, or -errno. */
JNIEXPORT jint JNICALL Java_vm_nativeprocess_NativeProcessService_spawnChild(
        JNIEnv *env, jclass cls, jstring path, jobjectArray argv, jobjectArray environment, jintArray fds) {
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    char *program = strdup(file);
    (*env)->ReleaseStringUTFChars(env, path, file);
    char **arguments = toStrings(env, argv);
    char **variables = toStrings(env, environment);
    jsize count = fds == NULL ? 0 : (*env)->GetArrayLength(env, fds);
    int descriptors[3] = { -1, -1, -1 };
    if (count > 0) {
        (*env)->GetIntArrayRegion(env, fds, 0, count < 3 ? count : 3, descriptors);
    }
    char *noArguments[] = { program, NULL };
    pid_t pid = fork();
    if (pid == 0) {
        for (int index = 0; index < 3; index++) {
            if (descriptors[index] >= 0 && descriptors[index] != index) {
                dup2(descriptors[index], index);
            }
        }
        execve(program, arguments != NULL ? arguments : noArguments, variables != NULL ? variables : environ);
        _exit(127);
    }
    int result = pid < 0 ? -errno : (int) pid;
    free(program);
    freeStrings(arguments);
    freeStrings(variables);
    return result;
}

/* NativeProcessService.stopChild: the child's wait status, or -errno. */
JNIEXPORT jint JNICALL Java_vm_nativeprocess_NativeProcessService_stopChild(JNIEnv *env, jclass cls, jint pid) {
    int status = 0;
    kill(pid, SIGKILL);
    return waitpid(pid, &status, 0) < 0 ? -errno : status;
}

/* ---- the guest boot: one placeholder process per VM socket directory ---- */

#define MAX_GUESTS 64

struct guest {
    char socketDir[PATH_MAX];
    pid_t pid;
    jlong generation;
    jlong stoppedAtMs;
};

static pthread_mutex_t guestLock = PTHREAD_MUTEX_INITIALIZER;
static struct guest guests[MAX_GUESTS];
static char currentSocketDir[PATH_MAX];
static char currentRootDir[PATH_MAX];
static jlong bootGeneration;

static jlong nowMs(void) {
    struct timespec now;
    clock_gettime(CLOCK_REALTIME, &now);
    return (jlong) now.tv_sec * 1000 + now.tv_nsec / 1000000;
}

static void copyString(JNIEnv *env, jstring value, char *out, size_t size) {
    out[0] = 0;
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(out, size, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
}

/* Reaps the guest if it has exited; true while it runs. Called with guestLock held. */
static int guestAlive(struct guest *g) {
    if (g->pid <= 0) {
        return 0;
    }
    int status;
    if (waitpid(g->pid, &status, WNOHANG) == g->pid || kill(g->pid, 0) != 0) {
        g->pid = 0;
        g->stoppedAtMs = nowMs();
        return 0;
    }
    return 1;
}

static struct guest *findGuest(const char *socketDir) {
    for (int index = 0; index < MAX_GUESTS; index++) {
        if (guests[index].socketDir[0] != 0 && strcmp(guests[index].socketDir, socketDir) == 0) {
            return &guests[index];
        }
    }
    return NULL;
}

/* Starts the guest placeholder: it stays until killed, or exits once this process is gone. */
static jint bootGuest(void) {
    pid_t parent = getpid();
    pid_t pid = fork();
    if (pid == 0) {
        while (getppid() == parent) {
            sleep(1);
        }
        _exit(0);
    }
    if (pid < 0) {
        return -errno;
    }
    pthread_mutex_lock(&guestLock);
    struct guest *g = findGuest(currentSocketDir);
    for (int index = 0; g == NULL && index < MAX_GUESTS; index++) {
        if (guests[index].socketDir[0] == 0 || !guestAlive(&guests[index])) {
            g = &guests[index];
        }
    }
    if (g != NULL) {
        snprintf(g->socketDir, sizeof(g->socketDir), "%s", currentSocketDir);
        g->pid = pid;
        g->generation = ++bootGeneration;
        g->stoppedAtMs = 0;
    }
    pthread_mutex_unlock(&guestLock);
    return pid;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_forkAndExecve(JNIEnv *env, jclass cls, jstring command) {
    return bootGuest();
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_forkAndExecveKrn(JNIEnv *env, jclass cls, jstring command) {
    return bootGuest();
}

/* setsdr1/setsdr2 (and VMKrnTools.setsdrKrn): the socket and root directories of the next boot. */
static jint setDirs(JNIEnv *env, jstring socketPath, jstring rootPath) {
    pthread_mutex_lock(&guestLock);
    copyString(env, socketPath, currentSocketDir, sizeof(currentSocketDir));
    copyString(env, rootPath, currentRootDir, sizeof(currentRootDir));
    pthread_mutex_unlock(&guestLock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_setsdr1(JNIEnv *env, jclass cls, jstring s, jstring r) {
    return setDirs(env, s, r);
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_setsdr2(JNIEnv *env, jclass cls, jstring s, jstring r) {
    return setDirs(env, s, r);
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_VMKrnTools_setsdrKrn(JNIEnv *env, jclass cls, jstring s, jstring r) {
    return setDirs(env, s, r);
}

/* ---- the native Manager (Android S and later guests) ---- */

/* The Manager's init of a VM (its socket and root directories, canonical with a trailing separator, and
 * the init command): the guest placeholder boots for that socket directory, as forkAndExecve does. */
JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_startNativeProcess__Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2(
        JNIEnv *env, jclass cls, jstring socketDir, jstring rootDir, jstring command) {
    setDirs(env, socketDir, rootDir);
    pthread_mutex_lock(&guestLock);
    size_t length = strlen(currentSocketDir);
    if (length > 1 && currentSocketDir[length - 1] == '/') {
        currentSocketDir[length - 1] = 0;
    }
    pthread_mutex_unlock(&guestLock);
    bootGuest();
}

/* No guest zygote runs here, so there is no zygote process to fork from: handle 0. */
JNIEXPORT jlong JNICALL Java_com_galtator_core_utils_NativeUtil_getZygote64ProcessInfo(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT jlong JNICALL Java_com_galtator_core_utils_NativeUtil_getZygote32ProcessInfo(JNIEnv *env, jclass cls) {
    return 0;
}

/* The requests for new processes: a native process (the ten-argument startNativeProcess) or an app
 * process (setAppParameters), kept in a small table under a handle (never 0, never reused) until the
 * forwarder that took it replies (notifyProcessCreated) or takes its next one; the readers read its
 * fields back by handle. The placeholder guest hands none, so with the table empty the Manager's
 * forwarder waits here (until this process ends). */
#define MAX_REQUESTS 16
enum { NATIVE_PROCESS = 1, APP_PROCESS = 2 };

struct request {
    jlong handle;
    int kind;
    int taken;
    char **argv, **env, **socketNames, *instructionSet;
    jint *fds, *socketTypes, *groups;
    jsize fdCount, socketTypeCount, groupCount;
    jint uid, gid, debugFlags;
    jboolean is64bit;
    jlong permitted, effective;
};

static pthread_mutex_t requestLock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t requestReady = PTHREAD_COND_INITIALIZER;
static struct request requests[MAX_REQUESTS];
static jlong requestCount;
static _Thread_local jlong takenRequest[3];

static jint *toInts(JNIEnv *env, jintArray array, jsize *count) {
    *count = array == NULL ? 0 : (*env)->GetArrayLength(env, array);
    jint *values = calloc((size_t) *count + 1, sizeof(jint));
    if (*count > 0) {
        (*env)->GetIntArrayRegion(env, array, 0, *count, values);
    }
    return values;
}

static jintArray fromInts(JNIEnv *env, const jint *values, jsize count) {
    jintArray array = (*env)->NewIntArray(env, count);
    if (count > 0) {
        (*env)->SetIntArrayRegion(env, array, 0, count, values);
    }
    return array;
}

static jobjectArray fromStrings(JNIEnv *env, char **strings) {
    if (strings == NULL) {
        return NULL;
    }
    jsize count = 0;
    while (strings[count] != NULL) {
        count++;
    }
    jobjectArray array = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (jsize index = 0; index < count; index++) {
        (*env)->SetObjectArrayElement(env, array, index, (*env)->NewStringUTF(env, strings[index]));
    }
    return array;
}

/* Frees a request's fields and closes its descriptors. */
static void freeRequest(struct request *r) {
    for (jsize fd = 0; fd < r->fdCount; fd++) {
        close(r->fds[fd]);
    }
    freeStrings(r->argv);
    freeStrings(r->env);
    freeStrings(r->socketNames);
    free(r->instructionSet);
    free(r->fds);
    free(r->socketTypes);
    free(r->groups);
    memset(r, 0, sizeof(*r));
}

/* Ends the request of that handle, if it is kept. Called with requestLock held. */
static void releaseRequest(jlong handle) {
    for (int index = 0; handle != 0 && index < MAX_REQUESTS; index++) {
        if (requests[index].handle == handle) {
            freeRequest(&requests[index]);
        }
    }
}

/* Keeps the request under the next handle; a full table drops it (and its descriptors). */
static void keepRequest(struct request *request) {
    pthread_mutex_lock(&requestLock);
    int slot = 0;
    while (slot < MAX_REQUESTS && requests[slot].handle != 0) {
        slot++;
    }
    if (slot < MAX_REQUESTS) {
        request->handle = ++requestCount;
        requests[slot] = *request;
        pthread_cond_broadcast(&requestReady);
    } else {
        freeRequest(request);
    }
    pthread_mutex_unlock(&requestLock);
}

/* The oldest request of that kind nobody has taken, after releasing this thread's last one of it. */
static jlong takeRequest(int kind) {
    pthread_mutex_lock(&requestLock);
    releaseRequest(takenRequest[kind]);
    struct request *oldest = NULL;
    while (oldest == NULL) {
        for (int index = 0; index < MAX_REQUESTS; index++) {
            struct request *r = &requests[index];
            if (r->handle != 0 && r->kind == kind && !r->taken && (oldest == NULL || r->handle < oldest->handle)) {
                oldest = r;
            }
        }
        if (oldest == NULL) {
            pthread_cond_wait(&requestReady, &requestLock);
        }
    }
    oldest->taken = 1;
    takenRequest[kind] = oldest->handle;
    pthread_mutex_unlock(&requestLock);
    return oldest->handle;
}

/* The request of that kind and handle with requestLock held, or NULL (the lock held all the same). */
static struct request *lockRequest(jlong handle, int kind) {
    pthread_mutex_lock(&requestLock);
    for (int index = 0; handle != 0 && index < MAX_REQUESTS; index++) {
        if (requests[index].handle == handle && requests[index].kind == kind) {
            return &requests[index];
        }
    }
    return NULL;
}

/* A native process the guest asks for (the first two strings, like the three-argument call's
 * folders, name the VM and are not read back): its command line, environment, sockets with their
 * types, descriptors (kept as duplicates), uid, gid and groups. */
JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_startNativeProcess__Ljava_lang_String_2Ljava_lang_String_2_3Ljava_lang_String_2_3Ljava_lang_String_2_3Ljava_lang_String_2_3I_3III_3I(
        JNIEnv *env, jclass cls, jstring vmDir, jstring rootDir, jobjectArray argv, jobjectArray environment, jobjectArray sockets,
        jintArray fds, jintArray socketTypes, jint uid, jint gid, jintArray groups) {
    struct request r = { .kind = NATIVE_PROCESS, .uid = uid, .gid = gid };
    r.argv = toStrings(env, argv);
    r.env = toStrings(env, environment);
    r.socketNames = toStrings(env, sockets);
    r.fds = toInts(env, fds, &r.fdCount);
    for (jsize index = 0; index < r.fdCount; index++) {
        r.fds[index] = dup(r.fds[index]);
    }
    r.socketTypes = toInts(env, socketTypes, &r.socketTypeCount);
    r.groups = toInts(env, groups, &r.groupCount);
    keepRequest(&r);
}

/* An app process's parameters: its ids, runtime (debug) flags, capabilities, bitness, instruction set
 * and entry point (its arguments); whether it uses the app zygote and its package are not read back. */
JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_setAppParameters(JNIEnv *env, jclass cls, jboolean useAppZygote,
        jint uid, jint gid, jintArray gids, jint runtimeFlags, jlong permitted, jlong effective, jboolean is64bit,
        jstring packageName, jstring instructionSet, jobjectArray entryPoint) {
    struct request r = { .kind = APP_PROCESS, .uid = uid, .gid = gid, .debugFlags = runtimeFlags,
                         .permitted = permitted, .effective = effective, .is64bit = is64bit };
    r.groups = toInts(env, gids, &r.groupCount);
    r.argv = toStrings(env, entryPoint);
    if (instructionSet != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, instructionSet, NULL);
        r.instructionSet = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, instructionSet, chars);
    }
    keepRequest(&r);
}

JNIEXPORT jlong JNICALL Java_com_galtator_core_utils_NativeUtil_waitForCreateProcess(JNIEnv *env, jclass cls) {
    return takeRequest(NATIVE_PROCESS);
}

JNIEXPORT jlong JNICALL Java_com_galtator_core_utils_NativeUtil_waitForCreateAppProcess(JNIEnv *env, jclass cls) {
    return takeRequest(APP_PROCESS);
}

/* The reply to the native process request this thread took: the request ends. */
JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_notifyProcessCreated(JNIEnv *env, jclass cls, jint pid) {
    pthread_mutex_lock(&requestLock);
    releaseRequest(takenRequest[NATIVE_PROCESS]);
    takenRequest[NATIVE_PROCESS] = 0;
    pthread_mutex_unlock(&requestLock);
}

/* The readers: a field of the request of that handle, or null, an empty array, 0 or false for none. */
#define REQUEST_READER(type, name, kind, none, value) \
    JNIEXPORT type JNICALL Java_com_galtator_core_utils_NativeUtil_##name(JNIEnv *env, jclass cls, jlong handle) { \
        struct request *r = lockRequest(handle, kind); \
        type result = r == NULL ? none : value; \
        pthread_mutex_unlock(&requestLock); \
        return result; \
    }

REQUEST_READER(jobjectArray, nativeProcessGetArgv, NATIVE_PROCESS, NULL, fromStrings(env, r->argv))
REQUEST_READER(jobjectArray, nativeProcessGetEnv, NATIVE_PROCESS, NULL, fromStrings(env, r->env))
REQUEST_READER(jobjectArray, nativeProcessGetSocketName, NATIVE_PROCESS, NULL, fromStrings(env, r->socketNames))
REQUEST_READER(jintArray, nativeProcessGetFd, NATIVE_PROCESS, fromInts(env, NULL, 0), fromInts(env, r->fds, r->fdCount))
REQUEST_READER(jintArray, nativeProcessGetSocketType, NATIVE_PROCESS, fromInts(env, NULL, 0), fromInts(env, r->socketTypes, r->socketTypeCount))
REQUEST_READER(jint, nativeProcessGetUid, NATIVE_PROCESS, 0, r->uid)
REQUEST_READER(jint, nativeProcessGetGid, NATIVE_PROCESS, 0, r->gid)
REQUEST_READER(jintArray, nativeProcessGetGroups, NATIVE_PROCESS, fromInts(env, NULL, 0), fromInts(env, r->groups, r->groupCount))
REQUEST_READER(jobjectArray, nativeAppProcessGetArgs, APP_PROCESS, NULL, fromStrings(env, r->argv))
REQUEST_READER(jint, nativeAppProcessGetUid, APP_PROCESS, 0, r->uid)
REQUEST_READER(jint, nativeAppProcessGetGid, APP_PROCESS, 0, r->gid)
REQUEST_READER(jintArray, nativeAppProcessGetGroups, APP_PROCESS, fromInts(env, NULL, 0), fromInts(env, r->groups, r->groupCount))
REQUEST_READER(jint, nativeAppProcessGetDebugFlags, APP_PROCESS, 0, r->debugFlags)
REQUEST_READER(jstring, nativeAppProcessGetInstructionSet, APP_PROCESS, NULL, r->instructionSet == NULL ? NULL : (*env)->NewStringUTF(env, r->instructionSet))
REQUEST_READER(jboolean, nativeAppProcessGetIs64bit, APP_PROCESS, JNI_FALSE, r->is64bit)
REQUEST_READER(jlong, nativeAppProcessGetPermittedCapabilities, APP_PROCESS, 0, r->permitted)
REQUEST_READER(jlong, nativeAppProcessGetEffectiveCapatibilities, APP_PROCESS, 0, r->effective)

/* The app parameters give no data folder, and an app process is never the system server. */
JNIEXPORT jstring JNICALL Java_com_galtator_core_utils_NativeUtil_nativeAppProcessGetDataDir(JNIEnv *env, jclass cls, jlong handle) {
    return NULL;
}

JNIEXPORT jboolean JNICALL Java_com_galtator_core_utils_NativeUtil_nativeAppProcessGetIsSystemServer(JNIEnv *env, jclass cls, jlong handle) {
    return JNI_FALSE;
}

/* The environment variable names the guest reads its boot logo and loop mount point from. */
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_setenvnames(JNIEnv *env, jclass cls, jstring logo, jstring mount) {
    char name[256];
    copyString(env, logo, name, sizeof(name));
    setenv("VMOS_ENV_BOOTLOGO", name, 1);
    copyString(env, mount, name, sizeof(name));
    setenv("VMOS_ENV_LOOP_MOUNT", name, 1);
    return 0;
}

/* LibcoreUtils.readBootGeneration: the generation of the latest guest boot in this process. */
JNIEXPORT jlong JNICALL Java_com_galtator_exsocket_utils_LibcoreUtils_readBootGeneration(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&guestLock);
    jlong generation = bootGeneration;
    pthread_mutex_unlock(&guestLock);
    return generation;
}

JNIEXPORT jstring JNICALL Java_com_galtator_exsocket_utils_LibcoreUtils_readlink(JNIEnv *env, jclass cls, jstring path) {
    char file[PATH_MAX], target[PATH_MAX];
    copyString(env, path, file, sizeof(file));
    ssize_t length = readlink(file, target, sizeof(target) - 1);
    if (length < 0) {
        return NULL;
    }
    target[length] = 0;
    return (*env)->NewStringUTF(env, target);
}

/* ---- processes ---- */

JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_killPid(JNIEnv *env, jclass cls, jint pid) {
    int status;
    if (pid > 0 && kill(pid, SIGKILL) == 0) {
        waitpid(pid, &status, 0);
    }
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_kill(JNIEnv *env, jclass cls, jint pid, jint signal) {
    if (pid > 0) {
        kill(pid, signal);
    }
}

/* The engine process's own end (EngineProcessGuard): recorded, and its pid reads as not alive; the JVM goes on. */
static volatile int selfKilled;

JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_killSelf(JNIEnv *env, jclass cls) {
    selfKilled = 1;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_isProcessAlive(JNIEnv *env, jclass cls, jint pid) {
    int status;
    if (pid <= 0 || (pid == getpid() && selfKilled) || waitpid(pid, &status, WNOHANG) == pid) {
        return 0;
    }
    return kill(pid, 0) == 0 ? 1 : 0;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_nativeRunConmand(JNIEnv *env, jclass cls, jstring command) {
    char line[4096];
    copyString(env, command, line, sizeof(line));
    int status = system(line);
    return status < 0 ? -errno : WEXITSTATUS(status);
}

/* ---- the guest's files: plain file operations in the VM root folder ---- */

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_unlink(JNIEnv *env, jclass cls, jstring path) {
    char file[PATH_MAX];
    copyString(env, path, file, sizeof(file));
    return unlink(file) == 0 ? 0 : -errno;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_symlink(JNIEnv *env, jclass cls, jstring target, jstring link) {
    char from[PATH_MAX], to[PATH_MAX];
    copyString(env, target, from, sizeof(from));
    copyString(env, link, to, sizeof(to));
    return symlink(from, to) == 0 ? 0 : -errno;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_chmod(JNIEnv *env, jclass cls, jstring path, jint mode) {
    char file[PATH_MAX];
    copyString(env, path, file, sizeof(file));
    return chmod(file, (mode_t) mode) == 0 ? 0 : -errno;
}

static int removeBelow(const char *path, const struct stat *st, int flag, struct FTW *ftw) {
    return ftw->level == 0 ? 0 : remove(path);
}

/* The files below the folder are deleted (the folder stays, for its caller); the second argument is not used. */
JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_efficientDeleteFile(JNIEnv *env, jclass cls, jstring path, jstring prefix) {
    char dir[PATH_MAX];
    copyString(env, path, dir, sizeof(dir));
    nftw(dir, removeBelow, 16, FTW_DEPTH | FTW_PHYS);
}

/* ---- what the stand-in has nothing to do for ---- */

/* ROM patching: the rootfs links (fixLink, fixLink9 for Android 9) and vmos_patch.sh (deRootfs). */
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_fixLink(JNIEnv *env, jclass cls, jstring pattern) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_fixLink9(JNIEnv *env, jclass cls, jstring pattern) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_deRootfs(JNIEnv *env, jclass cls, jstring path) {
    return 0;
}

/* The host's hardware handed to the guest (Wi-Fi state, camera frames, GSM data, sensor values): taken; no guest reads them. */
JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_WIFIChanged(JNIEnv *env, jclass cls, jstring state) {
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_CameraPicture(JNIEnv *env, jclass cls, jstring cameraId, jbyteArray data) {
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_CameraPreview(JNIEnv *env, jclass cls, jstring cameraId, jbyteArray data) {
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_initGSMData(JNIEnv *env, jclass cls, jint simState, jstring a, jstring b,
        jstring c, jstring d, jstring e, jstring f, jstring g, jstring h) {
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_SensorManagerUtil_SensorChanged(JNIEnv *env, jobject self, jint type, jfloat x, jfloat y, jfloat z) {
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_repairDefaultAppProcessLink(JNIEnv *env, jclass cls, jstring path, jboolean is64) {
    return 0;
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_rpllk(JNIEnv *env, jclass cls, jstring a, jstring b) {
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_check_1gralloc_1version(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT jstring JNICALL Java_com_galtator_core_utils_NativeUtil_getgrallockeys(JNIEnv *env, jclass cls, jstring a, jstring b, jstring c, jstring d) {
    return (*env)->NewStringUTF(env, "0");
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_getBdVer(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_checkEnvBeforeRunVM(JNIEnv *env, jclass cls, jstring a, jstring b) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_checkEnvBeforeRunVMKrn(JNIEnv *env, jclass cls, jstring a, jstring b) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_start_1pipe(JNIEnv *env, jclass cls, jstring a, jstring b) {
    return 0;
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_NativeUtil_start_1ashmem_1server(JNIEnv *env, jclass cls, jstring path) {
}

JNIEXPORT jboolean JNICALL Java_com_galtator_core_utils_NativeAudioManagerUtil_startAudioPlayer(JNIEnv *env, jclass cls, jstring path, jint rate) {
    return JNI_FALSE;
}

/* ---- the kernel worker's record (RvcGateReceiver): the guest booted for a VM socket directory ---- */

static jlongArray longs(JNIEnv *env, const jlong *values, jsize count) {
    jlongArray array = (*env)->NewLongArray(env, count);
    (*env)->SetLongArrayRegion(env, array, 0, count, values);
    return array;
}

/* ok, error, state (1 running, 3 stopped and reclaimed), generation, then the record's fields. */
JNIEXPORT jlongArray JNICALL Java_com_galtator_core_utils_NativeUtil_inspectA7Generation(JNIEnv *env, jclass cls, jstring socketPath, jstring tracePath) {
    jlong values[25] = { 1, -ENOENT };
    char dir[PATH_MAX];
    copyString(env, socketPath, dir, sizeof(dir));
    pthread_mutex_lock(&guestLock);
    struct guest *g = findGuest(dir);
    if (g != NULL) {
        pid_t pid = g->pid;
        int alive = guestAlive(g);
        values[1] = 0;
        values[2] = alive ? 1 : 3;
        values[3] = g->generation;
        values[4] = alive ? 1 : 3;
        values[5] = 1;
        values[6] = getpid();
        values[7] = getpid();
        values[8] = alive ? pid : 0;
        values[9] = alive ? getpgid(pid) : 0;
        values[15] = g->stoppedAtMs;
        values[17] = 1;
        values[18] = 1;
        values[19] = alive;
        values[20] = alive;
    }
    pthread_mutex_unlock(&guestLock);
    return longs(env, values, 25);
}

/* Endpoints of a stopped guest are reclaimed (0); a running one is busy; another generation is stale. */
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_reclaimA7VdecEndpoints(JNIEnv *env, jclass cls, jstring socketPath, jstring vdecPath, jlong generation) {
    char dir[PATH_MAX];
    copyString(env, socketPath, dir, sizeof(dir));
    pthread_mutex_lock(&guestLock);
    struct guest *g = findGuest(dir);
    int result = g == NULL ? -ENOENT : g->generation != generation ? -ESTALE : guestAlive(g) ? -EBUSY : 0;
    pthread_mutex_unlock(&guestLock);
    return result;
}

/* ok, error, decision (the command done: 1 health, 2 breaker reset, 3 force cpp), flags, build id,
 * last event, breaker since, window start (ms), unclean stops, active guest. */
JNIEXPORT jlongArray JNICALL Java_com_galtator_core_utils_NativeUtil_controlVrcHealth(JNIEnv *env, jclass cls, jstring socketPath, jint command) {
    jlong values[10] = { 1, command >= 1 && command <= 3 ? 0 : -EINVAL };
    char dir[PATH_MAX];
    copyString(env, socketPath, dir, sizeof(dir));
    pthread_mutex_lock(&guestLock);
    struct guest *g = findGuest(dir);
    if (values[1] == 0) {
        values[2] = command;
        values[5] = nowMs();
        values[9] = g != NULL && guestAlive(g);
    }
    pthread_mutex_unlock(&guestLock);
    return longs(env, values, 10);
}

/* ---- SoundTouch (the microphone's voice changer): 16-bit samples through a FIFO. The rate and
 * tempo are applied together as one speed factor, by linear resampling; the pitch shift, which
 * needs a time-stretch this stand-in does not have, is kept and not applied. ---- */

struct soundTouch {
    jshort *samples;
    size_t count;
    size_t capacity;
    double position;
    double rate;
    double tempo;
    double pitch;
};

JNIEXPORT jlong JNICALL Java_com_galtator_core_utils_SoundTouch_newInstance(JNIEnv *env, jclass cls) {
    struct soundTouch *st = calloc(1, sizeof(struct soundTouch));
    st->rate = 1.0;
    st->tempo = 1.0;
    return (jlong) (intptr_t) st;
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_SoundTouch_deleteInstance(JNIEnv *env, jobject self, jlong handle) {
    struct soundTouch *st = (struct soundTouch *) (intptr_t) handle;
    if (st != NULL) {
        free(st->samples);
        free(st);
    }
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_SoundTouch_putBytes(JNIEnv *env, jobject self, jlong handle, jbyteArray bytes, jint count) {
    struct soundTouch *st = (struct soundTouch *) (intptr_t) handle;
    if (st == NULL || count <= 0) {
        return;
    }
    if (st->count + (size_t) count > st->capacity) {
        st->capacity = (st->count + (size_t) count) * 2;
        st->samples = realloc(st->samples, st->capacity * sizeof(jshort));
    }
    jbyte *data = (*env)->GetByteArrayElements(env, bytes, NULL);
    for (jint index = 0; index < count; index++) {
        st->samples[st->count + index] = (jshort) ((data[index * 2] & 0xff) | (data[index * 2 + 1] << 8));
    }
    (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
    st->count += (size_t) count;
}

/* Up to count samples (as 16-bit little-endian bytes) into bytes; the number written. */
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_SoundTouch_getBytes(JNIEnv *env, jobject self, jlong handle, jbyteArray bytes, jint count) {
    struct soundTouch *st = (struct soundTouch *) (intptr_t) handle;
    if (st == NULL || count <= 0) {
        return 0;
    }
    double step = st->rate * st->tempo > 0 ? st->rate * st->tempo : 1.0;
    jbyte *out = malloc((size_t) count * 2);
    jint written = 0;
    while (written < count && st->position + 1 < (double) st->count) {
        size_t at = (size_t) st->position;
        double fraction = st->position - (double) at;
        jshort value = (jshort) (st->samples[at] + (st->samples[at + 1] - st->samples[at]) * fraction);
        out[written * 2] = (jbyte) (value & 0xff);
        out[written * 2 + 1] = (jbyte) ((value >> 8) & 0xff);
        written++;
        st->position += step;
    }
    size_t used = (size_t) st->position;
    if (used > st->count) {
        used = st->count;
    }
    memmove(st->samples, st->samples + used, (st->count - used) * sizeof(jshort));
    st->count -= used;
    st->position -= (double) used;
    (*env)->SetByteArrayRegion(env, bytes, 0, written * 2, out);
    free(out);
    return written;
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_SoundTouch_setPitchSemiTones(JNIEnv *env, jobject self, jlong handle, jdouble value) {
    struct soundTouch *st = (struct soundTouch *) (intptr_t) handle;
    if (st != NULL) {
        st->pitch = value;
    }
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_SoundTouch_setRate(JNIEnv *env, jobject self, jlong handle, jdouble value) {
    struct soundTouch *st = (struct soundTouch *) (intptr_t) handle;
    if (st != NULL) {
        st->rate = value;
    }
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_SoundTouch_setTempo(JNIEnv *env, jobject self, jlong handle, jdouble value) {
    struct soundTouch *st = (struct soundTouch *) (intptr_t) handle;
    if (st != NULL) {
        st->tempo = value;
    }
}

/* Flushing hands out what is buffered: the last sample gets a successor so it can be read. */
JNIEXPORT void JNICALL Java_com_galtator_core_utils_SoundTouch_flush(JNIEnv *env, jobject self, jlong handle) {
    struct soundTouch *st = (struct soundTouch *) (intptr_t) handle;
    if (st != NULL && st->count > 0 && st->count < st->capacity) {
        st->samples[st->count] = st->samples[st->count - 1];
        st->count++;
    }
}

JNIEXPORT void JNICALL Java_com_galtator_core_utils_SoundTouch_clear(JNIEnv *env, jobject self, jlong handle) {
    struct soundTouch *st = (struct soundTouch *) (intptr_t) handle;
    if (st != NULL) {
        st->count = 0;
        st->position = 0;
    }
}

/* ---- the A7 generations that VmGenerationSupervisor reserves, reads and retires: one per VM id (the
 * supervisor passes its VM id as each call's mask, pgid or reason), as {id, epoch, token}; the ids count
 * this process's generations. No engine process runs behind one, so none is left to recover. ---- */

static jlong generations[MAX_GUESTS + 1][3];
static jlong generationCount;

static int validVm(jint vmId) {
    return vmId >= 0 && vmId <= MAX_GUESTS;
}

/* 0: nothing stays active or recovering for the VM (-EINVAL for an id out of range). */
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_recoverA7Generation(JNIEnv *env, jclass cls, jstring socketPath, jint vmId) {
    return validVm(vmId) ? 0 : -EINVAL;
}

/* The VM's new generation, in place of any other: {id, 0, 1}; null for an id out of range. */
JNIEXPORT jlongArray JNICALL Java_com_galtator_core_utils_NativeUtil_beginA7Generation(JNIEnv *env, jclass cls, jstring socketPath, jint vmId, jint flags) {
    if (!validVm(vmId)) {
        return NULL;
    }
    pthread_mutex_lock(&guestLock);
    jlong identity[3] = { ++generationCount, 0, 1 };
    memcpy(generations[vmId], identity, sizeof(identity));
    pthread_mutex_unlock(&guestLock);
    return longs(env, identity, 3);
}

/* The VM's generation; null when it has none. */
JNIEXPORT jlongArray JNICALL Java_com_galtator_core_utils_NativeUtil_getA7GenerationIdentity(JNIEnv *env, jclass cls, jint vmId) {
    jlong identity[3] = { 0 };
    if (validVm(vmId)) {
        pthread_mutex_lock(&guestLock);
        memcpy(identity, generations[vmId], sizeof(identity));
        pthread_mutex_unlock(&guestLock);
    }
    return identity[0] == 0 ? NULL : longs(env, identity, 3);
}

/* The VM's generation of that identity ends (0); -ESTALE when the VM has another or none. */
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_requestRetireA7Generation(JNIEnv *env, jclass cls, jint vmId, jlong id, jlong epoch, jlong token, jint reason) {
    int result = -ESTALE;
    pthread_mutex_lock(&guestLock);
    if (validVm(vmId) && id != 0 && generations[vmId][0] == id && generations[vmId][1] == epoch && generations[vmId][2] == token) {
        memset(generations[vmId], 0, sizeof(generations[vmId]));
        result = 0;
    }
    pthread_mutex_unlock(&guestLock);
    return result;
}

/* The guest reboot, as the supervisor passes it (VM id, identity, commit timeout, then the command):
 * arm (1) and disarm (3) are taken (0); a claim (2) finds none (-EAGAIN), as the placeholder guest
 * never asks for a reboot. */
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeUtil_controlGuestReboot(JNIEnv *env, jclass cls, jint vmId, jlong id, jlong epoch, jlong token, jlong commitTimeoutNs, jint command) {
    return command == 1 || command == 3 ? 0 : command == 2 ? -EAGAIN : -EINVAL;
}

/* The microphone's samples for the guest: the guest's audio input is not run here, all are taken. */
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_NativeAudioManagerUtil_recordingWrite(JNIEnv *env, jobject self, jbyteArray data, jint length) {
    return length;
}

/* ---- VmNativeMaintenanceLease: the stopped-generation maintenance lock of one VM socket directory ---- */

static char leaseDirs[MAX_GUESTS][PATH_MAX];

/* A handle (its slot + 1) while the VM's guest is not running and no other lease holds the folder; else 0. */
JNIEXPORT jlong JNICALL Java_com_galtator_sdk_VmNativeMaintenanceLease_acquireNative(JNIEnv *env, jclass cls, jstring socketDir, jstring socketRoot) {
    char dir[PATH_MAX];
    copyString(env, socketDir, dir, sizeof(dir));
    jlong handle = 0;
    pthread_mutex_lock(&guestLock);
    struct guest *g = findGuest(dir);
    int taken = g != NULL && guestAlive(g);
    int slot = -1;
    for (int index = 0; index < MAX_GUESTS; index++) {
        if (strcmp(leaseDirs[index], dir) == 0) {
            taken = 1;
        } else if (slot < 0 && leaseDirs[index][0] == 0) {
            slot = index;
        }
    }
    if (!taken && slot >= 0) {
        snprintf(leaseDirs[slot], sizeof(leaseDirs[slot]), "%s", dir);
        handle = slot + 1;
    }
    pthread_mutex_unlock(&guestLock);
    return handle;
}

JNIEXPORT void JNICALL Java_com_galtator_sdk_VmNativeMaintenanceLease_closeNative(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&guestLock);
    if (handle > 0 && handle <= MAX_GUESTS) {
        leaseDirs[handle - 1][0] = 0;
    }
    pthread_mutex_unlock(&guestLock);
}

/* 0 while the lease is held and its VM's guest still is not running; -EBUSY once one runs, -EBADF for no lease. */
JNIEXPORT jint JNICALL Java_com_galtator_sdk_VmNativeMaintenanceLease_validateNative(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&guestLock);
    int result = -EBADF;
    if (handle > 0 && handle <= MAX_GUESTS && leaseDirs[handle - 1][0] != 0) {
        struct guest *g = findGuest(leaseDirs[handle - 1]);
        result = g != NULL && guestAlive(g) ? -EBUSY : 0;
    }
    pthread_mutex_unlock(&guestLock);
    return result;
}

/* ---- VmosVdecHost: the kernel VM's video decoder host, which serves the guest in the VM's socket folder ---- */

static char vdecSocketDir[PATH_MAX];

JNIEXPORT void JNICALL Java_com_galtator_vdec_VmosVdecHost_nativeSetSocketDir(JNIEnv *env, jclass cls, jstring dir) {
    pthread_mutex_lock(&guestLock);
    copyString(env, dir, vdecSocketDir, sizeof(vdecSocketDir));
    pthread_mutex_unlock(&guestLock);
}

/* Started (0) once a socket folder that exists was given; else -ENOENT. No guest decodes video here. */
JNIEXPORT jint JNICALL Java_com_galtator_vdec_VmosVdecHost_nativeStart(JNIEnv *env, jclass cls) {
    struct stat st;
    pthread_mutex_lock(&guestLock);
    int result = vdecSocketDir[0] != 0 && stat(vdecSocketDir, &st) == 0 && S_ISDIR(st.st_mode) ? 0 : -ENOENT;
    pthread_mutex_unlock(&guestLock);
    return result;
}

/* The host surfaces handed in per video stream (1 is the main one; setHostVideoSurface's), kept with
 * their sizes; a null surface clears the stream. No guest decodes into them. False for a stream out of range. */
#define MAX_STREAMS 8

static struct {
    jobject surface;
    jint width, height;
} vdecStreams[MAX_STREAMS];

JNIEXPORT jboolean JNICALL Java_com_galtator_vdec_VmosVdecHost_nativeSetVideoSurfaceForStream(JNIEnv *env, jclass cls, jint stream, jobject surface, jint width, jint height) {
    if (stream < 0 || stream >= MAX_STREAMS) {
        return JNI_FALSE;
    }
    pthread_mutex_lock(&guestLock);
    if (vdecStreams[stream].surface != NULL) {
        (*env)->DeleteGlobalRef(env, vdecStreams[stream].surface);
    }
    vdecStreams[stream].surface = surface == NULL ? NULL : (*env)->NewGlobalRef(env, surface);
    vdecStreams[stream].width = surface == NULL ? 0 : width;
    vdecStreams[stream].height = surface == NULL ? 0 : height;
    pthread_mutex_unlock(&guestLock);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_galtator_vdec_VmosVdecHost_nativeSetVideoSurface(JNIEnv *env, jclass cls, jobject surface, jint width, jint height) {
    return Java_com_galtator_vdec_VmosVdecHost_nativeSetVideoSurfaceForStream(env, cls, 1, surface, width, height);
}

/* The main stream's punch rect (left, top, right, bottom): the whole surface kept for it; empty without one. */
JNIEXPORT jintArray JNICALL Java_com_galtator_vdec_VmosVdecHost_nativeGetVideoPunchRect(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&guestLock);
    jint rect[4] = { 0, 0, vdecStreams[1].width, vdecStreams[1].height };
    jsize count = vdecStreams[1].surface != NULL ? 4 : 0;
    pthread_mutex_unlock(&guestLock);
    return fromInts(env, rect, count);
}

/* The punch rect of each stream with a surface, as stream, left, top, right, bottom. */
JNIEXPORT jintArray JNICALL Java_com_galtator_vdec_VmosVdecHost_nativeGetVideoPunchRects(JNIEnv *env, jclass cls) {
    jint rects[MAX_STREAMS * 5];
    jsize count = 0;
    pthread_mutex_lock(&guestLock);
    for (jint stream = 0; stream < MAX_STREAMS; stream++) {
        if (vdecStreams[stream].surface != NULL) {
            jint rect[5] = { stream, 0, 0, vdecStreams[stream].width, vdecStreams[stream].height };
            memcpy(rects + count, rect, sizeof(rect));
            count += 5;
        }
    }
    pthread_mutex_unlock(&guestLock);
    return fromInts(env, rects, count);
}
