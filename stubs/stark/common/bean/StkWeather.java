package stark.common.bean;

/** Stand-in for the maker's weather API bean, which can't be had: the weather as the API reports it. */
public class StkWeather {
    public String city;
    public String weather;
    public String temperature;
    public String reportTime;
}
