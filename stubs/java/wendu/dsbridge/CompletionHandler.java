// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge), which no registry serves: how an asynchronous
// bridge method hands its result back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
