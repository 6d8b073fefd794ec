// The release build's name for the markdown renderer's loading state (State.Loading); type only: ComposeContentLambda2 kind 4 tells the states apart by it.
package a6;

public interface s_2 extends v_2 {
}
