// Stand-in: one promoted app as the cross-promotion server lists it (see AdManager).
package ads;

public class AppItem {
    public String name;
    public String iconUrl;
    public String rating;
    public String packageName;

    public AppItem(String name, String iconUrl, String rating, String packageName) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.rating = rating;
        this.packageName = packageName;
    }
}
