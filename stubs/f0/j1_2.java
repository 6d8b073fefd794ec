// Stand-in for the release build's text selection gesture state, read only by a dead library-copy kind
// (app/solvoza/BackgroundJob kind 1); nothing in the program creates it.
package f0;

public final class j1_2 {
    private j1_2() {
    }
}
