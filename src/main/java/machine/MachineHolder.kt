package machine

/** Holds the machine that one polling session polls. */
class MachineHolder(@JvmField val machine: Machine) {
    /** Polls the state of session sessionId. */
    interface Machine {
        suspend fun doPoll(sessionId: Long)
    }
}
