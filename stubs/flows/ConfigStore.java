// The producer scope ActionRunner kind 1 sends a transfer's progress into, under the Java name that kind
// reads (Kotlin's app.internal.ConfigStore is a typealias of the same scope). Nothing in this program builds that kind.
package flows;

import kotlinx.coroutines.channels.ProducerScope;

public interface ConfigStore extends ProducerScope<Object> {
}
