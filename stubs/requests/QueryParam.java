/** Stand-in for the HTTP client's query annotation: the argument goes in the query under this name. */
package requests;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParam {
    String value();
}
