package widget;

/** Stand-in for AppCompat's menu item click listener of an ActionMenuView. */
public interface MenuItemClickListener {
}
