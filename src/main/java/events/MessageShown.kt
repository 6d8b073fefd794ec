package events

/** A snackbar's message was shown (TransferContinuation kind 4 reports it, so that its holder clears it). */
object MessageShown {
    override fun toString(): String = "MessageShown"
}
