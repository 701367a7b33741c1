/*
 * Resource id constants; isTablet is set in the static block and so is not a compile-time
 * constant.
 */
package unnamed;

public final class ResourceIds {
    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_config_actionMenuItemAllCaps = 2130968578;
    public static final int isTablet;

    static {
        isTablet = 2130968581;
    }
}
