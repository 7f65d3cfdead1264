/** Stand-in for the Ads SDK's ad request builder; keeps the code it was made with. */
package request;

public final class RequestBuilder {
    public final int code;

    public RequestBuilder(int code) {
        this.code = code;
    }
}
