package io.nn.lpop;

/** Labels of the long-press menus that are not string resources. */
public class MenuLabels {

    /** The entry that plays in the app's own player. */
    public static final String MENU_LABEL = "Built-in Player";
}
