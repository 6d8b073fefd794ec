// Stand-in: the pager's item scope that app.textfield.DelegatingStep kind 0 hands the page content (created only by
// app.textfield.ItemProvider, foundation's pager item provider copied); fields only.
package app.textfield;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
