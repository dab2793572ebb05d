// Stand-in for OkHttp's RequestBody (minified as ni.d0_2): a text body.
package ni;

public class d0_2 {
    public final String content;

    private d0_2(String content) {
        this.content = content;
    }

    public static d0_2 create(Object mediaType, String content) {
        return new d0_2(content);
    }
}
