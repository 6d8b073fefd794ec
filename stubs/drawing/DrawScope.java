// A readable alias of the DrawScope functions that the code calls as statics with the scope first: the
// same holder as app.draw.DrawScope, whose static members it inherits.
package drawing;

public final class DrawScope extends app.draw.DrawScope {
    private DrawScope() {
    }
}
