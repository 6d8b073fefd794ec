// The release build's name of foundation's internal text classification holder as TaskContinuation kind 9 reads it
// (b the context, c the widget kind, f the session made). Foundation's class is internal; nothing creates this one.
package q0;

@SuppressWarnings("ClassName")
public class q_2 {
    public android.content.Context b;
    public u_2 c;
    public android.view.textclassifier.TextClassifier f;
}
