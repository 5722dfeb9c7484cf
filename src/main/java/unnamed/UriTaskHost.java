/*
 * Holds a UriPickerController.Callback in a public field, null until it is assigned.
 */
package unnamed;

public class UriTaskHost {
    public UriPickerController.Callback callback;
}
