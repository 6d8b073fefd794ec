package app.core

/** What the filter [ia.a_2] is asked about ([SurfaceEvent] accepts every one). Nothing in the release build shows its members. */
class Candidate
