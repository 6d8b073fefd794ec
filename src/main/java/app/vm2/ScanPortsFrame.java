package app.vm2;

public final class ScanPortsFrame extends qa.c_2 {
    public final ActivationRepo owner;
    public Object input;
    public int label;
    public PortScannerCloser config;

    public ScanPortsFrame(ActivationRepo activationRepo, qa.c_2 continuation) {
        super(continuation);
        this.owner = activationRepo;
    }


    /**
     * Stores the resume value, sets label's top bit, and re-enters the static scanPorts with owner
     * and this frame.
     */
    @Override
    public Object t(Object obj) {
        this.input = obj;
        this.label = this.label | 0x80000000;
        return ActivationRepo.scanPorts(this.owner, this);
    }
}
