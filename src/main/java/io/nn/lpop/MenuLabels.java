/*
 * Literal English labels, not translated like string resources. As static final String constants,
 * they are inlined into the code that uses them.
 */
package io.nn.lpop;

/** Labels of the long-press menus that are not string resources. */
public class MenuLabels {

    /** The own-player labels of the long-press menus and of the default player setting. */
    public static final String PLAYER_INTERNAL = "Internal Player";
    public static final String PLAYER_BUILTIN = "Built-in Player";
    public static final String PLAYER_DEFAULT = "Default Player";

    /** The name of the settings page for the plugins. */
    public static final String PLUGIN_SETTINGS_NAME = "Plugins";
}
