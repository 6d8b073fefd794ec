package app.vmlist2;

/**
 * How the home screen's VM pager lays out its cards: SOLO shows one VM a page with a page indicator
 * below the pager, STANDARD shows the grid of cards.
 */
public enum PagerMode {
    SOLO,
    STANDARD
}
