package requests;

import java.lang.annotation.*;

/** Stand-in for the HTTP client's query annotation: the argument goes in the query under this name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParam {
    String value();
}
