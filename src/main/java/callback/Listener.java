package callback;

/**
 * The app's one event listener: list clicks, retry prompts and reloads all arrive here.
 */
public interface Listener {
    void onEvent(Object event);
}
