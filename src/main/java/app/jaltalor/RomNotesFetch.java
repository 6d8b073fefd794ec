package app.jaltalor;

/** Coroutine body that RomNotesViewModel.selectRomNote launches: fetches one target's notes. */
public final class RomNotesFetch extends qa.i_2 implements ya.e_2 {
    public final RomNotesViewModel owner;
    public final RomUpgradeTarget target;
    public int label;

    public RomNotesFetch(RomNotesViewModel owner, RomUpgradeTarget target, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((RomNotesFetch) q(scope, (kotlin.coroutines.Continuation) continuation)).t(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
        return new RomNotesFetch(this.owner, this.target, completion);
    }

    @Override
    public final Object t(Object result) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                Object fetched = RomNotesViewModel.fetchRomNotes(this.owner, this.target, this);
                if (fetched == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return fetched;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
