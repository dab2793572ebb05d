// Stand-in for OkHttp's Request (minified as ni.a0_2): its Builder (a_2) takes the URL (i) and a POST body (g).
package ni;

public final class a0_2 {
    public static final class a_2 {
        public String url;
        public d0_2 body;

        public a_2 i(String url) {
            this.url = url;
            return this;
        }

        public a_2 g(d0_2 body) {
            this.body = body;
            return this;
        }
    }
}
