// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.api.http;

/** Result of a server call. */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onFailure(Throwable t);
}
