package com.galtator.plus.core.vmsdk.internal

import app.screen.ScreenEditorState
import app.vm.model.ScreenDraft

// The resolution editor's name field under the names BackupRestoreTask.saveScreen reads it by (title.text):
// the editor's draft and the draft's name.

/** The editor's draft, whose name is the saved screen's title. */
internal val ScreenEditorState.title: ScreenDraft get() = draft

/** The draft's name as typed. */
internal val ScreenDraft.text: String get() = name
