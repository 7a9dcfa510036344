// Stand-in for the B4X library service HttpUtils2Service (OkHttpUtils2): the project only declares fields of this type; httpjob sends by itself.
package valnovio.Hotessa;

public class httputils2service {
}
