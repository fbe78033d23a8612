// Stand-in for the Android transport library's client-info value type.
package transport;

public abstract class a_2 {
    public abstract Integer l();

    public abstract String i();

    public abstract String e();

    public abstract String c();

    public abstract String k();

    public abstract String j();

    public abstract String g();

    public abstract String d();

    public abstract String f();

    public abstract String b();

    public abstract String h();

    public abstract String a();
}
