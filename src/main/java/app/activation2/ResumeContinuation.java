/*
 * Each resume passes the view model given at construction, a null second argument and this
 * continuation back into initialize; because bit 31 is ORed in, flags reads as negative after the
 * first resume, and later resumes leave that bit set.
 */
package app.activation2;

/**
 * ActivationViewModel.initialize 挂起调用的续体。
 *
 * 恢复时保存结果、在 flags 上置最高位,然后重新进入 initialize。
 */
public final class ResumeContinuation extends qa.c_2 {
    public ActivationViewModel outer;
    public Object value;
    public int flags;
    public final ActivationViewModel viewModel;

    public ResumeContinuation(ActivationViewModel activationViewModel, qa.c_2 continuation) {
        super(continuation);
        this.viewModel = activationViewModel;
    }


    @Override
    public final Object t(Object result) {
        this.value = result;
        this.flags |= 0x80000000;
        return ActivationViewModel.initialize(this.viewModel, null, this);
    }
}
