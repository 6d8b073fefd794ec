package backup

/** A backup file found on host storage (the host backup scan's entries). */
typealias HostBackup = app.backup2.HostBackupFile

/** What the host backup scan (TransferContinuation kind 3) gives: no backup, or the found ones. */
sealed interface BackupScanResult

/** No backup was found, or host storage can't be read. */
object NoBackup : BackupScanResult

/** Host storage can't be read: the scan counts as finding no backup. */
typealias BackupScanUnavailable = NoBackup

/** The backups found, newest first. */
class BackupFound(@JvmField val backup: List<HostBackup>) : BackupScanResult

/** The scan's result for [backups]: [NoBackup] when none was found. */
fun BackupScanResult(backups: List<HostBackup>): BackupScanResult = if (backups.isEmpty()) NoBackup else BackupFound(backups)
