/** Stand-in for Glide's lifecycle trigger: fire() runs its action. */
package trigger;

public final class Trigger {
    private final Runnable action;

    public Trigger(Runnable action) {
        this.action = action;
    }

    public void fire() {
        action.run();
    }
}
