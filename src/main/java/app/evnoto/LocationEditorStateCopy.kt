package app.evnoto

import app.ui3.UiMessage

/** The copy that Kotlin callers make of [LocationEditorState] with named arguments; unnamed fields keep their values. */
fun LocationEditorState.copy(
    pickerOpen: Boolean = this.pickerOpen,
    provider: MapProvider = this.provider,
    selection: LocationMapSelection? = this.selection,
    applying: Boolean = this.applying,
    mapState: LoadState = this.mapState,
    mapRevision: Int = this.mapRevision,
    message: UiMessage? = this.message,
    latitudeInput: String = this.latitudeInput,
    longitudeInput: String = this.longitudeInput,
): LocationEditorState = LocationEditorState(pickerOpen, provider, selection, applying, mapState, mapRevision, message, latitudeInput, longitudeInput)
