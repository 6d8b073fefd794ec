/*
 * STAND-IN for the native engine's libnative-lib.so, which these machines lack. It holds only the
 * native methods that the engine's jobs reach, each doing plain host work: the exchange channel's
 * descriptor passing (sendmsg with SCM_RIGHTS), and the native shells' child processes (fork and
 * exec with the given descriptors as stdin, stdout and stderr). No guest OS runs behind it.
 */
#include <jni.h>
#include <errno.h>
#include <signal.h>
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
