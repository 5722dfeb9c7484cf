/*
 * Keeps the registries for embedded platform views, keyed by integer view id: factories, wrappers,
 * controllers, overlays and texture entries, plus two id sets that drive visibility.
 * updateViewVisibility walks the overlay and wrapper maps and shows or hides each view based on
 * blockedViewIds and visibleViewIds. getPlatformView looks a view up in factories first, then in
 * controllers. The constructor also creates the static ColorMatrices instance if none exists yet.
 */
package unnamed;

import android.content.Context;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.PriorityQueue;

public final class PlatformViewsController {
    public final HashMap<Integer, io.flutter.plugin.platform.a_2> factories;
    public final GestureTracker gestureTracker;
    public final HashMap<Context, View> viewsByContext;
    public final SparseArray<ViewWrapper> viewWrappers;
    public final SparseArray<ViewController> viewControllers;
    public final SparseArray<OverlayView> overlayViews;
    public final SparseArray<TextureViewEntry> textureViews;
    public final HashSet<Integer> blockedViewIds;
    public final HashSet<Integer> visibleViewIds;
    public final ControllerRef controllerRef;
    public final ViewRegistry registry;
    public boolean isDisposed = false;
    public int viewCounter = 0x0;
    /**
     * Set to true by the constructor and final, so the hybrid-composition branch in
     * updateViewVisibility always applies.
     */
    public final boolean useHybridComposition;

    public PlatformViewsController() {
        useHybridComposition = true;
        controllerRef = new ControllerRef(this);
        ViewRegistry platformViewRegistryImpl = new ViewRegistry();
        new HashMap();
        this.registry = platformViewRegistryImpl;
        this.factories = new HashMap();
        this.gestureTracker = new GestureTracker();
        this.viewsByContext = new HashMap();
        this.overlayViews = new SparseArray();
        this.blockedViewIds = new HashSet();
        this.visibleViewIds = new HashSet();
        this.textureViews = new SparseArray();
        this.viewControllers = new SparseArray();
        this.viewWrappers = new SparseArray();
        // Only a controller constructed while ColorMatrices.instance is still null creates the
        // shared instance.
        if (ColorMatrices.instance == null) {
            ColorMatrices colorMatrices = new ColorMatrices();
            new LongSparseArray();
            new PriorityQueue();
            ColorMatrices.instance = colorMatrices;
        }
    }

    public final void updateViewVisibility(boolean z) {
        SparseArray sparseArray = this.overlayViews;
        for (int index = 0x0; index < sparseArray.size(); index = index + 0x1) {
            int keyAt = sparseArray.keyAt(index);
            OverlayView valueAt = (OverlayView) sparseArray.valueAt(index);
            // Blocked ids are shown with 0 (View.VISIBLE). Every other overlay is hidden with 8
            // (View.GONE), and while the controller is not disposed it is detached first.
            if (this.blockedViewIds.contains(keyAt)) {
                valueAt.setVisibility(0x0);
            } else {
                if (!isDisposed) {
                    valueAt.detach();
                }

                valueAt.setVisibility(8);
            }
        }
        for (int index = 0x0; index < this.viewWrappers.size(); index = index + 0x1) {
            int keyAt = this.viewWrappers.keyAt(index);
            View view = (View) this.viewWrappers.get(keyAt);
            // A wrapper stays visible only when its id is in visibleViewIds and z is true; for
            // example, a visible id with z false is hidden because useHybridComposition is true.
            if (!this.visibleViewIds.contains(keyAt) || !z && this.useHybridComposition) {
                view.setVisibility(8);
            } else {
                view.setVisibility(0x0);
            }
        }
    }

    @Nullable
    public final View getPlatformView(int i) {
        // Ids with a factory entry take priority, so a controller stored under the same id is not
        // consulted; the result is null when neither map has the id.
        if (containsView(i)) {
            return factories.get(i).a();
        } else {
            ViewController viewController = (ViewController) this.viewControllers.get(i);
            if (viewController == null) {
                return null;
            } else {
                return viewController.getView();
            }
        }
    }

    public final void assertNotAttached() {
        if (this.useHybridComposition && !this.isDisposed) {
            throw null;
        }
    }

    public final boolean containsView(int i) {
        return this.factories.containsKey(Integer.valueOf(i));
    }
}
