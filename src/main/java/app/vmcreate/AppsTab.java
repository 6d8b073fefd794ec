package app.vmcreate;

import kotlin.jvm.functions.Function3;

/** VmCreateLambda under the name the coming-soon card (RomPickerUi.RomListCard) builds its row by (kind 2: the row). */
public final class AppsTab implements Function3<Object, Object, Object, Object> {
    public final VmCreateLambda content;

    public AppsTab(int kind) {
        this.content = new VmCreateLambda(kind);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return this.content.invoke(rowScope, composer, changed);
    }
}
