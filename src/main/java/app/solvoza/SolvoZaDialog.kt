package app.solvoza

/** A dialog the display screen shows; [id] tells a dismiss for it from one for a dialog already replaced. */
data class SolvoZaDialog(@JvmField val id: Int, @JvmField val messageRes: Int)
