package app.vm.message

import app.ui3.ResourceRef
import app.ui3.TextDomain
import app.ui3.UiMessage
import synotix.SaveBlockReason

/** A message telling why a save is blocked. */
fun BlockedMessage(reason: SaveBlockReason): UiMessage = ResourceRef(reason.messageRes, emptyList<Any?>())

/** A message showing an error text. */
typealias ErrorMessage = TextDomain
