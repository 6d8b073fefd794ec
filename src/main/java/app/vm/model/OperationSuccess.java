package app.vm.model;

import java.util.Objects;

/** Success result of an operation with its value; toString labels it "Ok". */
public final class OperationSuccess implements OperationResult {
    public final Object value;

    public OperationSuccess(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OperationSuccess && Objects.equals(this.value, ((OperationSuccess) other).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Ok(value=" + this.value + ")";
    }
}
