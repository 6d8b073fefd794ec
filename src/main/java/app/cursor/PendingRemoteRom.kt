package app.cursor

/** The pending remote ROM of a VM as the metadata store reads it: the same value as [PendingProvision]. */
typealias PendingRemoteRom = PendingProvision
