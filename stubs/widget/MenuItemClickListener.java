/** Stand-in for AppCompat's menu item click listener of an ActionMenuView. */
package widget;

public interface MenuItemClickListener {
}
