package r;

import com.mikepenz.markdown.compose.components.CurrentComponentsBridge;

import kotlin.jvm.functions.Function3;

/**
 * The markdown renderer's default element renderers, one per id, as MarkdownDefaults keys them:
 * each call hands on to the renderer's own default for that element (CurrentComponentsBridge).
 */
public final class ComposeBody implements ya.f_2 {
    public final int id;

    public ComposeBody(int id) {
        this.id = id;
    }

    @Override
    public final Object e(Object model, Object composer, Object changed) {
        return renderer().invoke(model, composer, changed);
    }

    public final Function3 renderer() {
        CurrentComponentsBridge bridge = CurrentComponentsBridge.INSTANCE;
        switch (id) {
            case 3:
                return bridge.getText();
            case 4:
                return bridge.getCheckbox();
            case 5:
                return bridge.getEol();
            case 6:
                return bridge.getCodeFence();
            case 7:
                return bridge.getCodeBlock();
            case 8:
                return bridge.getHeading1();
            case 9:
                return bridge.getHeading2();
            case 10:
                return bridge.getHeading3();
            case 11:
                return bridge.getHeading4();
            case 12:
                return bridge.getHeading5();
            case 13:
                return bridge.getHeading6();
            case 14:
                return bridge.getSetextHeading1();
            case 15:
                return bridge.getSetextHeading2();
            case 16:
                return bridge.getBlockQuote();
            case 17:
                return bridge.getParagraph();
            case 18:
                return bridge.getOrderedList();
            case 19:
                return bridge.getUnorderedList();
            case 20:
                return bridge.getImage();
            case 21:
                return bridge.getHorizontalRule();
            default:
                return bridge.getTable();
        }
    }
}
