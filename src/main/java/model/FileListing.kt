package model

import app.vm.model.VmFileEntry

/** Which side of the files screen a path belongs to. */
typealias FileSide = app.vm.model.FileItem

/** A directory listed for the files screen: its entries. */
class DirectoryListing(val path: String, val entries: List<VmFileEntry>)

/** A directory read that succeeded, with its listing. */
class OperationSuccess(val data: DirectoryListing)
