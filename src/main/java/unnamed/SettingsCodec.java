/*
 * Moves a fixed set of wallpaper settings between a private SharedPreferences file and a portable
 * text code. Export reads each listed int and boolean key and joins them as key:value entries
 * separated by underscores. It then gzips the text and wraps its Base64 in square brackets. Import
 * reverses those steps and writes back only keys that appear in the same two sets. The sets filled
 * in the constructor therefore decide what is exported and what is accepted.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class SettingsCodec {

    private SharedPreferences prefs;
    /**
     * None of the keys in either set contains ':' or '_', which the entry format uses for
     * splitting.
     */
    private Set<String> switchKeys = new HashSet<String>();
    private Set<String> intKeys = new HashSet<String>();
    private Context context;

    public SettingsCodec(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("lorvenor.borderlightlwp.borderlight.edgelightwallpaper", Context.MODE_PRIVATE);
        intKeys.add("bordersize");
        intKeys.add("bordersizelockscreen");
        intKeys.add("cyclespeed");
        intKeys.add("imagedesaturationlocked");
        intKeys.add("imagedesaturationunlocked");
        intKeys.add("imagevisibilitylocked");
        intKeys.add("imagevisibilityunlocked");
        intKeys.add("notchfullnessbottom");
        intKeys.add("notchwidth");
        intKeys.add("notchheight");
        intKeys.add("notchradiusbottom");
        intKeys.add("notchradiustop");
        intKeys.add("radiustop");
        switchKeys.add("enablenotch");
        switchKeys.add("enableimage");
    }

    public String exportSettings() {
        return compress(serializeKeys());
    }

    /**
     * All parsing happens before apply. Any malformed entry, such as one with no colon or a
     * non-numeric int value, throws, and the method returns false without writing anything. Keys
     * not in either set are skipped silently.
     */
    public boolean importSettings(String data) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            String[] entries = decompress(data).split("_");

            for (String entry : entries) {
                String[] parts = entry.split(":");
                String key = parts[0];

                if (intKeys.contains(key)) {
                    editor.putInt(key, Integer.parseInt(parts[1]));
                } else if (switchKeys.contains(key)) {
                    // Any value other than "0" counts as on, so "1" and "5" both enable the
                    // switch.
                    boolean enabled = !parts[1].equals("0");
                    // the image switch is only written when the feature check allows it
                    if (!key.equals("enableimage") || new FeatureGate().isEnabled(context)) {
                        editor.putBoolean(key, enabled);
                    }
                }
            }
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Produces text such as bordersize:20_cyclespeed:5_..._enablenotch:1. HashSet iteration has no
     * fixed order, which import tolerates because each entry carries its own key. The switch loop
     * always prepends an underscore, which relies on intKeys being non-empty.
     */
    private String serializeKeys() {
        StringBuilder retval = new StringBuilder();

        boolean first = true;
        for (String key : intKeys) {
            if (!first) {
                retval.append('_');
            } else {
                first = false;
            }

            retval.append(intEntry(key));
        }
        for (String key : switchKeys) {
            retval.append('_');
            retval.append(boolEntry(key));
        }
        return retval.toString();
    }

    /**
     * Returns null if writing the gzip stream fails, so exportSettings can also return null.
     */
    private String compress(String str) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gzip = new GZIPOutputStream(bytes);
            gzip.write(str.getBytes());
            gzip.close();
            byte[] compressed = bytes.toByteArray();
            bytes.close();
            return "[" + new String(Base64.encode(compressed, Base64.NO_WRAP)) + "]";
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String decompress(String str) throws IOException {
        try {
            // substring(1, length - 1) drops the first and last characters, which are the brackets
            // that compress added. Input shorter than two characters throws here, and that
            // exception is rethrown as IOException.
            ByteArrayInputStream is = new ByteArrayInputStream(Base64.decode(str.substring(1, str.length() - 1), Base64.NO_WRAP));
            GZIPInputStream gis = new GZIPInputStream(is);
            StringBuilder sb = new StringBuilder();
            byte[] data = new byte[32];

            int bytesRead = 0;
            while ((bytesRead = gis.read(data)) != -1) {
                sb.append(new String(data, 0, bytesRead));
            }
            gis.close();
            is.close();

            return sb.toString();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Removes the shown prefix from the key name before the colon, then appends the stored int, or
     * 0 when the key is unset. boolEntry does the same with 1 or 0, and an unset switch exports as
     * 0.
     */
    private String intEntry(String key) {
        return key.replace("cz.jboudny.edgelightwallpaper.", "")
                + ":" + Integer.toString(prefs.getInt(key, 0));
    }

    private String boolEntry(String key) {
        return key.replace("cz.jboudny.edgelightwallpaper.", "")
                + ":" + (prefs.getBoolean(key, false) ? "1" : "0");
    }
}
