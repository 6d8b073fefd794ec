/*
 * Static set of composable wrappers, built once at class load: one per MineContentSlot constant
 * except FALLBACK_SLOT, plus one around the MineFooterItem footer. The alias fields share those
 * same instances rather than creating new ones.
 */
package app.home.screen;

import app.runtime.ComposableLambdaImpl;

public abstract class MineComposables {
    public static final ComposableLambdaImpl firstSlot;
    public static final ComposableLambdaImpl secondSlot;
    public static final ComposableLambdaImpl thirdSlot;
    public static final ComposableLambdaImpl qqLogo;
    public static final ComposableLambdaImpl bilibiliHint;
    public static final ComposableLambdaImpl bilibiliLogo;
    public static final ComposableLambdaImpl reportHint;
    public static final ComposableLambdaImpl footer;
    // the slots under the names the mine list's sections read them by
    public static final ComposableLambdaImpl slotFirst;
    public static final ComposableLambdaImpl slotSecond;
    public static final ComposableLambdaImpl slotThird;
    public static final ComposableLambdaImpl slotFooter;
    /** The storage row's trailing chevron (app.solvoza.ComposeContentLambda kind 7): the third slot. */
    public static final ComposableLambdaImpl storageContent;

    static {
        // footer wraps the three-argument MineFooterItem, while every other wrapper here holds a
        // two-argument MineContentSlot.
        firstSlot = new ComposableLambdaImpl(-1182215995, MineContentSlot.FIRST_SLOT, false);
        secondSlot = new ComposableLambdaImpl(573826116, MineContentSlot.SECOND_SLOT, false);
        thirdSlot = new ComposableLambdaImpl(885932323, MineContentSlot.THIRD_SLOT, false);
        qqLogo = new ComposableLambdaImpl(-1014725592, MineContentSlot.QQ_LOGO, false);
        bilibiliHint = new ComposableLambdaImpl(1198038530, MineContentSlot.BILIBILI_HINT, false);
        bilibiliLogo = new ComposableLambdaImpl(842160624, MineContentSlot.BILIBILI_LOGO, false);
        reportHint = new ComposableLambdaImpl(128336299, MineContentSlot.REPORT_HINT, false);
        footer = new ComposableLambdaImpl(898953292, MineFooterItem.FOOTER_ITEM, false);
        // Static initializers run top to bottom, so the aliases must follow the assignments above;
        // moved earlier, they would copy null. slotThird and storageContent both point at the very
        // same thirdSlot instance.
        slotFirst = firstSlot;
        slotSecond = secondSlot;
        slotThird = thirdSlot;
        slotFooter = footer;
        storageContent = thirdSlot;
    }
}
