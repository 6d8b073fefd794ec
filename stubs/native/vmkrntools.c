/*
 * STAND-IN for the native engine's libvmkrntools.so (the guest renderer of the kernel engines),
 * which these machines lack: see renderer.h. Its setsdrKrn is in the stand-in libnative-lib.so.
 */
#include "renderer.h"

RENDERER(VMKrnTools, vmkrntools)
