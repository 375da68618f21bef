package io.nn.lpop;

/** Labels of the long-press menus that are not string resources. */
public class MenuLabels {

    /** The entry that plays in the app's own player. */
    public static final String MENU_LABEL = "Built-in Player";

    /** The own-player labels of the live menus and of the default player setting. */
    public static final String PLAYER_INTERNAL = "Internal Player";
    public static final String PLAYER_BUILTIN = MENU_LABEL;
    public static final String PLAYER_DEFAULT = "Default Player";

    /** The name of the settings page for the plugins. */
    public static final String PLUGIN_SETTINGS_NAME = "Plugins";
}
