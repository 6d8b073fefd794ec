// Thin class: the release build's name for kotlin.NoWhenBranchMatchedException (the int argument
// picked it among the classes merged under this name). Callers throw it for an unmatched `when`.
package bh;

public class r_2 extends kotlin.NoWhenBranchMatchedException {
    public r_2(int kind) {
        super();
    }
}
