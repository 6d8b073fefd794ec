package data

/** Imports ROM packages into VMs through [service] (TransferContinuation kind 6, its one caller, shows no other member). */
class VmImporter(val service: Any?)
