package app.vm.env

import obvaza.VmDeviceEnv

/** A VM's env as the engine's legacy record holds it (app/cursor/VmTaskCoroutine.kt, readLegacyEnv). */
sealed interface LegacyEnvRead

/** The lookup threw or found no VM. */
object LegacyEnvMissing : LegacyEnvRead

/** The VM was found but its env could not be mapped. */
object LegacyEnvInvalid : LegacyEnvRead

/** The VM's env, mapped. */
class LegacyEnvLoaded(@JvmField val env: VmDeviceEnv) : LegacyEnvRead
