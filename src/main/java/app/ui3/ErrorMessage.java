package app.ui3;

import app.vm.model.ErrorInfo;

/** A message showing an operation's error (a TextDomain), under the name the VM list and the VM actions give it. */
public final class ErrorMessage extends TextDomain {
    public ErrorMessage(ErrorInfo error) {
        super(error);
    }
}
