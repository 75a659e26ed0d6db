package unnamed;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Stand-in for the remote database's snapshot (stubs/): one JSON node, or none.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * Builds the bean and sets each property through its setter: the key "moreapp" goes to
     * setMoreapp, "adMobAppID" to setAdMobAppID.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        try {
            T bean = type.getConstructor().newInstance();
            JSONObject node = (JSONObject) value;
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (!name.startsWith("set") || name.length() < 4 || method.getParameterTypes().length != 1) {
                    continue;
                }
                String key = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (!node.has(key)) {
                    continue;
                }
                Class<?> param = method.getParameterTypes()[0];
                // Only int, long, boolean and String setters are filled in this stub; Firebase
                // also maps doubles, floats, nested objects, lists and public fields, and those
                // stay unset here.
                if (param == int.class) {
                    method.invoke(bean, node.getInt(key));
                } else if (param == long.class) {
                    method.invoke(bean, node.getLong(key));
                } else if (param == boolean.class) {
                    method.invoke(bean, node.getBoolean(key));
                } else if (param == String.class) {
                    method.invoke(bean, node.getString(key));
                }
            }
            return bean;
        } catch (Exception e) {
            throw new IllegalStateException("Can't convert the node to " + type.getName(), e);
        }
    }
}
