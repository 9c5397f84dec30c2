package stark.common.apis.base;

/** Stand-in for the maker's weather bean, which can't be had: the weather as the app shows it. */
public class Weather {
    public String city;
    public String weather;
    public String temperature;
    public String humidity;
}
