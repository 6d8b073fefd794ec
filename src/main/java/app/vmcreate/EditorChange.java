/*
 * Immutable Action that wraps one ScreenDraft, with equals, hashCode and toString all derived from
 * that draft alone.
 */
package app.vmcreate;

import app.vm.model.ScreenDraft;
import za.j_2;

public final class EditorChange implements Action {

    public final ScreenDraft draft;

    public EditorChange(ScreenDraft draft){
        // The draft goes through j_2.g under its parameter name before it is stored, and there is
        // no getter, so callers read the public field.
        j_2.g(draft, "draft");
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other){
            return true;
        }
        if (!(other instanceof EditorChange)){
            return false;
        }
        return j_2.b(draft, ((EditorChange) other).draft);
    }

    @Override
    public final int hashCode(){
        return draft.hashCode();
    }

    @Override
    public final String toString(){
        return "EditorChange(draft=" + draft + ")";
    }
}
