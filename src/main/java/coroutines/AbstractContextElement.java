/*
 * Base for a coroutine context element keyed by the Key passed to the constructor. fold applies
 * the operation once to the initial value and this element. getKey returns the stored key, and
 * plus, get and minusKey pass this element to VmSupportUtils helpers.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements Element {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return VmSupportUtils.minusKeyContext(this, coroutineContext);
    }

    @Override
    public Element get(Key key2) {
        return VmSupportUtils.getElementIfKey(this, key2);
    }

    @Override
    public CoroutineContext minusKey(Key key2) {
        return VmSupportUtils.minusKey(this, key2);
    }
}
