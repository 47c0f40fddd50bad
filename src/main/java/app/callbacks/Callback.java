/*
 * Single-method callback that receives one untyped result object.
 */
package app.callbacks;

public interface Callback
{
    void onResult(Object result);
}
