package data

/** The activation repository and its pairing results under the names the pairing flow uses. */
typealias ActivationRepository = app.vm2.ActivationRepo

typealias PairingFailed = app.vm2.FailedResult

/** The pairing's success value ([app.vm2.SuccessResult]), compared by equality. */
@JvmField
val PairingSucceeded: app.vm2.SuccessResult = app.vm2.SuccessResult.INSTANCE
