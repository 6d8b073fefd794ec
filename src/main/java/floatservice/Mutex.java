package floatservice;

/**
 * The companion object of VmFloatService under the release build's name. The code reads
 * VmFloatService.Companion before it starts the float service; the start itself, the intent with the
 * VM's id, uuid and name, stands as CommonKt.startFloatService, so the companion holds nothing.
 */
public final class Mutex {
}
