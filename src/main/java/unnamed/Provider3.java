package unnamed;

/** A lazily supplied value (Firebase's inject.Provider) under the name the copied Firebase code uses. */
public interface Provider3<T> extends com.google.firebase.inject.Provider<T> {
}
