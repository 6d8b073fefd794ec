package tabs

/** A tab of the VM apps' page: its [label] (screens.AppsTab.Content shows it under the page's title). */
class AppsTab(val label: String)
