package unnamed;

/**
 * Stand-in for the remote realtime database (stubs/). The database is a JSON file:
 * stubs/remote-database.json, or the path in the JVM property "remote.database".
 */
public class RemoteDatabase {
    public static final String PATH_PROPERTY = "remote.database";
    private static RemoteDatabase instance;
    final String file;

    private RemoteDatabase(String file) {
        this.file = file;
    }

    public static synchronized RemoteDatabase getInstance() {
        if (instance == null) {
            instance = new RemoteDatabase(System.getProperty(PATH_PROPERTY, "stubs/remote-database.json"));
        }
        return instance;
    }

    public DatabaseRef getReference() {
        return new DatabaseRef(this, "");
    }
}
