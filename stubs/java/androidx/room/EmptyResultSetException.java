/*
 * Stand-in for androidx.room:room-rxjava2's EmptyResultSetException, which no registry here serves:
 * the exception that a Room query returning Single throws when it finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
