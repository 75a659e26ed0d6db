/*
 * Wraps one private SharedPreferences file that holds the edge-lighting settings. Each getter
 * reads one key and falls back to a fixed value when the key is unset. Each setter puts one key
 * and applies it, so the new value is in memory at once and reaches disk later. Two static getters
 * read the same file from a Context without building an instance. Several keys, such as the round
 * and music values, have only getters here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class EdgeLightPrefs {
    /**
     * Public, so code outside the class can read or edit the same file directly.
     */
    public SharedPreferences prefs;
    /**
     * One editor, created in the constructor, is reused by every setter. Each put is followed at
     * once by apply, so no change waits on a later call.
     */
    SharedPreferences.Editor editor;

    public EdgeLightPrefs(Context context) {
        // This file name must stay identical to the one in getEdgeSpeed, getMusicColor and
        // getMusicColor2, or the static getters would read a different file.
        prefs = context.getSharedPreferences("EdgeLightingPrefrences", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public final int getRoundColor() {
        return prefs.getInt("key_color_round", Color.BLACK);
    }

    public final int getScreenRoundColor() {
        // The same default getEdgeColor uses.
        return prefs.getInt("key_color_screen_round", Color.RED);
    }

    public final int getRoundRadius() {
        return prefs.getInt("key_radius_round", 10);
    }

    public final int getRoundOpacity() {
        return prefs.getInt("key_opacity_round", 255);
    }

    /**
     * Static, so callers that have only a Context can read the speed. It falls back to 500 when
     * unset and reads the same key that setEdgeSpeed writes.
     */
    public static final int getEdgeSpeed(Context context) {
        return context.getSharedPreferences("EdgeLightingPrefrences", Context.MODE_PRIVATE).getInt("key_current_edge_speed", 500);
    }

    public final void setEdgeSpeed(int speed) {
        this.editor.putInt("key_current_edge_speed", speed);
        this.editor.apply();
    }

    public final int getEdgeThickness() {
        return this.prefs.getInt("key_current_edge_thick", 20);
    }

    public final void setEdgeThickness(int thickness) {
        this.editor.putInt("key_current_edge_thick", thickness);
        this.editor.apply();
    }

    public final int getEdgeRadius() {
        return this.prefs.getInt("key_edge_radius_round", 10);
    }

    public final void setEdgeRadius(int radius) {
        this.editor.putInt("key_edge_radius_round", radius);
        this.editor.apply();
    }

    /**
     * Falls back to 200, whereas getRoundOpacity and getMusicOpacity fall back to 255.
     */
    public final int getEdgeAlphaColor() {
        return this.prefs.getInt("key_current_edge_alpha_color", 200);
    }

    public final void setEdgeAlphaColor(int alpha) {
        this.editor.putInt("key_current_edge_alpha_color", alpha);
        this.editor.apply();
    }

    public final int getEdgeDuration() {
        return this.prefs.getInt("key_current_edge_duration", 3000);
    }

    public final void setEdgeDuration(int duration) {
        this.editor.putInt("key_current_edge_duration", duration);
        this.editor.apply();
    }

    /**
     * Falls back to 0, unlike the other opacity getters.
     */
    public final int getScreenOpacity() {
        return this.prefs.getInt("key_opacity_screen_round", 0);
    }

    public static final int getMusicColor(Context context) {
        return context.getSharedPreferences("EdgeLightingPrefrences", Context.MODE_PRIVATE).getInt("key_current_music_color", Color.BLUE);
    }

    public static final int getMusicColor2(Context context) {
        // Both music colors default to the same value.
        return context.getSharedPreferences("EdgeLightingPrefrences", Context.MODE_PRIVATE).getInt("key_current_music_color_2", Color.BLUE);
    }

    public final int getMusicSpeed() {
        return this.prefs.getInt("key_current_music_speed", 300);
    }

    public final int getMusicOpacity() {
        return this.prefs.getInt("key_current_music_opacity", 255);
    }

    /**
     * Both mix-color getters read key_edge_mix_color and differ only in the fallback. This one
     * returns true when the key was never written, while isMixColorDefault returns false. Once
     * setMixColor has stored a value, both return it.
     */
    public final boolean isMixColor() {
        return this.prefs.getBoolean("key_edge_mix_color", true);
    }

    public final boolean isMixColorDefault() {
        return this.prefs.getBoolean("key_edge_mix_color", false);
    }

    public final void setMixColor(boolean mixColor) {
        this.editor.putBoolean("key_edge_mix_color", mixColor);
        this.editor.apply();
    }

    public final int getEdgeColor() {
        return this.prefs.getInt("key_current_edge_color", Color.RED);
    }

    public final int getEdgeColor2() {
        return this.prefs.getInt("key_current_edge_color_2", Color.BLUE);
    }

    public final void setEdgeColor(int color) {
        this.editor.putInt("key_current_edge_color", color);
        this.editor.apply();
    }

    public final void setEdgeColor2(int color) {
        this.editor.putInt("key_current_edge_color_2", color);
        this.editor.apply();
    }

    public final boolean isEdgeSwitchEnabled() {
        return this.prefs.getBoolean("edge_switch_enable", false);
    }

    /**
     * Writes edge_switch_enable_notification, which is a separate key from edge_switch_enable read
     * by isEdgeSwitchEnabled. No method here writes edge_switch_enable.
     */
    public final void setEdgeSwitchNotification(boolean enabled) {
        this.editor.putBoolean("edge_switch_enable_notification", enabled);
        this.editor.apply();
    }

    public final boolean isRoundCornerEnabled() {
        return this.prefs.getBoolean("round_corner_switch_enable", false);
    }

    public final int getMusicRoundRadius() {
        return this.prefs.getInt("key_current_music_round_radius", 10);
    }

    public final int getMusicType() {
        return this.prefs.getInt("key_current_music_type", 2);
    }

    public final int getMusicThickness() {
        return this.prefs.getInt("key_current_music_thick", 20);
    }

    /**
     * Falls back to 1. setEdgeLightingType stores any int without a range check.
     */
    public final int getEdgeLightingType() {
        return this.prefs.getInt("key_current_edge_lighting_type", 1);
    }

    public final void setEdgeLightingType(int type) {
        this.editor.putInt("key_current_edge_lighting_type", type);
        this.editor.apply();
    }
}
