package app.vmcreate

/** The name field's edit (the info card's SolvoZaContent2 kind 13 row): the new VM's name as typed. */
data class SetName(val name: String) : Action
