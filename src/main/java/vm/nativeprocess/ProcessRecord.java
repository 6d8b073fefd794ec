package vm.nativeprocess;

/**
 * One shell slot of the native process pool. refCount holds the pid bound to the slot's token, 0
 * while none is bound; NativeProcessPoolStub binds it once and kills it on release.
 */
public class ProcessRecord {
    public int refCount;
}
