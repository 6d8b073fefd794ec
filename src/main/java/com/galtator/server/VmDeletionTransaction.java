/*
 * Runs an action between a transaction's prepare and commit steps, and rolls the transaction back
 * if the action or the commit fails.
 */
package com.galtator.server;

import java.io.IOException;

final class VmDeletionTransaction {
    private VmDeletionTransaction() {
    }

    public interface Transaction {
        boolean prepare();

        boolean commit();

        void rollback() throws IOException;
    }

    public interface Action {
        void run() throws IOException;
    }

    public static boolean runWithRollback(Transaction transaction, Action action) throws IOException {
        // A failed prepare has changed nothing, so the method returns false without running the
        // action or calling rollback.
        if (!transaction.prepare()) return false;
        try {
            action.run();
            if (!transaction.commit()) {
                throw new IOException("Cannot commit VM deletion");
            }
            return true;
        } catch (Exception error) {
            try {
                transaction.rollback();
            } catch (Exception rollbackError) {
                // A failing rollback is attached to the original error, which stays the one thrown
                // to the caller.
                error.addSuppressed(rollbackError);
            }
            throw error;
        }
    }
}
