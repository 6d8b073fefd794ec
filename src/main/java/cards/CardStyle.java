package cards;

import app.vmlist2.CardSize;
import app.vmlist2.VmListStyles;

/**
 * A VM card's action icon as its content draws it (ui.ContentLambdas kind 18): the icon's size for the card's tier,
 * as the card's action badge sizes it (VmListStyles: smaller on a micro card).
 */
public final class CardStyle {
    public final float size;

    public CardStyle(CardSize cardSize) {
        this.size = cardSize == CardSize.MICRO ? VmListStyles.MICRO_ACTION_ICON_SIZE : VmListStyles.ACTION_ICON_SIZE;
    }
}
