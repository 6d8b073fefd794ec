package app.designsystem.component

/** How a [TopBarScaffold]'s bar shows its title: a plain page title, or the app's brand (large, bold). */
enum class TopBarStyle { Default, Brand }
