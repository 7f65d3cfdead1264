/** Stand-in for the HTTP client's GET annotation: the path under the base URL. */
package requests;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GetPath {
    String value();
}
