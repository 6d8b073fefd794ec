// Stand-in for the text a failed step carries in FloatFlowCollector kind 8 (its error text). Nothing in this
// program builds that kind or a MessageText.
package app.vm.model;

public final class MessageText {
    public final ErrorInfo info;

    public MessageText(ErrorInfo info) {
        this.info = info;
    }
}
