// Stand-in for the AppLovin creative-debugger record: two names and a display time.
package com.applovin.impl.a.a.a;

public class a_2 {
    private final String a;
    private final String b;
    private final long d;

    public a_2(String a, String b, long d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }

    public long d() {
        return d;
    }
}
