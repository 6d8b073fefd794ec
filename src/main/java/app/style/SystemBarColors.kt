package app.style

/** The colour scheme the system bars are styled from (ColorScheme), under the name the boot screen passes it by. */
typealias SystemBarColors = ColorScheme
