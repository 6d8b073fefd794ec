/*
 * STAND-IN for the native engine's libvmtools.so (the guest renderer of the non-kernel engines),
 * which these machines lack: see renderer.h. Its licence check is left out (nothing calls it).
 */
#include "renderer.h"

RENDERER(VMTools, vmtools)
