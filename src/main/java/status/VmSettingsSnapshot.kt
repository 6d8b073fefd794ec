package status

/**
 * The VM a plugin catalog emission belongs to, as the catalog flow's fallback names it: the snapshot the
 * flow's collector (app.dispatch.FlowAction kind 5) emits third, [app.vm.model.ListSnapshot].
 */
typealias VmSettingsSnapshot = app.vm.model.ListSnapshot
