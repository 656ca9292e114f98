// Stand-in for the user-key lookup's answer (d.b.a.a, not to be had): b() is the user's key; the other values are read and unused.
package d.b.a.a;

import com.google.gson.annotations.SerializedName;

public class a_2 {

    private String a, c, d, e, f, g;
    @SerializedName("key")
    private String b;

    public String a() { return a; }
    public String b() { return b; }
    public String c() { return c; }
    public String d() { return d; }
    public String e() { return e; }
    public String f() { return f; }
    public String g() { return g; }
}
