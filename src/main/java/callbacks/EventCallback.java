package callbacks;

/** The settings draft's action bar buttons (14 cancel: the draft discarded, 15 save: the draft saved), as settings editor events. */
public final class EventCallback implements ya.a_2 {
    public final int kind;
    public final ya.c_2 onEvent;

    public EventCallback(int kind, ya.c_2 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object a() {
        onEvent.g(kind == 14 ? synotix.DiscardDraft.INSTANCE : synotix.SaveRequested.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
