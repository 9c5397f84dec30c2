/*
 * Holds a tip's name and address, both final. RoutesTest expects a tip with no address in the
 * response to arrive here as the empty string rather than null.
 */
package flc.ast.bean;

/** An address tip: a place's name and its address. */
public class SearchAddressBean {
    public final String name;
    public final String address;

    public SearchAddressBean(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
