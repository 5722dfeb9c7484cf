/*
 * Groups a list of URIs with a loader, a cursor factory and a ContentResolver in final fields; the
 * constructor only stores them and does no work.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ContentQuery {
    public final CursorFactory cursorFactory;
    public final QueryLoader loader;
    public final ContentResolver resolver;
    public final ArrayList uris;

    public ContentQuery(ArrayList uris, QueryLoader loader, CursorFactory cursorFactory, ContentResolver resolver) {
        this.loader = loader;
        this.cursorFactory = cursorFactory;
        this.resolver = resolver;
        this.uris = uris;
    }
}
