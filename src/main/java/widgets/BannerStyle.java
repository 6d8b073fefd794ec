package widgets;

/** How a banner offers its action: ActionOnly shows the action button and no dismiss. */
public enum BannerStyle {
    ActionOnly
}
