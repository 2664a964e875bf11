package stubs.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.internal.zzat;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the Google Play services map engine (a module loaded from the Play services app,
 * which this host lacks, so SupportMapFragment never hands out a map). install() sets up the camera
 * and icon factories; newMap() is a GoogleMap that draws nothing but keeps its camera (moveCamera,
 * animateCamera, getCameraPosition), its markers (position, title and snippet; clear removes them)
 * with its marker click listener, and a whole-world visible region. markers(map) lists the markers
 * and tap(map, marker) is a user's tap on one. Every other call does nothing.
 */
public final class PlayServicesMaps {
    private PlayServicesMaps() {
    }

    public static void install() {
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) engine(ICameraUpdateFactoryDelegate.class, null));
        BitmapDescriptorFactory.zza((zzi) engine(zzi.class, null));
    }

    /** What a map keeps: its camera, its markers' delegates (in the order added) and its marker click listener. */
    private static final class State {
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
        final List<zzx> markers = new ArrayList<>();
        zzat markerClickListener;
    }

    private static final Map<GoogleMap, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    public static GoogleMap newMap() {
        install();
        State state = new State();
        GoogleMap map = new GoogleMap((IGoogleMapDelegate) engine(IGoogleMapDelegate.class, state));
        STATES.put(map, state);
        return map;
    }

    /** The markers on a map from newMap(), in the order they were added. */
    public static List<Marker> markers(GoogleMap map) {
        List<Marker> markers = new ArrayList<>();
        for (zzx marker : STATES.get(map).markers) {
            markers.add(new Marker(marker));
        }
        return markers;
    }

    /** A tap on a marker of a map from newMap(): its click listener hears it; true when the listener consumed it. */
    public static boolean tap(GoogleMap map, Marker marker) throws RemoteException {
        State state = STATES.get(map);
        for (zzx delegate : state.markers) {
            if (new Marker(delegate).equals(marker)) {
                return state.markerClickListener != null && state.markerClickListener.zzb(delegate);
            }
        }
        throw new IllegalArgumentException("not a marker of this map");
    }

    private static Object engine(Class<?> api, State state) {
        return Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            String name = method.getName();
            Class<?> result = method.getReturnType();
            if (name.equals("newLatLngZoom")) {
                return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0, 0));
            }
            if (name.equals("newLatLngBounds") || name.equals("newLatLngBoundsWithSize")) {
                // the bounds' centre; the zoom that would fit them is not worked out (nothing is drawn)
                return ObjectWrapper.wrap(new CameraPosition(((LatLngBounds) args[0]).getCenter(), state == null ? 0 : state.camera.zoom, 0, 0));
            }
            if (name.equals("newLatLng")) {
                return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], state == null ? 0 : state.camera.zoom, 0, 0));
            }
            if (state != null && (name.equals("moveCamera") || name.startsWith("animateCamera"))) {
                Object update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                if (update instanceof CameraPosition) {
                    state.camera = (CameraPosition) update;
                }
                return null;
            }
            if (result == CameraPosition.class) {
                return state.camera;
            }
            if (result == VisibleRegion.class) {
                LatLngBounds world = new LatLngBounds(new LatLng(-85, -180), new LatLng(85, 180));
                return new VisibleRegion(world.southwest, new LatLng(-85, 180), new LatLng(85, -180), world.northeast, world);
            }
            if (state != null && name.equals("clear")) {
                state.markers.clear();
                return null;
            }
            if (state != null && name.equals("setOnMarkerClickListener")) {
                state.markerClickListener = (zzat) args[0];
                return null;
            }
            if (name.equals("addMarker")) {
                MarkerOptions options = (MarkerOptions) args[0];
                LatLng position = options.getPosition();
                // Marker.equals and hashCode ask the delegate: each marker equals only itself.
                zzx marker = (zzx) Proxy.newProxyInstance(result.getClassLoader(), new Class<?>[]{result}, (p, m, a) -> {
                    Class<?> type = m.getReturnType();
                    if (type == LatLng.class) return position;
                    // the marker's title (Marker.getTitle) and snippet (Marker.getSnippet)
                    if (m.getName().equals("zzl")) return options.getTitle();
                    if (m.getName().equals("zzk")) return options.getSnippet();
                    if (type == boolean.class && a != null && a.length == 1 && result.isInstance(a[0])) return p == a[0];
                    if (type == int.class && (a == null || a.length == 0)) return System.identityHashCode(p);
                    return none(type);
                });
                if (state != null) {
                    state.markers.add(marker);
                }
                return marker;
            }
            if (result.isInterface()) {
                return engine(result, state);
            }
            return none(result);
        });
    }

    private static Object none(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0d;
        return null;
    }
}
