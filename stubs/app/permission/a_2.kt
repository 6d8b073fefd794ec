package app.permission

/** The release build's holder of DataStore's Preferences.edit, as the initial settings name it: the same object as l8.a_2. */
typealias a_2 = l8.a_2
