/*
 * Fixes IReqRetCallback's result type to Object; RoutesTest implements it as a lambda over
 * success, message and result.
 */
package forecast;

import stark.common.basic.retrofit.IReqRetCallback;

public interface WeatherCallback extends IReqRetCallback<Object> {
}
