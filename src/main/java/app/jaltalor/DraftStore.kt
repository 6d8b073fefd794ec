package app.jaltalor

/** A row's release notes while a skeleton stands in for them (JaltaLorComponents.JaltaLorNotes). */
data object DraftStore : AppCardState
