// Stand-in for the support library's FragmentManager: wraps the framework's android.app.FragmentManager.
package android.support.v4.b;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class x {

    private final FragmentManager manager;

    public x(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public Transaction a() {
        return new Transaction(manager.beginTransaction());
    }

    public static class Transaction {

        private final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        /** Replaces what the container holds with the fragment. */
        public Transaction b(int containerViewId, s fragment) {
            transaction.replace(containerViewId, fragment);
            return this;
        }

        /** Commits the transaction. */
        public int b() {
            return transaction.commit();
        }
    }
}
