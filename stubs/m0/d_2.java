// Part p24g: stand-in for foundation's obfuscated text holder whose T() galronix.ui.ActionDispatcher kind 12 returns.
// Nothing in this program creates one or builds that kind.
package m0;

@SuppressWarnings("ClassName")
public interface d_2 {
    Object T();
}
