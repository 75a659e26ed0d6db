package unnamed;

/**
 * Stand-in for the remote database's error (stubs/).
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
