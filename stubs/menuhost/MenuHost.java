/** Stand-in for AndroidX's menu host helper of a Toolbar: r holds its MenuProviderEntry items. */
package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHost {
    public final CopyOnWriteArrayList r = new CopyOnWriteArrayList();
}
