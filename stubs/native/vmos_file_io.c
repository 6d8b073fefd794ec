/*
 * STAND-IN for the native engine's libvmos_file_io.so, which these machines lack. It lets the classes that
 * load it (System.loadLibrary("vmos_file_io")) initialise; none of its native methods is reached by a job
 * that runs yet, so it defines none, and calling one throws UnsatisfiedLinkError.
 */
#include <jni.h>
