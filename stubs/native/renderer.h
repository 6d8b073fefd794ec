/*
 * The guest renderer of the native engine stand-in, shared by libvmtools.so and libvmkrntools.so:
 * it keeps the display size given at init and gives plain frames of that size, one solid colour
 * (opaque steel blue, so a frame is told apart from a black, empty surface). Windows, input and
 * properties are accepted; no guest draws or reads them. A sub-window set up by its id
 * (resetup_window2) is kept until removeSubWindow lets go of it, which answers whether it was there.
 */
#include <jni.h>
#include <stdlib.h>
#include <time.h>

#define FRAME_ARGB 0xFF3A5F8Au

static int frameWidth;
static int frameHeight;
static jlong postedAtMs;
/* The ids (0-63) of the sub-windows set up and not yet removed, one bit each. */
static unsigned long long subWindows;

static jlong rendererNowMs(void) {
    struct timespec now;
    clock_gettime(CLOCK_REALTIME, &now);
    return (jlong) now.tv_sec * 1000 + now.tv_nsec / 1000000;
}

static jboolean setSubWindow(jint id) {
    if (id < 0 || id > 63) {
        return JNI_FALSE;
    }
    subWindows |= 1ULL << id;
    return JNI_TRUE;
}

static jboolean removeSubWindow(jint id) {
    if (id < 0 || id > 63 || !(subWindows & (1ULL << id))) {
        return JNI_FALSE;
    }
    subWindows &= ~(1ULL << id);
    return JNI_TRUE;
}

#define RENDERER(CLS, P) \
JNIEXPORT jboolean JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1init(JNIEnv *env, jclass c, jint w, jint h, jint dpi, jint fps) { \
    frameWidth = w; frameHeight = h; postedAtMs = rendererNowMs(); return w > 0 && h > 0; } \
JNIEXPORT jboolean JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1resetup_1window(JNIEnv *env, jclass c, jobject s, jint x, jint y, jint w, jint h, jfloat d) { return JNI_TRUE; } \
JNIEXPORT jboolean JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1resetup_1window2(JNIEnv *env, jclass c, jobject s, jint x, jint y, jint w, jint h, jfloat d, jint id) { return setSubWindow(id); } \
JNIEXPORT jboolean JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1removeSubWindow(JNIEnv *env, jclass c, jint id) { return removeSubWindow(id); } \
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1input_1keyevent(JNIEnv *env, jclass c, jint code) { return 0; } \
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1input_1keyevent64(JNIEnv *env, jclass c, jint code) { return 0; } \
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1input_1event__IIJF(JNIEnv *env, jclass c, jint t, jint k, jlong e, jfloat p) { return 0; } \
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1input_1event64__IIJF(JNIEnv *env, jclass c, jint t, jint k, jlong e, jfloat p) { return 0; } \
JNIEXPORT void JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1enableFpsStats(JNIEnv *env, jclass c, jboolean on) { } \
JNIEXPORT jint JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1getFps(JNIEnv *env, jclass c) { return 0; } \
JNIEXPORT void JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1enableFrameBufferCapture(JNIEnv *env, jclass c, jfloat scale) { } \
JNIEXPORT void JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1reflushFramebuffer(JNIEnv *env, jclass c) { postedAtMs = rendererNowMs(); } \
JNIEXPORT jlong JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1getLastPostedBufferTime(JNIEnv *env, jclass c) { return postedAtMs; } \
JNIEXPORT jboolean JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1setprop(JNIEnv *env, jclass c, jboolean on) { return JNI_TRUE; } \
JNIEXPORT jintArray JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1getSize(JNIEnv *env, jclass c) { \
    jint size[2] = { frameWidth, frameHeight }; jintArray a = (*env)->NewIntArray(env, 2); \
    (*env)->SetIntArrayRegion(env, a, 0, 2, size); return a; } \
JNIEXPORT jbyteArray JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1getFrameBufferRGBA(JNIEnv *env, jclass c) { \
    return frameRgba(env); } \
JNIEXPORT jobject JNICALL Java_com_galtator_core_utils_##CLS##_##P##_1getScreenShotBitmap(JNIEnv *env, jclass c) { \
    return frameBitmap(env); }

/* The frame as RGBA bytes, or null before init. */
static jbyteArray frameRgba(JNIEnv *env) {
    if (frameWidth <= 0 || frameHeight <= 0) {
        return NULL;
    }
    jsize pixels = frameWidth * frameHeight;
    jbyte *bytes = malloc((size_t) pixels * 4);
    for (jsize index = 0; index < pixels; index++) {
        bytes[index * 4] = (jbyte) (FRAME_ARGB >> 16);
        bytes[index * 4 + 1] = (jbyte) (FRAME_ARGB >> 8);
        bytes[index * 4 + 2] = (jbyte) FRAME_ARGB;
        bytes[index * 4 + 3] = (jbyte) (FRAME_ARGB >> 24);
    }
    jbyteArray array = (*env)->NewByteArray(env, pixels * 4);
    (*env)->SetByteArrayRegion(env, array, 0, pixels * 4, bytes);
    free(bytes);
    return array;
}

/* The frame as an ARGB_8888 android.graphics.Bitmap, or null before init. */
static jobject frameBitmap(JNIEnv *env) {
    if (frameWidth <= 0 || frameHeight <= 0) {
        return NULL;
    }
    jsize pixels = frameWidth * frameHeight;
    jint *colors = malloc((size_t) pixels * sizeof(jint));
    for (jsize index = 0; index < pixels; index++) {
        colors[index] = (jint) FRAME_ARGB;
    }
    jintArray array = (*env)->NewIntArray(env, pixels);
    (*env)->SetIntArrayRegion(env, array, 0, pixels, colors);
    free(colors);
    jclass bitmap = (*env)->FindClass(env, "android/graphics/Bitmap");
    jclass config = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
    jfieldID argb = (*env)->GetStaticFieldID(env, config, "ARGB_8888", "Landroid/graphics/Bitmap$Config;");
    jmethodID create = (*env)->GetStaticMethodID(env, bitmap, "createBitmap",
            "([IIILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
    return (*env)->CallStaticObjectMethod(env, bitmap, create, array, frameWidth, frameHeight,
            (*env)->GetStaticObjectField(env, config, argb));
}
