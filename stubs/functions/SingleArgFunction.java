package functions;

/** Stand-in for the language runtime's one-argument function type. */
public interface SingleArgFunction {
    Object invoke(Object arg);
}
