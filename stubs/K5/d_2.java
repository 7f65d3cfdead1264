package K5;

/** Stand-in for the language runtime's continuation type; no member of it is called. */
public interface d_2<T> {
}
