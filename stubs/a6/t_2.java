// The release build's name for the markdown renderer's error state (State.Error); type only: ComposeContentLambda2 kind 4 tells the states apart by it.
package a6;

public interface t_2 extends v_2 {
}
