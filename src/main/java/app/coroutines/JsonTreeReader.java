package app.coroutines;

import app.callbacks.LoadKeyContinuation;
import app.core.EventHandlerAdapter;
import app.gallarel.PluginDialogs;
import io.sentry.n1_2;
import io.sentry.p1_2;
import io.sentry.q1_2;
import io.sentry.r1_2;
import io.sentry.s1_2;
import io.sentry.t1_2;
import io.sentry.u1_2;
import io.sentry.v1_2;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared list-backed builder: used either as a header name/value list or as the
 * token stack of a JSON tree reader, depending on how it is constructed.
 */
public final class JsonTreeReader {
    /**
     * The same list serves two layouts: alternating header name and value strings, or a stack of
     * q1_2 nodes for readValue. One instance must stick to one of them.
     */
    public final int kind;
    public final ArrayList items;

    public JsonTreeReader(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    /**
     * add validates both name and value before storing. addChecked validates the name only, and
     * append validates neither.
     */
    public final void add(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        PluginDialogs.checkHeaderName(str);
        PluginDialogs.checkHeaderValue(str2, str);
        PluginDialogs.addHeader(this, str, str2);
    }

    public final void append(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        PluginDialogs.addHeader(this, str, str2);
    }

    /**
     * On an empty stack, a non-null scalar becomes the whole result and ends reading. Inside an
     * object the value is stored under the pending name. Inside an array it is appended.
     */
    public final boolean addValue(p1_2 valueSource) {
        Object value = valueSource.d();
        if (peek() == null && value != null) {
            u1_2 valueNode = new u1_2(value);
            this.items.add(valueNode);
            return true;
        }
        if (peek() instanceof t1_2) {
            t1_2 nameNode = (t1_2) peek();
            // The name node must be popped first so that the object node beneath it is on top for
            // the put.
            pop();
            ((s1_2) peek()).a.put(nameNode.a, value);
        } else if (peek() instanceof r1_2) {
            ((r1_2) peek()).a.add(value);
        }
        return false;
    }

    public final void addChecked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        PluginDialogs.checkHeaderName(str);
        append(str, str2);
    }

    // Closes the current value and attaches it to the enclosing object or array; true when the root is complete.
    public final boolean finishValue() {
        // A single remaining node is the root. It stays on the stack so the caller can still read
        // it.
        if (this.items.size() == 1) {
            return true;
        }
        q1_2 valueNode = peek();
        pop();
        if (peek() instanceof t1_2) {
            t1_2 nameNode = (t1_2) peek();
            pop();
            s1_2 objectNode = (s1_2) peek();
            if (nameNode != null && valueNode != null && objectNode != null) {
                objectNode.a.put(nameNode.a, valueNode.getValue());
            }
        } else if (peek() instanceof r1_2) {
            r1_2 arrayNode = (r1_2) peek();
            if (valueNode != null && arrayNode != null) {
                arrayNode.a.add(valueNode.getValue());
            }
        }
        return false;
    }

    public final void pop() {
        ArrayList arrayList = this.items;
        if (arrayList.isEmpty()) {
            return;
        }
        arrayList.remove(arrayList.size() - 1);
    }

    public final okhttp3.Headers toHeaders() {
        // Every element must be a String, so a list used as a node stack cannot be converted.
        String[] strArr = (String[]) this.items.toArray(new String[0]);
        return okhttp3.Headers.of(strArr);
    }

    public final q1_2 peek() {
        ArrayList arrayList = this.items;
        if (arrayList.isEmpty()) {
            return null;
        }
        return (q1_2) arrayList.get(arrayList.size() - 1);
    }

    /**
     * Reads one token per pass and loops until the root completes or the document ends. Tokens
     * outside the listed cases are skipped without stopping.
     */
    public final void readValue(v1_2 tokenReader) {
        io.sentry.vendor.gson.stream.a_2 jsonReader = (io.sentry.vendor.gson.stream.a_2) tokenReader.b;
        boolean done;
        do {
        switch (jsonReader.R()) {
            case BEGIN_ARRAY:
                jsonReader.g();
                this.items.add(new r1_2());
                done = false;
                break;
            case END_ARRAY:
                jsonReader.l();
                done = finishValue();
                break;
            case BEGIN_OBJECT:
                tokenReader.h();
                this.items.add(new s1_2());
                done = false;
                break;
            case END_OBJECT:
                tokenReader.i();
                done = finishValue();
                break;
            case NAME:
                this.items.add(new t1_2(jsonReader.G()));
                done = false;
                break;
            case STRING:
                done = addValue(new n1_2(tokenReader, 0));
                break;
            case NUMBER:
                done = addValue(new EventHandlerAdapter(this, 5, tokenReader));
                break;
            case BOOLEAN:
                done = addValue(new n1_2(tokenReader, 1));
                break;
            case NULL:
                jsonReader.J();
                done = addValue(new LoadKeyContinuation(13));
                break;
            case END_DOCUMENT:
                done = true;
                break;
            default:
                done = false;
                break;
        }
        } while (!done);
    }

    public final void removeIgnoreCase(String str) {
        ArrayList arrayList = this.items;
        int i = 0;
        while (i < arrayList.size()) {
            // Only even indices are tested, because names sit at even positions and each value
            // follows its name.
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                // Stepping back two cancels the increment below, so the pair that slid into
                // position i is checked next.
                i -= 2;
            }
            i += 2;
        }
    }

    public JsonTreeReader(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                // Kind 2 only presizes the list to 20 slots; behaviour is otherwise unchanged.
                this.items = new ArrayList(20);
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }
}
