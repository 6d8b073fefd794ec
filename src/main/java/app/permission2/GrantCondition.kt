package app.permission2

/** When a group of host permissions counts as granted (all or any), under the name ScreenshotStore's permission form takes it. */
typealias GrantCondition = MatchMode
