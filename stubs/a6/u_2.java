// The release build's name for the markdown renderer's success state (State.Success); type only: ComposeContentLambda2 kind 4 tells the states apart by it.
package a6;

public interface u_2 extends v_2 {
}
