package management

/** The VM settings screen's state (ManagementSettings, AppUtils.ManagementSettingsScreen): the settings editor's. */
typealias ManagementUiState = synotix.SynoTixUiState

/** The VM settings screen's events: the settings editor's (SettingsAction and the others of its base). */
typealias ManagementEvent = synotix.Orientation
