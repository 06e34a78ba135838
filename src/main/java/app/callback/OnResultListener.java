/*
 * Callback that receives a single result as a string key and value.
 */
package app.callback;

public interface OnResultListener {

    void onResult(String key, String value);

}
