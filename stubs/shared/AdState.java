/** Stand-in for the Ads SDK's ad view state: its response holder and its remote ad manager. */
package shared;

public final class AdState {
    public Object homeData;
    public Object manager;
}
