package stark.common.basic.retrofit;

/** Stand-in for the maker's request library, which can't be had: the result of a request. */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String message, T result);
}
