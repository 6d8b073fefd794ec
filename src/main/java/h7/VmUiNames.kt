package h7

// The release build's names of an operation's result (a success or an error) and of its messages.
typealias q_2 = app.vm.model.OperationResult
typealias p_2 = app.vm.model.OperationSuccess
typealias o_2 = app.vm.model.OperationError
typealias w3_2 = app.vm.model.ErrorInfo
