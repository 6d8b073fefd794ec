// The release build's name for the markdown renderer's State (a markdown body's parse state, a sealed interface no
// other type may extend); type only: ComposeContentLambda2 kind 4 tells the states apart by it, and nothing creates it.
package a6;

public interface v_2 {
}
