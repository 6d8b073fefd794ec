package vmstorage

/** The host SD card link's action (SettingsContent.displaySection hands it on): takes whether the card is to be linked. */
typealias SdCardAction = (Boolean) -> Unit
