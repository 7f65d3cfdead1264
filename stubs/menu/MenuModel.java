package menu;

/** Stand-in for AppCompat's menu builder. */
public class MenuModel {
}
