package app.vm.model;

/**
 * A message about a VM shown to the user: a status key with its format arguments (KeyedResource),
 * a raw text (RawValue) or an error kind (Failure).
 */
public sealed interface ErrorInfo extends ErrorDetail permits KeyedResource, RawValue, Failure {
    /** The status of a rename that failed, as the rename task's message names it. */
    VmStatusCode RENAME_FAILED = VmStatusCode.RENAME_FAILED;
}
