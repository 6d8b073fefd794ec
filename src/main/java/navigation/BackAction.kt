package navigation

/** What a screen's back button runs (the navigation graph hands in its pop of the back stack). */
typealias BackAction = () -> Unit
