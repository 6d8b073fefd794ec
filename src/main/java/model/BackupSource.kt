package model

/** The backup file kinds under the name the file transfer's backup scan uses. */
typealias BackupSource = app.vm.model.BackupVariant
