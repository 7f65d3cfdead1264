package requests;

import java.lang.annotation.*;

/** Stand-in for the HTTP client's GET annotation: the path under the base URL. */
@Retention(RetentionPolicy.RUNTIME)
public @interface GetPath {
    String value();
}
