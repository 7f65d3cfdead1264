/** Stand-in for the Ads SDK's holder of two dependencies. */
package holder;

public final class DependencyHolder {
    public final Object first;
    public final Object second;

    public DependencyHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
