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

import java.lang.reflect.Proxy;

/**
 * Stand-in for the Google Play services map engine (a module loaded from the Play services app,
 * which this host lacks, so SupportMapFragment never hands out a map). install() sets up the camera
 * and icon factories; newMap() is a GoogleMap that draws nothing but keeps its camera (moveCamera,
 * animateCamera, getCameraPosition) its markers' positions and a whole-world visible region. Every other call does nothing.
 */
public final class PlayServicesMaps {
    private PlayServicesMaps() {
    }

    public static void install() {
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) engine(ICameraUpdateFactoryDelegate.class, null));
        BitmapDescriptorFactory.zza((zzi) engine(zzi.class, null));
    }

    public static GoogleMap newMap() {
        install();
        CameraPosition[] camera = {new CameraPosition(new LatLng(0, 0), 0, 0, 0)};
        return new GoogleMap((IGoogleMapDelegate) engine(IGoogleMapDelegate.class, camera));
    }

    private static Object engine(Class<?> api, CameraPosition[] camera) {
        return Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            String name = method.getName();
            Class<?> result = method.getReturnType();
            if (name.equals("newLatLngZoom")) {
                return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0, 0));
            }
            if (name.equals("newLatLng")) {
                return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], camera == null ? 0 : camera[0].zoom, 0, 0));
            }
            if (camera != null && (name.equals("moveCamera") || name.startsWith("animateCamera"))) {
                Object update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                if (update instanceof CameraPosition) {
                    camera[0] = (CameraPosition) update;
                }
                return null;
            }
            if (result == CameraPosition.class) {
                return camera[0];
            }
            if (result == VisibleRegion.class) {
                LatLngBounds world = new LatLngBounds(new LatLng(-85, -180), new LatLng(85, 180));
                return new VisibleRegion(world.southwest, new LatLng(-85, 180), new LatLng(85, -180), world.northeast, world);
            }
            if (name.equals("addMarker")) {
                LatLng position = ((MarkerOptions) args[0]).getPosition();
                // Marker.equals and hashCode ask the delegate: each marker equals only itself.
                return Proxy.newProxyInstance(result.getClassLoader(), new Class<?>[]{result}, (p, m, a) -> {
                    Class<?> type = m.getReturnType();
                    if (type == LatLng.class) return position;
                    if (type == boolean.class && a != null && a.length == 1 && result.isInstance(a[0])) return p == a[0];
                    if (type == int.class && (a == null || a.length == 0)) return System.identityHashCode(p);
                    return none(type);
                });
            }
            if (result.isInterface()) {
                return engine(result, camera);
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
