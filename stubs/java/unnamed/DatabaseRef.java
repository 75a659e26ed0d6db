package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for a remote database reference (stubs/): a path into the JSON file of RemoteDatabase.
 */
public class DatabaseRef {
    private final RemoteDatabase database;
    private final String path;

    DatabaseRef(RemoteDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseRef child(String name) {
        return new DatabaseRef(database, path.isEmpty() ? name : path + "/" + name);
    }

    /**
     * Reads the node at this path and answers once on the main looper.
     */
    public void addValueListener(final ValueListener listener) {
        Object node = null;
        DatabaseError error = null;
        try {
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(database.file)), StandardCharsets.UTF_8));
            for (String name : path.split("/")) {
                if (!name.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(name) : null;
                }
            }
        } catch (Exception e) {
            error = new DatabaseError(e.toString());
        }
        final Object value = node;
        final DatabaseError failure = error;
        // Unlike Firebase, whose value listener stays attached and fires again on each change,
        // this stub reads the file once, so later edits to it reach no listener.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    listener.onCancelled(failure);
                } else {
                    listener.onDataChange(new DataSnapshot(value));
                }
            }
        });
    }
}
