package a9;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import com.mikepenz.markdown.utils.ExtensionsKt;

import kotlin.ResultKt;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.ast.ASTNode;

/**
 * R8 merged holder of the release build: kotlin ResultKt and ComparisonsKt members, each calling
 * the real one. Markdown and app members: added by their parts (o, p, l, w, v: the markdown renderer's
 * ExtensionsKt, arguments in the callers' order).
 */
public class b_2 {
    protected b_2() {}

    public static void F(Object result) { ResultKt.throwOnFailure(result); }

    public static Object h(Throwable exception) { return ResultKt.createFailure(exception); }

    public static int f(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    /** Whether the collection has any element (the feedback filter's attachment names). */
    public static boolean q(Iterable<?> elements) { return kotlin.collections.CollectionsKt.any(elements); }

    /** The node's source text with markdown escapes removed. */
    public static String o(ASTNode node, String content) { return ExtensionsKt.getUnescapedTextInNode(node, content); }

    /** The children without the first and last (the brackets of a link text or label). */
    public static List<ASTNode> p(List<? extends ASTNode> children) { return ExtensionsKt.innerList(children); }

    public static ASTNode l(ASTNode node, IElementType type) { return ExtensionsKt.findChildOfTypeRecursive(node, type); }

    public static List<ASTNode> w(IElementType type, List<? extends ASTNode> children) { return ExtensionsKt.mapAutoLinkToType(children, type); }

    /**
     * Collects the link definitions under node into definitions; mask bit 4 (16) leaves the last flag at the
     * renderer's default, which only its synthetic default-argument form applies.
     */
    public static void v(Map<String, String> definitions, ASTNode node, String content, boolean recursive, int mask) {
        try {
            ExtensionsKt.class.getMethod("lookupLinkDefinition$default", Map.class, ASTNode.class, String.class, boolean.class, boolean.class,
                    int.class, Object.class).invoke(null, definitions, node, content, recursive, false, mask, null);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's check merged here: whether a VM detail event changes the VM (VmDetailViewModel drops those while it is busy). */
    public static boolean s(Object event) { return app.vmdetail.VmActionEvents.isVmAction(event); }

    /** The app's composable merged here: whether animations run (motion.isReduceMotionEnabled, negated); VmUiKt.ExpandChevron's duration. */
    public static boolean B(androidx.compose.runtime.Composer composer) { return !motion.ReduceMotionKt.isReduceMotionEnabled(composer, 0); }
}
